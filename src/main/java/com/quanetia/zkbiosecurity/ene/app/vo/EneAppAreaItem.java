/*
 * Describes one area row for a query over AUTH_AREA joined to itself, so each area carries its own
 * id, code and name alongside its parent's. The annotation texts hold SQL fragments: @From gives
 * the table source, each @Column names a selected expression, and each @Condition holds a filter
 * clause tied to a field. Setters return the same instance, so values and filters can be set in
 * one chained call.
 */
package com.quanetia.zkbiosecurity.ene.app.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The LEFT JOIN keeps root areas: an area whose PARENT_ID matches no row still appears, with every
 * p. column, and so each parent field, null.
 */
@From(after = "AUTH_AREA t LEFT JOIN AUTH_AREA p ON t.PARENT_ID = p.ID")
public class EneAppAreaItem extends BaseItem {
    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.CODE")
    private String code;

    @Column(name = "t.NAME")
    private String name;

    @Column(name = "p.CODE")
    private String parentAreaCode;

    @Column(name = "p.NAME")
    private String parentAreaName;

    @Column(name = "p.ID")
    private String parentId;

    private Boolean existChildren = false;

    private String allParentName;

    /**
     * Limits areas to those linked to the given user in AUTH_USER_AREA; the field's value fills
     * the {0} placeholder inside quotes.
     */
    @Condition("t.ID IN (SELECT ua.AUTH_AREA_ID FROM AUTH_USER_AREA ua WHERE ua.AUTH_USER_ID=''{0}'')")
    private String userId;

    @Condition("t.ID IN (SELECT ua.AUTH_AREA_ID FROM ENE_AREA_PERSON ua WHERE ua.PERS_PERSON_ID=''{0}'')")
    private String personId;

    /**
     * Matches root areas, whose joined parent is missing or has a blank ID; the text has no {0}
     * placeholder, so the field's value is never written into the clause.
     */
    @Condition("(p.ID IS NULL OR p.ID = '''')")
    private String parentIdNull;

    public EneAppAreaItem setId(String id) {
        this.id = id;
        return this;
    }

    public EneAppAreaItem setCode(String code) {
        this.code = code;
        return this;
    }

    public EneAppAreaItem setName(String name) {
        this.name = name;
        return this;
    }

    public EneAppAreaItem setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
        return this;
    }

    public EneAppAreaItem setParentAreaName(String parentAreaName) {
        this.parentAreaName = parentAreaName;
        return this;
    }

    public EneAppAreaItem setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }

    public EneAppAreaItem setExistChildren(Boolean existChildren) {
        this.existChildren = existChildren;
        return this;
    }

    public EneAppAreaItem setAllParentName(String allParentName) {
        this.allParentName = allParentName;
        return this;
    }

    public EneAppAreaItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public EneAppAreaItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public EneAppAreaItem setParentIdNull(String parentIdNull) {
        this.parentIdNull = parentIdNull;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public String getParentAreaName() {
        return parentAreaName;
    }

    public String getParentId() {
        return parentId;
    }

    public Boolean getExistChildren() {
        return existChildren;
    }

    public String getAllParentName() {
        return allParentName;
    }

    public String getUserId() {
        return userId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getParentIdNull() {
        return parentIdNull;
    }
}
