/*
 * Row and query object for areas read from OFFLINE_HOTEL_AREA, aliased t, sorted by code ascending
 * and then by newest CREATE_TIME. The grid shows id as a checkbox plus name and remark. It offers
 * an edit action and a custom addAreaRoom click, each gated by its own permission string. code and
 * isSetCard map to columns but have no grid column, so they are carried without being displayed,
 * and each constructor fills a different subset of fields, with the Boolean ones passing that flag
 * to BaseItem.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 离线酒店区域表VO类
 */
@From(after="OFFLINE_HOTEL_AREA t ")
@OrderBy(after="t.code asc , t.CREATE_TIME DESC")
@GridConfig(operate = true,
        winHeight = 200,winWidth = 380,
        operates = {
                @GridOperate(type = "edit",permission = "offlineHotel:area:edit",url = "/offlineHotelArea.do?edit",label="common_op_edit"),
                @GridOperate(type = "custom",permission = "offlineHotel:area:new",click = "addAreaRoom",label= "hotel_room_addRoom")
        }
)
public class OfflineHotelAreaItem extends BaseItem {
    /**区域ID*/
    @Column(name="t.ID")
    @GridColumn(checkbox=true,width="40")
    private String id;

    // Inline editing uses the same permission and URL as the edit operation above, so changing one
    // without the other splits the two edit paths.
    @Column(name="t.NAME")
    @GridColumn(label="offlineHotel_room_areaName",width="200",editPermission="offlineHotel:area:edit",editUrl="/offlineHotelArea.do?edit",columnType="edit")
    private String name;

    @Column(name="t.REMARK")
    @GridColumn(width="150",label="common_remark")
    private String remark;

    // Not displayed, yet it is the first sort key in the OrderBy clause.
    @Column(name="t.CODE")
    private Integer code;

    // Boxed Boolean, so it is null until set or read from the column.
    @Column(name="t.IS_SET_CARD")
    private Boolean isSetCard;

    public OfflineHotelAreaItem(){}
    // The flag goes to BaseItem unchanged; this class never reads it.
    public OfflineHotelAreaItem(Boolean isPrimary){ super(isPrimary);}

    // This constructor and the two-argument one pass no flag to super, so BaseItem's no-argument
    // constructor runs.
    public OfflineHotelAreaItem(String id,String name,Integer code,String remark){
        this.id=id;
        this.name=name;
        this.code=code;
        this.remark=remark;
    }

    public OfflineHotelAreaItem(String id,String name){
        this.id=id;
        this.name=name;
    }

    // Marks the item primary with true and sets only id.
    public OfflineHotelAreaItem(String id) {
        super(true);
        this.id=id;
    }

    // Leaves id null, so the item has a name and code but no identity yet.
    public OfflineHotelAreaItem(Boolean isPrimary, String name, Integer code){
        super(isPrimary);
        this.name=name;
        this.code=code;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getCode() {
        return code;
    }

    public Boolean getIsSetCard() {
        return isSetCard;
    }

    public OfflineHotelAreaItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelAreaItem setName(String name) {
        this.name = name;
        return this;
    }

    public OfflineHotelAreaItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public OfflineHotelAreaItem setCode(Integer code) {
        this.code = code;
        return this;
    }

    public OfflineHotelAreaItem setIsSetCard(Boolean isSetCard) {
        this.isSetCard = isSetCard;
        return this;
    }
}
