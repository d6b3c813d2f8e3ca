/*
 * Lists key value rows from POS_KEYVALUE together with the device id each is linked to through
 * POS_KEYVALUE_DEVICE, ordered by CODE ascending. Because the join is a LEFT JOIN, a key value
 * with no device link still appears once with a null deviceId. One linked to several devices
 * appears once per device, each row repeating the same id, code and price.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 功能描述 :
 *
 * @text : 基础密钥设备关联表信息
 */
@From(after = "POS_KEYVALUE t left join POS_KEYVALUE_DEVICE pk on pk.KEYVALUE_ID = t.ID")
@OrderBy(after = "t.CODE ASC")
@GridConfig( operate = true, idField = "id", winHeight = 198, winWidth = 377)
public class PosKeyValueDeviceItem extends BaseItem{
    /**
     * Holds the key value's id, not a link row id, so it can repeat across rows when one key value
     * has several devices.
     */
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    @Column(name = "t.CODE")
    @GridColumn(label = "pos_keyValue_code", width = "100")
    private String code;

    @Column(name = "t.PRICE")
    @GridColumn(label = "pos_common_unitPrice", width = "160")
    private Double price;

    /**
     * Comes from the joined table, so it is null when no link row exists. It is selected but
     * hidden in the grid.
     */
    @Column(name = "pk.DEVICE_ID")
    @GridColumn(show = false)
    private String deviceId;


    /**
     * Leaves every field null; BaseItem gets its no-argument constructor.
     */
    public PosKeyValueDeviceItem() {
    }

    public PosKeyValueDeviceItem(Boolean equals) {
        super(equals);
    }

    /**
     * Fixes the id and calls BaseItem with true.
     */
    public PosKeyValueDeviceItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * Fills only code and price; the implicit super() runs here, unlike the id constructor, which
     * passes true.
     */
    public PosKeyValueDeviceItem(String code, Double price) {
        this.code = code;
        this.price = price;
    }

    public String getId() {
        return id;
    }

    /**
     * Setters here return nothing, so unlike the other items in this package their calls cannot be
     * chained.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return "PosKeyValueDeviceItem(id=" + this.getId() + ", code=" + this.getCode() + ", price=" + this.getPrice() + ", deviceId=" + this.getDeviceId() + ")";
    }
}
