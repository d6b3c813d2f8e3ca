/*
 * Dashboard chart data for the park module; each method returns a list of
 * Park4StatisticalChartItem. Every default returns null rather than an empty list, so chart
 * callers must null-check any method an implementation leaves alone.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.park.vo.Park4StatisticalChartItem;

import java.util.List;

/**
 * 车场模块统计图表
 */
public interface Park4StatisticalChartService {

    /**
     * 获取车辆管理总览
     */
    public default List<Park4StatisticalChartItem> getVehicleManageTotal(){
        return null;
    }

    /**
     * 获取设备总览
     */
    public default List<Park4StatisticalChartItem> getDeviceTotal(){
        return null;
    }

    /**
     * 获取当前在场记录停留时间
     */
    public default List<Park4StatisticalChartItem> getParkRecordinStayTime(String sessionId){
        // sessionId is the only input, and the default ignores it.
        return null;
    }

    /**
     * 获取车辆出入趋势
     */
    public default List<Park4StatisticalChartItem> getVehicleAccessTrend(String timeType){
        // The default ignores timeType and returns null; getMeterTotal takes the same parameter.
        return null;
    }

    /**
     * 获取电表数据
     */
    public default List<Park4StatisticalChartItem> getMeterTotal(String timeType){
        return null;
    }

    /**
     * 获取车场停车记录
     */
    public default List<Park4StatisticalChartItem> getParkTransaction(){
        return null;
    }


    /**
     *  车场剩余车位
     */
    public default List<Park4StatisticalChartItem> getRemainParkingLot() {
        return null;
    }

    /**
     * 获取车场空闲车位
     */
    public default List<Park4StatisticalChartItem> getSpaceParkingLot() {
        return null;
    }
}
