/*
 * Holds one row of a guest registration grid with the same columns as the card-registration row.
 * The only differences are that the card number field is cardNo and the hidden id checkbox has
 * width "40" instead of "*". No field has a @Column, so values arrive through the chaining
 * setters.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@From
@GridConfig(operate = false)
public class HotelGuestRegisterItem {
	@GridColumn(checkbox = true, width = "40", show = false)
	private String id;// 主键id
	@GridColumn(width = "*", label = "hotel_common_guestName")
	private String guestName;// 名字
	@GridColumn(width = "*", label = "hotel_report_cardholderIdType")
	private String certType;// 证件类型
	@GridColumn(width = "*", label = "hotel_report_cardholderIdNum")
	private String certNo;// 证件号码
	@GridColumn(width = "*", label = "hotel_dictionary_CardNum")
	private String cardNo;// 卡号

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

	public String getCardNo() {
		return cardNo;
	}

	public HotelGuestRegisterItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelGuestRegisterItem setGuestName(String guestName) {
		this.guestName = guestName;
		return this;
	}

	public HotelGuestRegisterItem setCertType(String certType) {
		this.certType = certType;
		return this;
	}

	public HotelGuestRegisterItem setCertNo(String certNo) {
		this.certNo = certNo;
		return this;
	}

	public HotelGuestRegisterItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}
}
