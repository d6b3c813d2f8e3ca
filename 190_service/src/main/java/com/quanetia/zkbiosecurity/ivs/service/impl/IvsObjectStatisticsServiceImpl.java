package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.service.IvsObjectStatisticsService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsObjectStatisticsExportItem;
import com.quanetia.zkbiosecurity.ivs.vo.IvsObjectStatisticsReqItem;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Intelligent video: IvsObjectStatisticsService. The calls that are not written yet answer that they are not supported.
 */
@Service
public class IvsObjectStatisticsServiceImpl implements IvsObjectStatisticsService {

    @Override
    public ZKResultMsg getObjectStatisticsReportData(IvsObjectStatisticsReqItem item) {
        throw new UnsupportedOperationException("IvsObjectStatisticsService.getObjectStatisticsReportData");
    }

    @Override
    public List<IvsObjectStatisticsExportItem> getExportData() {
        throw new UnsupportedOperationException("IvsObjectStatisticsService.getExportData");
    }
}
