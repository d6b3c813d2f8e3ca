/*
 * Declares data-center queries over meeting rooms, room applications and shared work booths. Each
 * query is narrowed by some mix of a date range, an area id, or room, booth or code lists. No
 * method here returns ZKResultMsg. Results come back as ToOtherItem, 4DataCenterItem or
 * ConferenceApplicationSelectParams4OtherService types.
 */
package com.quanetia.zkbiosecurity.api.service;

import com.quanetia.zkbiosecurity.api.param.ConferenceApplicationSelectParams4OtherService;
import com.quanetia.zkbiosecurity.api.vo.ConferenRoomToOtherItem;
import com.quanetia.zkbiosecurity.api.vo.OfficeSharedWorkBoothToOtherItem;
import com.quanetia.zkbiosecurity.api.vo.OfficeSharedWorkBoothUsage4DataCenterItem;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface OfficeConference4DataCenterService {

    Set<String> getAccDeviceList();

    /**
     * codes is a raw List, so its element type is not checked at compile time, unlike the
     * List<String> id lists taken elsewhere here.
     */
    List<ConferenceApplicationSelectParams4OtherService> getOfficeApplicationByCondition(Date requestStartTime, Date requestEndTime, List codes);

    /**
     * Takes only a start date and no end date, unlike the booth usage queries below, which take
     * both.
     */
    List<OfficeSharedWorkBoothUsage4DataCenterItem> getSharedWorkBoothUsageItemByCondition(Date requestStartTime, List codes);

    List<String> getSystemWorkOrderItemIdByCondition();

    List<ConferenRoomToOtherItem> getOfficeRoomItemsCount(String authArea);

    List<ConferenRoomToOtherItem> getOfficeRoomItems(String areaId);

    List<ConferenceApplicationSelectParams4OtherService> getConferenceApplicationParamsByTime(Date startDatetime, Date endDatetime);

    List<ConferenceApplicationSelectParams4OtherService> getConferenceApplicationParamsByCondition(Date startDatetime, Date endDatetime, List<String> roomIds);

    List<ConferenceApplicationSelectParams4OtherService> getUnusedOfficeByCondition(Date startDatetime, Date endDatetime);

    List<ConferenRoomToOtherItem> getOfficeRoomItemsByOfficeIdsNotIn(List<String> officeIdList);

    List<OfficeSharedWorkBoothToOtherItem> getOfficeSharedWorkBoothItems(String areaId);

    List<OfficeSharedWorkBoothUsage4DataCenterItem> getOfficeSharedUsageItem(Date startTime, Date endTime, List<String> boothIds);

    List<OfficeSharedWorkBoothUsage4DataCenterItem> getUsageShareBoothItemByBoothIdAndTime(Date startTime, Date endTime, List<String> boothIds);

    /**
     * Returns a list for one work order id, while getWorkBoothItemById returns a single item for
     * the same kind of key.
     */
    List<OfficeSharedWorkBoothToOtherItem> getOfficeSharedWorkBoothItemById(String workOrderID);

    ConferenRoomToOtherItem getOfficeRoomById(String id);

    OfficeSharedWorkBoothToOtherItem getWorkBoothItemById(String workOrderID);
}
