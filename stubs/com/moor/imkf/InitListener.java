// Stand-in for the 7moor customer-service SDK (com.moor.imkf), which no registry serves:
// told whether the SDK could start.
package com.moor.imkf;

public interface InitListener {
    void oninitSuccess();

    void onInitFailed();
}
