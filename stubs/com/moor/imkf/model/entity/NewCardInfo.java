// Stand-in for the 7moor customer-service SDK (com.moor.imkf), which no registry serves:
// a new-style goods card sent along into a chat (the app sends none).
package com.moor.imkf.model.entity;

import java.io.Serializable;

public class NewCardInfo implements Serializable {
}
