/*
 * Holds an id plus two switch-and-content string pairs, one for check-in and one for overdue mail.
 * The switches are Strings, not booleans. Lombok's @ToString prints all five fields, and each
 * setter returns this so that calls can be chained.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import lombok.ToString;

@ToString
public class VisSendMailItem {
	private String id;
	private String enableCheckinMail;
	private String checkinContent;
	private String enableOverdueMail;
	private String overdueContent;

	public String getId() {
		return id;
	}

	public String getEnableCheckinMail() {
		return enableCheckinMail;
	}

	public String getCheckinContent() {
		return checkinContent;
	}

	public String getEnableOverdueMail() {
		return enableOverdueMail;
	}

	public String getOverdueContent() {
		return overdueContent;
	}

	/**
	 * Because every setter returns the same object, new
	 * VisSendMailItem().setId(a).setCheckinContent(b) fills the item in one expression.
	 */
	public VisSendMailItem setId(String id) {
		this.id = id;
		return this;
	}

	public VisSendMailItem setEnableCheckinMail(String enableCheckinMail) {
		this.enableCheckinMail = enableCheckinMail;
		return this;
	}

	public VisSendMailItem setCheckinContent(String checkinContent) {
		this.checkinContent = checkinContent;
		return this;
	}

	public VisSendMailItem setEnableOverdueMail(String enableOverdueMail) {
		this.enableOverdueMail = enableOverdueMail;
		return this;
	}

	public VisSendMailItem setOverdueContent(String overdueContent) {
		this.overdueContent = overdueContent;
		return this;
	}
}
