/*
 * Declares visitor dashboard queries returning ZKResultMsg, apart from a place selector list:
 * today's visit count and list, registration-point flow, and day, week and month trips by area.
 */
package com.quanetia.zkbiosecurity.scene.center.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

public interface SceneIntellVisService {

    List<SelectItem> getPlaceList();

    ZKResultMsg getVisTodayVisitCount(String placeId);

    ZKResultMsg getVisTodayVisitList(String areaId, String visitorState);

    ZKResultMsg getVisRegistPointFlowData();

    ZKResultMsg getVisDayTripsData(String areaId);

    ZKResultMsg getVisWeekTripsData(String areaId);

    ZKResultMsg getVisMonthTripsData(String areaId);
}
