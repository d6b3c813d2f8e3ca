/*
 * Maps each row of PARK_SHOP, ordered newest CREATE_TIME first, to a shop VO for a grid with edit
 * and delete operations. Each operation is gated by its own permission string. Columns come from
 * @Column, and the two discount-strategy fields are the exception: they name no column and must be
 * filled by whoever builds the item. Lombok supplies getters and chained setters.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@From(after = "PARK_SHOP t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 300,winWidth = 420,operates = {
        @GridOperate(type = "edit",label = "common_op_edit",permission = "park:shop:edit",url = "parkShop.do?edit"),
        @GridOperate(type = "del",label = "common_op_del",permission = "park:shop:del",url = "parkShop.do?del&names=(name)")
})
@NoArgsConstructor
@ToString
@Setter
@Accessors(chain = true)
public class ParkShopItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    public ParkShopItem(Boolean nullValue){super(nullValue);}

    // Same BaseItem call as new ParkShopItem(Boolean.TRUE), plus the id. All other fields stay
    // null.
    public ParkShopItem(String id){
        super(true);
        this.id = id;
    }

    // Sets the five PARK_SHOP columns. discountStrategyNames, discountStrategyIds and createTime
    // are left null.
    public ParkShopItem(String id, String name, String contact, String phone, String address){
        this.id = id;
        this.name = name;
        this.contact = contact;
        this.phone=phone;
        this.address =address;
    }

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    @Getter
    private String id;

    // name, contact and phone each carry an encryptMode taken from a property placeholder plus a
    // separate permission string. address has neither.
    @Column(name="t.NAME")
    @GridColumn(label = "park_shop_name", width = "150",columnType = "edit",editPermission = "park:shop:edit",editUrl = "parkShop.do?edit",encryptMode ="${park.encryptModeShopName}" ,permission = "park:shopName:encryptProp")
    @Getter
    private String name;

    @Column(name="t.CONTACT")
    @GridColumn(label = "park_shop_contact", width = "150",encryptMode ="${park.encryptModeContactName}" ,permission = "park:contactName:encryptProp")
    @Getter
    private String contact;

    @Column(name="t.PHONE")
    @GridColumn(label = "park_shop_phone", width = "150",encryptMode ="${park.encryptModeContactPhone}" ,permission = "park:contactPhone:encryptProp")
    @Getter
    private String phone;

    @Column(name="t.ADDRESS")
    @GridColumn(label = "park_shop_address", width = "150")
    @Getter
    private String address;

    // Has no @Column, so nothing in PARK_SHOP t feeds it. It is shown as a grid column but must be
    // set through its setter.
    @Getter
    @GridColumn(label = "park_discountStrategy_name", width = "150")
    private String discountStrategyNames;

    @Column(name="t.CREATE_TIME")
    @Getter
    private String createTime;

    // Like discountStrategyNames, this is not tied to any column and has no @GridColumn, so it is
    // neither loaded nor displayed by these annotations.
    @Getter
    private String discountStrategyIds;

}
