/*
 * Maps one video channel of a device to VID_CHANNEL. It holds a name, a number and an enabled
 * flag, the owning many-to-one link to VidDevice through DEV_ID, and the inverse set of
 * VidChannel2Entity rows that bind the channel to other records. Setters return the channel for
 * chaining.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "VID_CHANNEL")
public class VidChannel extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Owning side of the device relation: VidDevice.vidChannelSet is mapped by this field, so the
	 * DEV_ID column is written only from here.
	 */
	@ManyToOne
	@JoinColumn(name = "DEV_ID")
	private VidDevice vidDevice;

	@Column(name = "NAME", length = 100)
	private String name;

	@Column(name = "CHANNEL_NO")
	private Short channelNo;

	@Column(name = "ENABLED")
	private Boolean enabled;

	/**
	 * Cascades ALL, so persisting, merging or deleting a channel does the same to its link rows.
	 * Each row must set vidChannel to this channel for the link to be stored.
	 */
	@OneToMany(mappedBy = "vidChannel", cascade = CascadeType.ALL)
	private Set<VidChannel2Entity> vidChannel2EntitySet = new HashSet<>();

	public VidDevice getVidDevice() {
		return vidDevice;
	}

	public String getName() {
		return name;
	}

	public Short getChannelNo() {
		return channelNo;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public Set<VidChannel2Entity> getVidChannel2EntitySet() {
		return vidChannel2EntitySet;
	}

	public VidChannel setVidDevice(VidDevice vidDevice) {
		this.vidDevice = vidDevice;
		return this;
	}

	public VidChannel setName(String name) {
		this.name = name;
		return this;
	}

	public VidChannel setChannelNo(Short channelNo) {
		this.channelNo = channelNo;
		return this;
	}

	public VidChannel setEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	public VidChannel setVidChannel2EntitySet(Set<VidChannel2Entity> vidChannel2EntitySet) {
		this.vidChannel2EntitySet = vidChannel2EntitySet;
		return this;
	}
}
