/*
 * Declares a single abstract query for the video device count.
 */
package com.quanetia.zkbiosecurity.dashboard.service;

public interface Dashboard4VidService {
    /**
     * 视频设备数目
     *
     * @return
     */
    long getDeviceCount();
}
