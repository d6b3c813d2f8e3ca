/*
 * One rectangular region on an LedDevice screen: its key, position, size, font, effect, colour and
 * default text. It carries the same geometry and style fields as LedTemplateLayout, plus
 * defaultContent and the owning device. Each block owns its DEVICE_ID key, and LedBlockSendData
 * rows point back to it to attach send data.
 */
package com.quanetia.zkbiosecurity.led.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "LED_DEVICE_BLOCK")
public class LedDeviceBlock extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Owning side of LedDevice.ledDeviceBlockList; must be non-null, and deleting the device
	 * removes this block through that list's REMOVE cascade.
	 */
	@ManyToOne
	@JoinColumn(name = "DEVICE_ID", nullable = false)
	private LedDevice ledDevice;

	/**
	 * Non-null and at most 5 characters in the schema; nothing here makes it unique within a
	 * device.
	 */
	@Column(name = "BLOCK_KEY", length = 5, nullable = false)
	private String blockKey;

	/**
	 * Coordinates and sizes are Short, so null is allowed and values stop at 32767.
	 */
	@Column(name = "X_COOR")
	private Short XCoor;

	@Column(name = "Y_COOR")
	private Short YCoor;

	@Column(name = "BLOCK_WIDTH")
	private Short blockWidth;

	/**
	 * Field spelled blockHight but mapped to column BLOCK_HEIGHT; the accessors use the same
	 * spelling.
	 */
	@Column(name = "BLOCK_HEIGHT")
	private Short blockHight;

	@Column(name = "BLOCK_FONT")
	private Short blockFont;

	@Column(name = "BLOCK_EFFECT")
	private Short blockEffect;

	@Column(name = "BLOCK_COLOR")
	private String blockColor;

	/**
	 * No length is given, so JPA's default string length of 255 applies.
	 */
	@Column(name = "DEFAULT_CONTENT")
	private String defaultContent;

	/**
	 * Inverse view with no cascade, so removing a block does not remove its LedBlockSendData rows;
	 * the getter returns and the setter replaces this list by reference.
	 */
	@OneToMany(mappedBy = "ledDeviceBlock")
	private List<LedBlockSendData> ledBlockSendDatas = new ArrayList<>();

	public LedDevice getLedDevice() {
		return ledDevice;
	}

	public String getBlockKey() {
		return blockKey;
	}

	public Short getXCoor() {
		return XCoor;
	}

	public Short getYCoor() {
		return YCoor;
	}

	public Short getBlockWidth() {
		return blockWidth;
	}

	public Short getBlockHight() {
		return blockHight;
	}

	public Short getBlockFont() {
		return blockFont;
	}

	public Short getBlockEffect() {
		return blockEffect;
	}

	public String getBlockColor() {
		return blockColor;
	}

	public String getDefaultContent() {
		return defaultContent;
	}

	public List<LedBlockSendData> getLedBlockSendDatas() {
		return ledBlockSendDatas;
	}

	public LedDeviceBlock setLedDevice(LedDevice ledDevice) {
		this.ledDevice = ledDevice;
		return this;
	}

	public LedDeviceBlock setBlockKey(String blockKey) {
		this.blockKey = blockKey;
		return this;
	}

	public LedDeviceBlock setXCoor(Short xCoor) {
		XCoor = xCoor;
		return this;
	}

	public LedDeviceBlock setYCoor(Short yCoor) {
		YCoor = yCoor;
		return this;
	}

	public LedDeviceBlock setBlockWidth(Short blockWidth) {
		this.blockWidth = blockWidth;
		return this;
	}

	public LedDeviceBlock setBlockHight(Short blockHight) {
		this.blockHight = blockHight;
		return this;
	}

	public LedDeviceBlock setBlockFont(Short blockFont) {
		this.blockFont = blockFont;
		return this;
	}

	public LedDeviceBlock setBlockEffect(Short blockEffect) {
		this.blockEffect = blockEffect;
		return this;
	}

	public LedDeviceBlock setBlockColor(String blockColor) {
		this.blockColor = blockColor;
		return this;
	}

	public LedDeviceBlock setDefaultContent(String defaultContent) {
		this.defaultContent = defaultContent;
		return this;
	}

	public LedDeviceBlock setLedBlockSendDatas(List<LedBlockSendData> ledBlockSendDatas) {
		this.ledBlockSendDatas = ledBlockSendDatas;
		return this;
	}

}
