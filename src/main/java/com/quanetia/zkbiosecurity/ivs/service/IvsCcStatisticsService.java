/*
 * Declares statistics for a report page: a paged list built from one string parameter, pie-chart
 * options, a per-domain item list for caching, and device and channel drop-down sources.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCcStatisticsRepItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCcStatisticsReqItem;

import java.util.List;

/**
 * @className IvsCcStatisticsService
 */
public interface IvsCcStatisticsService {

    Pager getHwCcStatisticsRepItemList(String param);

    ZKResultMsg getCcStatisticsPieOpt(IvsCcStatisticsReqItem ccStatisticsReqItem);

    List<IvsCcStatisticsRepItem> getItemListToCache(String domainCode);

    /**
     * Narrows the channel choices by both domain code and device code.
     */
    List<SelectItem> getVidExtChannelSelectData(String domainCode, String deviceCode); //通道下拉

    List<SelectItem> getVidExtDeviceSelectData(String domainCode); //设备下拉
}
