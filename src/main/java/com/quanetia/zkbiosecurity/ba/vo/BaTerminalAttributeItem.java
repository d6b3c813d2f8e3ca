/*
 * Describes one attribute of a terminal point, read from BA_TERMINAL_ATTR aliased t and sorted by
 * attribute code. Left joins add its terminal (a), that terminal's authorisation area (ar) and its
 * subsystem (bs). Some columns are bound by several fields with different operators, so one item
 * serves both as a row and as a query filter: t.ID takes equality, in and not in, and bs.ID takes
 * equality and in. The current value and operations columns have no database column and name
 * converter methods instead.
 */
package com.quanetia.zkbiosecurity.ba.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * <p> 点属性model
 * </p>
 */
@From(after = "BA_TERMINAL_ATTR t " +
        "LEFT JOIN BA_TERMINAL a ON t.TERMINAL_ID = a.ID " +
        "LEFT JOIN AUTH_AREA ar ON a.AUTH_AREA_ID = ar.ID " +
        "LEFT JOIN BA_SUBSYSTEM bs on a.SUBSYSTEM_ID = bs.ID")
@OrderBy(after = "t.ATTRIBUTE_CODE ASC")
@GridConfig(operate = true, idField = "id", winHeight = 260, winWidth = 370)
public class BaTerminalAttributeItem extends BaseItem {
    /**
     * 主键
     */
    @GridColumn(checkbox = true, width = "40", sort = "na")
    @Column(name = "t.ID")
    private String id;

    /**
     * 搜索用主键
     */
    @Column(name = "t.ID", equalTag = "in")
    private String inId;

    /**
     * Excludes the given IDs from t.ID through not in, the opposite of inId.
     */
    @Column(name = "t.ID", equalTag = "not in")
    private String notInId;

    /**
     * ID of the terminal that owns the attribute; the terminal table a is joined on this column.
     */
    @Column(name = "t.TERMINAL_ID")
    private String terminalId;

    /**
     * 终端名称
     */
    @GridColumn(label = "ba_terminal_name", width = "250", sortNo = 2)
    @Column(name = "a.NAME")
    private String baTerminalName;

    /**
     * 终端代码
     */
    @Column(name = "a.TERMINAL_CODE")
    private String terminalCode;

    /**
     * 权限域名称
     */
    @GridColumn(label = "base_area_name", sortNo = 3)
    @Column(name = "ar.NAME")
    private String areaName;

