package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.service.IvsCcStatisticsService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCcStatisticsRepItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsCcStatisticsReqItem;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsCcStatisticsService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsCcStatisticsServiceImpl implements IvsCcStatisticsService {

    @Override
    public Pager getHwCcStatisticsRepItemList(String param) {
        throw new UnsupportedOperationException("IvsCcStatisticsService.getHwCcStatisticsRepItemList");
    }

    @Override
    public ZKResultMsg getCcStatisticsPieOpt(IvsCcStatisticsReqItem ccStatisticsReqItem) {
        throw new UnsupportedOperationException("IvsCcStatisticsService.getCcStatisticsPieOpt");
    }

    @Override
    public List<IvsCcStatisticsRepItem> getItemListToCache(String domainCode) {
        throw new UnsupportedOperationException("IvsCcStatisticsService.getItemListToCache");
    }

    @Override
    public List<SelectItem> getVidExtChannelSelectData(String domainCode, String deviceCode) {
        throw new UnsupportedOperationException("IvsCcStatisticsService.getVidExtChannelSelectData");
    }

    @Override
    public List<SelectItem> getVidExtDeviceSelectData(String domainCode) {
        throw new UnsupportedOperationException("IvsCcStatisticsService.getVidExtDeviceSelectData");
    }
}
