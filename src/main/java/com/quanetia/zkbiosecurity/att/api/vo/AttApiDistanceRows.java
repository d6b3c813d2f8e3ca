/*
 * Wraps one row's list of distance elements; the setter keeps the caller's list rather than a
 * copy.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.util.List;

public class AttApiDistanceRows {

    private List<AttApiDistanceElements> elements;

    public void setElements(List<AttApiDistanceElements> elements) {
        this.elements = elements;
    }

    public List<AttApiDistanceElements> getElements() {
        return elements;
    }
}