    /**
     * Free-form condition: the value replaces %s inside IN (...) on the terminal's area ID, with
     * formatType set to quote. Unlike areaId, it can filter on several areas at once.
     */
    @Condition(value = "a.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    /**
     * 点属性名称
     */
    @GridColumn(label = "ba_terminalAttribute_name", width = "200",
            columnType = "edit", editPermission = "ba:pointAttribute:edit",
            editUrl = "baTerminalAttribute.do?edit&baTerminalName=(baTerminalName)"
            , sortNo = 0)
    @Column(name = "t.NAME")
    private String name;

    /**
     * 代码
     */
    @GridColumn(label = "ba_terminalAttribute_code", width = "200", sortNo = 1)
    @Column(name = "t.ATTRIBUTE_CODE")
    private String attributeCode;

    /**
     * 数据类型
     */
    @GridColumn(label = "ba_terminalAttribute_dataType", width = "100",
            format = "STRING=ba_terminalAttribute_variableType_string,BOOLEAN=ba_terminalAttribute_variableType_boolean,LONG=ba_terminalAttribute_variableType_long,DOUBLE=ba_terminalAttribute_variableType_double", sortNo = 4)
    @Column(name = "t.DATA_TYPE")
    private String dataType;

    /**
     * 可写
     */
    @GridColumn(label = "ba_terminalAttribute_writable", convert = "convertToIcon", columnType = "custom", sortNo = 5)
    @Column(name = "t.WRITEABLE")
    private Boolean writeable;

    /**
     * 单位
     */
    @Column(name = "t.UNIT")
    private String unit;

    /*
     * 定制
     * 当前值
     */
    @GridColumn(label = "ba_terminalAttribute_currentValue", convert = "convertToEditContent", columnType = "custom", width = "150", sortNo = 6)
    private String currentValue;

    /**
     * The owning terminal's single area ID, matched by equality; areaIdIn covers several areas.
     */
    @Column(name = "a.AUTH_AREA_ID")
    private String areaId;

    /**
     * Gateway of the owning terminal, taken from the terminal row itself because no gateway table
     * is joined.
     */
    @Column(name = "a.GATEWAY_ID")
    private String gatewayId;

    /**
     * Mapped to t.MYFUNCTION, with no grid column.
     */
    @Column(name = "t.MYFUNCTION")
    private String myFunction;

    /**
     * 相关操作
     */
    @GridColumn(label = "common_relatedOp", convert = "convertToSetValue", columnType = "custom", width = "*", sortNo = 7)
    private String operations;

    /**
     * Subsystem ID from the joined BA_SUBSYSTEM row, matched by equality; subsystemIdIn binds the
     * same column with in.
     */
    @Column(name = "bs.ID")
    private String subsystemId;

    @Column(name = "bs.ID", equalTag = "in")
    private String subsystemIdIn;

    /**
     * filterAreaId, type and selectId carry no mapping annotation, so the query neither selects
     * nor filters on them; they change only through their accessors.
     */
    private String filterAreaId;

    /**
     * 类型
     */
    private String type;

    /**
     * Has no annotation, like filterAreaId and type above.
     */
    private String selectId;

    public String getId() {
        return id;
    }

    public String getInId() {
        return inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getBaTerminalName() {
        return baTerminalName;
    }

    public String getTerminalCode() {
        return terminalCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getName() {
        return name;
    }

    public String getAttributeCode() {
        return attributeCode;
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

    public String getCurrentValue() {
        return currentValue;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getMyFunction() {
        return myFunction;
    }

    public String getOperations() {
        return operations;
    }

    public String getSubsystemId() {
        return subsystemId;
    }

    public String getSubsystemIdIn() {
        return subsystemIdIn;
    }

    public String getFilterAreaId() {
        return filterAreaId;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    /**
     * Setters return this, so a filter can be built in one chain, for example new
     * BaTerminalAttributeItem().setTerminalId(t).setNotInId(ids).
     */
    public BaTerminalAttributeItem setId(String id) {
        this.id = id;
        return this;
    }

    public BaTerminalAttributeItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public BaTerminalAttributeItem setNotInId(String notInId) {
        this.notInId = notInId;
        return this;
    }

    public BaTerminalAttributeItem setTerminalId(String terminalId) {
        this.terminalId = terminalId;
        return this;
    }

    public BaTerminalAttributeItem setBaTerminalName(String baTerminalName) {
        this.baTerminalName = baTerminalName;
        return this;
    }

    public BaTerminalAttributeItem setTerminalCode(String terminalCode) {
        this.terminalCode = terminalCode;
        return this;
    }

    public BaTerminalAttributeItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public BaTerminalAttributeItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public BaTerminalAttributeItem setName(String name) {
        this.name = name;
        return this;
    }

    public BaTerminalAttributeItem setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
        return this;
    }

    public BaTerminalAttributeItem setDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    /**
     * The grid passes writeable through the convertToIcon converter in a custom column instead of
     * printing the Boolean.
     */
    public BaTerminalAttributeItem setWriteable(Boolean writeable) {
        this.writeable = writeable;
        return this;
    }

    public BaTerminalAttributeItem setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public BaTerminalAttributeItem setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
        return this;
    }

    public BaTerminalAttributeItem setAreaId(String areaId) {
        this.areaId = areaId;
        return this;
    }

    public BaTerminalAttributeItem setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
        return this;
    }

    public BaTerminalAttributeItem setMyFunction(String myFunction) {
        this.myFunction = myFunction;
        return this;
    }

    /**
     * operations only feeds the related-operations grid column through convertToSetValue, because
     * no query column loads it.
     */
    public BaTerminalAttributeItem setOperations(String operations) {
        this.operations = operations;
        return this;
    }

    public BaTerminalAttributeItem setSubsystemId(String subsystemId) {
        this.subsystemId = subsystemId;
        return this;
    }

    public BaTerminalAttributeItem setSubsystemIdIn(String subsystemIdIn) {
        this.subsystemIdIn = subsystemIdIn;
        return this;
    }

    public BaTerminalAttributeItem setFilterAreaId(String filterAreaId) {
        this.filterAreaId = filterAreaId;
        return this;
    }

    public BaTerminalAttributeItem setType(String type) {
        this.type = type;
        return this;
    }

    public BaTerminalAttributeItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }
}
