/*
 * Declares heat map statistics lookups: one query by request item returning a result message, and
 * one list read from cache.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsHeatMapStatisticsRepItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsHeatMapStatisticsReqItem;

import java.util.List;

/**
 * 热力图统计Service
 */
public interface IvsHeatMapStatisticsSerivce {

    /**
     * hw获取热力图报表
     */
    ZKResultMsg getHwHeatMapStatisticsData(IvsHeatMapStatisticsReqItem item);

    /**
     * Keys the cache lookup on server code, channel code and search date, all passed as strings.
     */
    List<IvsHeatMapStatisticsRepItem> getItemListFromCache(String serverCode, String channelCode, String searchDate);
}
