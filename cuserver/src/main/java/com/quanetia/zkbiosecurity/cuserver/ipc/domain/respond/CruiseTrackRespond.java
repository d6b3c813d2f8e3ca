/*
 * Describes one PTZ cruise track: the PTZ channel and track index it belongs to, its type, its
 * name and the cruise points along it. The class does no checking, so pointNum and the length of
 * cruisePoints are stored separately and are not kept in step by this code.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.CruisePoint;

public class CruiseTrackRespond {

    // PTZ 通道号
    private long ptzId;
    // 巡航路径索引
    private long cruiseTrackIndex;
    // 巡航类型：0-轨迹巡航 1-多点巡航
    private long cruiseType;
    // 巡航路径名称
    private String cruiseTrackName;
    // 巡航点数目
    private long pointNum;
    // 巡航路径的巡航点
    private CruisePoint[] cruisePoints;
    // 预留字段
    private int ptzCruiseTrack;

    public long getPtzId() {
        return ptzId;
    }

    public long getCruiseTrackIndex() {
        return cruiseTrackIndex;
    }

    /**
     * Held as a long although only 0 and 1 are described for it; other values are kept unchanged.
     */
    public long getCruiseType() {
        return cruiseType;
    }

    public String getCruiseTrackName() {
        return cruiseTrackName;
    }

    public long getPointNum() {
        return pointNum;
    }

    public CruisePoint[] getCruisePoints() {
        return cruisePoints;
    }

    public int getPtzCruiseTrack() {
        return ptzCruiseTrack;
    }

    public void setPtzId(long ptzId) {
        this.ptzId = ptzId;
    }

    public void setCruiseTrackIndex(long cruiseTrackIndex) {
        this.cruiseTrackIndex = cruiseTrackIndex;
    }

    public void setCruiseType(long cruiseType) {
        this.cruiseType = cruiseType;
    }

    public void setCruiseTrackName(String cruiseTrackName) {
        this.cruiseTrackName = cruiseTrackName;
    }

    public void setPointNum(long pointNum) {
        this.pointNum = pointNum;
    }

    /**
     * The array is stored, not copied, so writes the caller makes into it after this call show
     * through getCruisePoints.
     */
    public void setCruisePoints(CruisePoint[] cruisePoints) {
        this.cruisePoints = cruisePoints;
    }

    public void setPtzCruiseTrack(int ptzCruiseTrack) {
        this.ptzCruiseTrack = ptzCruiseTrack;
    }
}
