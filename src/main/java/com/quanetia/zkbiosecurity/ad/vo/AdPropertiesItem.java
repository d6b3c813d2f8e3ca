/*
 * Maps one row of the aliased AD_PROPERTIES table, pairing an adKey with its text. Every field is
 * bound by @Column, and setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.ad.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@GridConfig(operate = false, idField = "id")
@From(after = "AD_PROPERTIES t ")
public class AdPropertiesItem {

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.AD_KEY")
    private String adKey;

    @Column(name = "t.TEXT")
    private String text;

    public AdPropertiesItem(String id) {
        this.id = id;
    }

    public AdPropertiesItem() {
    }

    /**
     * Leaves id null, as the no-argument constructor does, until setId is called.
     */
    public AdPropertiesItem(String adKey, String text) {
        this.adKey = adKey;
        this.text = text;
    }

    public String getId() {
        return this.id;
    }

    public String getAdKey() {
        return this.adKey;
    }

    public String getText() {
        return this.text;
    }

    public AdPropertiesItem setId(String id) {
        this.id = id;
        return this;
    }

    public AdPropertiesItem setAdKey(String adKey) {
        this.adKey = adKey;
        return this;
    }

    public AdPropertiesItem setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * Built from the getters; an item made with the one-argument constructor prints adKey=null,
     * text=null.
     */
    public String toString() {
        return "AdPropertiesItem(id=" + getId() + ", adKey=" + getAdKey() + ", text=" + getText() + ")";
    }
}
