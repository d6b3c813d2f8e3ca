/*
 * Describes one camera row in the event-linkage selection dialog, with @GridConfig turning row
 * actions off. Seven fields carry @GridColumn and form the visible columns. ids is the lone query
 * condition, matched with IN against t.ID. The four trailing fields are neither shown nor marked
 * as conditions, so they only carry values that callers set. Each setter returns the item for
 * chaining, and the one-argument constructor presets only id.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 事件联动弹框摄像机
 */
@GridConfig(operate = false, idField = "id")
public class EsdcSelectDeviceItem extends BaseItem implements Serializable{

    private static final long serialVersionUID = 1L;
    
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    /**
     * Has no label and uses sortNo 0, which sets it apart from the labeled data columns. Its value
     * is whatever setRa stores.
     */
    @GridColumn(columnType = "ra", width = "40", sortNo = 0, align = "center")
    private String ra;
    
    @GridColumn(label = "esdc_device_dev_alias", width = "150")
    private String devAlias;
    
    @GridColumn(label = "esdc_device_dev_type", width = "150")
    private String deviceType;
    
    @GridColumn(label = "esdc_device_sn", width = "150")
    private String deviceSn;
    
    /**
     * The only labeled data column marked sort "na", and the only column with no fixed width.
     */
    @GridColumn(label = "base_area_name", sort = "na")
    private String authAreaName;
    
    @GridColumn(label = "esdc_device_ip_address", width = "150")
    private String ipAddress;
    
    @Condition(value = "t.ID", equalTag = "in")
    private String ids;
    
    private String type;
    
    private String selectId;
    
    private String sceneId;
    
    private String sceneType;
    
    public EsdcSelectDeviceItem() {
        
    }
    
    /**
     * Presets only id and leaves every other field null, for callers that just need to name one
     * device.
     */
    public EsdcSelectDeviceItem(String id) {
        this.id = id;
    }

    public EsdcSelectDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcSelectDeviceItem setRa(String ra) {
        this.ra = ra;
        return this;
    }

    public EsdcSelectDeviceItem setDevAlias(String devAlias) {
        this.devAlias = devAlias;
        return this;
    }

    public EsdcSelectDeviceItem setDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public EsdcSelectDeviceItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }

    public EsdcSelectDeviceItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public EsdcSelectDeviceItem setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public EsdcSelectDeviceItem setIds(String ids) {
        this.ids = ids;
        return this;
    }

    public EsdcSelectDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    public EsdcSelectDeviceItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public EsdcSelectDeviceItem setSceneId(String sceneId) {
        this.sceneId = sceneId;
        return this;
    }

    public EsdcSelectDeviceItem setSceneType(String sceneType) {
        this.sceneType = sceneType;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getRa() {
        return ra;
    }

    public String getDevAlias() {
        return devAlias;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getAuthAreaName() {
        return authAreaName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getIds() {
        return ids;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getSceneType() {
        return sceneType;
    }

}
