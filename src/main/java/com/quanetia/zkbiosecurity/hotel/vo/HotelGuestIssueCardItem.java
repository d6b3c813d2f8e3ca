/*
 * Carries one guest row for a card-issuing grid, with grid display settings on each field and
 * setters that return the instance for chaining. It extends no base class, has an empty @From and
 * no @Column mappings, so its fields are filled through the setters.
 */
package com.quanetia.zkbiosecurity.hotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;

@From()
@GridConfig(operate=false)
public class HotelGuestIssueCardItem {
	
	/**
	 * A checkbox column with show set to false.
	 */
	@GridColumn(width = "40", checkbox = true,show=false)
	private String id;
	@GridColumn(width = "150", label="hotel_common_guestName")
	private String guestName;
	@GridColumn(width = "150", label="hotel_report_cardholderIdType")
	private String certType;
	@GridColumn(width = "150", label="hotel_report_cardholderIdNum")
	private String certNo;
	@GridColumn(width = "150", label="hotel_card_cardNum")
	private String pCardNo;
	@GridColumn(width = "120", label="hotel_common_state")
	private Short issueCardState;
	/**
	 * Width is "*" rather than a fixed number, and the label is literal text rather than a key
	 * like the other columns.
	 */
	@GridColumn(width = "*", label="客房区域")
	private String areaCodes;
	public HotelGuestIssueCardItem() {
		super();
	}
	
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
	 * The getter and setter spell the field as PCardNo, capitalising its first letter.
	 */
	public String getPCardNo() {
		return pCardNo;
	}
	public Short getIssueCardState() {
		return issueCardState;
	}
	public String getAreaCodes() {
		return areaCodes;
	}

	public HotelGuestIssueCardItem setId(String id) {
		this.id = id;
		return this;
	}

	public HotelGuestIssueCardItem setGuestName(String guestName) {
		this.guestName = guestName;
		return this;
	}

	public HotelGuestIssueCardItem setCertType(String certType) {
		this.certType = certType;
		return this;
	}

	public HotelGuestIssueCardItem setCertNo(String certNo) {
		this.certNo = certNo;
		return this;
	}
	public HotelGuestIssueCardItem setPCardNo(String pCardNo) {
		this.pCardNo = pCardNo;
		return this;
	}
	public HotelGuestIssueCardItem setIssueCardState(Short issueCardState) {
		this.issueCardState = issueCardState;
		return this;
	}
	public HotelGuestIssueCardItem setAreaCodes(String areaCodes) {
		this.areaCodes = areaCodes;
		return this;
	}
}
