/*
 * Carries a list of persons and a list of biometric templates. Both start as empty ArrayLists, so
 * the getters return non-null lists until a setter stores null; the setters store the given list
 * itself without copying it.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VisPersonInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;

	private List<VisPersonOpt> personList = new ArrayList<VisPersonOpt>();

	private List<VisBioTemplate> bioTemplateItemList = new ArrayList<VisBioTemplate>();

	public List<VisPersonOpt> getPersonList() {
		return personList;
	}

	public void setPersonList(List<VisPersonOpt> personList) {
		this.personList = personList;
	}

	public List<VisBioTemplate> getBioTemplateItemList() {
		return bioTemplateItemList;
	}

	public void setBioTemplateItemList(List<VisBioTemplate> bioTemplateItemList) {
		this.bioTemplateItemList = bioTemplateItemList;
	}

}
