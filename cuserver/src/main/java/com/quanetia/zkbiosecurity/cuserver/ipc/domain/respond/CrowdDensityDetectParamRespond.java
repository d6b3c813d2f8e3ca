/*
 * Holds crowd density detection settings for one first-level channel: algorithm parameters, the
 * detection area, the alarm time plan and a reserved string, on top of the fields from
 * BaseAreaParam. The fields are plain values with setters and getters and no checks.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;
import com.quanetia.zkbiosecurity.cuserver.ipc.domain.CrowdDensityDetectAlgParam;

public class CrowdDensityDetectParamRespond extends BaseAreaParam {
    // 一级通道ID
    private String channelId;
    // 算法参数
    private CrowdDensityDetectAlgParam algParams;
    // 侦测区域
    private AreaList areaList;
    // 报警时间参数
    private AlarmTimeList guardPlan;
    // 预留
    private String reserve;

    public String getChannelId() {
        return channelId;
    }

    public CrowdDensityDetectAlgParam getAlgParams() {
        return algParams;
    }

    public AreaList getAreaList() {
        return areaList;
    }

    public AlarmTimeList getGuardPlan() {
        return guardPlan;
    }

    public String getReserve() {
        return reserve;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Nested objects are kept by reference, so the getters hand back the same instances the
     * setters received.
     */
    public void setAlgParams(CrowdDensityDetectAlgParam algParams) {
        this.algParams = algParams;
    }

    public void setAreaList(AreaList areaList) {
        this.areaList = areaList;
    }

    public void setGuardPlan(AlarmTimeList guardPlan) {
        this.guardPlan = guardPlan;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }
}
