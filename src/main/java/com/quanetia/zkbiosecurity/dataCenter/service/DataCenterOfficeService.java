package com.quanetia.zkbiosecurity.dataCenter.service;

import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterOfficeConferenItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterOfficeWorkBoothItem;
import com.quanetia.zkbiosecurity.dataCenter.vo.DataCenterWorkOrderItem;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Office chart data comes back as raw inner maps, so callers cast the values they read.
 */
public interface DataCenterOfficeService {
    /**
     * Get data source of office charts
     *
     * @param areaId    area id
     * @param startTime start date
     * @param endTime   end date
     * @param apprType  approval type
     * @param appliType application type
     * @return map data
     */

    Map<String, Map> getOfficeChartData(String areaId, Date startTime, Date endTime, String apprType, String appliType);

    /**
     * Query conference applications according to criteria
     *
     * @param deviceIds device IDs
     * @param startTime start date
     * @param endTime   end date
     * @return list
     */
    List<DataCenterOfficeConferenItem> getOfficeApplicationByCondition(String deviceIds, Date startTime, Date endTime);


    /**
     * Query the number of conference rooms
     *
     * @param areaId area ID
     * @return list
     */
    List<DataCenterOfficeConferenItem> getOfficeRoomCount(String areaId);


    /**
     * Query shared work booth usage
     *
     * @param areaId area ID
     * @return list
     */
    List<DataCenterOfficeWorkBoothItem> getSharedWorkBoothUsageItems(String areaId);


    /**
     * Query shared work booths
     *
     * @param areaId    area ID
     * @return list
     */
    List<DataCenterOfficeWorkBoothItem> getOfficeSharedWorkBoothItems(String areaId);

    /**
     * Query conference application parameter items by time
     *
     * @param startTime start date
     * @param endTime   end date
     * @return list
     */
    List<DataCenterOfficeConferenItem> getConferenceApplicationParamsByTime(Date startTime, Date endTime);

    /**
     * Filters by time window only and takes no area, unlike the booth queries around it.
     */
    List<DataCenterOfficeConferenItem> getUnusedOfficeItems(Date startTime, Date endTime);   //Query to find unused office space

    /**
     * Priority is a boxed Integer, so null can be passed. The status stays a String.
     */
    List<DataCenterWorkOrderItem> getSystemWordOrderItems(String areaId, Date startTime, Date endTime, String workOrderStatus, Integer priority);    // Query system work order

    /**
     * One area and one time window. There is no status or priority filter here.
     */
    List<DataCenterOfficeWorkBoothItem> getUsedWorkBoothItems(String areaId, Date startTime, Date endTime);
}
