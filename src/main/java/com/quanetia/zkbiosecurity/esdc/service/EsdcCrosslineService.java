/*
 * Computes area headcounts from crossline data, either for one area or for all areas with
 * monitoring on, and clears those counts globally or for one area.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineCalculationItem;

import java.util.List;

public interface EsdcCrosslineService {
    /**
     * 清空区域人数
     */
    void clearHeadcountNumber();

    /**
     * 根据areaId实时计算区域人数
     * @param areaId: areaId
     * @return: com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineCalculationItem
     */
    EsdcCrosslineCalculationItem calculateByAreaId(String areaId);
    /**
     * 获取所有开启区域监控的区域实时计算人数
     * @return
     */
    List<EsdcCrosslineCalculationItem> calculate();

    /**
     * Clears one area by id and returns a boolean result, unlike clearHeadcountNumber, which takes
     * no area and returns nothing.
     */
    boolean clearCrosslineImme(String areaId);
}
