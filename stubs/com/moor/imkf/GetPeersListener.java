// Stand-in for the 7moor customer-service SDK (com.moor.imkf), which no registry serves:
// gets the skill groups (peers) of the service.
package com.moor.imkf;

import com.moor.imkf.model.entity.Peer;

import java.util.List;

public interface GetPeersListener {
    void onSuccess(List<Peer> peers);

    void onFailed();
}
