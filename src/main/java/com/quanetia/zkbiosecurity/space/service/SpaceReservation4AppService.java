/*
 * Fetches app reservation details by business id and type; the default returns null unless an
 * implementation overrides it.
 */
package com.quanetia.zkbiosecurity.space.service;

import com.quanetia.zkbiosecurity.space.vo.SpaceReservation4AppItem;

/**
 * 其他模块调用此接口，实现获取空间预约app各类信息等
 */
public interface SpaceReservation4AppService {

    /**
     * 空间预约获取assistService详情(预约详情app)
     */
    default SpaceReservation4AppItem getDetailByIdAndType(String businessId, String businessType) {
        return null;
    }
}
