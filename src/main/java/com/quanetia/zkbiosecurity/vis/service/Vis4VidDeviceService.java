/*
 * Hooks called when a visitor's data arrives at or leaves video devices, each given the visitor
 * info object; both defaults do nothing unless an implementer overrides them.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.vo.VisVisitorIInfo;

public interface Vis4VidDeviceService {
    /**
     * @param visVisitorIInfo
     * @Description 访客数据到访到视频设备
     */
    default void registerVisitorInfo(VisVisitorIInfo visVisitorIInfo) {
    }

    /**
     * @param visVisitorIInfo
     * @Description 访客数据从视频设备离开
     */
    default void exitVisitorInfo(VisVisitorIInfo visVisitorIInfo) {
    }
}
