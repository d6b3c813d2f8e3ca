/*
 * Holds key person scene settings for one device, read from ESDC_DISMISSION_CONFIG with alias t
 * and ordered newest first. Besides a time segment and an overall enabled flag, it carries three
 * separate switches for stranger, black and white entries. Each field maps to a column of t, and
 * the grid has no operate column. Setters return this for chaining.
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
 * 重点人员场景配置 实体类
 */
@From(after = "ESDC_DISMISSION_CONFIG t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class EsdcSceneKeyPersonConfigItem extends BaseItem implements Serializable {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.DEVICE_ID")
    private String deviceId;

    @Column(name = "t.TIME_SEG_ID")
    private String timeSegId;

    /**
     * Overall switch. Nothing in this class ties it to the three list flags below, so any
     * combination can be stored.
     */
    @Column(name = "t.ENABLED")
    private Boolean enabled;

    /**
     * The field name differs from the column: keyPersonStrangerEnabled is stored in
     * t.STRANGER_ENABLED. Renaming the column means changing the annotation, not the field.
     */
    @Column(name = "t.STRANGER_ENABLED")
    private Boolean keyPersonStrangerEnabled;

    /**
     * Maps to t.BLACK_ENABLED. Like its siblings it is a boxed Boolean, so null stays separate
     * from false.
     */
    @Column(name = "t.BLACK_ENABLED")
    private Boolean keyPersonBlackEnabled;

    /**
     * Maps to t.WHITE_ENABLED under a longer field name, the same pattern as the other two list
     * flags.
     */
    @Column(name = "t.WHITE_ENABLED")
    private Boolean keyPersonWhiteEnabled;

    public EsdcSceneKeyPersonConfigItem() {
    }

    public EsdcSceneKeyPersonConfigItem(String id) {
        this.id = id;
    }


    public EsdcSceneKeyPersonConfigItem setId(String id) {
        this.id = id;
        return this;
    }


    public EsdcSceneKeyPersonConfigItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }


    public EsdcSceneKeyPersonConfigItem setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }


    public EsdcSceneKeyPersonConfigItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public EsdcSceneKeyPersonConfigItem setKeyPersonStrangerEnabled(Boolean keyPersonStrangerEnabled) {
        this.keyPersonStrangerEnabled = keyPersonStrangerEnabled;
        return this;
    }

    public EsdcSceneKeyPersonConfigItem setKeyPersonBlackEnabled(Boolean keyPersonBlackEnabled) {
        this.keyPersonBlackEnabled = keyPersonBlackEnabled;
        return this;
    }

    public EsdcSceneKeyPersonConfigItem setKeyPersonWhiteEnabled(Boolean keyPersonWhiteEnabled) {
        this.keyPersonWhiteEnabled = keyPersonWhiteEnabled;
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

    public Boolean getKeyPersonStrangerEnabled() {
        return keyPersonStrangerEnabled;
    }

    public Boolean getKeyPersonBlackEnabled() {
        return keyPersonBlackEnabled;
    }

    public Boolean getKeyPersonWhiteEnabled() {
        return keyPersonWhiteEnabled;
    }
}
