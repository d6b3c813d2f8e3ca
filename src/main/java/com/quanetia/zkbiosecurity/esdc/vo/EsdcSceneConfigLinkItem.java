/*
 * Maps one row of ESDC_SCENE_CONFIG_LINK, aliased t and ordered newest first, linking a scene id
 * and scene type to a device id. Every field is a column of t tagged with an equals comparison, so
 * a filled field can serve as an exact-match key. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 场景配置设备关联表 实体类
 */
@From(after = "ESDC_SCENE_CONFIG_LINK t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class EsdcSceneConfigLinkItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID", equalTag = "=")
    private String id;

    @Column(name = "t.SCENE_ID", equalTag = "=")
    private String sceneId;

    /**
     * Stored as a plain string; no set of allowed types is enforced in this class.
     */
    @Column(name = "t.SCENE_TYPE", equalTag = "=")
    private String sceneType;

    @Column(name = "t.DEVICE_ID", equalTag = "=")
    private String deviceId;

    public EsdcSceneConfigLinkItem(){
    }

    /**
     * Sets only the id; sceneId, sceneType and deviceId stay null.
     */
    public EsdcSceneConfigLinkItem(String id){
        this.id = id;
    }


    public EsdcSceneConfigLinkItem setId(String id) {
        this.id = id;
        return this;
    }


    public EsdcSceneConfigLinkItem setSceneId(String sceneId) {
        this.sceneId = sceneId;
        return this;
    }


    public EsdcSceneConfigLinkItem setSceneType(String sceneType) {
        this.sceneType = sceneType;
        return this;
    }


    public EsdcSceneConfigLinkItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }


    public String getId() {
        return id;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getSceneType() {
        return sceneType;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
