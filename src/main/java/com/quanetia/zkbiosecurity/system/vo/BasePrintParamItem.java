/*
 * One element of a print template, read from the print-param table in creation-time order and
 * filtered by templateId. Position, size and styling are all held as text, and only layoutValue is
 * a number. No constructor sets layoutValue or id. The three constructors chain, each one building
 * on the previous.
 */
package com.quanetia.zkbiosecurity.system.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 打印模板的一个元素
 */
@From(after = "BASE_PRINT_PARAM t ")
@OrderBy(after = "t.CREATE_TIME ASC")
@Data
@NoArgsConstructor
@Accessors(chain = true)
public class BasePrintParamItem extends BaseItem {

    /**
     * Has no grid column, and no constructor assigns it.
     */
    @Column(name = "t.ID")
    private String id;

    /** 所属模板 */
    @Column(name = "t.TEMPLATE_ID", equalTag = "=")
    private String templateId;

    @Column(name = "t.DIRECTION")
    private String direction;

    @Column(name = "t.CELL")
    private String cell;

    @Column(name = "t.LEFT_POINT")
    private String leftPoint;

    @Column(name = "t.TOP_POINT")
    private String topPoint;

    @Column(name = "t.WIDTH")
    private String width;

    @Column(name = "t.HEIGHT")
    private String height;

    @Column(name = "t.PRINT_TYPE")
    private String printType;

    @Column(name = "t.STYLE")
    private String style;

    @Column(name = "t.COLOR")
    private String color;

    @Column(name = "t.FONT_SIZE")
    private String fontSize;

    @Column(name = "t.ALIGN")
    private String align;

    @Column(name = "t.FONT_FAMILY")
    private String fontFamily;

    @Column(name = "t.PRINT_VALUE")
    private String printValue;

    /**
     * The only numeric field. All three constructors leave it null, so it is set only after
     * construction or when a row is loaded.
     */
    @Column(name = "t.LAYOUT_VALUE")
    private Integer layoutValue;

    /** 背景 */
    public BasePrintParamItem(String templateId, String direction, String width, String height, String printType, String printValue) {
        // This constructor sets only placement, size, type and value. cell, the points, style,
        // color, font and align stay null.
        this.templateId = templateId;
        this.direction = direction;
        this.width = width;
        this.height = height;
        this.printType = printType;
        this.printValue = printValue;
    }

    public BasePrintParamItem(String templateId, String direction, String cell, String leftPoint, String topPoint, String width,
        String height, String printType, String style, String color, String fontSize, String align, String fontFamily) {
        // Passes null as printValue, so an element built with this constructor has no value unless
        // a later step sets one.
        this(templateId, direction, width, height, printType, null);
        this.cell = cell;
        this.leftPoint = leftPoint;
        this.topPoint = topPoint;
        this.style = style;
        this.color = color;
        this.fontSize = fontSize;
        this.align = align;
        this.fontFamily = fontFamily;
    }

    public BasePrintParamItem(String templateId, String direction, String cell, String leftPoint, String topPoint, String width,
        String height, String printType, String style, String color, String fontSize, String align, String fontFamily, String printValue) {
        // Chains through the 13-argument constructor, which sets printValue to null. The next line
        // then replaces it, so the caller's value is kept.
        this(templateId, direction, cell, leftPoint, topPoint, width, height, printType, style, color, fontSize, align, fontFamily);
        this.printValue = printValue;
    }
}
