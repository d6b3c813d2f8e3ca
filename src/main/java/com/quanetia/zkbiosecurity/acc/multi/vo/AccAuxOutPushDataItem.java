/*
 * Describes one auxiliary output point of an access-control device for pushing, extending
 * BasePushDataItem with eight String and Short fields. It matches the auxiliary input item without
 * the delay, input mode, resistor, disable and input type values. Setters return this for chaining
 * and store values as given, so unset fields read as null.
 */
package com.quanetia.zkbiosecurity.acc.multi.vo;

import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;

/**
 * <p>
 * ACC辅助输出点
 * </p>
 */
public class AccAuxOutPushDataItem extends BasePushDataItem {
    /**
     * 辅助点ID
     */
    private String id;

    /**
     * 设备ID
     */
    private String accDeviceId;

    /**
     * 辅助点号
     */
    private Short auxNo;

    /**
     * 设备编号
     */
    private String printerNumber;

    /**
     * 辅助名称
     */
    private String name;

    /**
     * 备注
     */
    private String remark;

    /**
     * 启用时间段ID
     */
    private String accTimeSegId;

    /**
     * 扩展设备ID
     */
    private String extDevId;

    public String getId() {
        return id;
    }

    public String getAccDeviceId() {
        return accDeviceId;
    }

    /**
     * Returns the boxed Short written by setAuxNo, or null if it was never set.
     */
    public Short getAuxNo() {
        return auxNo;
    }

    public String getPrinterNumber() {
        return printerNumber;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getAccTimeSegId() {
        return accTimeSegId;
    }

    public String getExtDevId() {
        return extDevId;
    }

    public AccAuxOutPushDataItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccAuxOutPushDataItem setAccDeviceId(String accDeviceId) {
        this.accDeviceId = accDeviceId;
        return this;
    }

    /**
     * The argument named printerNo is stored in auxNo, not in printerNumber; printerNumber is
     * written only by setPrinterNumber.
     */
    public AccAuxOutPushDataItem setAuxNo(Short printerNo) {
        this.auxNo = printerNo;
        return this;
    }

    public AccAuxOutPushDataItem setPrinterNumber(String printerNumber) {
        this.printerNumber = printerNumber;
        return this;
    }

    public AccAuxOutPushDataItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccAuxOutPushDataItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AccAuxOutPushDataItem setAccTimeSegId(String accTimeSegId) {
        this.accTimeSegId = accTimeSegId;
        return this;
    }

    public AccAuxOutPushDataItem setExtDevId(String extDevId) {
        this.extDevId = extDevId;
        return this;
    }
}
