/*
 * Persists one row of ELE_GLOBALLINKAGE_MEDIA: a media item attached to a parent linkage. It holds
 * a required description of up to 100 characters, a required Short type code and an optional file
 * id. The LINKAGE_ID join column owns the relation that the parent's eleGlobalLinkageMediaList
 * only mirrors. Setters return this so they can be chained.
 */
package com.quanetia.zkbiosecurity.ele.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "ELE_GLOBALLINKAGE_MEDIA")
public class EleGlobalLinkageMedia extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;
	

	@ManyToOne
	@JoinColumn(name = "LINKAGE_ID")
	private EleGlobalLinkage eleGlobalLinkage;

	/**多媒体内容描述*/
	@Column(name = "MEDIA_CONTENT", length = 100, nullable = false)
	private String mediaContent;

	/**多媒体类型*/
	@Column(name = "MEDIA_TYPE", nullable = false)
	private Short mediaType;

	/**基础表MediaFile的id*/
	@Column(name = "BASE_MEDIA_FILE_ID")
	private String baseMediaFileId;

	/**
	 * JPA needs a no-argument constructor to build entities when it loads rows.
	 */
	public EleGlobalLinkageMedia() {}

	/**
	 * Fills every field in one call. baseMediaFileId may be null, but mediaContent and mediaType
	 * go into NOT NULL columns.
	 */
	public EleGlobalLinkageMedia(EleGlobalLinkage eleGlobalLinkage, String mediaContent, Short mediaType, String baseMediaFileId) {
		this.eleGlobalLinkage = eleGlobalLinkage;
		this.mediaContent = mediaContent;
		this.mediaType = mediaType;
		this.baseMediaFileId = baseMediaFileId;
	}

	public EleGlobalLinkage getEleGlobalLinkage() {
		return eleGlobalLinkage;
	}

	public String getMediaContent() {
		return mediaContent;
	}

	public Short getMediaType() {
		return mediaType;
	}

	public String getBaseMediaFileId() {
		return baseMediaFileId;
	}

	public EleGlobalLinkageMedia setEleGlobalLinkage(EleGlobalLinkage eleGlobalLinkage) {
		this.eleGlobalLinkage = eleGlobalLinkage;
		return this;
	}

	public EleGlobalLinkageMedia setMediaContent(String mediaContent) {
		this.mediaContent = mediaContent;
		return this;
	}

	public EleGlobalLinkageMedia setMediaType(Short mediaType) {
		this.mediaType = mediaType;
		return this;
	}

	public EleGlobalLinkageMedia setBaseMediaFileId(String baseMediaFileId) {
		this.baseMediaFileId = baseMediaFileId;
		return this;
	}
}
