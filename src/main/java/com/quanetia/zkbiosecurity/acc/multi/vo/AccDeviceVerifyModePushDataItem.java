/*
 * Describes one verification mode of a device for pushing, extending BasePushDataItem with an id,
 * the owning device id, a mode number and a name. Setters return this for chaining and store
 * values unchecked, so unset fields read as null.
 */
package com.quanetia.zkbiosecurity.acc.multi.vo;

import com.quanetia.zkbiosecurity.base.vo.BasePushDataItem;

/**
 * <p>
 * 设备认证方式
 * </p>
 */
public class AccDeviceVerifyModePushDataItem extends BasePushDataItem {
    /**
     * id
     */
    private String id;

    /**
     * 设备ID
     */
    private String accDeviceId;

    /**
     * 认证方式编号
     */
    private Short verifyNo;

    /**
     * 认证方式名称
     */
    private String name;

    public String getId() {
        return id;
    }

    public String getAccDeviceId() {
        return accDeviceId;
    }

    /**
     * verifyNo is a boxed Short, so it is null until set; unboxing it in that state throws
     * NullPointerException.
     */
    public Short getVerifyNo() {
        return verifyNo;
    }

    public String getName() {
        return name;
    }

    public AccDeviceVerifyModePushDataItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccDeviceVerifyModePushDataItem setAccDeviceId(String accDeviceId) {
        this.accDeviceId = accDeviceId;
        return this;
    }

    public AccDeviceVerifyModePushDataItem setVerifyNo(Short verifyNo) {
        this.verifyNo = verifyNo;
        return this;
    }

    public AccDeviceVerifyModePushDataItem setName(String name) {
        this.name = name;
        return this;
    }
}
