/*
 * Describes one row of the PERS_PERSONNALLIST_PERSON table, aliased t, as a query item. The @From
 * annotation names the table, and each @Column field names the column it maps. Only the pin and
 * name fields carry @GridColumn, each with a label key and a width, so they are the fields set up
 * for grid display. The two @Condition fields are not result columns but filter inputs that apply
 * the "in" tag to t.ID and t.PERSON_ID. Every setter returns the same instance so calls can be
 * chained, and no field is checked or converted on the way in.
 */
package com.quanetia.zkbiosecurity.ivs.vo.pers;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.Date;

@From(after = "PERS_PERSONNALLIST_PERSON t")
public class IvsPersonnallistPersonItem extends BaseItem implements Serializable {
    @Column(name = "t.ID")
    private String id;
    @Column(name = "t.PERSONNALLIST_ID")
    private String personnallistId;
    @Column(name = "t.PERSON_ID")
    private String personId;
    @Column(name = "t.LINK_TBL")
    private String linkTbl;
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "90")
    private String personPin;
    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "120")
    private String personName;
    @Column(name = "t.PERSON_GENDER")
    private String personGender;
    @Column(name = "PERSON_BIRTHDAY")
    private Date personBirthday;

    @Condition(value = "t.ID", equalTag = "in")
    private String inId;
    @Condition(value = "t.PERSON_ID", equalTag = "in")
    private String inPersonId;

    /**
     * Returns this, so a caller can write new
     * IvsPersonnallistPersonItem().setPersonId(p).setInId(ids) in one expression; every setter
     * below works the same way.
     */
    public IvsPersonnallistPersonItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsPersonnallistPersonItem setPersonnallistId(String personnallistId) {
        this.personnallistId = personnallistId;
        return this;
    }

    public IvsPersonnallistPersonItem setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public IvsPersonnallistPersonItem setLinkTbl(String linkTbl) {
        this.linkTbl = linkTbl;
        return this;
    }

    public IvsPersonnallistPersonItem setPersonPin(String personPin) {
        this.personPin = personPin;
        return this;
    }

    public IvsPersonnallistPersonItem setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public IvsPersonnallistPersonItem setPersonGender(String personGender) {
        this.personGender = personGender;
        return this;
    }

    /**
     * The Date reference is stored as given, so a caller that later mutates the same Date object
     * changes this item too.
     */
    public IvsPersonnallistPersonItem setPersonBirthday(Date personBirthday) {
        this.personBirthday = personBirthday;
        return this;
    }

    public IvsPersonnallistPersonItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public IvsPersonnallistPersonItem setInPersonId(String inPersonId) {
        this.inPersonId = inPersonId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getPersonnallistId() {
        return personnallistId;
    }

    public String getPersonId() {
        return personId;
    }

    public String getLinkTbl() {
        return linkTbl;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonGender() {
        return personGender;
    }

    public Date getPersonBirthday() {
        return personBirthday;
    }

    public String getInId() {
        return inId;
    }

    public String getInPersonId() {
        return inPersonId;
    }
}
