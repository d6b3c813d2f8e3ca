/*
 * Describes one auxiliary input point of an access-control device for pushing, extending
 * BasePushDataItem with its identifiers, number, name, timing, input settings and disable flag.
 * Values enter through setters that return this, so an item can be filled in one chain, and leave
 * through the same-named getters. Nothing is validated, converted or defaulted, so an unset field
 * reads as null.
 */
package com.quanetia.zkbiosecurity.acc.multi.vo;

import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;

/**
 * <p>
 * ACC辅助输入点
 * </p>
 */
public class AccAuxInPushDataItem extends BasePushDataItem {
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
     * 辅助延时
     */
    private String auxiliaryInDelay;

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

    /**
     * 输入方式
     */
    private String inputMode;

    /**
     * 感应电阻
     */
    private String supervisedResistor;

    /**
     * 是否禁用
     */
    private Boolean disable;

    /**
     * 输入类型
     */
    private String inputType;

    public String getId() {
        return id;
    }

    public String getAccDeviceId() {
        return accDeviceId;
    }

    /**
     * The point number is a boxed Short, so it is null until set and can hold only values from
     * -32768 to 32767.
     */
    public Short getAuxNo() {
        return auxNo;
    }

    /**
     * printerNumber is a String field separate from auxNo; setting one never changes the other.
     */
    public String getPrinterNumber() {
        return printerNumber;
    }

    /**
     * The delay is stored as text, not as a number, so parsing and units are left to the code that
     * reads it.
     */
    public String getAuxiliaryInDelay() {
        return auxiliaryInDelay;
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

    /**
     * accDeviceId and extDevId are independent String fields. Both can be set on the same item,
     * and neither is checked against the other.
     */
    public String getExtDevId() {
        return extDevId;
    }

    public String getInputMode() {
        return inputMode;
    }

    public String getSupervisedResistor() {
        return supervisedResistor;
    }

    /**
     * A boxed Boolean with three states: true, false, or null when never set. Unboxing a null
     * result in a condition throws NullPointerException.
     */
    public Boolean getDisable() {
        return disable;
    }

    public String getInputType() {
        return inputType;
    }

    /**
     * Returns this so calls chain. For example, setId(id).setAuxNo((short) 2).setDisable(false)
     * fills three fields on one item.
     */
    public AccAuxInPushDataItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccAuxInPushDataItem setAccDeviceId(String accDeviceId) {
        this.accDeviceId = accDeviceId;
        return this;
    }

    public AccAuxInPushDataItem setAuxNo(Short auxNo) {
        this.auxNo = auxNo;
        return this;
    }

    public AccAuxInPushDataItem setPrinterNumber(String printerNumber) {
        this.printerNumber = printerNumber;
        return this;
    }

    public AccAuxInPushDataItem setAuxiliaryInDelay(String auxiliaryInDelay) {
        this.auxiliaryInDelay = auxiliaryInDelay;
        return this;
    }

    public AccAuxInPushDataItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccAuxInPushDataItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public AccAuxInPushDataItem setAccTimeSegId(String accTimeSegId) {
        this.accTimeSegId = accTimeSegId;
        return this;
    }

    public AccAuxInPushDataItem setExtDevId(String extDevId) {
        this.extDevId = extDevId;
        return this;
    }

    public AccAuxInPushDataItem setInputMode(String inputMode) {
        this.inputMode = inputMode;
        return this;
    }

    public AccAuxInPushDataItem setSupervisedResistor(String supervisedResistor) {
        this.supervisedResistor = supervisedResistor;
        return this;
    }

    public AccAuxInPushDataItem setDisable(Boolean disable) {
        this.disable = disable;
        return this;
    }

    public AccAuxInPushDataItem setInputType(String inputType) {
        this.inputType = inputType;
        return this;
    }
}
