/*
 * Holds one label-and-value pair as two strings; setters return the same instance so both can be
 * set in one chained call.
 */
package com.quanetia.zkbiosecurity.ene.app.vo;

import java.io.Serializable;

public class EneAppAttrOptionItem implements Serializable {
    private String label;
    private String value;

    public EneAppAttrOptionItem setLabel(String label) {
        this.label = label;
        return this;
    }

    public EneAppAttrOptionItem setValue(String value) {
        this.value = value;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
