/*
 * Carries a device's id, serial number, area id, alias and a list of floor ids, with setters that
 * return the same object for chaining.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.List;

public class EleDevice4OtherItem extends BaseItem implements Serializable {
    /**
     * Set explicitly so that adding a field later still lets older serialized devices load, with
     * the new field null.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String sn;
    private String authAreaId;
    private String alias;
    /**
     * setFloorIds keeps the passed list itself and getFloorIds returns that same list, so edits
     * through either side change this item; the field stays null until set.
     */
    private List<String> floorIds;

    public String getId() {
        return this.id;
    }

    public String getSn() {
        return this.sn;
    }

    public String getAuthAreaId() {
        return this.authAreaId;
    }

    public String getAlias() {
        return this.alias;
    }

    public List<String> getFloorIds() {
        return floorIds;
    }

    public EleDevice4OtherItem setId(String id) {
        this.id = id;
        return this;
    }

    public EleDevice4OtherItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public EleDevice4OtherItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public EleDevice4OtherItem setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public EleDevice4OtherItem setFloorIds(List<String> floorIds) {
        this.floorIds = floorIds;
        return this;
    }
}
