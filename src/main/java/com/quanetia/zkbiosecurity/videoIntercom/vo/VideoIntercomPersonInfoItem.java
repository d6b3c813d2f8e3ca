/*
 * Serializable holder for a list of person items. The list starts as an empty ArrayList, so
 * getPersonList returns a list rather than null until the setter replaces it.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoIntercomPersonInfoItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<VideoIntercomPersonOptItem> personList = new ArrayList<>();

	public List<VideoIntercomPersonOptItem> getPersonList() {
		return this.personList;
	}

	/**
	 * Stores the given list as is, so a null argument makes getPersonList return null.
	 */
	public void setPersonList(List<VideoIntercomPersonOptItem> personList) {
		this.personList = personList;
	}

}
