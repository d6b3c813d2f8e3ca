/*
 * Holds three text values, a satisfaction rating, a comment and an email address, with setters
 * that return this so they can be chained and a toString that lists all three.
 */
package com.quanetia.zkbiosecurity.system.vo;

public class SystemFeedbackItem {
	private static final long serialVersionUID = 1L;
	private String satisfaction;
	private String feedbackComment;
	private String emailAddress;

	public String getSatisfaction() {
		return satisfaction;
	}

	public String getFeedbackComment() {
		return feedbackComment;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	/**
	 * Any value is stored as given, including null; nothing here checks the email format or the
	 * rating's range.
	 */
	public SystemFeedbackItem setSatisfaction(String satisfaction) {
		this.satisfaction = satisfaction;
		return this;
	}

	public SystemFeedbackItem setFeedbackComment(String feedbackComment) {
		this.feedbackComment = feedbackComment;
		return this;
	}

	public SystemFeedbackItem setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
		return this;
	}

	public String toString() {
		return "SystemFeedbackItem(satisfaction=" + getSatisfaction() + ", feedbackComment=" + getFeedbackComment()
				+ ", emailAddress=" + getEmailAddress() + ")";
	}
}
