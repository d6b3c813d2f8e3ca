/*
 * Holds one row of a guest card-registration grid that has no row actions. The id is a hidden
 * checkbox column, and guest name, ID type, ID number and card number fill the visible columns,
 * each with width "*". Unlike the guest and level items, it extends nothing and carries no column
 * mappings, so its values come only from the chaining setters.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@GridConfig(operate = false)
public class HotelGuestRegisterCardItem {
	@GridColumn(checkbox = true, width = "*", show = false)
	private String id;// 主键id
	@GridColumn(width = "*", label = "hotel_common_guestName")
	private String guestName;// 名字
	@GridColumn(width = "*", label = "hotel_report_cardholderIdType")
	private String certType;// 证件类型
	@GridColumn(width = "*", label = "hotel_report_cardholderIdNum")
	private String certNo;// 证件号码
	@GridColumn(width = "*", label = "hotel_dictionary_CardNum")
	private String pCardNo;// 卡号

	public String getId() {
		return id;
	}

	public String getGuestName() {
		return guestName;
	}

	public String getCertType() {
		return certType;
	}

	public String getCertNo() {
		return certNo;
	}

	/**
	 * The field name pCardNo yields the accessor pair getPCardNo and setPCardNo.
	 */
	public String getPCardNo() {
		return pCardNo;
	}

	public HotelGuestRegisterCardItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelGuestRegisterCardItem setGuestName(String guestName) {
		this.guestName = guestName;
		return this;
	}

	public HotelGuestRegisterCardItem setCertType(String certType) {
		this.certType = certType;
		return this;
	}

	public HotelGuestRegisterCardItem setCertNo(String certNo) {
		this.certNo = certNo;
		return this;
	}

	public HotelGuestRegisterCardItem setPCardNo(String pCardNo) {
		this.pCardNo = pCardNo;
		return this;
	}
}
