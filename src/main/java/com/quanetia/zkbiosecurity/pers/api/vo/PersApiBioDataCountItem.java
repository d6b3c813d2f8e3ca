/*
 * Holds per-person counts of each biometric type (avatar, fingerprint, finger vein, face, palm,
 * visible-light face and palm) for API output. Every count is kept as a String, so nothing is
 * parsed or summed here. Setters return the instance for chaining.
 */
package com.quanetia.zkbiosecurity.pers.api.vo;

import io.swagger.annotations.ApiModel;

@ApiModel
public class PersApiBioDataCountItem {

	/**
	 * A String rather than a number, so a missing count is null and callers must parse it before
	 * doing arithmetic.
	 */
	private String personAvatarCount;

	private String fpCount;

	private String fvCount;

	private String faceCount;

	private String palmCount;

	private String vislightCount;

	/**
	 * Setting this count is separate from vislightCount; neither is derived from the other.
	 */
	private String vislightPlamCount;

	public String getPersonAvatarCount() {
		return personAvatarCount;
	}

	public String getFpCount() {
		return fpCount;
	}

	public String getFvCount() {
		return fvCount;
	}

	public String getFaceCount() {
		return faceCount;
	}

	public String getPalmCount() {
		return palmCount;
	}

	public String getVislightCount() {
		return vislightCount;
	}

	public String getVislightPlamCount() {
		return vislightPlamCount;
	}

	/**
	 * Stores the text as given, for example "3", with no check that it is numeric or non-negative.
	 */
	public PersApiBioDataCountItem setPersonAvatarCount(String personAvatarCount) {
		this.personAvatarCount = personAvatarCount;
		return PersApiBioDataCountItem.this;
	}

	public PersApiBioDataCountItem setFpCount(String fpCount) {
		this.fpCount = fpCount;
		return PersApiBioDataCountItem.this;
	}

	public PersApiBioDataCountItem setFvCount(String fvCount) {
		this.fvCount = fvCount;
		return PersApiBioDataCountItem.this;
	}

	public PersApiBioDataCountItem setFaceCount(String faceCount) {
		this.faceCount = faceCount;
		return PersApiBioDataCountItem.this;
	}

	public PersApiBioDataCountItem setPalmCount(String palmCount) {
		this.palmCount = palmCount;
		return PersApiBioDataCountItem.this;
	}

	public PersApiBioDataCountItem setVislightCount(String vislightCount) {
		this.vislightCount = vislightCount;
		return PersApiBioDataCountItem.this;
	}

	public PersApiBioDataCountItem setVislightPlamCount(String vislightPlamCount) {
		this.vislightPlamCount = vislightPlamCount;
		return PersApiBioDataCountItem.this;
	}
}
