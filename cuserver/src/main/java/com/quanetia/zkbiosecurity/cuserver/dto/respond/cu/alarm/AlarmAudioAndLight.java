/*
 * Describes how an alarm is signalled by sound and by white light. It holds the interval, audio
 * switch, audio file id and play count, light switch and setting, flash duration, and an optional
 * list of linked alarm plans. Each field is a boxed type, so any unset value stays null rather
 * than defaulting to zero or false. The class only stores values and does not check, for example,
 * that an audio file is set when audio is enabled.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.normalIntelligent.BehaviorAlarmPlanItemRespond;

import java.util.List;

public class AlarmAudioAndLight {
    /**
     * 告警间隔
     */
    private Integer alarmInterval;
    /**
     * 是否告警声音，true：告警声音， false：不进行告警声音
     */
    private Boolean audioEnable;
    /**
     * 告警声音文件Id
     */
    private String audioFile;
    /**
     * 音频播放次数
     */
    private Integer audioPlaybackTimes;
    /**
     * 白光灯照明告警
     */
    private Boolean whiteLightIllumEnable;
    /**
     * 白光灯照明
     */
    private String whiteLightIlluminator;
    /**
     * 闪光灯持续时间
     */
    private Integer flashDuration;
    /**
     * 告警联动计划列表，可为空
     */
    private List<BehaviorAlarmPlanItemRespond> alarmPlanList;


    public Integer getAlarmInterval() {
        return alarmInterval;
    }

    /**
     * Returns a Boolean that may be null, so a check such as if (getAudioEnable()) throws
     * NullPointerException when no value was set; use Boolean.TRUE.equals instead.
     */
    public Boolean getAudioEnable() {
        return audioEnable;
    }

    public String getAudioFile() {
        return audioFile;
    }

    public Integer getAudioPlaybackTimes() {
        return audioPlaybackTimes;
    }

    public Boolean getWhiteLightIllumEnable() {
        return whiteLightIllumEnable;
    }

    public String getWhiteLightIlluminator() {
        return whiteLightIlluminator;
    }

    public Integer getFlashDuration() {
        return flashDuration;
    }

    /**
     * Returns the stored list reference itself, which may be null as the field comment allows, so
     * the caller must null-check it.
     */
    public List<BehaviorAlarmPlanItemRespond> getAlarmPlanList() {
        return alarmPlanList;
    }

    public void setAlarmInterval(Integer alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    public void setAudioEnable(Boolean audioEnable) {
        this.audioEnable = audioEnable;
    }

    public void setAudioFile(String audioFile) {
        this.audioFile = audioFile;
    }

    public void setAudioPlaybackTimes(Integer audioPlaybackTimes) {
        this.audioPlaybackTimes = audioPlaybackTimes;
    }

    public void setWhiteLightIllumEnable(Boolean whiteLightIllumEnable) {
        this.whiteLightIllumEnable = whiteLightIllumEnable;
    }

    public void setWhiteLightIlluminator(String whiteLightIlluminator) {
        this.whiteLightIlluminator = whiteLightIlluminator;
    }

    public void setFlashDuration(Integer flashDuration) {
        this.flashDuration = flashDuration;
    }

    public void setAlarmPlanList(List<BehaviorAlarmPlanItemRespond> alarmPlanList) {
        this.alarmPlanList = alarmPlanList;
    }
}
