/*
 * Describes one custom visitor attribute as a row of VIS_ATTRIBUTE. It holds the attribute's
 * label, the kind of form control that shows it, the values a dropdown offers, and the control's
 * position on the form. It also records whether the attribute appears in the visitor list and in
 * the registration form. The values a given visitor enters are stored apart, in VisAttributeValue,
 * which references this entity. Setters return this so a definition can be built in one chain.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "VIS_ATTRIBUTE")
public class VisAttribute extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    // Fields

    // 属性名称
    @Column(name = "ATTR_NAME", length = 100)
    private String attrName;

    // 控件种类
    @Column(name = "CONTROL_TYPE", length = 30)
    private String controlType;

    // 下拉框的值
    @Column(name = "VALUE_LIST")
    @Lob
    private String attrValue;

    /**
     * A SQL string of up to 200 characters, kept only as text; nothing in this class reads or runs
     * it.
     */
    @Column(name = "SQL_STR", length = 200)
    private String sqlStr;

    // 控件所在X坐标位置
    @Column(name = "POSITION_X")
    private Integer positionX;

    // 控件所在Y坐标位置
    @Column(name = "POSITION_Y")
    private Integer positionY;

    // 人员类型
    @Column(name = "PERSON_TYPE")
    private Short personType;

    // 属性类型
    @Column(name = "ATTR_TYPE")
    private Short attrType;

    // 控件是否在访客列表显示
    @Column(name = "SHOW_TABLE")
    private Boolean showTable;

    // 控件是否在申请登记显示
    @Column(name = "REQUEST_TABLE")
    private Boolean requestTable;

    // Getters

    public String getAttrName() {
        return attrName;
    }

    public String getControlType() {
        return controlType;
    }

    public String getAttrValue() {
        // The dropdown values live in a LOB column named VALUE_LIST although the field is
        // attrValue. Native SQL must use VALUE_LIST, while JPQL uses attrValue.
        return attrValue;
    }

    public String getSqlStr() {
        return sqlStr;
    }

    /**
     * The coordinates are boxed Integers with no default, so an attribute saved without them reads
     * back as null rather than 0.
     */
    public Integer getPositionX() {
        return positionX;
    }

    public Integer getPositionY() {
        return positionY;
    }

    public Short getPersonType() {
        return personType;
    }

    public Short getAttrType() {
        return attrType;
    }

    /**
     * showTable and requestTable are nullable, so null is distinct from false and unboxing it
     * throws.
     */
    public Boolean getShowTable() {
        return showTable;
    }

    public Boolean getRequestTable() {
        return requestTable;
    }

    // Setters

    public VisAttribute setAttrName(String attrName) {
        this.attrName = attrName;
        return this;
    }

    public VisAttribute setControlType(String controlType) {
        this.controlType = controlType;
        return this;
    }

    public VisAttribute setAttrValue(String attrValue) {
        this.attrValue = attrValue;
        return this;
    }

    public VisAttribute setSqlStr(String sqlStr) {
        this.sqlStr = sqlStr;
        return this;
    }

    public VisAttribute setPositionX(Integer positionX) {
        this.positionX = positionX;
        return this;
    }

    public VisAttribute setPositionY(Integer positionY) {
        this.positionY = positionY;
        return this;
    }

    public VisAttribute setPersonType(Short personType) {
        this.personType = personType;
        return this;
    }

    public VisAttribute setAttrType(Short attrType) {
        this.attrType = attrType;
        return this;
    }

    public VisAttribute setShowTable(Boolean showTable) {
        this.showTable = showTable;
        return this;
    }

    public VisAttribute setRequestTable(Boolean requestTable) {
        this.requestTable = requestTable;
        return this;
    }

}
