/*
 * Join entity linking one LedDeviceBlock to one LedExtSendData in table LED_BLOCK_SENDDATA, so one
 * send-data record can target many blocks and one block can carry many records. Both foreign keys
 * are non-null, and this class owns them: the lists on LedDeviceBlock and LedExtSendData are
 * mappedBy views of these two fields.
 */
package com.quanetia.zkbiosecurity.led.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "LED_BLOCK_SENDDATA")
public class LedBlockSendData extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "LED_BLOCK_ID", nullable = false)
	private LedDeviceBlock ledDeviceBlock;

	@ManyToOne
	@JoinColumn(name = "LED_SENDDATA_ID", nullable = false)
	private LedExtSendData ledExtSendData;

	/**
	 * No-argument constructor that JPA needs to build instances when loading rows.
	 */
	public LedBlockSendData() {
	}

	public LedBlockSendData(LedDeviceBlock ledDeviceBlock, LedExtSendData ledExtSendData) {
		this.ledDeviceBlock = ledDeviceBlock;
		this.ledExtSendData = ledExtSendData;
	}

	public LedDeviceBlock getLedDeviceBlock() {
		return ledDeviceBlock;
	}

	public LedExtSendData getLedExtSendData() {
		return ledExtSendData;
	}

	public LedBlockSendData setLedDeviceBlock(LedDeviceBlock ledDeviceBlock) {
		this.ledDeviceBlock = ledDeviceBlock;
		return this;
	}

	public LedBlockSendData setLedExtSendData(LedExtSendData ledExtSendData) {
		this.ledExtSendData = ledExtSendData;
		return this;
	}

}
