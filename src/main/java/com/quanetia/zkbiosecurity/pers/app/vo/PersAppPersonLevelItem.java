/*
 * Pairs an access level's id and name with a selected flag, so a person's levels can be listed
 * together with their choice state. Setters return this for chaining, and selected is a Boolean
 * that stays null until set.
 */
package com.quanetia.zkbiosecurity.pers.app.vo;

import java.io.Serializable;

/**
 * App用户所拥有的权限组
 */
public class PersAppPersonLevelItem implements Serializable {

    private String accLevelId;      //权限组ID
    private String accLevelName;    //权限组名称
    private Boolean selected;       //权限组是否被选中

    public String getAccLevelId() {
        return accLevelId;
    }

    public String getAccLevelName() {
        return accLevelName;
    }

    public Boolean getSelected() {
        return selected;
    }

    public PersAppPersonLevelItem setAccLevelId(String accLevelId) {
        this.accLevelId = accLevelId;
        return this;
    }

    public PersAppPersonLevelItem setAccLevelName(String accLevelName) {
        this.accLevelName = accLevelName;
        return this;
    }

    public PersAppPersonLevelItem setSelected(Boolean selected) {
        this.selected = selected;
        return this;
    }
}
