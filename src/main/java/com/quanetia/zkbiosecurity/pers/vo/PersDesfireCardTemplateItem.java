/*
 * Describes a DESFire card template: one row of PERS_DESFIRECARD_TEMPLATE plus the list of
 * applications under it. It is the root of the tree whose applications in turn hold files and key
 * entries. The grid annotations set up a selectable list of templates, sorted by last update.
 * Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Newest UPDATE_TIME comes first. The grid has no operate column, uses a 600 by 400 window, and
 * identifies rows by the id field.
 */
@From(after = "PERS_DESFIRECARD_TEMPLATE t")
@OrderBy(after = "t.UPDATE_TIME DESC")
@GridConfig(operate = false,winWidth = 600,winHeight = 400,idField = "id")
public class PersDesfireCardTemplateItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    /**
     * The id doubles as the row checkbox column, 40 wide, with sort set to "na".
     */
    @Column(name = "t.ID",equalTag = "=")
    @GridColumn(checkbox = true,width = "40",sort = "na")
    private String id;
    @Column(name = "t.NAME")
    private String name;
    /**
     * This field and encryptType are Short codes that are not checked in this class.
     */
    @Column(name = "t.TEMPLATE_TYPE")
    private Short templateType;
    @Column(name = "t.ENCRYPT_TYPE")
    private Short encryptType;
    /**
     * Stored as a plain string, with no length or format check here.
     */
    @Column(name = "t.CARD_KEY")
    private String cardKey;

    private List<PersDesfireCardApplicationItem> desfireCardApplications =new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Short getTemplateType() {
        return templateType;
    }

    public Short getEncryptType() {
        return encryptType;
    }

    public String getCardKey() {
        return cardKey;
    }

    public List<PersDesfireCardApplicationItem> getDesfireCardApplications() {
        return desfireCardApplications;
    }

    public PersDesfireCardTemplateItem setId(String id) {
        this.id = id;
        return this;
    }

    public PersDesfireCardTemplateItem setName(String name) {
        this.name = name;
        return this;
    }

    public PersDesfireCardTemplateItem setTemplateType(Short templateType) {
        this.templateType = templateType;
        return this;
    }

    public PersDesfireCardTemplateItem setEncryptType(Short encryptType) {
        this.encryptType = encryptType;
        return this;
    }

    public PersDesfireCardTemplateItem setCardKey(String cardKey) {
        this.cardKey = cardKey;
        return this;
    }

    /**
     * Stores the given reference; null makes the getter return null.
     */
    public PersDesfireCardTemplateItem setDesfireCardApplications(List<PersDesfireCardApplicationItem> desfireCardApplications) {
        this.desfireCardApplications = desfireCardApplications;
        return this;
    }

    @Override
    public String toString() {
        // Nests the full tree: each application's toString in turn prints its files and key
        // entries, so the output can be long and holds every key string.
        return "PersDesfireCardTemplateItem(" +
                "id=" + getId() +
                ", name=" + getName() +
                ", templateType=" + getTemplateType() +
                ", encryptType=" + getEncryptType() +
                ", cardKey=" + getCardKey() +
                ", desfireCardApplications=" + getDesfireCardApplications() +
                ")";
    }
}
