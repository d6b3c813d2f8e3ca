/*
 * Maps rows of the VIS_ATTRIBUTE table, aliased t and newest CREATE_TIME first, to an item whose
 * annotated fields feed both the query columns and a grid. The grid offers an edit and a custom
 * delete operation per row, and both name showConvertor as their visibility check. showConvertor
 * reads one bit of attrType to decide whether those operations appear. getOptionMap lazily turns
 * the semicolon-separated attrValue into an ordered map of index to option text and caches it in
 * optionMap.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 *
 * The persistence class for the VIS_ATTRIBUTE database table.
 *
 */
@From(after = "VIS_ATTRIBUTE t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 430, winWidth = 460,
        operates = {@GridOperate(type = "edit", permission = "vis:attribute:edit", url = "visAttribute.do?edit", label = "common_op_edit", showConvertor = "showConvertor"),
                @GridOperate(type = "custom", permission = "vis:attribute:del", click = "delAttrDefinition", label = "common_op_del", showConvertor = "showConvertor")})
public class VisAttributeItem extends BaseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    // Primary key, shown as the grid's checkbox column and placed first through sortNo 0.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.ATTR_NAME")
    @GridColumn(label = "pers_attrDefini_attrName", width = "150")
    private String attrName;

    // Read from VALUE_LIST rather than a column of the same name; its semicolon-separated text is
    // the source that getOptionMap splits.
    @Column(name = "t.VALUE_LIST")
    @GridColumn(label = "pers_attribute_attrValue", width = "150")
    private String attrValue;

    // The format maps the stored codes select, check, radio and text to label keys, so the grid
    // shows a translated control name instead of the raw code.
    @Column(name = "t.CONTROL_TYPE")
    @GridColumn(label = "pers_attribute_controlType", width = "100", minWidth = "70", format = "select=pers_attrDefini_select,check=pers_attrDefini_check,radio=pers_attrDefini_radio,text=pers_attrDefini_text")
    private String controlType;

    // Loaded with the row but kept out of the visible grid by show = false, as are personType and
    // attrType below.
    @Column(name = "t.SQL_STR")
    @GridColumn(label = "vis_attribute_sqlStr", show = false)
    private String sqlStr;

    @Column(name = "t.POSITION_X")
    @GridColumn(label = "pers_attribute_positionX", width = "100", minWidth = "70")
    private Integer positionX;

    @Column(name = "t.POSITION_Y")
    @GridColumn(label = "pers_attribute_positionY", width = "100", minWidth = "70")
    private Integer positionY;

    @Column(name = "t.PERSON_TYPE")
    @GridColumn(label = "vis_attribute_personType", show = false)
    private Short personType;

    @Column(name = "t.ATTR_TYPE")
    @GridColumn(label = "vis_attribute_attrType", show = false)
    private Short attrType;

    // Filled on first call of getOptionMap. A LinkedHashMap keeps the options in the order they
    // appear in attrValue, so the keys run 0, 1, 2 and so on.
    private Map<String, String> optionMap = new LinkedHashMap<String, String>();

    // Only showTable is tied to a column. The four show* strings below carry no @Column and are
    // filled only through their setters.
    @Column(name = "t.SHOW_TABLE")
    private Boolean showTable;
    private String showRegister;
    private String showVisitor;
    private String showResrevation;
    private String showTransaction;

    public VisAttributeItem() {
        super();
    }

    // Passes the validity flag straight to BaseItem; the id-only constructor below always passes
    // true.
    public VisAttributeItem(Boolean isValid) {
        super(isValid);
    }

    public VisAttributeItem(String id) {
        super(true);
        this.id = id;
    }

    // Calls BaseItem's no-argument constructor implicitly. controlType comes before attrValue in
    // the parameters, unlike the field order, so callers must keep that order. optionMap starts
    // empty and the show* fields stay null.
    public VisAttributeItem(String id, String attrName, String controlType, String attrValue, String sqlStr, Integer positionX, Integer positionY, Short personType, Short attrType) {
        this.id = id;
        this.attrName = attrName;
        this.controlType = controlType;
        this.attrValue = attrValue;
        this.sqlStr = sqlStr;
        this.positionX = positionX;
        this.positionY = positionY;
        this.personType = personType;
        this.attrType = attrType;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAttrName() {
        return this.attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public String getControlType() {
        return this.controlType;
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public String getAttrValue() {
        return this.attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public String getSqlStr() {
        return this.sqlStr;
    }

    public void setSqlStr(String sqlStr) {
        this.sqlStr = sqlStr;
    }

    public Integer getPositionX() {
        return this.positionX;
    }

    public void setPositionX(Integer positionX) {
        this.positionX = positionX;
    }

    public Integer getPositionY() {
        return this.positionY;
    }

    public void setPositionY(Integer positionY) {
        this.positionY = positionY;
    }

    public Short getPersonType() {
        return this.personType;
    }

    public void setPersonType(Short personType) {
        this.personType = personType;
    }

    public Short getAttrType() {
        return attrType;
    }

    public void setAttrType(Short attrType) {
        this.attrType = attrType;
    }

    // Parses only while the map is empty and attrValue is set, so the first call fixes the result.
    // For example, "red;green;blue" gives {0=red, 1=green, 2=blue}. A later setAttrValue does not
    // change an already-filled map. String.split drops trailing empty pieces, so "a;b;" gives two
    // entries, while "" gives one entry {0=}.
    public Map<String, String> getOptionMap() {
        if (this.attrValue != null && optionMap.size() == 0) {
            String[] options = attrValue.split(";");
            for (int i = 0; i < options.length; i++) {
                optionMap.put(String.valueOf(i), options[i]);
            }
        }
        return optionMap;
    }

    // Replaces the cached map; getOptionMap re-parses attrValue only if the map given here is
    // empty.
    public void setOptionMap(Map<String, String> optionMap) {
        this.optionMap = optionMap;
    }

    public Boolean getShowTable() {
        return showTable;
    }

    public void setShowTable(Boolean showTable) {
        this.showTable = showTable;
    }

    public String getShowRegister() {
        return showRegister;
    }

    public void setShowRegister(String showRegister) {
        this.showRegister = showRegister;
    }

    public String getShowVisitor() {
        return showVisitor;
    }

    public void setShowVisitor(String showVisitor) {
        this.showVisitor = showVisitor;
    }

    public String getShowResrevation() {
        return showResrevation;
    }

    public void setShowResrevation(String showResrevation) {
        this.showResrevation = showResrevation;
    }

    public String getShowTransaction() {
        return showTransaction;
    }

    public void setShowTransaction(String showTransaction) {
        this.showTransaction = showTransaction;
    }

    // Isolates bit 0x10 of attrType and shifts it down to 0 or 1; a set bit hides the row's
    // operations. For example, attrType 17 gives 17 & 16 = 16, then 16 >> 4 = 1, so the result is
    // false. attrType 3 gives 0 and null skips the test, and both return true.
    public boolean showConvertor() {
        int initHep = 0;
        if (attrType != null) {
            initHep = (this.attrType & 0x10) >> 4;
        }
        if (initHep == 1) {
            return false;
        }
        return true;
    }
}
