package com.quanetia.zkbiosecurity.dataCenter.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Date;
import java.util.Map;

/**
 * defaultSize is a primitive int, so it is never null, though zero can be passed.
 */
public interface FunctionChartAlarmService {

    Map<String, Map> getAlarmChartData(String areaList, Date startTime, Date endTime, String eventType,String manualConfirm,int defaultSize); //Get warning chart data source

    ZKResultMsg getAccDeviceAlarm(String areaList, Date startTime, Date endTime, int defaultSize);  //Query the warning details according to the date

    ZKResultMsg getIvsDeviceAlarm(String areaList, Date startTime, Date endTime, int defaultSize);  //Query the warning details according to the date

    /**
     * The record is looked up by recordId, and lieLayer is passed as a String beside it.
     */
    ZKResultMsg getAlarmDetail(String recordId,String lieLayer); //Query alarm details

    /**
     * Takes no defaultSize, unlike the other alarm list queries here.
     */
    ZKResultMsg getIvsAlarmByEventType(String deviceIds, String plateNumber, Date startTime, Date endTime); //Query warning details by event type

    /**
     * The route hands on its area id, event type and page (as evtTypes, levels and defaultSize).
     */
    ZKResultMsg getIvsAlarmByAreaId(String evtTypes, String levels, Date startTime, Date endTime, int defaultSize); //Query warning details by area

    ZKResultMsg getFaceLibraryPersonByGroupId(String areaId, int defaultSize);  //Query face library personnel by group

    ZKResultMsg getVehicleLibraryPersonByGroupId(String areaId, int defaultSize); //Query vehicle library personnel by group

    ZKResultMsg getFaceAlarmByVcmId(String areaId, Date startTime, Date endTime, String keyword, int defaultSize);  //Query face alarm details

    ZKResultMsg getVehicleAlarmByVcmId(String areaId, Date startTime, Date endTime, String keyword, int defaultSize);   //Query vehicle alarm details
}
