/*
 * Describes one scene configuration row of ESDC_SCENE_CONFIG, aliased t and ordered newest first
 * by t.CREATE_TIME. It also declares how the row shows in a grid whose edit and delete actions
 * each have their own permission string and post to esdcSceneConfig.do. Fields tagged @Column are
 * tied to columns of t, while ipAddress, channelCode and scenarios carry only grid annotations.
 * deviceIdIn is not a grid column; it serves as a filter on t.DEVICE_ID. Setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 场景配置 实体类
 */
@From(after = "ESDC_SCENE_CONFIG t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(
        operate = true
        , idField = "id"
        , winWidth = 550
        , winHeight = 500
        , operates = {
            @GridOperate(type = "edit", permission = "esdc:sceneconfig:edit", url = "esdcSceneConfig.do?edit", label = "common_op_edit"),
            @GridOperate(type = "del", permission = "esdc:sceneconfig:del", url = "esdcSceneConfig.do?del", label = "common_op_del")
        }
)
public class EsdcSceneConfigItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    // Primary key, named by idField in @GridConfig. The grid shows it as a checkbox column with
    // sort set to na.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "esdc_device_dev_alias", width = "300")
    private String devAlias;

    // Mapped to t.DEVICE_ID but has no @GridColumn, so it is not a visible grid column.
    @Column(name = "t.DEVICE_ID")
    private String deviceId;

    // No @Column, so nothing in this class ties it to a column of t; it holds only what
    // setIpAddress stores.
    @GridColumn(label = "esdc_device_address", width = "150")
    private String ipAddress;

    @GridColumn(label = "esdc_device_channel_code", width = "160")
    private String channelCode;

    @GridColumn(label = "esdc_scene_config_scene", width = "300")
    private String scenarios;

    // Filter value matched against t.DEVICE_ID with the in tag rather than equality. The format of
    // the id list is not checked here.
    @Condition(value = "t.DEVICE_ID", equalTag = "in")
    private String deviceIdIn;

    public EsdcSceneConfigItem() {
    }

    // Sets only the id, leaving every other field null.
    public EsdcSceneConfigItem(String id) {
        this.id = id;
    }


    public EsdcSceneConfigItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcSceneConfigItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public EsdcSceneConfigItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }


    public EsdcSceneConfigItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }


    public EsdcSceneConfigItem setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }


    public EsdcSceneConfigItem setScenarios(String scenarios) {
        this.scenarios = scenarios;
        return this;
    }


    public EsdcSceneConfigItem setDeviceIdIn(String deviceIdIn) {
        this.deviceIdIn = deviceIdIn;
        return this;
    }


    public String getId() {
        return id;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getScenarios() {
        return scenarios;
    }

    public String getDeviceIdIn() {
        return deviceIdIn;
    }
}
