/*
 * Holds the detection settings a device returns for area intrusion, line crossing, entering and
 * leaving, on top of the fields inherited from BaseAreaParam. Each field is written and read
 * through a plain setter and getter with no checks, so any value the sender gives is kept as it
 * is, whether or not it lies in the ranges noted on the fields.
 */
package com.quanetia.zkbiosecurity.cuserver.ipc.domain.respond;

import com.quanetia.zkbiosecurity.cuserver.ipc.domain.BaseAreaParam;

/**
 * 区域入侵/越界/进入/离开检测参数
 * 
 *
 */
public class AreaDetectRespond extends BaseAreaParam {
    // 一级通道ID
    private String channelId;
    // 是否开启
    private Boolean enable;
    // 报警间隔
    private long alarmInterval;
    // 侦测目标 ---- 区域入侵的独立字段 ---- 1: 人/车均侦测 2: 车侦测 3: 人侦测
    private int targetDetecMode;
    // 持续时间 ---- 区域入侵/越界/进入/离开都有的字段
    private long remainTime;
    // 侦测区域参数 ---- 区域入侵/越界/进入/离开都有的字段
    private AreaList areaDtcList;
    // 报警时间参数 ---- 区域入侵/越界/进入/离开都有的字段
    private AlarmTimeList areaGuardPlan;
    // 侦测灵敏度 0的时候默认取50(camera), vic是 0-100(camera) 0: 20％ 1: 40％ 2: 50％ 3:
    // 60％ 4: 80％(camera) 0[0, 100] ,1[100, 200] ,2[200,
    // 300],3[300,400],4[400,500](vic3.0的配置值范围，以100为一个等级区分ui)
    private int sensitivity;
    // 预留字段
    private String reserved;

    public String getChannelId() {
        return channelId;
    }

    /**
     * enable is a boxed Boolean, so it is null until set, which lets a missing value be told apart
     * from false.
     */
    public Boolean getEnable() {
        return enable;
    }

    public long getAlarmInterval() {
        return alarmInterval;
    }

    public int getTargetDetecMode() {
        return targetDetecMode;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public AreaList getAreaDtcList() {
        return areaDtcList;
    }

    public AlarmTimeList getAreaGuardPlan() {
        return areaGuardPlan;
    }

    /**
     * The meaning of the value depends on the device kind. For example, a vic value of 250 lies in
     * the [200, 300] band and so shows as level 2, while on a camera the value 2 stands for 50%.
     * Nothing here clamps or converts it.
     */
    public int getSensitivity() {
        return sensitivity;
    }

    public String getReserved() {
        return reserved;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setAlarmInterval(long alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    public void setTargetDetecMode(int targetDetecMode) {
        this.targetDetecMode = targetDetecMode;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setAreaDtcList(AreaList areaDtcList) {
        this.areaDtcList = areaDtcList;
    }

    public void setAreaGuardPlan(AlarmTimeList areaGuardPlan) {
        this.areaGuardPlan = areaGuardPlan;
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }
}
