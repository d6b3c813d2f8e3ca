package com.quanetia.zkbiosecurity.vis.service;

/**
 * Contract for removing visitor and access-control data linked to the one record whose key is
 * passed.
 */
public interface Vis4InsDeviceService {
    /**
     * 删除访客与门禁的数据
     *
     * @param deviceId 后台app指定的两个设备关联对象主键
     */
    void deleteEnterPlace(String deviceId);
}
