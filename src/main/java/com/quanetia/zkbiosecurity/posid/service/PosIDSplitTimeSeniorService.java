package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
 * Contract for split-time meal amounts.
 */
public interface PosIDSplitTimeSeniorService extends BaseService {
    /**
     * 根据tcn码和当前时间查找设备下消费钱数
     * @param deviceId tcn码
     * @param mealType 区分中/晚餐 1 中餐 2-晚餐
     * @param periodTime 时间段
     * @return 钱数
     */
    Integer getSplitMealSectionMoney(String deviceId, Integer mealType, String periodTime);
}
