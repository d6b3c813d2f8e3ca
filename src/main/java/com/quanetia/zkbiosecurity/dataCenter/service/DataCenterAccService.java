package com.quanetia.zkbiosecurity.dataCenter.service;

import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterAccDeviceItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterAccTransactionItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterPersonItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Door and device queries for the data center. Areas and devices arrive as one String each, so the
 * separator is agreed between caller and implementation. Chart data comes back as raw inner maps,
 * so callers cast the values.
 */
public interface DataCenterAccService {


    /**
     * Get door chart data source
     *
     * @param areaList      area id
     * @param startTime     start date
     * @param endTime       end date
     * @param doorStatus    door status
     * @param doorEventType door event type
     * @return map data
     */
    Map<String, Map> getAccChartData(String areaList,
                                     Date startTime,
                                     Date endTime,
                                     String doorStatus,
                                     String doorEventType);

    /**
     * Query all device information according to the current user
     *
     * @param areaId area Id
     * @return list
     */
    List<DataCenterAccDeviceItem> getDevInfoByCurrentUser(String areaId);

    /**
     * Get details according to the conditions: devices, start time, end time, door event type
     *
     * @param deviceList Device list
     * @param startTime  start date
     * @param endTime    end date
     * @param doorEventType  Event type
     * @return list
     */
    List<DataCenterAccTransactionItem> getTransByCondition(String deviceList,
                                                           Date startTime,
                                                           Date endTime,
                                                           String doorEventType);

    /**
     * Query transactions of canceled alarms
     *
     * @param deviceList Device ID
     * @param startTime  start date
     * @param endTime    end date
     * @param cancelTime cancel Time
     * @return list
     */
    List<DataCenterAccTransactionItem> getTransOfAlarmCanceled(String deviceList,
                                                               Date startTime,
                                                               Date endTime,
                                                               String cancelTime);


    /**
     * Query device information without access level
     *
     * @param deviceStatus Device status
     * @return list
     */
    List<DataCenterAccDeviceItem> getDevInfoNoLevel(String deviceStatus);

    /**
     * Query devices used in other modules
     * @param sort String
     * @return list
     */
    List<DataCenterAccDeviceItem> getDevInfoUseInOtherModule(String sort);


    /**
     * Query device information with access level
     *
     * @param areaId area Id
     * @param devIds device IDs
     * @return list
     */
    List<DataCenterAccDeviceItem> getDevInfoHasLevel(String areaId,String devIds);


    /**
     * Takes no area, time or status filter, so callers cannot narrow this result.
     */
    List<DataCenterPersonItem> getOverduePerson();

}
