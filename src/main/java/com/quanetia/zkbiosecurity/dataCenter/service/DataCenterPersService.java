package com.quanetia.zkbiosecurity.dataCenter.service;

import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterPersonItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Every query takes the same five filters, so one set of caller arguments fits each method.
 */
public interface DataCenterPersService {

    /**
     * Inner maps are raw, so values read from them need a cast.
     */
    Map<String, Map> getPersChartData(String areaId, Date startTime, Date endTime,String deptId,String keyWord);	//Get data source of personnel charts

    List<DataCenterPersonItem> getDataCenterPerson(String areaId, Date startTime, Date endTime,String deptId,String keyWord); //Query personnel information based on conditions

    List<DataCenterPersonItem> getPersWithoutPhotos(String areaId, Date startTime, Date endTime,String deptId,String keyWord); //Query personnel without photos

    List<DataCenterPersonItem> getPersWithoutCards(String areaId, Date startTime, Date endTime,String deptId,String keyWord); //Query personnel without cards

    List<DataCenterPersonItem> unAuthorizedEmps(String areaId, Date startTime, Date endTime,String deptId,String keyWord); //Query unauthorized personnel

    List<DataCenterPersonItem> superusersList(String areaId, Date startTime, Date endTime,String deptId,String keyWord);  // Query superusers

    List<DataCenterPersonItem> getblacks(String areaId, Date startTime, Date endTime,String deptId,String keyWord);  // Query blacklisted personnel
}
