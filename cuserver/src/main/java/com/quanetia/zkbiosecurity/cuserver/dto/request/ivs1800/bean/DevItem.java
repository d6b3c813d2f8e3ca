package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.bean;

/**
 * @Description: 设备信息
 */
public class DevItem {
    /**
     * 设备ID
     */
    private String devId;
    /**
     * 设备类型
     */
    private String devType;

    /**
     * 获取 获取devId属性值
     *
     * @return 返回 devId属性值
     */
    public String getDevId() {
        // Both fields have no default, and each getter returns null until its setter is called.
        return devId;
    }

    /**
     * 获取 获取devType属性值
     *
     * @return 返回 devType属性值
     */
    public String getDevType() {
        return devType;
    }

    /**
     * 设置 设置设备ID属性值
     *
     * @param devId 设置 设备ID属性值
     */
    public void setDevId(String devId) {
        this.devId = devId;
    }

    /**
     * 设置 设置设备类型属性值
     *
     * @param devType 设置 设备类型属性值
     */
    public void setDevType(String devType) {
        this.devType = devType;
    }
}
