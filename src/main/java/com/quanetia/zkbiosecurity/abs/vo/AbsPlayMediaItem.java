/*
 * Holds the parameters of one play request: the task, the target endpoints and endpoint groups,
 * the music files or music groups, and volume, priority, play mode and text-to-speech settings. It
 * has no logic: getters return fields as stored, and each setter assigns and returns this for
 * chaining. The two group-ID lists and the additional-property string start non-null, while the
 * endpoint and music ID lists and the other strings start null.
 */
package com.quanetia.zkbiosecurity.abs.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AbsPlayMediaItem implements Serializable {
    /** 任务ID */
    private String taskId;

    /** 任务名称 */
    private String taskName;

    /** 优先级 */
    private int priority;

    /** 音量: 0-100 */
    private int volume;

    /** 播放模式: immediately-立即播放 delay-延时播放(当ID为空时则为定时播放) interrupt-立即插播 */
    private String playMode;

    /** 终端ID */
    private List<String> endPointIds;

    /** 音乐文件ID，支持多个 */
    private List<String> musicIds;

    /** 任务终端附加属性，如：延时播放：秒为单位的数字；在一定时间内循环播放：1#20 格式：类型#值。当ID为空时是定时播放：yyyyMMddHHmmss */
    private String endPointsAdditionalProp = "";

    /** 终端分组id，可支持多个 */
    private List<String> endPointGroupIDs = new ArrayList<String>();

    /** 音乐分组id，可支持多个 */
    private List<String> musicGroupIDs = new ArrayList<String>();

    /** 扩展属性，格式 123456#定时任务;当#后面为空时，延时播放：delyplay:123456;一定时间内循环播放：loopplay:123456 */
    private String endPointsList;

    /** 选择的内置发音人 */
    private String ttsEngineName;

    /** 朗读语速 */
    private int ttsSpeed;

    /** 重复次数 */
    private int repeatTime;

    /** 朗读文本 */
    private String textContent;

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    /**
     * priority, volume, ttsSpeed and repeatTime are primitive ints, so a value that was never set
     * reads as 0 rather than null.
     */
    public int getPriority() {
        return priority;
    }

    public int getVolume() {
        return volume;
    }

    public String getPlayMode() {
        return playMode;
    }

    /**
     * Returns null until setEndPointIds is called, unlike getEndPointGroupIDs, which starts as an
     * empty list.
     */
    public List<String> getEndPointIds() {
        return endPointIds;
    }

    public List<String> getMusicIds() {
        return musicIds;
    }

    /**
     * Returns an empty string, not null, until a setter replaces it, so callers can test its
     * length without a null check unless null was set explicitly.
     */
    public String getEndPointsAdditionalProp() {
        return endPointsAdditionalProp;
    }

    public List<String> getEndPointGroupIDs() {
        return endPointGroupIDs;
    }

    public List<String> getMusicGroupIDs() {
        return musicGroupIDs;
    }

    public String getEndPointsList() {
        return endPointsList;
    }

    public String getTtsEngineName() {
        return ttsEngineName;
    }

    public int getTtsSpeed() {
        return ttsSpeed;
    }

    public int getRepeatTime() {
        return repeatTime;
    }

    public String getTextContent() {
        return textContent;
    }

    public AbsPlayMediaItem setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public AbsPlayMediaItem setTaskName(String taskName) {
        this.taskName = taskName;
        return this;
    }

    public AbsPlayMediaItem setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Stores any int unchanged; nothing here clamps or rejects values outside 0 to 100, so callers
     * must pass a value already in range.
     */
    public AbsPlayMediaItem setVolume(int volume) {
        this.volume = volume;
        return this;
    }

    public AbsPlayMediaItem setPlayMode(String playMode) {
        this.playMode = playMode;
        return this;
    }

    /**
     * Keeps the given list object, not a copy, so later edits by the caller show through the
     * getter; passing null leaves the field null.
     */
    public AbsPlayMediaItem setEndPointIds(List<String> endPointIds) {
        this.endPointIds = endPointIds;
        return this;
    }

    public AbsPlayMediaItem setMusicIds(List<String> musicIds) {
        this.musicIds = musicIds;
        return this;
    }

    public AbsPlayMediaItem setEndPointsAdditionalProp(String endPointsAdditionalProp) {
        this.endPointsAdditionalProp = endPointsAdditionalProp;
        return this;
    }

    /**
     * Replacing the default list can set it to null, after which getEndPointGroupIDs no longer
     * returns an empty list; the same holds for setMusicGroupIDs.
     */
    public AbsPlayMediaItem setEndPointGroupIDs(List<String> endPointGroupIDs) {
        this.endPointGroupIDs = endPointGroupIDs;
        return this;
    }

    public AbsPlayMediaItem setMusicGroupIDs(List<String> musicGroupIDs) {
        this.musicGroupIDs = musicGroupIDs;
        return this;
    }

    public AbsPlayMediaItem setEndPointsList(String endPointsList) {
        this.endPointsList = endPointsList;
        return this;
    }

    public AbsPlayMediaItem setTtsEngineName(String ttsEngineName) {
        this.ttsEngineName = ttsEngineName;
        return this;
    }

    public AbsPlayMediaItem setTtsSpeed(int ttsSpeed) {
        this.ttsSpeed = ttsSpeed;
        return this;
    }

    public AbsPlayMediaItem setRepeatTime(int repeatTime) {
        this.repeatTime = repeatTime;
        return this;
    }

    public AbsPlayMediaItem setTextContent(String textContent) {
        this.textContent = textContent;
        return this;
    }

}
