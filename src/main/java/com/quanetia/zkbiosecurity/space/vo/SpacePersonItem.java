package com.quanetia.zkbiosecurity.space.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * A person as the space module sees it: the person and the space areas granted to that person.
 */
public class SpacePersonItem extends BaseItem {

    private String id;

    private String personId;

    private String areaIds;

    public SpacePersonItem() {
    }

    public SpacePersonItem(String personId) {
        this.personId = personId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getAreaIds() {
        return areaIds;
    }

    public void setAreaIds(String areaIds) {
        this.areaIds = areaIds;
    }
}
