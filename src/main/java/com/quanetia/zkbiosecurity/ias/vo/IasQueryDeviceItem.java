/*
 * Device query bean: @From and @OrderBy name table IAS_DEVICE under alias t, ordered by
 * UPDATE_TIME descending, and each @Column binds a field to a t. column; it also carries child
 * partition and output item lists.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * @Description 入侵报警设备表查询Item
 */
@Setter
@Getter
@Accessors(chain = true)
@From(after = "IAS_DEVICE t")
@OrderBy(after = "t.UPDATE_TIME DESC")
public class IasQueryDeviceItem extends BaseItem implements Serializable {
    /**
     * Only id sets equalTag to "="; the other columns leave it at its default.
     */
    @Column(name = "t.ID", equalTag = "=")
    private String id;

    @Column(name = "t.NAME")
    private String name;

    @Column(name = "t.SN")
    private String sn;

    @Column(name = "t.IP")
    @GridColumn(label = "common_ipAddress")
    private String ip;

    @Column(name = "t.PASSWORD")
    private String password;

    @Column(name = "t.MANUFACTURER")
    private Short manufacturer;

    @Column(name = "t.MODEL")
    private Short model;

    @Column(name = "t.REMARK")
    private String remark;

    @GridColumn(label = "common_status")
    private Short status;

    /**
     * Both lists start empty rather than null, so callers can add to them right after
     * construction.
     */
    private List<IasQueryPartitionItem> iasPartitionItemList = new ArrayList<IasQueryPartitionItem>();

    private List<IasQueryOutputItem> iasOutputItemList = new ArrayList<IasQueryOutputItem>();

    public IasQueryDeviceItem() {
        super();
    }

    public IasQueryDeviceItem(Boolean equals) {
        super(equals);
    }

    /**
     * Passes true to the base Boolean constructor and presets id in one step.
     */
    public IasQueryDeviceItem(String id){
        super(true);
        this.id = id;
    }
}
