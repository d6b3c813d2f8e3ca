/*
 * Carries the data for adding one face: an image or its id, a face token, and the person's name,
 * gender and description. It has no grid annotations and no id field, and is filled through
 * chained setters and read through getters with no checks in between.
 */
package com.quanetia.zkbiosecurity.esdc.vo.aiBox;

import java.io.Serializable;

public class EsdcAiBoxFaceEntryItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String imageId;

	/**
	 * Only this class and the search result item carry a face token; the detail item in the same
	 * package does not.
	 */
	private String faceToken;

	private String description;

	private String image;

	private String name;

	private String gender;

	public EsdcAiBoxFaceEntryItem() {
		
	}

	/**
	 * Returns this so several values can be set in one expression; null is stored as given.
	 */
	public EsdcAiBoxFaceEntryItem setImageId(String imageId) {
		this.imageId = imageId;
		return this;
	}

	public EsdcAiBoxFaceEntryItem setFaceToken(String faceToken) {
		this.faceToken = faceToken;
		return this;
	}

	public EsdcAiBoxFaceEntryItem setDescription(String description) {
		this.description = description;
		return this;
	}

	public EsdcAiBoxFaceEntryItem setImage(String image) {
		this.image = image;
		return this;
	}

	public EsdcAiBoxFaceEntryItem setName(String name) {
		this.name = name;
		return this;
	}

	public EsdcAiBoxFaceEntryItem setGender(String gender) {
		this.gender = gender;
		return this;
	}


	public String getImageId() {
		return imageId;
	}

	public String getFaceToken() {
		return faceToken;
	}

	public String getDescription() {
		return description;
	}

	public String getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public String getGender() {
		return gender;
	}

}
