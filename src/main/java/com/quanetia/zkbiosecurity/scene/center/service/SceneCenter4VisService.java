/*
 * Contract for visitor dashboard data: a place list, today's visit count and visit list filtered
 * by place name, and day, week and month trip data by area ids.
 */
package com.quanetia.zkbiosecurity.scene.center.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4VisDayTripsItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4VisTodayVisitListItem;
import com.quanetia.zkbiosecurity.dashboard.vo.Dashboard4VisVisitCountItem;

import java.util.List;

public interface SceneCenter4VisService {

    /**
     * 园区列表下拉框
     */
    default List<SelectItem> getPlaceList() {
        // The three default methods return null unless an implementation overrides them, so
        // callers must handle null.
        return null;
    }

    default Dashboard4VisVisitCountItem getVisTodayVisitCount(String placeName) {
        return null;
    }

    default List<Dashboard4VisTodayVisitListItem> getVisTodayVisitList(String sessionId, String placeName) {
        return null;
    }
    /**
     * Abstract, so each implementation must supply the day, week and month trip queries.
     */
    List<Dashboard4VisDayTripsItem> getVisDayTripsData(String areaIds);

    List<Dashboard4VisDayTripsItem> getVisWeekTripsData(String areaIds);

    List<Dashboard4VisDayTripsItem> getVisMonthTripsData(String areaIds);

}
