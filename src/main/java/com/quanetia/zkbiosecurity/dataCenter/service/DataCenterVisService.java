package com.quanetia.zkbiosecurity.dataCenter.service;

import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterVisReservationItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterVisTransactionItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface DataCenterVisService {

    Map<String, Map> getVisChartData(String areaId, Date startTime, Date endTime,String hostName,String publicPerson); //Get data source of visitor charts

    /**
     * Filters by date only, with no area.
     */
    List<DataCenterVisReservationItem> getVisReservationInfoByDate(Date startTime, Date endTime);    //Query the reservation information items of the visitor based on the date

    /**
     * The area id comes after the dates here, while the chart method takes it first.
     */
    List<DataCenterVisTransactionItem> getVisTransaction(Date startTime, Date endTime, String areaId); //Query the transaction records of the visitor according to the date
}
