package com.quanetia.zkbiosecurity.scene.center.service.impl;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.scene.center.service.SceneIntellVisService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 智能访客大屏：园区、来访人数及行程由访客模块（SceneCenter4VisService）提供，访客模块加入前数据为空
 */
@Service
public class SceneIntellVisServiceImpl implements SceneIntellVisService {

    @Override
    public List<SelectItem> getPlaceList() {
        return new ArrayList<>();
    }

    @Override
    public ZKResultMsg getVisTodayVisitCount(String placeName) {
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg getVisTodayVisitList(String sessionId, String placeName) {
        return new ZKResultMsg(new ArrayList<>());
    }

    @Override
    public ZKResultMsg getVisRegistPointFlowData() {
        return new ZKResultMsg(new ArrayList<>());
    }

    @Override
    public ZKResultMsg getVisDayTripsData(String placeName) {
        return new ZKResultMsg(new ArrayList<>());
    }

    @Override
    public ZKResultMsg getVisWeekTripsData(String placeName) {
        return new ZKResultMsg(new ArrayList<>());
    }

    @Override
    public ZKResultMsg getVisMonthTripsData(String placeName) {
        return new ZKResultMsg(new ArrayList<>());
    }
}
