/*
 * Bundles person records and EleBioTemplateItem records into one serializable object, and each
 * list starts empty.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ElePersonInfoItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ElePersonOptItem> personList = new ArrayList<>();
    private List<EleBioTemplateItem> eleBioTemplateItemList = new ArrayList<>();

    public ElePersonInfoItem() {}

    public List<ElePersonOptItem> getPersonList() {
        return personList;
    }

    /**
     * Stores the given list itself, null included. After setPersonList(null), getPersonList
     * returns null rather than an empty list, and setEleBioTemplateItemList behaves the same way.
     */
    public void setPersonList(List<ElePersonOptItem> personList) {
        this.personList = personList;
    }

    public List<EleBioTemplateItem> getEleBioTemplateItemList() {
        return eleBioTemplateItemList;
    }

    public void setEleBioTemplateItemList(List<EleBioTemplateItem> eleBioTemplateItemList) {
        this.eleBioTemplateItemList = eleBioTemplateItemList;
    }
}
