package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcVideoRtspItem;

/**
 * Resolves a device id to its RTSP details.
 */
public interface EsdcDeviceRtspService {
    /**
     * 获取设备的rtsp地址
     *
     * @param deviceId 设备ID
     * @return Video
     */
    EsdcVideoRtspItem getDeviceRtspById(String deviceId);
}
