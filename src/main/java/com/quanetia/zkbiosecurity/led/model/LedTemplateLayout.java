/*
 * One region of an LedLayoutModel template: block key, position, size, font, effect and colour. It
 * owns the non-null LAYOUT_MODEL_ID link, so a template block cannot be saved without its model,
 * and it is removed when that model is removed.
 */
package com.quanetia.zkbiosecurity.led.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "LED_TEMPLATE_LAYOUT")
public class LedTemplateLayout extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Owning side of LedLayoutModel.ledTemplateLayoutList; only this field decides which model the
	 * row belongs to.
	 */
	@ManyToOne
	@JoinColumn(name = "LAYOUT_MODEL_ID", nullable = false)
	private LedLayoutModel ledLayoutModel;

	/**
	 * Non-null and at most 5 characters in the schema; no uniqueness per model is declared.
	 */
	@Column(name = "BLOCK_KEY", length = 5, nullable = false)
	private String blockKey;

	/**
	 * XCoor and YCoor keep their capitalised names; setXCoor and setYCoor assign them without
	 * this., which works because the parameters differ in case.
	 */
	@Column(name = "X_COOR")
	private Short XCoor;

	@Column(name = "Y_COOR")
	private Short YCoor;

	@Column(name = "BLOCK_WIDTH")
	private Short blockWidth;

	/**
	 * Field blockHight maps to BLOCK_HEIGHT; all position and size values are nullable Short, up
	 * to 32767.
	 */
	@Column(name = "BLOCK_HEIGHT")
	private Short blockHight;

	@Column(name = "BLOCK_FONT")
	private Short blockFont;

	@Column(name = "BLOCK_EFFECT")
	private Short blockEffect;

	@Column(name = "BLOCK_COLOR")
	private String blockColor;

	public LedLayoutModel getLedLayoutModel() {
		return ledLayoutModel;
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

	public LedTemplateLayout setLedLayoutModel(LedLayoutModel ledLayoutModel) {
		this.ledLayoutModel = ledLayoutModel;
		return this;
	}

	public LedTemplateLayout setBlockKey(String blockKey) {
		this.blockKey = blockKey;
		return this;
	}

	public LedTemplateLayout setXCoor(Short xCoor) {
		XCoor = xCoor;
		return this;
	}

	public LedTemplateLayout setYCoor(Short yCoor) {
		YCoor = yCoor;
		return this;
	}

	public LedTemplateLayout setBlockWidth(Short blockWidth) {
		this.blockWidth = blockWidth;
		return this;
	}

	public LedTemplateLayout setBlockHight(Short blockHight) {
		this.blockHight = blockHight;
		return this;
	}

	public LedTemplateLayout setBlockFont(Short blockFont) {
		this.blockFont = blockFont;
		return this;
	}

	public LedTemplateLayout setBlockEffect(Short blockEffect) {
		this.blockEffect = blockEffect;
		return this;
	}

	public LedTemplateLayout setBlockColor(String blockColor) {
		this.blockColor = blockColor;
		return this;
	}

}
