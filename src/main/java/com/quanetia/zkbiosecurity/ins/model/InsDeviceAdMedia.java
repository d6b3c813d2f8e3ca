/*
 * Joins a device to a media item through two many-to-one references whose DEVICE_ID and
 * AD_MEDIA_ID columns must not be null. This class is the owning side behind the media list on
 * InsDevice.
 */
package com.quanetia.zkbiosecurity.ins.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * @Notes 设备媒体中间表
 */
@Entity
@Table(name = "INS_DEVICE_AD_MEDIA")
public class InsDeviceAdMedia extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * JPA fetches many-to-one references eagerly by default, so loading a link row also loads its
	 * device and its media.
	 */
	@ManyToOne
	@JoinColumn(name = "DEVICE_ID", nullable = false)
	private InsDevice insDevice;	// 设备信息
	@ManyToOne
	@JoinColumn(name = "AD_MEDIA_ID", nullable = false)
	private InsAdMedia insAdMedia;	// 媒体信息

	public InsDeviceAdMedia() {
		super();
	}

	public InsDeviceAdMedia(String id) {
		super();
		this.id = id;
	}

	public InsDeviceAdMedia setInsDevice(InsDevice insDevice) {
		this.insDevice = insDevice;
		return this;
	}

	public InsDeviceAdMedia setInsAdMedia(InsAdMedia insAdMedia) {
		this.insAdMedia = insAdMedia;
		return this;
	}

	public InsDevice getInsDevice() {
		return insDevice;
	}

	public InsAdMedia getInsAdMedia() {
		return insAdMedia;
	}

	/**
	 * Builds its text from the device's and the media's own toString results, so InsAdMedia's
	 * field list appears nested inside.
	 */
	@Override
	public String toString() {
		return "InsDeviceAdMedia(insDevice=" + getInsDevice() + ", insAdMedia=" + getInsAdMedia() + ")";
	}
}
