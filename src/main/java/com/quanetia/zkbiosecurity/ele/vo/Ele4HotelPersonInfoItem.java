/*
 * Bundles a person list and a template list into one Serializable item; both lists start empty, so
 * the getters return non-null until a setter replaces them.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Ele4HotelPersonInfoItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Ele4HotelPersonOptItem> personList = new ArrayList<>();
    private List<Ele4HotelBioTemplateItem> eleBioTemplateItemList = new ArrayList<>();

    /**
     * Returns the stored list itself, so adding to it changes this item, and after
     * setPersonList(null) it returns null.
     */
    public List<Ele4HotelPersonOptItem> getPersonList() {
        return personList;
    }

    public List<Ele4HotelBioTemplateItem> getEleBioTemplateItemList() {
        return eleBioTemplateItemList;
    }

    public void setPersonList(List<Ele4HotelPersonOptItem> personList) {
        this.personList = personList;
    }

    public void setEleBioTemplateItemList(List<Ele4HotelBioTemplateItem> eleBioTemplateItemList) {
        this.eleBioTemplateItemList = eleBioTemplateItemList;
    }
}
