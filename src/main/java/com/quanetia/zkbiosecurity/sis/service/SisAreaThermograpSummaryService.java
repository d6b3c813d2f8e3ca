/*
 * Declares the service contract for per-area thermography summary items. The find, update and save
 * methods take and return the item, while updateItem reports its outcome as a Boolean.
 * getDeviceAreaId runs a caller-supplied SQL string and returns the raw rows as Object arrays.
 */
package com.quanetia.zkbiosecurity.sis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.sis.vo.SisAreaThermograpSummaryItem;

import java.util.List;

/**
 * Extends BaseService, so implementations carry the shared base operations as well as the summary
 * methods below.
 */
public interface SisAreaThermograpSummaryService extends BaseService {

    /**
     * 查询对象
     * @param areaThermograpSummary
     * @return
     */
    SisAreaThermograpSummaryItem findDaiSumByArea(SisAreaThermograpSummaryItem areaThermograpSummary);

    /**
     * 修改对象
     * @param areaThermograpSummary
     * @return
     */
    SisAreaThermograpSummaryItem updateDaiSumByArea(SisAreaThermograpSummaryItem areaThermograpSummary);

    /**
     * 存储对象
     * @param daiSumItem
     * @return
     */
    SisAreaThermograpSummaryItem saveItem(SisAreaThermograpSummaryItem daiSumItem);


    /**
     * 修改返回的告警人数对象
     * @param sisAreaThermograpSummaryItem
     */
    Boolean updateItem(SisAreaThermograpSummaryItem sisAreaThermograpSummaryItem);

    /**
     * 根据设备名称查询相关区域和设备的id跟name
     * @param sql
     */
    List<Object []> getDeviceAreaId(String sql);

}
