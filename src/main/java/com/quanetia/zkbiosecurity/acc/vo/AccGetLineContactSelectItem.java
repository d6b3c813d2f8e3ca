/*
 * Holds four String values (id, contact, selectId, type), set through chained setters that each
 * return the same instance.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The annotation makes the compiler warn at every use site, while the class itself still compiles
 * and behaves unchanged.
 */
@Deprecated
public class AccGetLineContactSelectItem extends BaseItem {

    private String id;

    private String contact;

    private String selectId;

    private String type;

    public String getId() {
        return id;
    }

    public String getContact() {
        return contact;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getType() {
        return type;
    }

    public AccGetLineContactSelectItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccGetLineContactSelectItem setContact(String contact) {
        this.contact = contact;
        return this;
    }

    public AccGetLineContactSelectItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public AccGetLineContactSelectItem setType(String type) {
        this.type = type;
        return this;
    }
}
