/*
 * Maps one row of POSID_STOREDETAIL_DEVICE, alias t, that links a device id to a store-detail id
 * under its own row id, with plain getters and fluent setters.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "POSID_STOREDETAIL_DEVICE t")
public class PosIDStoreDetailDeviceItem extends BaseItem {
	private static final long serialVersionUID = 1L;

    /**
     * Besides its column, the id carries grid settings: checkbox true, width 40, sort "na" and
     * show false.
     */
    @Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    @Column(name = "DEVICE_ID")
    private String deviceId;

    @Column(name = "STOREDETAIL_ID")
    private String storeDetailId;

    public PosIDStoreDetailDeviceItem(){

    }

    /**
     * All three arguments are Strings, in the order id, deviceId, storeDetailId, so swapped
     * arguments still compile.
     */
    public PosIDStoreDetailDeviceItem(String id,String deviceId,String storeDetailId){
        this.id = id;
        this.deviceId = deviceId;
        this.storeDetailId = storeDetailId;
    }


    public String getId(){
        return id;
    }

    public String getDeviceId(){
        return deviceId;
    }

    public String getStoreDetailId(){
        return storeDetailId;
    }

    /**
     * Setters return this, so new PosIDStoreDetailDeviceItem().setId("1").setDeviceId("d") builds
     * one instance in a single expression.
     */
    public PosIDStoreDetailDeviceItem setId(final String id){
        this.id = id;
        return this;
    }

    public PosIDStoreDetailDeviceItem setDeviceId(final String deviceId){
        this.deviceId = deviceId;
        return this;
    }

    public PosIDStoreDetailDeviceItem setStoreDetailId(final String storeDetailId){
        this.storeDetailId = storeDetailId;
        return this;
    }
}
