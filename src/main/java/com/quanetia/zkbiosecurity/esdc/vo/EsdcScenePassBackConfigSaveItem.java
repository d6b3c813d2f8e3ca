/*
 * Carries pass-back detection settings for saving. It has the same eleven values as the query
 * item, including the bound device list, but no table mapping and no ids filter. Its setters
 * return void, so unlike the query items they cannot be chained and each value is set by a
 * separate call.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.util.List;

/**
 * Description:回返检测 VO bean，保存时使用
 */
public class EsdcScenePassBackConfigSaveItem {

    private String id;

    private String deviceId;

    private String channelAlias;

    private String timeSegId;

    private String direction;

    /**
     * Boxed Boolean like the four category flags below, so an unset value stays null rather than
     * false.
     */
    private Boolean enabled;

    private Boolean keyPassBackStrangerEnabled;

    private Boolean keyPassBackBlackEnabled;

    private Boolean keyPassBackWhiteEnabled;

    private Boolean keyPassBackNormalEnabled;

    /**
     * setBindingDeviceItems stores the given list without copying, so later changes to that list
     * show here.
     */
    private List<EsdcBindingDeviceItem> bindingDeviceItems;

    /**
     * Leaves every field null until its setter is called.
     */
    public EsdcScenePassBackConfigSaveItem() {
    }


    /**
     * Returns void, so chaining such as new
     * EsdcScenePassBackConfigSaveItem().setId(a).setDeviceId(b) does not compile; call each setter
     * on its own.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setChannelAlias(String channelAlias) {
        this.channelAlias = channelAlias;
    }

    public void setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setKeyPassBackStrangerEnabled(Boolean keyPassBackStrangerEnabled) {
        this.keyPassBackStrangerEnabled = keyPassBackStrangerEnabled;
    }

    public void setKeyPassBackBlackEnabled(Boolean keyPassBackBlackEnabled) {
        this.keyPassBackBlackEnabled = keyPassBackBlackEnabled;
    }

    public void setKeyPassBackWhiteEnabled(Boolean keyPassBackWhiteEnabled) {
        this.keyPassBackWhiteEnabled = keyPassBackWhiteEnabled;
    }

    public void setKeyPassBackNormalEnabled(Boolean keyPassBackNormalEnabled) {
        this.keyPassBackNormalEnabled = keyPassBackNormalEnabled;
    }

    public void setBindingDeviceItems(List<EsdcBindingDeviceItem> bindingDeviceItems) {
        this.bindingDeviceItems = bindingDeviceItems;
    }

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getChannelAlias() {
        return channelAlias;
    }

    public String getTimeSegId() {
        return timeSegId;
    }

    public String getDirection() {
        return direction;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getKeyPassBackStrangerEnabled() {
        return keyPassBackStrangerEnabled;
    }

    public Boolean getKeyPassBackBlackEnabled() {
        return keyPassBackBlackEnabled;
    }

    public Boolean getKeyPassBackWhiteEnabled() {
        return keyPassBackWhiteEnabled;
    }

    public Boolean getKeyPassBackNormalEnabled() {
        return keyPassBackNormalEnabled;
    }

    public List<EsdcBindingDeviceItem> getBindingDeviceItems() {
        return bindingDeviceItems;
    }
}
