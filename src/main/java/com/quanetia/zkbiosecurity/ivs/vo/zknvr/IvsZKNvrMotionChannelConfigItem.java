/*
 * Carries the motion-detection configuration of one channel on an Nvr: nested detection settings,
 * area mode and shapes, alarm time slots, linked record, preview and snapshot channel lists, and
 * PTZ linkage. Several settings are held twice, once as an object or list and once as a String
 * (motionDetetion and motionDetetionStr, areaList and areaListStr, alarmTime and alarmTimeStr, ptz
 * and ptzStr). The class never converts between the two, so callers must keep each pair
 * consistent. All setters return void and store their argument by reference, and only
 * motionAreaMode and detScale have defaults (0).
 */
package com.quanetia.zkbiosecurity.ivs.vo.zknvr;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 移动侦测项
 */
public class IvsZKNvrMotionChannelConfigItem {

    /**
     * 通道编号
     */
    private String channelCode;

    /**
     * Nvr编号
     */
    private String parentDeviceId;

    /**
     * 是否是本地通道
     */
    private Boolean isLocal;

    /**
     * 运动检测
     */
    private IvsMotionDetetionItem motionDetetion;

    /**
     * This is the String counterpart of motionDetetion and is stored independently of it.
     */
    private String motionDetetionStr;

    /**
     * 设防区域设置方式
     */
    private Integer motionAreaMode = 0;

    /**
     * 设防区域详细信息值
     */
    private List<List<Integer>> motionScope;

    /**
     * 设防区域详细信息值
     */
    private List<JSONObject> areaList;

    /**
     * 设防区域详细信息值
     */
    private String areaListStr;

    /**
     * 设防区域检测缩放
     */
    private Integer detScale = 0;

    /**
     * 报警时间段
     */
    private List<List<IvsZKNvrAlarmTimeItem>> alarmTime;

    /**
     * 报警时间段
     */
    private String alarmTimeStr;

    /**
     * 联动录像
     */
    private List<Integer> relRecordChan;

    /**
     * 联动使用画面通道号
     */
    private List<Integer> relPreviewChan;

    /**
     * 联动使用快照通道
     */
    private List<Integer> relSnapChan;

    /**
     * 运动侦测联动PTZ
     */
    private IvsZKNvrPtzItem ptz;

    /**
     * 运动侦测联动PTZ
     */
    private String ptzStr;

    /**
     * 支持本地数目
     */
    private Integer supportLocalNum;

    /**
     * windowsHeight and windowsWidth have no default and stay null until set.
     */
    private Integer windowsHeight;

    private Integer windowsWidth;

    public String getChannelCode() {
        return channelCode;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public Boolean getIsLocal() {
        return isLocal;
    }

    public IvsMotionDetetionItem getMotionDetetion() {
        return motionDetetion;
    }

    public String getMotionDetetionStr() {
        return motionDetetionStr;
    }

    /**
     * Returns 0 when never set and null only after setMotionAreaMode(null); getDetScale behaves
     * the same way.
     */
    public Integer getMotionAreaMode() {
        return motionAreaMode;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object,
     * and no inner list length is enforced.
     */
    public List<List<Integer>> getMotionScope() {
        return motionScope;
    }

    /**
     * The elements are fastjson JSONObject maps, so their keys are not fixed by this class.
     */
    public List<JSONObject> getAreaList() {
        return areaList;
    }

    public String getAreaListStr() { return areaListStr; }

    public Integer getDetScale() {
        return detScale;
    }

    /**
     * The outer and inner lists hold IvsZKNvrAlarmTimeItem slots, and their sizes are not checked
     * here.
     */
    public List<List<IvsZKNvrAlarmTimeItem>> getAlarmTime() {
        return alarmTime;
    }

    public String getAlarmTimeStr() {
        return alarmTimeStr;
    }

    /**
     * relRecordChan, relPreviewChan and relSnapChan are separate lists, and the class does not
     * require them to match in size or content.
     */
    public List<Integer> getRelRecordChan() {
        return relRecordChan;
    }

    public List<Integer> getRelPreviewChan() {
        return relPreviewChan;
    }

    public List<Integer> getRelSnapChan() {
        return relSnapChan;
    }

    public IvsZKNvrPtzItem getPtz() {
        return ptz;
    }

    public String getPtzStr() {
        return ptzStr;
    }

    public Integer getSupportLocalNum() {
        return supportLocalNum;
    }

    public Integer getWindowsHeight() {
        return windowsHeight;
    }

    public Integer getWindowsWidth() {
        return windowsWidth;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
    }

    /**
     * Named setIsLocal to pair with getIsLocal for the Boolean isLocal field; the argument is
     * stored as is, including null.
     */
    public void setIsLocal(Boolean local) {
        isLocal = local;
    }

    public void setMotionDetetion(IvsMotionDetetionItem motionDetetion) {
        this.motionDetetion = motionDetetion;
    }

    public void setMotionDetetionStr(String motionDetetionStr) {
        this.motionDetetionStr = motionDetetionStr;
    }

    public void setMotionAreaMode(Integer motionAreaMode) {
        this.motionAreaMode = motionAreaMode;
    }

    public void setMotionScope(List<List<Integer>> motionScope) {
        this.motionScope = motionScope;
    }

    public void setAreaList(List<JSONObject> areaList) {
        this.areaList = areaList;
    }

    public void setAreaListStr(String areaListStr) {
        this.areaListStr = areaListStr;
    }

    public void setDetScale(Integer detScale) {
        this.detScale = detScale;
    }

    public void setAlarmTime(List<List<IvsZKNvrAlarmTimeItem>> alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setAlarmTimeStr(String alarmTimeStr) {
        this.alarmTimeStr = alarmTimeStr;
    }

    public void setRelRecordChan(List<Integer> relRecordChan) {
        this.relRecordChan = relRecordChan;
    }

    public void setRelPreviewChan(List<Integer> relPreviewChan) {
        this.relPreviewChan = relPreviewChan;
    }

    public void setRelSnapChan(List<Integer> relSnapChan) {
        this.relSnapChan = relSnapChan;
    }

    public void setPtz(IvsZKNvrPtzItem ptz) {
        this.ptz = ptz;
    }

    public void setPtzStr(String ptzStr) {
        this.ptzStr = ptzStr;
    }

    public void setSupportLocalNum(Integer supportLocalNum) {
        this.supportLocalNum = supportLocalNum;
    }

    public void setWindowsHeight(Integer windowsHeight) {
        this.windowsHeight = windowsHeight;
    }

    public void setWindowsWidth(Integer windowsWidth) {
        this.windowsWidth = windowsWidth;
    }
}
