/*
 * Maps one row of BASE_PRINT_PARAM, one placed element of a print template. Each element has a
 * cell, a position (left, top), a size, a direction, a print type, text styling (style, color,
 * font size, alignment, font family), the value to print and a layout value. Each row points to
 * its BasePrintTemplate through TEMPLATE_ID, and this class holds the owning side of the link that
 * the template's parameter set declares with mappedBy. Position, size and font size are stored as
 * strings, so callers convert them to numbers themselves. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.system.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "BASE_PRINT_PARAM")
public class BasePrintParam extends BaseModel implements Serializable {
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Owning side of the relation: TEMPLATE_ID is written from this field. Adding a parameter only
	 * to the template's set does not link it; this field must be set too. BasePrintTemplate's
	 * mappedBy names this field, so renaming it breaks that mapping. A null is allowed and leaves
	 * the row without a template.
	 */
	@ManyToOne
	@JoinColumn(name = "TEMPLATE_ID", nullable = true)
	private BasePrintTemplate basePrintTemplate;

	@Column(name = "DIRECTION", length = 50)
	private String direction;

	/**
	 * CELL allows 100 characters, like PRINT_VALUE; the other text columns here allow 50.
	 */
	@Column(name = "CELL", length = 100)
	private String cell;

	@Column(name = "LEFT_POINT", length = 50)
	private String leftPoint;

	@Column(name = "TOP_POINT", length = 50)
	private String topPoint;

	@Column(name = "WIDTH", length = 50)
	private String width;

	@Column(name = "HEIGHT", length = 50)
	private String height;

	@Column(name = "PRINT_TYPE", length = 50)
	private String printType;

	@Column(name = "STYLE", length = 50)
	private String style;

	@Column(name = "COLOR", length = 50)
	private String color;

	@Column(name = "FONT_SIZE", length = 50)
	private String fontSize;

	@Column(name = "ALIGN", length = 50)
	private String align;

	@Column(name = "FONT_FAMILY", length = 50)
	private String fontFamily;

	@Column(name = "PRINT_VALUE", length = 100)
	private String printValue;

	@Column(name = "LAYOUT_VALUE", length = 50)
	private Integer layoutValue;

	public BasePrintTemplate getBasePrintTemplate() {
		return basePrintTemplate;
	}

	public String getDirection() {
		return direction;
	}

	public String getCell() {
		return cell;
	}

	public String getLeftPoint() {
		return leftPoint;
	}

	public String getTopPoint() {
		return topPoint;
	}

	public String getWidth() {
		return width;
	}

	public String getHeight() {
		return height;
	}

	public String getPrintType() {
		return printType;
	}

	public String getStyle() {
		return style;
	}

	public String getColor() {
		return color;
	}

	public String getFontSize() {
		return fontSize;
	}

	public String getAlign() {
		return align;
	}

	public String getFontFamily() {
		return fontFamily;
	}

	public String getPrintValue() {
		return printValue;
	}

	public Integer getLayoutValue() {
		return layoutValue;
	}

	/**
	 * This is the only call that decides which template the row belongs to when it is saved.
	 */
	public BasePrintParam setBasePrintTemplate(BasePrintTemplate basePrintTemplate) {
		this.basePrintTemplate = basePrintTemplate;
		return this;
	}

	public BasePrintParam setDirection(String direction) {
		this.direction = direction;
		return this;
	}

	public BasePrintParam setCell(String cell) {
		this.cell = cell;
		return this;
	}

	public BasePrintParam setLeftPoint(String leftPoint) {
		this.leftPoint = leftPoint;
		return this;
	}

	public BasePrintParam setTopPoint(String topPoint) {
		this.topPoint = topPoint;
		return this;
	}

	public BasePrintParam setWidth(String width) {
		this.width = width;
		return this;
	}

	public BasePrintParam setHeight(String height) {
		this.height = height;
		return this;
	}

	public BasePrintParam setPrintType(String printType) {
		this.printType = printType;
		return this;
	}

	public BasePrintParam setStyle(String style) {
		this.style = style;
		return this;
	}

	public BasePrintParam setColor(String color) {
		this.color = color;
		return this;
	}

	public BasePrintParam setFontSize(String fontSize) {
		this.fontSize = fontSize;
		return this;
	}

	public BasePrintParam setAlign(String align) {
		this.align = align;
		return this;
	}

	public BasePrintParam setFontFamily(String fontFamily) {
		this.fontFamily = fontFamily;
		return this;
	}

	public BasePrintParam setPrintValue(String printValue) {
		this.printValue = printValue;
		return this;
	}

	public BasePrintParam setLayoutValue(Integer layoutValue) {
		this.layoutValue = layoutValue;
		return this;
	}

}
