/*
 * Links one device to one media item by storing both ids as strings of up to 50 characters in
 * INS_AD_MEDIA_DEVICE, with no entity references and no check that either id exists.
 */
package com.quanetia.zkbiosecurity.ins.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "INS_AD_MEDIA_DEVICE")
public class InsAdMediaDevice extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "DEV_ID", length = 50)
	private String devId;				// 媒体对应的设备id
	@Column(name = "AD_MEDIA_ID", length = 50)
	private String adMediaId;			// 媒体id

	/**
	 * Returns this, so a link can be built in one chain: new
	 * InsAdMediaDevice().setDevId(devId).setAdMediaId(mediaId).
	 */
	public InsAdMediaDevice setDevId(String devId) {
		this.devId = devId;
		return this;
	}
	public InsAdMediaDevice setAdMediaId(String adMediaId) {
		this.adMediaId = adMediaId;
		return this;
	}

	public String getDevId() {
		return devId;
	}
	public String getAdMediaId() {
		return adMediaId;
	}

	@Override
	public String toString() {
		return "InsAdMediaDevice(devId=" + getDevId() + ", adMediaId=" + getAdMediaId() + ")";
	}
}
