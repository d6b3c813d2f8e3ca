package com.quanetia.zkbiosecurity.acc.api.vo;

import java.io.Serializable;

/**
 * A time zone (time segment) as the access API adds and lists it.
 */
public class AccApiTimeZonelNewItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    public String getName() {
        return name;
    }

    public AccApiTimeZonelNewItem setName(String name) {
        this.name = name;
        return this;
    }
}
