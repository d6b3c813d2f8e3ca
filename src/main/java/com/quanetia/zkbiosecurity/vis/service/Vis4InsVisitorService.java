package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.vo.Vis4InsVisitorItem;

import java.util.List;

/**
 * Only the push is abstract; both delete hooks default to doing nothing, so an implementer that
 * skips them leaves remote data in place.
 */
public interface Vis4InsVisitorService {
    /**
     * 自定义通行业务 访客推送
     * 此接口需要实现将访客照片等到访信息推送至其他系统
     *
     * @param visitorItems 访客到访信息集合
     */
    void pushInsVisitorInfo(List<Vis4InsVisitorItem> visitorItems);

    /**
     * 自定义通行业务 一键删除访客信息
     * 此接口需要实现将访客照片等到访信息从其他系统删除
     *
     * @param devSn 设备序列号
     */
    default void clearVisitorInfo(String devSn) {
    }

    /**
     * 自定义通行业务 删除访客信息
     * 此接口需要实现将访客照片等到访信息从其他系统删除
     *
     * @param devSn      设备序列号
     * @param visitorPin 访客pin
     */
    default void delVisitorInfo(String devSn, String visitorPin) {
    }
}
