/*
 * Stores a generic link row in VID_CHANNEL2ENTITY that ties a VidChannel to any other record,
 * named by its class name and id as plain strings. Only the channel is a real foreign key, so
 * nothing in the mapping keeps the target record in existence.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "VID_CHANNEL2ENTITY")
public class VidChannel2Entity extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "CHANNEL_ID")
	private VidChannel vidChannel;

	/**
	 * Limited to 50 characters, so a long fully qualified class name will not fit.
	 */
	@Column(name = "ENTITY_CLASSNAME", length = 50)
	private String entityClassName;

	@Column(name = "ENTITY_ID")
	private String entityId;

	public VidChannel getVidChannel() {
		return vidChannel;
	}

	public String getEntityClassName() {
		return entityClassName;
	}

	public String getEntityId() {
		return entityId;
	}

	public VidChannel2Entity setVidChannel(VidChannel vidChannel) {
		this.vidChannel = vidChannel;
		return this;
	}

	public VidChannel2Entity setEntityClassName(String entityClassName) {
		this.entityClassName = entityClassName;
		return this;
	}

	public VidChannel2Entity setEntityId(String entityId) {
		this.entityId = entityId;
		return this;
	}
}
