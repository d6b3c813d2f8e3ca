package com.quanetia.zkbiosecurity.dataCenter.service;

import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterAreaStatsItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterTop5MailingSubjectsItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface DataCenterSystemService {

    Map<String, Map> getSystemChartData(String areaId, Date startTime, Date endTime,String deptId,String keyWord);   //Get system chart data source

    List<DataCenterAreaStatsItem> getSystemChartAreaStatsData(String areaId);    //Query area statistics

    /**
     * Only a time window is passed. The top-five size comes from the name and is not a parameter.
     */
    List<DataCenterTop5MailingSubjectsItem> getSystemTop5MailingSubjectsData(Date startTime, Date endTime);    //Query the data of the top 5 mailing subjects
}
