/*
 * Holds one step of a PTZ cruise, which pairs a preset index with a stay time and a speed, for a
 * grid with no operation column. The visible columns carry literal labels, and id, sn, channel and
 * cruiseRoute are hidden. All setters return this, so a step can be built in one chained
 * expression.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;

/**
 * 巡航信息项
 */
@GridConfig(operate = false)
public class VmsCruiseInfoItem extends BaseItem {

    private static final long serialVersionUID = 1L;


    @Getter
    @GridColumn(show = false)
    private String id;

    /**
     * Unlike most grids here, the label is given as plain text and not as a resource key.
     */
    @Getter
    @GridColumn(label = "巡航序号", width = "110")
    private Integer index;

    @Getter
    @GridColumn(label = "预置点索引", width = "110")
    private Integer presetIndex;

    @Getter
    @GridColumn(label = "巡航时间", width = "110")
    private Integer staySec;

    @Getter
    @GridColumn(label = "巡航速度", width = "110")
    private Integer speed;

    /**
     * sn, channel and cruiseRoute are declared with show = false, so they identify the device,
     * channel and route without appearing as grid columns.
     */
    @Getter
    @GridColumn(show = false)
    private String sn;

    @Getter
    @GridColumn(show = false)
    private Integer channel;

    @Getter
    @GridColumn(show = false)
    private Integer cruiseRoute;

    public VmsCruiseInfoItem() {
    }

    /**
     * Passes the flag straight to the matching BaseItem constructor.
     */
    public VmsCruiseInfoItem(Boolean equals) {
        super(equals);
    }

    /**
     * Calls super(true), so this constructor works like new VmsCruiseInfoItem(true) followed by
     * setId(id).
     */
    public VmsCruiseInfoItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Uses the implicit BaseItem constructor. sn, channel and cruiseRoute stay null, so they must
     * be set afterwards if needed.
     */
    public VmsCruiseInfoItem( String id, Integer index, Integer presetIndex, Integer staySec, Integer speed) {
        this.id = id;
        this.index = index;
        this.presetIndex = presetIndex;
        this.staySec = staySec;
        this.speed = speed;
    }

    /**
     * Setters assign and return this for chaining.
     */
    public VmsCruiseInfoItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsCruiseInfoItem setIndex(Integer index) {
        this.index = index;
        return this;
    }

    public VmsCruiseInfoItem setPresetIndex(Integer presetIndex) {
        this.presetIndex = presetIndex;
        return this;
    }

    public VmsCruiseInfoItem setStaySec(Integer staySec) {
        this.staySec = staySec;
        return this;
    }

    public VmsCruiseInfoItem setSpeed(Integer speed) {
        this.speed = speed;
        return this;
    }

    public VmsCruiseInfoItem setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public VmsCruiseInfoItem setChannel(Integer channel) {
        this.channel = channel;
        return this;
    }

    public VmsCruiseInfoItem setCruiseRoute(Integer cruiseRoute) {
        this.cruiseRoute = cruiseRoute;
        return this;
    }
}
