/*
 * Holds one result of a face search: the match score, the face token, a description, an image URL
 * and the names of the libraries the face belongs to. The class has GridConfig but no GridColumn
 * fields, and is filled through chained setters and read through getters with no checks.
 */
package com.quanetia.zkbiosecurity.esdc.vo.aiBox;

import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

import java.io.Serializable;

@GridConfig(operate = true, minWidth = "200")
public class EsdcAiBoxSearchFaceGroupResultItem implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as a String, so sorting or comparing scores needs a numeric parse first; for example
	 * "9" sorts after "10" as text.
	 */
	private String searchScore;

	private String faceToken;
	
	private String description;
	
	private String imageUrl;
	
	/**
	 * All library names sit in one String, so any splitting is left to the reader.
	 */
	private String groupNameList;

	public EsdcAiBoxSearchFaceGroupResultItem() {
		
	}

	/**
	 * Returns this so the other fields can be set in the same chain.
	 */
	public EsdcAiBoxSearchFaceGroupResultItem setSearchScore(String searchScore) {
		this.searchScore = searchScore;
		return this;
	}

	public EsdcAiBoxSearchFaceGroupResultItem setFaceToken(String faceToken) {
		this.faceToken = faceToken;
		return this;
	}

	public EsdcAiBoxSearchFaceGroupResultItem setDescription(String description) {
		this.description = description;
		return this;
	}

	public EsdcAiBoxSearchFaceGroupResultItem setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
		return this;
	}

	public EsdcAiBoxSearchFaceGroupResultItem setGroupNameList(String groupNameList) {
		this.groupNameList = groupNameList;
		return this;
	}
	
	public String getSearchScore() {
		return searchScore;
	}
	
	public String getFaceToken() {
		return faceToken;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getImageUrl() {
		return imageUrl;
	}
	
	public String getGroupNameList() {
		return groupNameList;
	}
}
