/*
 * Bundles visitor person records with their biometric templates as one serializable result.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Ele4VisPersonInfoItem implements Serializable{

	private static final long serialVersionUID = 1L;
	private List<Ele4VisPersonOptItem> personList;
	private List<Ele4VisBioTemplateItem> eleBioTemplateItemList;
	
	/**
	 * Both lists start empty so callers can add entries at once. The setters replace them by
	 * reference and may set null.
	 */
	public Ele4VisPersonInfoItem() {
		eleBioTemplateItemList = new ArrayList<Ele4VisBioTemplateItem>();
		personList= new ArrayList<Ele4VisPersonOptItem>();
	}
	public List<Ele4VisPersonOptItem> getPersonList() {
		return personList;
	}
	public void setPersonList(List<Ele4VisPersonOptItem> personList) {
		this.personList = personList;
	}
	public List<Ele4VisBioTemplateItem> getEleBioTemplateItemList() {
		return eleBioTemplateItemList;
	}

	public void setEleBioTemplateItemList(List<Ele4VisBioTemplateItem> eleBioTemplateItemList) {
		this.eleBioTemplateItemList = eleBioTemplateItemList;
	}
	
	
}
