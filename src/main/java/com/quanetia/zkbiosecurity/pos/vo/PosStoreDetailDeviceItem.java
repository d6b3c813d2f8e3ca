/*
 * Maps one row of POS_STOREDETAIL_DEVICE, which links a device id to a store-detail id under the
 * row's own id. The setters return this so that calls can be chained.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From (after="POS_STOREDETAIL_DEVICE t")
public class PosStoreDetailDeviceItem extends BaseItem {

	// A fixed serial version keeps serialized instances compatible as long as the fields are
	// unchanged.
	private static final long serialVersionUID = 1L;
	@Column (name="t.ID")
	@GridColumn (checkbox=true, width="40", sort="na", show=false)
	private String id;
	@Column(name = "DEVICE_ID")
    private String deviceId;
	@Column(name = "STOREDETAIL_ID")
    private String storeDetailId;

	public PosStoreDetailDeviceItem() {
	}

	// Neither constructor calls a BaseItem constructor explicitly, so Java runs its no-argument
	// one.
	public PosStoreDetailDeviceItem(String id, String deviceId, String storeDetailId) {
		this.id = id;
		this.deviceId = deviceId;
		this.storeDetailId = storeDetailId;
	}

	public String getId() {
		return id;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getStoreDetailId() {
		return storeDetailId;
	}

	public PosStoreDetailDeviceItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosStoreDetailDeviceItem setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public PosStoreDetailDeviceItem setStoreDetailId(String storeDetailId) {
		this.storeDetailId = storeDetailId;
		return this;
	}
}
