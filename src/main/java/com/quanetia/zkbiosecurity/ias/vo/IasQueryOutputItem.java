/*
 * Output query bean: IAS_OUTPUT (alias t) is left-joined to IAS_DEVICE (alias d) on d.ID =
 * t.DEV_ID and ordered by CODE ascending, so device name and area fields come from d while the
 * rest come from t.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * @Description 入侵报警输出表查询Item
 */
@Setter
@Getter
@Accessors(chain = true)
@From(after = "IAS_OUTPUT t LEFT JOIN IAS_DEVICE d ON d.ID = t.DEV_ID ")
@OrderBy(after = "t.CODE ASC")
public class IasQueryOutputItem extends BaseItem implements Serializable {
    @Column(name = "t.ID", equalTag = "=")
    private String id;

    @Column(name = "t.NAME")
    private String name;

    @Column(name = "t.CODE")
    private Integer code;

    @Column(name = "t.DEV_ID")
    private String devId;

    /**
     * With a left join, an output whose DEV_ID matches no device still yields a row, with
     * deviceName, areaId and areaName null.
     */
    @Column(name = "d.NAME")
    private String deviceName;

    @Column(name = "t.STATUS")
    private Short status;

    @Column(name = "d.AREA_ID")
    private String areaId;

    @Column(name = "d.AREA_NAME")
    private String areaName;

    public IasQueryOutputItem() {
        super();
    }

    public IasQueryOutputItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to the base Boolean constructor and presets id in one step.
     */
    public IasQueryOutputItem(String id){
        super(true);
        this.id = id;
    }
}
