/*
 * Stores one media item of a global linkage in IVS_GLOBALLINKAGE_MEDIA, holding the media content,
 * its type and the required parent IvsGlobalLinkage. The content column goes through
 * EncryptConverter each time it is written or read. The linkage is marked as non-optional, so each
 * row must have one before it is persisted.
 */
package com.quanetia.zkbiosecurity.ivs.model;

import com.quanetia.zkbiosecurity.core.convert.EncryptConverter;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "IVS_GLOBALLINKAGE_MEDIA")
public class IvsGlobalLinkageMediaOut extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * 联动列表ID
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name = "LINKAGE_ID")
	private IvsGlobalLinkage ivsGlobalLinkage;
	/**
	 * 媒体文件
	 */
	@Column(name = "MEDIA_CONTENT", length = 255, nullable = false)
	@Convert(converter = EncryptConverter.class)
	private String mediaContent;
	/**
	 * 媒体文件类型
	 */
	@Column(name = "MEDIA_TYPE", nullable = false)
	private Short mediaType;
	
	public IvsGlobalLinkage getIvsGlobalLinkage() {
		return ivsGlobalLinkage;
	}
	public String getMediaContent() {
		return mediaContent;
	}
	public Short getMediaType() {
		return mediaType;
	}
	
	public IvsGlobalLinkageMediaOut setIvsGlobalLinkage(IvsGlobalLinkage ivsGlobalLinkage) {
		this.ivsGlobalLinkage = ivsGlobalLinkage;
		return this;
	}
	/**
	 * The field holds the value as the entity sees it. JPA passes it through EncryptConverter on
	 * its way to and from MEDIA_CONTENT, so the 255-character limit applies to the converted text.
	 */
	public IvsGlobalLinkageMediaOut setMediaContent(String mediaContent) {
		this.mediaContent = mediaContent;
		return this;
	}
	public IvsGlobalLinkageMediaOut setMediaType(Short mediaType) {
		this.mediaType = mediaType;
		return this;
	}
	
	/**
	 * This no-argument constructor is used by JPA when loading; the mandatory linkage, content and
	 * type must be set before a new row is saved.
	 */
	public IvsGlobalLinkageMediaOut() {
		super();
	}
	/**
	 * This constructor sets all three mapped values, which is enough for a row to meet the
	 * optional=false and non-null rules as long as none of the arguments is null.
	 */
	public IvsGlobalLinkageMediaOut(IvsGlobalLinkage ivsGlobalLinkage, String mediaContent, Short mediaType) {
		super();
		this.ivsGlobalLinkage = ivsGlobalLinkage;
		this.mediaContent = mediaContent;
		this.mediaType = mediaType;
	}
	
	
	
}
