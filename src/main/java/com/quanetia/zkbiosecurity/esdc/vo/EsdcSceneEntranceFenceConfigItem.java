/*
 * Holds the entrance fence settings for one device, read from ESDC_ENTRANCE_FENCE_CONFIG with
 * alias t and ordered newest first by t.CREATE_TIME. Each field maps to a column of t. The grid
 * config turns off the operate column, so no row actions are declared. Setters return this for
 * chaining.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * Description:门口围栏
 */
@From(after = "ESDC_ENTRANCE_FENCE_CONFIG t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class EsdcSceneEntranceFenceConfigItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The only field with a grid column: a checkbox column with sort set to na.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.DEVICE_ID")
    private String deviceId;

    /**
     * Id of a time segment; this class only stores it and does not check that it exists.
     */
    @Column(name = "t.TIME_SEG_ID")
    private String timeSegId;

    /**
     * Boxed Boolean, so null means the flag was never set, which is distinct from false.
     */
    @Column(name = "t.ENABLED")
    private Boolean enabled;

    public EsdcSceneEntranceFenceConfigItem() {
    }

    public EsdcSceneEntranceFenceConfigItem(String id) {
        this.id = id;
    }


    public EsdcSceneEntranceFenceConfigItem setId(String id) {
        this.id = id;
        return this;
    }


    public EsdcSceneEntranceFenceConfigItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }


    public EsdcSceneEntranceFenceConfigItem setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }


    public EsdcSceneEntranceFenceConfigItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }


    public String getId() {
        return id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getTimeSegId() {
        return timeSegId;
    }

    public Boolean getEnabled() {
        return enabled;
    }
}
