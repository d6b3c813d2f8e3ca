/*
 * Holds one person's record with that person's intercom login, SIP settings, a String-to-String
 * map of operation results and a list of intercom account rows, as a mutable Serializable bean. It
 * has no logic of its own: each of the 21 private fields is read and written only through its
 * getter and void setter, and toString reads every getter.
 * VideoIntercom4AccService.batchSaveVideoIntercomPersonInfo and most
 * VideoIntercom4PersPersonService methods take or return it. Every field starts as null, including
 * the Boolean flags, the map and the list.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 梯口机管理人员表
 */
public class VideoIntercom4PersPersonItem implements Serializable {

    /**
     * Fixed at 1L, so adding or removing fields does not change the serialization ID.
     * Serialization also writes the map and list fields, so the objects stored in them must be
     * serializable at runtime or ObjectOutputStream throws NotSerializableException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 人员等级ID(PersonIds)
     */
    private String personLevelIds;

    /**
     * 人员ID
     */
    private String personId;

    /**
     * 人员编号
     */
    private String personPin;

    /**
     * 名称
     */
    private String name;

    /**
     * 姓
     */
    private String lastName;

    /**
     * 部门ID
     */
    private String deptId;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 手机号码
     */
    private String mobilePhone;

    /**
     * 是否是新账户
     */
    private Boolean isNewAccount;

    /**
     * 梯口机管理人员ID
     */
    private String videoIntercomUserId;

    /**
     * 梯口机用户名
     */
    private String videoIntercomUserName;

    /**
     * 梯口机用户密码
     */
    private String videoIntercomUserPwd;

    /**
     * 旧的梯口机用户名
     */
    private String oldVideoIntercomUserName;

    /**
     * 更新梯口机信息设置
     */
    private Boolean updateVideoIntercomSet;

    /**
     * 未加密的人员密码
     */
    private String unencryptedPersonPwd;

    /**
     * Sip梯口机类型
     */
    private String sipIntercomType;

    /**
     * Sip梯口机账号类型
     */
    private String sipAccountType;

    /**
     * Sip梯口机呼叫设置
     */
    private String sipCallSetting;

    /**
     * Sip梯口机号
     */
    private String sipFrom;

    /**
     * 人员关联的操作结果
     */
    private Map<String, String> operateResultRecord;

    /**
     * 人员关联的梯口机账号表
     */
    private List<VideoIntercomAccount4PersPersonItem> videoIntercomAccountItemList;

