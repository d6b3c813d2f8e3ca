/*
 * Bundles what is saved for one device's scenes: an id and device id, plus one settings object
 * each for entrance fence, key person, leave post and pass back. The first three reuse the
 * table-mapped items, while pass back uses the save-only item that carries bound devices. Setters
 * return void and store each reference as given.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

/**
 * Description:保存 VO bean
 */
public class EsdcSceneSaveItem {

    private String id;

    private String deviceId;

    private EsdcSceneEntranceFenceConfigItem entranceFenceConfigItem;

    private EsdcSceneKeyPersonConfigItem keyPersonConfigItem;

    private EsdcSceneLeavePostConfigItem leavePostConfigItem;

    /**
     * Typed as the save item, not EsdcScenePassBackConfigItem, so it has no ids filter and no
     * chained setters.
     */
    private EsdcScenePassBackConfigSaveItem passBackConfigSaveItem;

    /**
     * Each nested settings object starts null, and its getter returns null until it is set.
     */
    public EsdcSceneSaveItem() {
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEntranceFenceConfigItem(EsdcSceneEntranceFenceConfigItem entranceFenceConfigItem) {
        this.entranceFenceConfigItem = entranceFenceConfigItem;
    }

    public void setKeyPersonConfigItem(EsdcSceneKeyPersonConfigItem keyPersonConfigItem) {
        this.keyPersonConfigItem = keyPersonConfigItem;
    }

    public void setLeavePostConfigItem(EsdcSceneLeavePostConfigItem leavePostConfigItem) {
        this.leavePostConfigItem = leavePostConfigItem;
    }

    public void setPassBackConfigSaveItem(EsdcScenePassBackConfigSaveItem passBackConfigSaveItem) {
        this.passBackConfigSaveItem = passBackConfigSaveItem;
    }

    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public EsdcSceneEntranceFenceConfigItem getEntranceFenceConfigItem() {
        return entranceFenceConfigItem;
    }

    public EsdcSceneKeyPersonConfigItem getKeyPersonConfigItem() {
        return keyPersonConfigItem;
    }

    public EsdcSceneLeavePostConfigItem getLeavePostConfigItem() {
        return leavePostConfigItem;
    }

    public EsdcScenePassBackConfigSaveItem getPassBackConfigSaveItem() {
        return passBackConfigSaveItem;
    }
}
