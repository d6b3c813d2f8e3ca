/*
 * Extends BaseRespond with a parent device's resource snapshot: CPU and AI rates as ints, and used
 * and total capacities as floats for memory, backup, database and video storage. It also holds an
 * algorithm count and an SN string. Nothing here computes percentages or checks that used is no
 * larger than total.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.device;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.BaseRespond;

public class ParentDeviceStateRespond extends BaseRespond {

    /** CPU使用率 */
    private int cpuRate;
    /** 内存已使用 */
    private float memUsed;
    /** 内存总量 */
    private float memTotal;
    /** AI运行率 */
    private int aiRate;
    /** 备份已使用 */
    private float bkpUsed;
    /** 备份总容量 */
    private float bkpTotal;
    /** 数据库已使用 */
    private float appUsed;
    /** 数据库总容量 */
    private float appTotal;
    /** 数据视频已使用 */
    private float dataUsed;
    /** 视频总容量 */
    private float dataTotal;
    /** 算法数量 */
    private int algorithmNumber;
    /** 设备SN码 */
    private String sn;

    /**
     * No range check applies, so values outside 0 to 100 are stored as given.
     */
    public void setCpuRate(int cpuRate) {
        this.cpuRate = cpuRate;
    }

    /**
     * No unit is fixed here. A caller dividing memUsed by memTotal on an unset bean computes 0f /
     * 0f, which is NaN in float arithmetic rather than an exception.
     */
    public void setMemUsed(float memUsed) {
        this.memUsed = memUsed;
    }

    public void setMemTotal(float memTotal) {
        this.memTotal = memTotal;
    }

    public void setAiRate(int aiRate) {
        this.aiRate = aiRate;
    }

    /**
     * Each used and total pair, for backup, database and video, is set independently, so a partial
     * update can leave a pair inconsistent.
     */
    public void setBkpUsed(float bkpUsed) {
        this.bkpUsed = bkpUsed;
    }

    public void setBkpTotal(float bkpTotal) {
        this.bkpTotal = bkpTotal;
    }

    public void setAppUsed(float appUsed) {
        this.appUsed = appUsed;
    }

    public void setAppTotal(float appTotal) {
        this.appTotal = appTotal;
    }

    public void setDataUsed(float dataUsed) {
        this.dataUsed = dataUsed;
    }

    public void setDataTotal(float dataTotal) {
        this.dataTotal = dataTotal;
    }

    /**
     * The algorithm count is an int that defaults to 0 and is not derived from any list.
     */
    public void setAlgorithmNumber(int algorithmNumber) {
        this.algorithmNumber = algorithmNumber;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getCpuRate() {
        return cpuRate;
    }

    public float getMemUsed() {
        return memUsed;
    }

    public float getMemTotal() {
        return memTotal;
    }

    public int getAiRate() {
        return aiRate;
    }

    public float getBkpUsed() {
        return bkpUsed;
    }

    public float getBkpTotal() {
        return bkpTotal;
    }

    public float getAppUsed() {
        return appUsed;
    }

    public float getAppTotal() {
        return appTotal;
    }

    public float getDataUsed() {
        return dataUsed;
    }

    public float getDataTotal() {
        return dataTotal;
    }

    public int getAlgorithmNumber() {
        return algorithmNumber;
    }

    /**
     * Returns the SN as a String, or null until setSn is called.
     */
    public String getSn() {
        return sn;
    }
}
