/*
 * Describes one row of a terminal-attribute listing built from BA_TERMINAL_ATTR (alias t),
 * left-joined to BA_TERMINAL (alias a) on TERMINAL_ID, for a grid that adds a single-choice
 * column. Each @Column ties a field to a t. attribute column or an a. terminal column of that
 * join, and @GridColumn gives its label, width and position. The sortNo values run from 0 for ra
 * to 6 for unit, and writeable has none. Fields are plain state, and the setters return this so
 * calls chain.
 */
package com.quanetia.zkbiosecurity.ba.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 点位属性--单选
 */
@From(after = "BA_TERMINAL_ATTR t LEFT JOIN BA_TERMINAL a ON t.TERMINAL_ID = a.ID")
@GridConfig(operate = true, idField = "id", winHeight = 260, winWidth = 370)
public class BaTerminalAttributeRadioItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", sortNo = 1)
    private String id;

    /**
     * Left side of the join condition to BA_TERMINAL; it has no grid column.
     */
    @Column(name = "t.TERMINAL_ID")
    private String terminalId;

    @Column(name = "t.NAME")
    @GridColumn(label = "ba_terminalAttribute_name", width = "120", editPermission="ba:pointAttribute:edit", sortNo = 2)
    private String name;

    /**
     * Read from the joined terminal row, so under the LEFT JOIN it is null when TERMINAL_ID
     * matches no BA_TERMINAL row; terminalCode below behaves the same way.
     */
    @Column(name = "a.NAME")
    @GridColumn(label = "ba_terminal_name", width = "140", sortNo = 4)
    private String baTerminalName;

    @Column(name = "t.ATTRIBUTE_CODE")
    @GridColumn(label = "ba_terminalAttribute_code", width = "120", sortNo = 3)
    private String attributeCode;

    @Column(name = "a.TERMINAL_CODE")
    private String terminalCode;

    @Column(name = "t.DATA_TYPE")
    @GridColumn(label = "ba_terminalAttribute_dataType", sortNo = 5)
    private String dataType;

    /**
     * A boxed Boolean, so it can hold null when the column is null; it is rendered through
     * convertToIcon in a custom-type column and has no sortNo.
     */
    @Column(name = "t.WRITEABLE")
    @GridColumn(label = "ba_terminalAttribute_writable", convert = "convertToIcon", columnType="custom")
    private Boolean writeable;

    @Column(name = "t.UNIT")
    @GridColumn(label = "ba_terminalAttribute_unit", width = "*", sortNo = 6)
    private String unit;

    @GridColumn(columnType = "ra", width = "40", sort = "na", sortNo = 0, align = "center")
    private String ra;

    public BaTerminalAttributeRadioItem() {
    }

    public String getId() {
        return id;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getName() {
        return name;
    }

    public String getBaTerminalName() {
        return baTerminalName;
    }

    public String getAttributeCode() {
        return attributeCode;
    }

    public String getTerminalCode() {
        return terminalCode;
    }

    public String getDataType() {
        return dataType;
    }

    public Boolean getWriteable() {
        return writeable;
    }

    public String getUnit() {
        return unit;
    }

    public String getRa() {
        return ra;
    }

    /**
     * Each setter returns this, so a row can be built in one chained expression.
     */
    public BaTerminalAttributeRadioItem setId(String id) {
        this.id = id;
        return this;
    }

    public BaTerminalAttributeRadioItem setTerminalId(String terminalId) {
        this.terminalId = terminalId;
        return this;
    }

    public BaTerminalAttributeRadioItem setName(String name) {
        this.name = name;
        return this;
    }

    public BaTerminalAttributeRadioItem setBaTerminalName(String baTerminalName) {
        this.baTerminalName = baTerminalName;
        return this;
    }

    public BaTerminalAttributeRadioItem setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
        return this;
    }

    public BaTerminalAttributeRadioItem setTerminalCode(String terminalCode) {
        this.terminalCode = terminalCode;
        return this;
    }

    public BaTerminalAttributeRadioItem setDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    public BaTerminalAttributeRadioItem setWriteable(Boolean writeable) {
        this.writeable = writeable;
        return this;
    }

    public BaTerminalAttributeRadioItem setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public BaTerminalAttributeRadioItem setRa(String ra) {
        this.ra = ra;
        return this;
    }
}
