/*
 * Groups the visitor person records and their biometric templates so they can be carried together
 * in one object.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 访客人员信息
 *
 */
public class Acc4VisPersonInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both lists start empty rather than null, so callers may add to the returned lists directly
	 * unless a setter has replaced them with null.
	 */
	private List<Acc4VisPersonOpt> personList = new ArrayList<>();
	private List<Acc4VisBioTemplate> accBioTemplateItemList = new ArrayList<>();

	public List<Acc4VisPersonOpt> getPersonList() {
		return personList;
	}

	public void setPersonList(List<Acc4VisPersonOpt> personList) {
		this.personList = personList;
	}

	public List<Acc4VisBioTemplate> getAccBioTemplateItemList() {
		return accBioTemplateItemList;
	}

	public void setAccBioTemplateItemList(List<Acc4VisBioTemplate> accBioTemplateItemList) {
		this.accBioTemplateItemList = accBioTemplateItemList;
	}

}
