/*
 * Persisted channel row whose BaseModel id, not its cameraId, is what IVideoChannel2ControlEntity
 * bindings store. The channel service offers name and cameraId lookups for uniqueness, while the
 * column mappings here declare no unique constraint.
 */
package com.quanetia.zkbiosecurity.ivideo.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A video channel: a camera of the video server, by its id there, with its icon.
 */
@Entity
@Table(name = "IVIDEO_CHANNEL")
public class IVideoChannel extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "NAME", length = 100)
	private String name;

	@Column(name = "CAMERA_ID", length = 100)
	private String cameraId;

	@Column(name = "ICON_ID")
	private Short iconId;

	public String getName() {
		return name;
	}

	public String getCameraId() {
		return cameraId;
	}

	public Short getIconId() {
		return iconId;
	}

	/**
	 * Setters return this so that calls can be chained.
	 */
	public IVideoChannel setName(String name) {
		this.name = name;
		return this;
	}

	public IVideoChannel setCameraId(String cameraId) {
		this.cameraId = cameraId;
		return this;
	}

	public IVideoChannel setIconId(Short iconId) {
		this.iconId = iconId;
		return this;
	}
}