    public String getPersonLevelIds() {
        return personLevelIds;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonPin() {
        return personPin;
    }

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getEmail() {
        return email;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    /**
     * Returns the wrapper Boolean, which is null until setIsNewAccount is called. Testing it
     * directly in an if statement or assigning it to a boolean unboxes it and throws
     * NullPointerException in that case, so compare with Boolean.TRUE.equals instead.
     */
    public Boolean getIsNewAccount() {
        return isNewAccount;
    }

    public String getVideoIntercomUserId() {
        return videoIntercomUserId;
    }

    public String getVideoIntercomUserName() {
        return videoIntercomUserName;
    }

    public String getVideoIntercomUserPwd() {
        return videoIntercomUserPwd;
    }

    public String getOldVideoIntercomUserName() {
        return oldVideoIntercomUserName;
    }

    /**
     * Same rule as getIsNewAccount: an unset flag is null, not false.
     */
    public Boolean getUpdateVideoIntercomSet() {
        return updateVideoIntercomSet;
    }

    public String getUnencryptedPersonPwd() {
        return unencryptedPersonPwd;
    }

    public String getSipIntercomType() {
        return sipIntercomType;
    }

    public String getSipAccountType() {
        return sipAccountType;
    }

    public String getSipCallSetting() {
        return sipCallSetting;
    }

    public String getSipFrom() {
        return sipFrom;
    }

    /**
     * Returns the stored map itself, not a copy, so entries a caller adds or removes change this
     * item's state. It is null until setOperateResultRecord is called.
     */
    public Map<String, String> getOperateResultRecord() {
        return operateResultRecord;
    }

    /**
     * Returns the stored list itself, so changes to the list or to its
     * VideoIntercomAccount4PersPersonItem rows are seen by every holder of this item.
     */
    public List<VideoIntercomAccount4PersPersonItem> getVideoIntercomAccountItemList() {
        return videoIntercomAccountItemList;
    }

    /**
     * Setters here return void and cannot be chained, unlike the fluent setters of
     * VideoIntercomAccount4PersPersonItem. Each stores its argument as given, null included, with
     * no check.
     */
    public void setPersonLevelIds(String personLevelIds) {
        this.personLevelIds = personLevelIds;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonPin(String personPin) {
        this.personPin = personPin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setIsNewAccount(Boolean isNewAccount) {
        this.isNewAccount = isNewAccount;
    }

    public void setVideoIntercomUserId(String videoIntercomUserId) {
        this.videoIntercomUserId = videoIntercomUserId;
    }

    public void setVideoIntercomUserName(String videoIntercomUserName) {
        this.videoIntercomUserName = videoIntercomUserName;
    }

    public void setVideoIntercomUserPwd(String videoIntercomUserPwd) {
        this.videoIntercomUserPwd = videoIntercomUserPwd;
    }

    public void setOldVideoIntercomUserName(String oldVideoIntercomUserName) {
        this.oldVideoIntercomUserName = oldVideoIntercomUserName;
    }

    public void setUpdateVideoIntercomSet(Boolean updateVideoIntercomSet) {
        this.updateVideoIntercomSet = updateVideoIntercomSet;
    }

    public void setUnencryptedPersonPwd(String unencryptedPersonPwd) {
        this.unencryptedPersonPwd = unencryptedPersonPwd;
    }

    public void setSipIntercomType(String sipIntercomType) {
        this.sipIntercomType = sipIntercomType;
    }

    public void setSipAccountType(String sipAccountType) {
        this.sipAccountType = sipAccountType;
    }

    public void setSipCallSetting(String sipCallSetting) {
        this.sipCallSetting = sipCallSetting;
    }

    public void setSipFrom(String sipFrom) {
        this.sipFrom = sipFrom;
    }

    /**
     * Keeps the caller's map reference, so later changes the caller makes to that map show through
     * getOperateResultRecord.
     */
    public void setOperateResultRecord(Map<String, String> operateResultRecord) {
        this.operateResultRecord = operateResultRecord;
    }

    /**
     * Keeps the caller's list reference, so passing one list to several items makes them share it.
     */
    public void setVideoIntercomAccountItemList(List<VideoIntercomAccount4PersPersonItem> videoIntercomAccountItemList) {
        this.videoIntercomAccountItemList = videoIntercomAccountItemList;
    }

    /**
     * Concatenates all 21 fields in declaration order, and an unset field prints as null. For a
     * standard JDK list, the account list prints as [..., ...], calling
     * VideoIntercomAccount4PersPersonItem.toString once per row. Both password fields appear as
     * stored. A new field shows here only if it is added to this string.
     */
    @Override
    public String toString() {
        return "VideoIntercom4PersPersonItem(personLevelIds=" + this.getPersonLevelIds() + ", personId=" + this.getPersonId() + ", personPin=" + this.getPersonPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", deptId=" + this.getDeptId() + ", email=" + this.getEmail() + ", mobilePhone=" + this.getMobilePhone() + ", isNewAccount=" + this.getIsNewAccount() + ", videoIntercomUserId=" + this.getVideoIntercomUserId() + ", videoIntercomUserName=" + this.getVideoIntercomUserName() + ", videoIntercomUserPwd=" + this.getVideoIntercomUserPwd() + ", oldVideoIntercomUserName=" + this.getOldVideoIntercomUserName() + ", updateVideoIntercomSet=" + this.getUpdateVideoIntercomSet() + ", unencryptedPersonPwd=" + this.getUnencryptedPersonPwd() + ", sipIntercomType=" + this.getSipIntercomType() + ", sipAccountType=" + this.getSipAccountType() + ", sipCallSetting=" + this.getSipCallSetting() + ", sipFrom=" + this.getSipFrom() + ", operateResultRecord=" + this.getOperateResultRecord() + ", videoIntercomAccountItemList=" + this.getVideoIntercomAccountItemList() + ")";
    }
}
