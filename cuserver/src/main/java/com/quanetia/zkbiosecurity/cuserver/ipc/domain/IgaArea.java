/*
 * One detection polygon: an enable flag, a vertex count with its IgtPoint array, an index, a name
 * and a PTZCurrentLocation, all set and read through plain accessors.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain;

/**
 * 智能区域
 * @Title: IgaArea
 */
public class IgaArea {
    /**
     * 区域是否有效
     */
    public boolean enable;
    /**
     * 区域的顶点个数，最多为10，最少为3
     */
    private int pointNum;
    /**
     * 顶点列表
     */
    private IgtPoint[] point;
    /**
     * 区域索引
     */
    private long areaIndex;
    /**
     * 区域名称
     */
    private String areaName;
    /**
     * 区域配置并录像位置（只用于设备参数查询，设备参数配置无效）
     */
    private PTZCurrentLocation location;

    /**
     * enable is also a public field, so code can change it directly without going through
     * setEnable.
     */
    public boolean isEnable() {
        return enable;
    }

    public int getPointNum() {
        return pointNum;
    }

    public IgtPoint[] getPoint() {
        return point;
    }

    public long getAreaIndex() {
        return areaIndex;
    }

    public String getAreaName() {
        return areaName;
    }

    public PTZCurrentLocation getLocation() {
        return location;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * pointNum is kept apart from the point array; nothing here checks that it matches
     * point.length or stays within the documented vertex limits.
     */
    public void setPointNum(int pointNum) {
        this.pointNum = pointNum;
    }

    /**
     * The array reference is stored rather than copied, so later changes to the caller's array
     * show through getPoint().
     */
    public void setPoint(IgtPoint[] point) {
        this.point = point;
    }

    public void setAreaIndex(long areaIndex) {
        this.areaIndex = areaIndex;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setLocation(PTZCurrentLocation location) {
        this.location = location;
    }
}
