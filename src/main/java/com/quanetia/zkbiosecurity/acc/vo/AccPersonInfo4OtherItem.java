/*
 * Bundles a list of person items with a list of biometric template items, so both travel together
 * in one serializable object.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccPersonInfo4OtherItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both lists start as empty ArrayLists, so the getters return non-null values until a setter
	 * is passed null.
	 */
	private List<AccPerson4OtherItem> personList = new ArrayList<AccPerson4OtherItem>();
    private List<AccBioTemplate4OtherItem> bioTemplateItemList = new ArrayList<AccBioTemplate4OtherItem>();
    
	public List<AccPerson4OtherItem> getPersonList() {
		return personList;
	}
	public List<AccBioTemplate4OtherItem> getBioTemplateItemList() {
		return bioTemplateItemList;
	}
	
	/**
	 * Stores the given list reference as is, so later changes by the caller show up here, and
	 * changes made through the getter reach the caller's list.
	 */
	public AccPersonInfo4OtherItem setPersonList(List<AccPerson4OtherItem> personList) {
		this.personList = personList;
		return this;
	}
	public AccPersonInfo4OtherItem setBioTemplateItemList(
			List<AccBioTemplate4OtherItem> bioTemplateItemList) {
		this.bioTemplateItemList = bioTemplateItemList;
		return this;
	}
}
