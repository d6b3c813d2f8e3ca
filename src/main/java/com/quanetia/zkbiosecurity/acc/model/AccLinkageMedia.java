/*
 * Maps ACC_LINKAGE_MEDIA, attaching a media content string and a Short media type to one
 * AccLinkage whose LINKAGE_ID is required; setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.acc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 
 * 联动音频或视频
 * 
 */
@Entity
@Table(name = "ACC_LINKAGE_MEDIA")
public class AccLinkageMedia extends BaseModel implements Serializable {

	/** 默认序列ID */
	private static final long serialVersionUID = 1L;
	
	/** 联动对象 */
	@ManyToOne
	@JoinColumn(name = "LINKAGE_ID", nullable = false)
	private AccLinkage accLinkage;

	/** 媒体内容 */
	@Column(name = "MEDIA_CONTENT", length = 100, nullable = false)
	private String mediaContent;

	/** 媒体类型 */
	@Column(name = "MEDIA_TYPE", nullable = false)
	private Short mediaType;
	
	/**
	 * JPA instantiates the entity through this no-arg constructor. All three fields start null and
	 * must be set before persisting, because every column is declared non-null.
	 */
	public AccLinkageMedia() {
	}
	
	/**
	 * 构造
	 * @param linkage 联动对象
	 * @param mediaContent 媒体内容
	 * @param mediaType 媒体类型
	 */
	public AccLinkageMedia(AccLinkage linkage, String mediaContent,
	                       Short mediaType) {
		// Nothing is checked here. Content longer than the declared column length of 100 is kept
		// as given until the row is written.
		this.accLinkage = linkage;
		this.mediaContent = mediaContent;
		this.mediaType = mediaType;
	}

	public AccLinkage getAccLinkage() {
		return accLinkage;
	}

	public String getMediaContent() {
		return mediaContent;
	}

	public Short getMediaType() {
		return mediaType;
	}

	public AccLinkageMedia setAccLinkage(AccLinkage accLinkage) {
		this.accLinkage = accLinkage;
		return this;
	}

	/**
	 * Same as the constructor: no length check against the 100-character column and no null check
	 * against its non-null constraint.
	 */
	public AccLinkageMedia setMediaContent(String mediaContent) {
		this.mediaContent = mediaContent;
		return this;
	}

	public AccLinkageMedia setMediaType(Short mediaType) {
		this.mediaType = mediaType;
		return this;
	}
	
	
}
