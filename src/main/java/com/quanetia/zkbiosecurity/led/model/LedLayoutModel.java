/*
 * Reusable screen layout template: a unique code and name, screen size, block count, display flags
 * and the LedTemplateLayout blocks that define its regions. Template blocks own the
 * LAYOUT_MODEL_ID key and the list here is their inverse view; deleting a model cascades to its
 * template blocks. LedDevice refers to a model through its optional MODEL_ID link.
 */
package com.quanetia.zkbiosecurity.led.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "LED_LAYOUT_MODEL")
public class LedLayoutModel extends BaseModel implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Both code and name are non-null and unique, so saving a second model with an existing code
	 * or name violates the unique constraint when the insert is flushed.
	 */
	@Column(name = "CODE", unique = true, nullable = false)
	private Integer code;

	@Column(name = "NAME", length = 50, unique = true, nullable = false)
	private String name;

	@Column(name = "SCREEN_WIDTH")
	private Short screenWidth;

	@Column(name = "SCREEN_HEIGHT")
	private Short screenHeight;

	/**
	 * Stored count, not derived from ledTemplateLayoutList.size(); nothing in this class keeps
	 * them in step.
	 */
	@Column(name = "BLOCK_COUNT")
	private Short blockCount;

	@Column(name = "SHOWTITLE")
	private Boolean showTitle;

	@Column(name = "SHOW_TIME")
	private Boolean showTime;

	@Column(name = "IS_SHOW_MULTILINE")
	private Short isShowMultiLine;

	/**
	 * Starts empty; adding a LedTemplateLayout here does not set its LAYOUT_MODEL_ID, so set
	 * LedTemplateLayout.ledLayoutModel as well.
	 */
	@OneToMany(mappedBy = "ledLayoutModel", cascade = CascadeType.REMOVE)
	private List<LedTemplateLayout> ledTemplateLayoutList = new ArrayList<>();

	/**
	 * @return the code
	 */
	public Integer getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public Short getScreenWidth() {
		return screenWidth;
	}

	public Short getScreenHeight() {
		return screenHeight;
	}

	public Short getBlockCount() {
		return blockCount;
	}

	public Boolean getShowTitle() {
		return showTitle;
	}

	public Boolean getShowTime() {
		return showTime;
	}

	public Short getIsShowMultiLine() {
		return isShowMultiLine;
	}

	/**
	 * Returns the live list, not a copy, so edits act on this entity's collection.
	 */
	public List<LedTemplateLayout> getLedTemplateLayoutList() {
		return ledTemplateLayoutList;
	}

	/**
	 * @param code
	 *            the code to set
	 */
	public LedLayoutModel setCode(Integer code) {
		this.code = code;
		return this;
	}

	public LedLayoutModel setName(String name) {
		this.name = name;
		return this;
	}

	public LedLayoutModel setScreenWidth(Short screenWidth) {
		this.screenWidth = screenWidth;
		return this;
	}

	public LedLayoutModel setScreenHeight(Short screenHeight) {
		this.screenHeight = screenHeight;
		return this;
	}

	public LedLayoutModel setBlockCount(Short blockCount) {
		this.blockCount = blockCount;
		return this;
	}

	public LedLayoutModel setShowTitle(Boolean showTitle) {
		this.showTitle = showTitle;
		return this;
	}

	public LedLayoutModel setShowTime(Boolean showTime) {
		this.showTime = showTime;
		return this;
	}

	public LedLayoutModel setIsShowMultiLine(Short isShowMultiLine) {
		this.isShowMultiLine = isShowMultiLine;
		return this;
	}

	public LedLayoutModel setLedTemplateLayoutList(List<LedTemplateLayout> ledTemplateLayoutList) {
		this.ledTemplateLayoutList = ledTemplateLayoutList;
		return this;
	}

}
