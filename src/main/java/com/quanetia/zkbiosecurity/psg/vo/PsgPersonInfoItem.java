/*
 * Bundles a list of PsgPersonOptItem entries with a list of PsgBioTemplateItem entries into one
 * object, and prints both lists through toString.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PsgPersonInfoItem implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Both lists start empty, so the getters return an empty list rather than null unless a setter
     * is given null. Setters keep the caller's list reference, so later changes to that list show
     * up here.
     */
    private List<PsgPersonOptItem> personList = new ArrayList<>();
    private List<PsgBioTemplateItem> psgBioTemplateItemList = new ArrayList<>();
    
    public List<PsgPersonOptItem> getPersonList() {
        return personList;
    }
    
    public List<PsgBioTemplateItem> getPsgBioTemplateItemList() {
        return psgBioTemplateItemList;
    }
    
    public PsgPersonInfoItem setPersonList(List<PsgPersonOptItem> personList) {
        this.personList = personList;
        return this;
    }
    
    public PsgPersonInfoItem setPsgBioTemplateItemList(List<PsgBioTemplateItem> psgBioTemplateItemList) {
        this.psgBioTemplateItemList = psgBioTemplateItemList;
        return this;
    }
    
    @Override
    public String toString() {
        return "PsgPersonInfoItem(personList=" + this.getPersonList() + ", psgBioTemplateItemList=" + this.getPsgBioTemplateItemList() + ")";
    }
}
