/*
 * Holds one block of a layout, read from LED_TEMPLATE_LAYOUT as alias t and sorted by CREATE_TIME
 * descending. Each block has a key, position, size, font, effect, color, and a layoutModelId read
 * from LAYOUT_MODEL_ID. Unlike the other two classes here, it has no grid annotations, so it only
 * carries data. Setters return this for chaining, and toString lists every field through the
 * getters.
 */
package com.quanetia.zkbiosecurity.led.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * <p>Title: LedTemplateLayoutItem.java</p>
 * <p>Description: 单个布局区块信息-VO</p>
*/
@From(after = "LED_TEMPLATE_LAYOUT t")
@OrderBy(after = "t.CREATE_TIME DESC")
public class LedTemplateLayoutItem  extends BaseItem implements Serializable {
	
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	
	@Column(name = "t.ID")
	private String id;

	@Column(name = "t.BLOCK_KEY")
	private String blockKey;

	/**
	 * The field name starts with a capital letter, as does YCoor. Its accessors are getXCoor and
	 * setXCoor.
	 */
	@Column(name = "t.X_COOR")
	private Short XCoor;

	@Column(name = "t.Y_COOR")
	private Short YCoor;

	/**
	 * A Short, like every other size and position field here, so values are limited to the range
	 * -32768 to 32767.
	 */
	@Column(name = "t.BLOCK_WIDTH")
	private Short blockWidth;

	/**
	 * Mapped from the BLOCK_HEIGHT column, but the field and its accessors are spelled blockHight,
	 * getBlockHight and setBlockHight. Code that searches for "height" will not find them.
	 */
	@Column(name = "t.BLOCK_HEIGHT")
	private Short blockHight;

	@Column(name = "t.BLOCK_FONT")
	private Short blockFont;

	@Column(name = "t.BLOCK_EFFECT")
	private Short blockEffect;

	/**
	 * The only style field kept as a String, while font and effect are Shorts.
	 */
	@Column(name = "t.BLOCK_COLOR")
	private String blockColor;

	/**
	 * A String, the same type as LedLayoutModelItem's id.
	 */
	@Column(name = "t.LAYOUT_MODEL_ID")
	private String layoutModelId;

	public LedTemplateLayoutItem() {
		super();
	}
	
	/**
	 * Sets only id, and the other nine column fields stay null.
	 */
	public LedTemplateLayoutItem(String id) {
		super();
		this.id=id;
	}

	public String getId() {
		return id;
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
	
	public String getLayoutModelId() {
		return layoutModelId;
	}

	/**
	 * Setters return this, e.g. new LedTemplateLayoutItem().setXCoor(x).setYCoor(y) sets both
	 * coordinates in one expression.
	 */
	public LedTemplateLayoutItem setId(String id) {
		this.id = id;
		return this;
	}

	public LedTemplateLayoutItem setBlockKey(String blockKey) {
		this.blockKey = blockKey;
		return this;
	}

	public LedTemplateLayoutItem setXCoor(Short XCoor) {
		this.XCoor = XCoor;
		return this;
	}

	public LedTemplateLayoutItem setYCoor(Short YCoor) {
		this.YCoor = YCoor;
		return this;
	}

	public LedTemplateLayoutItem setBlockWidth(Short blockWidth) {
		this.blockWidth = blockWidth;
		return this;
	}

	public LedTemplateLayoutItem setBlockHight(Short blockHight) {
		this.blockHight = blockHight;
		return this;
	}

	public LedTemplateLayoutItem setBlockFont(Short blockFont) {
		this.blockFont = blockFont;
		return this;
	}

	public LedTemplateLayoutItem setBlockEffect(Short blockEffect) {
		this.blockEffect = blockEffect;
		return this;
	}

	public LedTemplateLayoutItem setBlockColor(String blockColor) {
		this.blockColor = blockColor;
		return this;
	}

	public LedTemplateLayoutItem setLayoutModelId(String layoutModelId) {
		this.layoutModelId = layoutModelId;
		return this;
	}

	@Override
	public String toString() {
		// Labels the height as blockHight, matching the field name rather than the BLOCK_HEIGHT
		// column.
		return "LedTemplateLayoutItem(id=" + this.getId() + ", blockKey=" + this.getBlockKey() + ", XCoor=" + this.getXCoor() + ", YCoor=" + this.getYCoor() + ", blockWidth=" + this.getBlockWidth() + ", blockHight=" + this.getBlockHight() + ", blockFont=" + this.getBlockFont() + ", blockEffect=" + this.getBlockEffect() + ", blockColor=" + this.getBlockColor() + ", layoutModelId=" + this.getLayoutModelId() + ")";
	}
}
