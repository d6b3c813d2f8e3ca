/*
 * Join row linking a channel to a control entity by their BaseModel ids, held as plain strings
 * without JPA relationships, so no cascade applies. The channel and control entity services delete
 * these rows themselves before deleting either side.
 */
package com.quanetia.zkbiosecurity.ivideo.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A channel bound to a control entity.
 */
@Entity
@Table(name = "IVIDEO_CHANNEL_2_CONTROL_ENTITY")
public class IVideoChannel2ControlEntity extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "CHANNEL_ID", length = 50)
	private String channelId;

	@Column(name = "CONTROL_ENTITY_ID", length = 50)
	private String controlEntityId;

	public String getChannelId() {
		return channelId;
	}

	public String getControlEntityId() {
		return controlEntityId;
	}

	/**
	 * Setters return this so a binding can be built in one chained expression, as
	 * bindOrUnbindChannel does.
	 */
	public IVideoChannel2ControlEntity setChannelId(String channelId) {
		this.channelId = channelId;
		return this;
	}

	public IVideoChannel2ControlEntity setControlEntityId(String controlEntityId) {
		this.controlEntityId = controlEntityId;
		return this;
	}
}
