/*
 * Carries one row of the ACC_CLOUD_BUILDING_RECORD table, aliased t, for an API. Each annotated
 * field is bound to a column expression through @Column, and rows are ordered by t.CREATE_TIME
 * ascending through @OrderBy. Values move through plain getters and setters, and every setter
 * returns the same instance so several values can be set in one chained expression. vbase64Media
 * is the one field without @Column, so it is bound to no column and must be filled by caller code
 * after the row is built.
 */
package com.quanetia.zkbiosecurity.acc.api.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * The alias t declared here is what every t.-prefixed column name below refers to, so renaming the
 * alias means renaming all of those columns too.
 */
@From(after = "ACC_CLOUD_BUILDING_RECORD t")
@OrderBy(after = "t.CREATE_TIME ASC")
public class Acc4CloudBuildingApiItem extends BaseItem {
    @Column(name = "t.ID")
    private String id;
    @Column(name = "t.EVENT_TIME")
    private Date eventTime;
    @Column(name = "t.PIN")
    private String pin;
    @Column(name = "t.NAME")
    private String name;
    @Column(name = "t.LAST_NAME")
    private String lastName;
    @Column(name = "t.DEPT_NAME")
    private String deptName;//部门名称
    @Column(name = "t.AREA_NAME")
    private String areaName;//区域名称
    @Column(name = "t.CARD_NO")
    private String cardNo;
    @Column(name = "t.DEV_SN")
    private String devSn;
    @Column(name = "t.VERIFY_MODE_NAME")
    private String verifyModeName;
    /**
     * This column carries equalTag "in", while most columns here carry no tag; how the tag shapes
     * the match on t.EVENT_NAME is decided by the base Column annotation handling.
     */
    @Column(name = "t.EVENT_NAME",equalTag = "in")
    private String eventName;
    @Column(name = "t.EVENT_POINT_NAME")
    private String eventPointName;
    @Column(name = "t.DEV_NAME")
    private String devName;
    @Column(name = "t.LOG_ID")
    private Integer logId;
    /**
     * The value is a boxed Integer, so an unset push result stays null instead of becoming 0. Its
     * column sets equalTag "=" explicitly.
     */
    @Column(name = "t.PUSH_RS",equalTag = "=")
    private Integer pushRs;//推送结果 (1-成功 2-失败)
    /**
     * This is the only column name here written without the t. alias prefix.
     */
    @Column(name = "VID_LINKAGE_HANDLE")
    private  String vidLinkageHandle;// 抓拍ID
    /**
     * 联动抓拍的图片
     */
    private String vbase64Media;

    public String getId() {
        return id;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public String getPin() {
        return pin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDevSn() {
        return devSn;
    }

    public String getVerifyModeName() {
        return verifyModeName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventPointName() {
        return eventPointName;
    }

    public String getDevName() {
        return devName;
    }

    public Integer getLogId() {
        return logId;
    }

    public Integer getPushRs() {
        return pushRs;
    }

    public String getVidLinkageHandle() {
        return vidLinkageHandle;
    }

    /**
     * This returns null unless a caller has called setVbase64Media, because no column fills this
     * field.
     */
    public String getVbase64Media() {
        return vbase64Media;
    }

    /**
     * Each setter assigns its field and returns this, so calls chain; for example, new
     * Acc4CloudBuildingApiItem().setPin(p).setName(n) fills two fields in one expression.
     */
    public Acc4CloudBuildingApiItem setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * The Date reference is stored as given, without a copy, so later changes to the caller's Date
     * object show through getEventTime.
     */
    public Acc4CloudBuildingApiItem setEventTime(Date eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public Acc4CloudBuildingApiItem setPin(String pin) {
        this.pin = pin;
        return this;
    }

    public Acc4CloudBuildingApiItem setName(String name) {
        this.name = name;
        return this;
    }

    public Acc4CloudBuildingApiItem setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public Acc4CloudBuildingApiItem setDeptName(String deptName) {
        this.deptName = deptName;
        return this;
    }

    public Acc4CloudBuildingApiItem setAreaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public Acc4CloudBuildingApiItem setCardNo(String cardNo) {
        this.cardNo = cardNo;
        return this;
    }

    public Acc4CloudBuildingApiItem setDevSn(String devSn) {
        this.devSn = devSn;
        return this;
    }

    public Acc4CloudBuildingApiItem setVerifyModeName(String verifyModeName) {
        this.verifyModeName = verifyModeName;
        return this;
    }

    public Acc4CloudBuildingApiItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public Acc4CloudBuildingApiItem setEventPointName(String eventPointName) {
        this.eventPointName = eventPointName;
        return this;
    }

    public Acc4CloudBuildingApiItem setDevName(String devName) {
        this.devName = devName;
        return this;
    }

    public Acc4CloudBuildingApiItem setLogId(Integer logId) {
        this.logId = logId;
        return this;
    }

    public Acc4CloudBuildingApiItem setPushRs(Integer pushRs) {
        this.pushRs = pushRs;
        return this;
    }

    public Acc4CloudBuildingApiItem setVidLinkageHandle(String vidLinkageHandle) {
        this.vidLinkageHandle = vidLinkageHandle;
        return this;
    }

    public Acc4CloudBuildingApiItem setVbase64Media(String vbase64Media) {
        this.vbase64Media = vbase64Media;
        return this;
    }
}
