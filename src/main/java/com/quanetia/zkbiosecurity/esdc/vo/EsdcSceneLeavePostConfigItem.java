/*
 * Holds leave-post detection settings for one device, read from ESDC_LEAVE_POST_PARAM_CONFIG with
 * alias t and ordered newest first by t.CREATE_TIME. Each field maps to a column of t, and the
 * grid has no operate column. It differs from the other scene items by a second segment id,
 * scheduleSegId, next to timeSegId. Setters return this for chaining.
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
 * 离岗检测参数配置 实体类
 */
@From(after = "ESDC_LEAVE_POST_PARAM_CONFIG t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false)
public class EsdcSceneLeavePostConfigItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.DEVICE_ID")
    private String deviceId;

    @Column(name = "t.TIME_SEG_ID")
    private String timeSegId;

    /**
     * Boxed Boolean; null means unset, not false.
     */
    @Column(name = "t.ENABLED")
    private Boolean enabled;

    /**
     * Separate from timeSegId and stored in its own column. This class keeps the two ids
     * independent and does not compare them.
     */
    @Column(name = "t.SCHEDULE_SEG_ID")
    private String scheduleSegId;

    public EsdcSceneLeavePostConfigItem() {
    }

    /**
     * Sets only the id, leaving the device, both segments and the flag null.
     */
    public EsdcSceneLeavePostConfigItem(String id) {
        this.id = id;
    }


    public EsdcSceneLeavePostConfigItem setId(String id) {
        this.id = id;
        return this;
    }


    public EsdcSceneLeavePostConfigItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }


    public EsdcSceneLeavePostConfigItem setTimeSegId(String timeSegId) {
        this.timeSegId = timeSegId;
        return this;
    }


    public EsdcSceneLeavePostConfigItem setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public EsdcSceneLeavePostConfigItem setScheduleSegId(String scheduleSegId) {
        this.scheduleSegId = scheduleSegId;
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

    public String getScheduleSegId() {
        return scheduleSegId;
    }
}
