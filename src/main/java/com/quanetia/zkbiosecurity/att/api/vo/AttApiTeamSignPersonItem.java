/*
 * Pairs a count with a list of AttApiTeamSignPersonDetailItem entries.
 */
package com.quanetia.zkbiosecurity.att.api.vo;

import java.io.Serializable;
import java.util.List;

public class AttApiTeamSignPersonItem implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Set separately from signDetails; nothing keeps it equal to the list size.
	 */
	private Integer count;
	private List<AttApiTeamSignPersonDetailItem> signDetails;

	public void setCount(Integer count) {
		this.count = count;
	}

	/**
	 * Stores the list reference as given, so later changes to the caller's list show through
	 * getSignDetails.
	 */
	public void setSignDetails(List<AttApiTeamSignPersonDetailItem> signDetails) {
		this.signDetails = signDetails;
	}

	public Integer getCount() {
		return count;
	}

	public List<AttApiTeamSignPersonDetailItem> getSignDetails() {
		return signDetails;
	}

}
