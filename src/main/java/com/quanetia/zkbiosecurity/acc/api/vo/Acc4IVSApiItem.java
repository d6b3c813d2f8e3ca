/*
 * Holds the parameters of one linked snapshot request: camera and NVR codes, a from/to index pair,
 * start and end times as text, a reserve string and a snap type. The index pair selects the
 * capture mode: a time-range grab, a real image at one time point, or a single shot. The class is
 * Serializable and has only getters and chaining setters, so no code here ties the fields to each
 * other or checks their values.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

import java.io.Serializable;

/**
 * 联动抓拍记录主参数.
 */
public class Acc4IVSApiItem implements Serializable {
    /**
     * 记录ID.
     */
    private String id;
    /**
     * 相机编号.
     */
    private String cameracode;
    /**
     * NVR编号.
     */
    private String nvrcode;
    /**
     * 抓拍张数 toindex > fromindex: 根据时间范围抓取图片 toindex=fromindex: 根据时间点抓取真实影像 toindex=fromindex=0: 抓拍一张同一时刻的抓图.
     */
    private Integer toindex;
    /**
     * 抓拍张数 toindex > fromindex: 根据时间范围抓取图片 toindex=fromindex: 根据时间点抓取真实影像 toindex=fromindex=0: 抓拍一张同一时刻的抓图.
     */
    private Integer fromindex;
    /**
     * 联动开始时间.例：2017-07-05 10:46:26.
     */
    private String starttime;
    /**
     * 联动结束时间.例：2017-07-05 10:46:26.
     */
    private String endtime;
    /**
     * 包头+抓拍上传地址（【包头+抓拍上传地址】）.
     */
    private String reserve;
    /**
     * 发送多张照片类别.
     */
    private Integer snaptype;

    public String getId() {
        return id;
    }

    public String getCameracode() {
        return cameracode;
    }

    public String getNvrcode() {
        return nvrcode;
    }

    public Integer getToindex() {
        return toindex;
    }

    public Integer getFromindex() {
        return fromindex;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getReserve() {
        return reserve;
    }

    public Integer getSnaptype() {
        return snaptype;
    }

    /**
     * Setters return this, so a whole request can be built in one chained expression.
     */
    public Acc4IVSApiItem setId(String id) {
        this.id = id;
        return this;
    }

    public Acc4IVSApiItem setCameracode(String cameracode) {
        this.cameracode = cameracode;
        return this;
    }

    public Acc4IVSApiItem setNvrcode(String nvrcode) {
        this.nvrcode = nvrcode;
        return this;
    }

    /**
     * The pair is not checked here. With toindex 5 and fromindex 0 the range mode applies, with
     * both set to 3 the time-point mode applies, and with both set to 0 a single capture is taken.
     */
    public Acc4IVSApiItem setToindex(Integer toindex) {
        this.toindex = toindex;
        return this;
    }

    public Acc4IVSApiItem setFromindex(Integer fromindex) {
        this.fromindex = fromindex;
        return this;
    }

    /**
     * Times are kept as plain strings with no parsing or format check, so a malformed time is
     * stored exactly as passed.
     */
    public Acc4IVSApiItem setStarttime(String starttime) {
        this.starttime = starttime;
        return this;
    }

    public Acc4IVSApiItem setEndtime(String endtime) {
        this.endtime = endtime;
        return this;
    }

    public Acc4IVSApiItem setReserve(String reserve) {
        this.reserve = reserve;
        return this;
    }

    public Acc4IVSApiItem setSnaptype(Integer snaptype) {
        this.snaptype = snaptype;
        return this;
    }
}
