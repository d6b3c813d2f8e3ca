package com.quanetia.zkbiosecurity.dataCenter.service;

import java.util.Date;
import java.util.Map;

/**
 * historyOrRealTime picks the mode as a String.
 */
public interface DataCenterVidService {

    /**
     * Get data source of video charts
     */
    Map<String, Map> getVidChartData(String areaIds, Date  startTime, Date endTime, String personId,String historyOrRealTime);
}
