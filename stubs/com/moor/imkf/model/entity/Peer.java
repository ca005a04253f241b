// Stand-in for the 7moor customer-service SDK (com.moor.imkf), which no registry serves:
// a skill group (a team of agents) of the service.
package com.moor.imkf.model.entity;

public class Peer {
    private String id;
    private String name;

    public Peer(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
