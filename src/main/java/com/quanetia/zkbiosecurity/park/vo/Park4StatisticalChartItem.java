/*
 * Holds chart values for the park dashboard in one flat bean: lists that feed axes and series,
 * plus single counts and a total. Numbers inside the lists are kept as strings, so a consumer
 * converts them itself; the class never sets a field on its own, so any one may be null. Setters
 * return this for chaining.
 */
package com.quanetia.zkbiosecurity.park.vo;

import java.util.List;

/**
 * Not Serializable and has no constructor logic; every field starts null.
 */
public class Park4StatisticalChartItem {

    /** 车场名称 */
    private List<String> parkingNameList;

    /** 每个停车场的值并组成集合 */
    private List<String> parkingSpacesList;

    /** 总剩余车位数量 */
    private Integer remainSpaceCount;

    /** 总车位数量 */
    private Integer allSpaceCount;

    /** 车牌号码 */
    private List<String> carNumberList;

    /** 停留时间 */
    private List<String> stayHourList;

    /** 在线数量 */
    private Integer onLineCount;

    /** 离线数量 */
    private Integer offLineCount;

    /** 记录数量 */
    private Integer recordinCount;

    /** 停留超时的车辆 */
    private Integer overtimeCount;

    /** 白名单之外的车辆 */
    private Integer unCount;

    /** 出入记录横轴日期 */
    private List<String> recordXList;

    /** 入场数据 */
    private List<String> inList;

    /** 出场数据 */
    private List<String> outList;

    /** 场内会员车数量 */
    private Integer  inSideCount;

    /** 非会员车数量 */
    private Integer  outSideCount;

    /** 能耗横轴 */
    private List<String> meterXList;

    /** 柱子统计值（能耗） */
    private List<String> meterList;

    /** 能耗总计 */
    private Double meterCount;

    /**
     * Returns the stored list itself, not a copy; adding to it changes this item.
     */
    public List<String> getParkingNameList() {
        return parkingNameList;
    }

    /**
     * Values per parking lot, one string each; nothing here checks that its length matches
     * parkingNameList.
     */
    public List<String> getParkingSpacesList() {
        return parkingSpacesList;
    }

    /**
     * Integer wrapper; null when unset, so unboxing to int before a set call throws
     * NullPointerException.
     */
    public Integer getRemainSpaceCount() {
        return remainSpaceCount;
    }

    /**
     * The class derives nothing: occupied spaces, e.g. 100 total minus 30 remaining = 70, must be
     * computed by the consumer.
     */
    public Integer getAllSpaceCount() {
        return allSpaceCount;
    }

    /**
     * carNumberList and stayHourList are separate lists; nothing ties their lengths together.
     */
    public List<String> getCarNumberList() {
        return carNumberList;
    }

    public List<String> getStayHourList() {
        return stayHourList;
    }

    /**
     * Online and offline counts are stored independently; a total, e.g. 8 + 2 = 10 devices, is not
     * kept.
     */
    public Integer getOnLineCount() {
        return onLineCount;
    }

    public Integer getOffLineCount() {
        return offLineCount;
    }

    public Integer getRecordinCount() {
        return recordinCount;
    }

    public Integer getOvertimeCount() {
        return overtimeCount;
    }

    public Integer getUnCount() {
        return unCount;
    }

    /**
     * recordXList is the horizontal axis for inList and outList; nothing checks that the three
     * have equal length.
     */
    public List<String> getRecordXList() {
        return recordXList;
    }

    public List<String> getInList() {
        return inList;
    }

    public List<String> getOutList() {
        return outList;
    }

    public Integer getInSideCount() {
        return inSideCount;
    }

    public Integer getOutSideCount() {
        return outSideCount;
    }

    /**
     * meterXList is the axis for meterList; meterCount is a separate Double and is not summed from
     * the list.
     */
    public List<String> getMeterXList() {
        return meterXList;
    }

    public List<String> getMeterList() {
        return meterList;
    }

    /**
     * Double wrapper; may be null, and holds whatever total was set without rounding.
     */
    public Double getMeterCount() {
        return meterCount;
    }

    /**
     * Stores the list reference without copying, so later changes by the caller show through.
     */
    public Park4StatisticalChartItem setParkingNameList(List<String> parkingNameList) {
        this.parkingNameList = parkingNameList;
        return this;
    }

    public Park4StatisticalChartItem setParkingSpacesList(List<String> parkingSpacesList) {
        this.parkingSpacesList = parkingSpacesList;
        return this;
    }

    /**
     * Accepts null, which clears a count back to unset.
     */
    public Park4StatisticalChartItem setRemainSpaceCount(Integer remainSpaceCount) {
        this.remainSpaceCount = remainSpaceCount;
        return this;
    }

    public Park4StatisticalChartItem setAllSpaceCount(Integer allSpaceCount) {
        this.allSpaceCount = allSpaceCount;
        return this;
    }

    public Park4StatisticalChartItem setCarNumberList(List<String> carNumberList) {
        this.carNumberList = carNumberList;
        return this;
    }

    public Park4StatisticalChartItem setStayHourList(List<String> stayHourList) {
        this.stayHourList = stayHourList;
        return this;
    }

    public Park4StatisticalChartItem setOnLineCount(Integer onLineCount) {
        this.onLineCount = onLineCount;
        return this;
    }

    public Park4StatisticalChartItem setOffLineCount(Integer offLineCount) {
        this.offLineCount = offLineCount;
        return this;
    }

    public Park4StatisticalChartItem setRecordinCount(Integer recordinCount) {
        this.recordinCount = recordinCount;
        return this;
    }

    public Park4StatisticalChartItem setOvertimeCount(Integer overtimeCount) {
        this.overtimeCount = overtimeCount;
        return this;
    }

    public Park4StatisticalChartItem setUnCount(Integer unCount) {
        this.unCount = unCount;
        return this;
    }

    public Park4StatisticalChartItem setRecordXList(List<String> recordXList) {
        this.recordXList = recordXList;
        return this;
    }

    public Park4StatisticalChartItem setInList(List<String> inList) {
        this.inList = inList;
        return this;
    }

    public Park4StatisticalChartItem setOutList(List<String> outList) {
        this.outList = outList;
        return this;
    }

    public Park4StatisticalChartItem setInSideCount(Integer inSideCount) {
        this.inSideCount = inSideCount;
        return this;
    }

    public Park4StatisticalChartItem setOutSideCount(Integer outSideCount) {
        this.outSideCount = outSideCount;
        return this;
    }

    public Park4StatisticalChartItem setMeterXList(List<String> meterXList) {
        this.meterXList = meterXList;
        return this;
    }

    public Park4StatisticalChartItem setMeterList(List<String> meterList) {
        this.meterList = meterList;
        return this;
    }

    /**
     * Chaining works across types, e.g. new
     * Park4StatisticalChartItem().setMeterList(l).setMeterCount(12.5).
     */
    public Park4StatisticalChartItem setMeterCount(Double meterCount) {
        this.meterCount = meterCount;
        return this;
    }
}
