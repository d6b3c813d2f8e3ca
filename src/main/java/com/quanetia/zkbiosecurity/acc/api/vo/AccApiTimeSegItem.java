package com.quanetia.zkbiosecurity.acc.api.vo;

import java.io.Serializable;

/**
 * A time segment as the access API lists it: its id and name.
 */
public class AccApiTimeSegItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public AccApiTimeSegItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccApiTimeSegItem setName(String name) {
        this.name = name;
        return this;
    }
}
