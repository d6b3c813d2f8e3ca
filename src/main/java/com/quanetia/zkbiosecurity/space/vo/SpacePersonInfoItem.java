/*
 * Bundles a list of person records with a list of biometric template items so both travel as one
 * serializable value. Both lists start out as empty ArrayLists. The setters replace the list
 * references without copying them.
 */
package com.quanetia.zkbiosecurity.space.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpacePersonInfoItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starting with empty lists means the getters return a list, not null, unless a setter is
     * given null.
     */
    private List<SpacePersonOptItem> personList = new ArrayList<>();

    private List<SpaceBioTemplateItem> spaceBioTemplateItemList = new ArrayList<>();

    public List<SpacePersonOptItem> getPersonList() {
        return personList;
    }

    public List<SpaceBioTemplateItem> getSpaceBioTemplateItemList() {
        return spaceBioTemplateItemList;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up
     * here.
     */
    public SpacePersonInfoItem setPersonList(List<SpacePersonOptItem> personList) {
        this.personList = personList;
        return this;
    }

    public SpacePersonInfoItem setSpaceBioTemplateItemList(List<SpaceBioTemplateItem> spaceBioTemplateItemList) {
        this.spaceBioTemplateItemList = spaceBioTemplateItemList;
        return this;
    }

    /**
     * Prints both lists through their own toString, so the output is only as detailed as the
     * element classes make it.
     */
    @Override
    public String toString() {
        return "SpacePersonInfoItem(personList=" + this.getPersonList() + ", spaceBioTemplateItemList=" + this.getSpaceBioTemplateItemList() + ")";
    }
}
