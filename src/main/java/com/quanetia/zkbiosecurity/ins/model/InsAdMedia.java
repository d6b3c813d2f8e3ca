/*
 * Persists one advertising media item as a row of INS_AD_MEDIA, holding its resource kind, storage
 * path, file suffix, name and type as plain strings. An instance starts empty or with only an
 * existing id. Setters each return the same object, so calls chain, as in new
 * InsAdMedia(id).setMediaName(name).setMediaPath(path).
 */
package com.quanetia.zkbiosecurity.ins.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "INS_AD_MEDIA")
public class InsAdMedia extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * None of these five columns sets a length, so under JPA defaults each is sized at 255
	 * characters, and no value is checked here against the kinds listed beside it.
	 */
	@Column(name = "MEDIA_RES_TYPE")
	private String mediaResType;			// 媒体资源类型 text文字 image图像 video视频
	@Column(name = "MEDIA_PATH")
	private String mediaPath;				// 媒体路径
	@Column(name = "MEDIA_SUFFIX")
	private String mediaSuffix;				// 媒体文件后缀
	@Column(name = "MEDIA_NAME")
	private String mediaName;				// 媒体名称
	@Column(name = "MEDIA_TYPE")
	private String mediaType;				// 媒体类型

	public InsAdMedia() {
		super();
	}

	/**
	 * Gives an instance that carries only the inherited id, with every media column left null.
	 */
	public InsAdMedia(String id) {
		super();
		this.id = id;
	}

	public InsAdMedia setMediaResType(String mediaResType) {
		this.mediaResType = mediaResType;
		return this;
	}
	public InsAdMedia setMediaPath(String mediaPath) {
		this.mediaPath = mediaPath;
		return this;
	}
	public InsAdMedia setMediaSuffix(String mediaSuffix) {
		this.mediaSuffix = mediaSuffix;
		return this;
	}
	public InsAdMedia setMediaName(String mediaName) {
		this.mediaName = mediaName;
		return this;
	}
	public InsAdMedia setMediaType(String mediaType) {
		this.mediaType = mediaType;
		return this;
	}

	public String getMediaResType() {
		return mediaResType;
	}
	public String getMediaPath() {
		return mediaPath;
	}
	public String getMediaSuffix() {
		return mediaSuffix;
	}
	public String getMediaName() {
		return mediaName;
	}
	public String getMediaType() {
		return mediaType;
	}

	/**
	 * Leaves out the inherited id; InsDeviceAdMedia.toString embeds this text.
	 */
	@Override
	public String toString() {
		return "InsAdMedia(mediaResType=" + getMediaResType() + ", mediaPath=" + getMediaPath() + ", mediaSuffix=" + getMediaSuffix() + ", mediaName=" + getMediaName() + ", mediaType=" + getMediaType() + ")";
	}
}
