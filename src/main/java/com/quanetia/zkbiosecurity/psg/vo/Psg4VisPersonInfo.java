/*
 * Pairs a list of visitor persons with a list of their biometric templates; both start as empty
 * lists.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Psg4VisPersonInfo implements Serializable{

    private static final long serialVersionUID = 1L;
    private List<Psg4VisPersonOpt> personList = new ArrayList<Psg4VisPersonOpt>();
    private List<Psg4VisBioTemplateItem> psgBioTemplateItemList = new ArrayList<Psg4VisBioTemplateItem>();

    /**
     * Setters keep the given list itself and getters return it, so later changes to it show here;
     * a null argument replaces the empty default.
     */
    public Psg4VisPersonInfo setPersonList(List<Psg4VisPersonOpt> personList) {
        this.personList = personList;
        return this;
    }

    public Psg4VisPersonInfo setPsgBioTemplateItemList(List<Psg4VisBioTemplateItem> psgBioTemplateItemList) {
        this.psgBioTemplateItemList = psgBioTemplateItemList;
		return this;
	}

	public List<Psg4VisPersonOpt> getPersonList() {
		return personList;
	}

	public List<Psg4VisBioTemplateItem> getPsgBioTemplateItemList() {
		return psgBioTemplateItemList;
	}
}
