/*
 * Holds one person's photo, keyed by PIN, as a URL and/or as content in a String; the setters
 * store values unchanged, and nothing here requires either form to be set.
 */
package com.quanetia.zkbiosecurity.att.vo;

public class AttPersonPhotoOptItem {
	private String personPin;
	private String personPhotoUrl;
	private String personPhotoContent;
	public void setPersonPin(String personPin) {
		this.personPin = personPin;
	}
	public void setPersonPhotoUrl(String personPhotoUrl) {
		this.personPhotoUrl = personPhotoUrl;
	}
	public void setPersonPhotoContent(String personPhotoContent) {
		this.personPhotoContent = personPhotoContent;
	}
	public String getPersonPin() {
		return personPin;
	}
	public String getPersonPhotoUrl() {
		return personPhotoUrl;
	}
	public String getPersonPhotoContent() {
		return personPhotoContent;
	}
}
