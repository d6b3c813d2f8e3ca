/*
 * Serves visitor dashboard data by delegating to an optional visitor-module service and falling
 * back to empty results when that bean is absent. Each method wraps the delegate's result in a
 * ZKResultMsg, except getPlaceList, which returns the list directly.
 */
package com.quanetia.zkbiosecurity.scene.center.service.impl;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.scene.center.service.SceneCenter4VisService;
import com.quanetia.zkbiosecurity.scene.center.service.SceneIntellVisService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 智能访客大屏：园区、来访人数及行程由访客模块（SceneCenter4VisService）提供，访客模块不在时数据为空
 */
@Service
public class SceneIntellVisServiceImpl implements SceneIntellVisService {

    /**
     * required = false lets the application start without the visitor module; the field then stays
     * null, and every method checks it before calling.
     */
    @Autowired(required = false)
    private SceneCenter4VisService sceneCenter4VisService;

    @Override
    public List<SelectItem> getPlaceList() {
        return sceneCenter4VisService == null ? new ArrayList<>() : sceneCenter4VisService.getPlaceList();
    }

    @Override
    public ZKResultMsg getVisTodayVisitCount(String placeName) {
        // Without the module this message carries no data at all, unlike the other methods, which
        // wrap an empty list.
        return sceneCenter4VisService == null ? new ZKResultMsg() : new ZKResultMsg(sceneCenter4VisService.getVisTodayVisitCount(placeName));
    }

    @Override
    public ZKResultMsg getVisTodayVisitList(String sessionId, String placeName) {
        return new ZKResultMsg(sceneCenter4VisService == null ? new ArrayList<>() : sceneCenter4VisService.getVisTodayVisitList(sessionId, placeName));
    }

    @Override
    public ZKResultMsg getVisRegistPointFlowData() {
        // Always returns an empty list and makes no delegate call.
        return new ZKResultMsg(new ArrayList<>());
    }

    @Override
    public ZKResultMsg getVisDayTripsData(String placeName) {
        return new ZKResultMsg(sceneCenter4VisService == null ? new ArrayList<>() : sceneCenter4VisService.getVisDayTripsData(placeName));
    }

    @Override
    public ZKResultMsg getVisWeekTripsData(String placeName) {
        return new ZKResultMsg(sceneCenter4VisService == null ? new ArrayList<>() : sceneCenter4VisService.getVisWeekTripsData(placeName));
    }

    @Override
    public ZKResultMsg getVisMonthTripsData(String placeName) {
        return new ZKResultMsg(sceneCenter4VisService == null ? new ArrayList<>() : sceneCenter4VisService.getVisMonthTripsData(placeName));
    }
}
