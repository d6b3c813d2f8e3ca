/*
 * Carries the full set of settings for one camera channel as a single value object: identifying
 * codes and login credentials, two base configurations, a capability map, main and sub stream
 * settings, and colour and extended configurations. Every setter stores its argument and returns
 * this, so a caller can build an instance in one chained expression and read each part back
 * through the matching getter. Nothing is validated, derived or copied on the way in or out.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import java.io.Serializable;
import java.util.Map;

/**
 * Java serialization of an instance also writes every referenced config item and the ability map,
 * so each of those objects must itself be serializable or writeObject fails with
 * NotSerializableException.
 */
public class IvsCameraSettingParamItem implements Serializable {

    /**
     * All fields start null and stay null unless set, and no setter checks format or emptiness.
     */
    private String parentDeviceId;
    private String channelCode;
    private String cameraCode;
    private String userName;
    private String password;
    private String parentType;
    private String type;

    /**
     * These are two separate slots of the same type: setting one never touches the other, so a
     * caller has to fill the one its consumer reads.
     */
    private IvsCameraBaseConfigItem deviceBaseConfigItem;
    private IvsCameraBaseConfigItem ivsCameraBaseConfigItem;
    /**
     * The map is held by reference: setAbilityMap keeps the caller's map, so later puts on that
     * map are visible through getAbilityMap, which hands out the same mutable map. A null map
     * stays null, and a missing key yields null from get rather than false, so readers must check
     * both before unboxing.
     */
    private Map<String, Boolean> abilityMap;
    /**
     * Main and sub stream settings are distinct fields. Passing the same IvsCameraStreamItem to
     * both setters makes them share one instance, so a change made through either getter shows in
     * both.
     */
    private IvsCameraStreamItem mainIvsCameraStreamItem;
    private IvsCameraStreamItem subIvsCameraStreamItem;
    private IvsCameraColorConfigItem ivsCameraColorConfigItem;
    private IvsCameraExtendConfigItem ivsCameraExtendConfigItem;

    public IvsCameraSettingParamItem() {
    }

    public IvsCameraSettingParamItem setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
        return this;
    }

    public IvsCameraSettingParamItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public IvsCameraSettingParamItem setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
        return this;
    }

    public IvsCameraSettingParamItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public IvsCameraSettingParamItem setPassword(String password) {
        this.password = password;
        return this;
    }

    public IvsCameraSettingParamItem setParentType(String parentType) {
        this.parentType = parentType;
        return this;
    }

    public IvsCameraSettingParamItem setType(String type) {
        this.type = type;
        return this;
    }

    public IvsCameraSettingParamItem setDeviceBaseConfigItem(IvsCameraBaseConfigItem deviceBaseConfigItem) {
        this.deviceBaseConfigItem = deviceBaseConfigItem;
        return this;
    }

    public IvsCameraSettingParamItem setIvsCameraBaseConfigItem(IvsCameraBaseConfigItem ivsCameraBaseConfigItem) {
        this.ivsCameraBaseConfigItem = ivsCameraBaseConfigItem;
        return this;
    }

    public IvsCameraSettingParamItem setAbilityMap(Map<String, Boolean> abilityMap) {
        this.abilityMap = abilityMap;
        return this;
    }

    public IvsCameraSettingParamItem setMainIvsCameraStreamItem(IvsCameraStreamItem mainIvsCameraStreamItem) {
        this.mainIvsCameraStreamItem = mainIvsCameraStreamItem;
        return this;
    }

    public IvsCameraSettingParamItem setSubIvsCameraStreamItem(IvsCameraStreamItem subIvsCameraStreamItem) {
        this.subIvsCameraStreamItem = subIvsCameraStreamItem;
        return this;
    }

    public IvsCameraSettingParamItem setIvsCameraColorConfigItem(IvsCameraColorConfigItem ivsCameraColorConfigItem) {
        this.ivsCameraColorConfigItem = ivsCameraColorConfigItem;
        return this;
    }

    public IvsCameraSettingParamItem setIvsCameraExtendConfigItem(IvsCameraExtendConfigItem ivsCameraExtendConfigItem) {
        this.ivsCameraExtendConfigItem = ivsCameraExtendConfigItem;
        return this;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCameraCode() {
        return cameraCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getParentType() {
        return parentType;
    }

    public String getType() {
        return type;
    }

    public IvsCameraBaseConfigItem getDeviceBaseConfigItem() {
        return deviceBaseConfigItem;
    }

    public IvsCameraBaseConfigItem getIvsCameraBaseConfigItem() {
        return ivsCameraBaseConfigItem;
    }

    public Map<String, Boolean> getAbilityMap() {
        return abilityMap;
    }

    public IvsCameraStreamItem getMainIvsCameraStreamItem() {
        return mainIvsCameraStreamItem;
    }

    public IvsCameraStreamItem getSubIvsCameraStreamItem() {
        return subIvsCameraStreamItem;
    }

    public IvsCameraColorConfigItem getIvsCameraColorConfigItem() {
        return ivsCameraColorConfigItem;
    }

    public IvsCameraExtendConfigItem getIvsCameraExtendConfigItem() {
        return ivsCameraExtendConfigItem;
    }
}
