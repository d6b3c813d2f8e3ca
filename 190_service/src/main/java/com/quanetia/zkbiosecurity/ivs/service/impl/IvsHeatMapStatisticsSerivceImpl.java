package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.service.IvsHeatMapStatisticsSerivce;
import com.quanetia.zkbiosecurity.ivs.vo.IvsHeatMapStatisticsRepItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsHeatMapStatisticsReqItem;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsHeatMapStatisticsSerivce. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsHeatMapStatisticsSerivceImpl implements IvsHeatMapStatisticsSerivce {

    @Override
    public ZKResultMsg getHwHeatMapStatisticsData(IvsHeatMapStatisticsReqItem item) {
        throw new UnsupportedOperationException("IvsHeatMapStatisticsSerivce.getHwHeatMapStatisticsData");
    }

    @Override
    public List<IvsHeatMapStatisticsRepItem> getItemListFromCache(String serverCode, String channelCode, String searchDate) {
        throw new UnsupportedOperationException("IvsHeatMapStatisticsSerivce.getItemListFromCache");
    }
}
