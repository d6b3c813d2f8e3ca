/*
 * Describes one row of the car-type list, read from PARK_CAR_TYPE alone and ordered oldest first
 * by CREATE_TIME. The grid maps type values 1 and 2 to fixed-car and temporary-car label keys. It
 * renders status and colorStatus through convertToIcon and shows plate color and color status only
 * when the language is zh_CN. Edit and delete are offered per row behind park:carType permissions,
 * and the delete action names delShowConvertor, which reads initFlag. checked and
 * temporaryChargeFlg have no @Column and are handled here only through accessors and toString.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 车辆类型表
 *
 */
@From(after = "PARK_CAR_TYPE t ")
@OrderBy(after = "t.CREATE_TIME ASC")
@GridConfig(
        operate = true,
        idField = "id",
        winWidth = 400,
        winHeight = 360,
        operates = {
                @GridOperate(type = "edit", permission = "park:carType:edit", url = "parkCarType.do?edit", label = "common_op_edit"),
                @GridOperate(type = "del", permission = "park:carType:del", url = "parkCarType.do?del&names=(name)", label = "common_op_del", showConvertor = "delShowConvertor")
        }
)
public class ParkCarTypeItem extends BaseItem {

    // Fixed at 1; changing it stops earlier forms written with Java serialization from loading.
    private static final long serialVersionUID = 1L;
    /**
     * 主键ID
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0, show = true)
    private String id;

    /**
     * 车牌类型:固定车||临时车
     */
    @Column(name = "t.TYPE")
    @GridColumn(label = "park_carType", sortNo = 1, width = "150", format = "1=park_carType_type_fixedCar,2=park_carType_type_temporaryCar")
    private Short type;

    /**
     * 类别名称
     */
    @Column(name = "t.NAME")
    @GridColumn(label = "park_carType_name", sortNo = 2, width = "150", columnType = "edit", editPermission = "park:carType:edit", editUrl = "parkCarType.do?edit")
    private String name;

    /**
     * 类别编码
     */
    @Column(name = "t.CODE")
    private String code;

    /**
     * 状态
     */
    @Column(name = "t.STATUS")
    @GridColumn(label = "common_enable", columnType = "custom", convert = "convertToIcon", sortNo = 3)
    private Short status;

    /**
     * 车牌颜色
     */
    @Column(name = "t.PLATE_COLOR")
    @GridColumn(label = "park_carNumber_plateColor", columnType = "dic", key = "parkPlateColor", showExpression = "#language=='zh_CN'", sortNo = 4, width = "120")
    private String plateColor;

    /**
     * 颜色状态
     */
    @Column(name = "t.COLOR_STATUS")
    @GridColumn(label = "park_carType_colorStatus", columnType = "custom", convert = "convertToIcon", showExpression = "#language=='zh_CN'", sortNo = 5)
    private Short colorStatus;

    /**
     * 备注
     */
    @Column(name = "t.REMARK")
    @GridColumn(label = "common_remark", sortNo = 6, width = "150")
    private String remark;

    /**
     * 初始化标记false/true
     */
    @Column(name = "t.INIT_FLAG")
    private Boolean initFlag;

    /**
     * 是否授权查询
     */
    private Boolean checked;

    /**
     * 临时车的收费规则
     */
    private String temporaryChargeFlg;

    // The delete operation names this method as its showConvertor. A null initFlag returns true,
    // true returns false and false returns true, so only a row explicitly flagged as initial gets
    // false.
    public boolean delShowConvertor() {
        return initFlag == null ? true : !initFlag;
    }

    // Leaves every field null; BaseItem's no-argument constructor runs implicitly.
    public ParkCarTypeItem() {
    }

    // Passes the flag to BaseItem and sets no field here.
    public ParkCarTypeItem(Boolean equals) {
        super(equals);
    }

    // Passes true to BaseItem, then sets only the id.
    public ParkCarTypeItem(String id) {
        super(true);
        this.id = id;
    }

    // Parameter order is type, name, status, initFlag, code, with code last though it is assigned
    // third. type and status are both Short and name and code both String, so swapping either pair
    // still compiles. id and the remaining fields stay null, so an item built this way has no id.
    public ParkCarTypeItem(Short type, String name, Short status, Boolean initFlag, String code) {
        this.type = type;
        this.name = name;
        this.code = code;
        this.status = status;
        this.initFlag = initFlag;
    }

    public String getId() {
        return id;
    }

    public Short getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public Short getStatus() {
        return status;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public Short getColorStatus() {
        return colorStatus;
    }

    public String getRemark() {
        return remark;
    }

    // Returns the Boolean as stored, so callers must expect null as well as true and false;
    // delShowConvertor treats null like false.
    public Boolean getInitFlag() {
        return initFlag;
    }

    public Boolean getChecked() {
        return checked;
    }

    public String getTemporaryChargeFlg() {
        return temporaryChargeFlg;
    }

    // Setters assign their field and return this for chaining.
    public ParkCarTypeItem setId(String id) {
        this.id = id;
        return this;
    }

    public ParkCarTypeItem setType(Short type) {
        this.type = type;
        return this;
    }

    public ParkCarTypeItem setName(String name) {
        this.name = name;
        return this;
    }

    public ParkCarTypeItem setCode(String code) {
        this.code = code;
        return this;
    }

    public ParkCarTypeItem setStatus(Short status) {
        this.status = status;
        return this;
    }

    public ParkCarTypeItem setPlateColor(String plateColor) {
        this.plateColor = plateColor;
        return this;
    }

    public ParkCarTypeItem setColorStatus(Short colorStatus) {
        this.colorStatus = colorStatus;
        return this;
    }

    public ParkCarTypeItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    // Changing initFlag changes what delShowConvertor returns: setting true makes it return false,
    // and false or null makes it return true.
    public ParkCarTypeItem setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
        return this;
    }

    public ParkCarTypeItem setChecked(Boolean checked) {
        this.checked = checked;
        return this;
    }

    public ParkCarTypeItem setTemporaryChargeFlg(String temporaryChargeFlg) {
        this.temporaryChargeFlg = temporaryChargeFlg;
        return this;
    }

    @Override
    public String toString() {
        // Prints every field declared here through the getters in declaration order; null fields
        // print as null.
        return "ParkCarTypeItem(id=" + this.getId() + ", type=" + this.getType() + ", name=" + this.getName() + ", code=" + this.getCode() + ", status=" + this.getStatus() + ", plateColor=" + this.getPlateColor() + ", colorStatus=" + this.getColorStatus() + ", remark=" + this.getRemark() + ", initFlag=" + this.getInitFlag() + ", checked=" + this.getChecked() + ", temporaryChargeFlg=" + this.getTemporaryChargeFlg() + ")";
    }
}
