/*
 * Serializable API view of one auxiliary output point, carrying its id, name, owning device id and
 * output number. The static factory copies these four values from an AccAuxOutItem, and the
 * setters return this so fields can also be filled in one chained expression.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

import com.quanetia.zkbiosecurity.acc.vo.AccAuxOutItem;

import java.io.Serializable;

public class AccApiAuxOutItem implements Serializable {
    /**
     * 编号
     */
    private String id;

    /**
     * 名称
     */
    private String name;

    /**
     * 设备编号
     */
    private String deviceId;

    /**
     * 辅助输出点编号
     */
    private Short auxNo;

    /**
     * Returns null for null input rather than an empty item, so callers must null-check the result
     * before using it.
     */
    public static AccApiAuxOutItem createApiAuxOut(AccAuxOutItem accAuxOutItem) {
        AccApiAuxOutItem accApiAuxOutItem = null;
        if (accAuxOutItem != null) {
            accApiAuxOutItem = new AccApiAuxOutItem();
            accApiAuxOutItem.setId(accAuxOutItem.getId());
            // The source names this field devId; here it is exposed as deviceId, so API clients
            // never see the source name.
            accApiAuxOutItem.setDeviceId(accAuxOutItem.getDevId());
            accApiAuxOutItem.setName(accAuxOutItem.getName());
            accApiAuxOutItem.setAuxNo(accAuxOutItem.getAuxNo());
        }
        return accApiAuxOutItem;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Short getAuxNo() {
        return auxNo;
    }

    /**
     * Each setter returns the same instance, e.g. new AccApiAuxOutItem().setId(a).setAuxNo(b)
     * builds in one expression.
     */
    public AccApiAuxOutItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccApiAuxOutItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccApiAuxOutItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public AccApiAuxOutItem setAuxNo(Short auxNo) {
        this.auxNo = auxNo;
        return this;
    }
}
