/*
 * Describes one row of VIDEO_INTERCOM_ACCOUNT, aliased t, for list queries. Each @Column names the
 * t column its field maps to, @OrderBy puts the newest CREATE_TIME first, and @GridConfig sets a
 * grid with no row operations keyed on id. Only id carries a @GridColumn, a 40-wide checkbox, so
 * the other eight fields are held on the item without being grid columns. Setters return this, so
 * a query item can be built in one chain.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 账户item
 */
@From(after = "VIDEO_INTERCOM_ACCOUNT t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=false,idField ="id", winHeight = 400, winWidth = 600)
public class VideoIntercomAccountItem extends BaseItem {
	
    @Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sortNo = 0)
	private String id;
	
	@Column(name = "t.PERSON_ID")
	private String personId;
	
	@Column(name = "t.SIP_INTERCOM_TYPE")
	private String sipIntercomType;
	
	@Column(name = "t.SIP_ACCOUNT_TYPE")
	private String sipAccountType;
	
	@Column(name = "t.SIP_ACCOUNT")
	private String sipAccount;
	
	@Column(name = "t.SIP_PASSWORD")
	private String sipPassword;
	
	@Column(name = "t.SIP_ACCOUNT_ID")
	private String sipAccountId;
	
	@Column(name = "t.SIP_FROM")
	private String sipFrom;
	
	@Column(name = "t.CORRELATION_ID")
	private String correlationId;
	
	public VideoIntercomAccountItem() {
		super();
	}
	
	public VideoIntercomAccountItem(Boolean forItem) {
		super(forItem);
	}
	
	/**
	 * Builds an item for one known account. It passes true to BaseItem, as the Boolean constructor
	 * can, and then sets only id.
	 */
	public VideoIntercomAccountItem(String id) {
		super(true);
		this.id = id;
	}
	
	public String getId() {
		return id;
	}
	
	public String getPersonId() {
		return personId;
	}
	
	public String getSipIntercomType() {
		return sipIntercomType;
	}
	
	public String getSipAccountType() {
		return sipAccountType;
	}
	
	public String getSipAccount() {
		return sipAccount;
	}
	
	public String getSipPassword() {
		return sipPassword;
	}
	
	public String getSipAccountId() {
		return sipAccountId;
	}
	
	public String getSipFrom() {
		return sipFrom;
	}
	
	public String getCorrelationId() {
		return correlationId;
	}
	
	/**
	 * Every setter returns this, as in new
	 * VideoIntercomAccountItem().setPersonId(p).setSipAccount(a); any field left unset stays null.
	 */
	public VideoIntercomAccountItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public VideoIntercomAccountItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}
	
	public VideoIntercomAccountItem setSipIntercomType(String sipIntercomType) {
		this.sipIntercomType = sipIntercomType;
		return this;
	}
	
	public VideoIntercomAccountItem setSipAccountType(String sipAccountType) {
		this.sipAccountType = sipAccountType;
		return this;
	}
	
	public VideoIntercomAccountItem setSipAccount(String sipAccount) {
		this.sipAccount = sipAccount;
		return this;
	}
	
	public VideoIntercomAccountItem setSipPassword(String sipPassword) {
		this.sipPassword = sipPassword;
		return this;
	}
	
	public VideoIntercomAccountItem setSipAccountId(String sipAccountId) {
		this.sipAccountId = sipAccountId;
		return this;
	}
	
	public VideoIntercomAccountItem setSipFrom(String sipFrom) {
		this.sipFrom = sipFrom;
		return this;
	}
	
	public VideoIntercomAccountItem setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
		return this;
	}

	@Override
	public String toString() {
		// Lists all nine fields through their getters in declaration order, and a null field
		// prints as "null".
		return "VideoIntercomAccountItem(id=" + this.getId() + ", personId=" + this.getPersonId() + ", sipIntercomType=" + this.getSipIntercomType() + ", sipAccountType=" + this.getSipAccountType() + ", sipAccount=" + this.getSipAccount() + ", sipPassword=" + this.getSipPassword() + ", sipAccountId=" + this.getSipAccountId() + ", sipFrom=" + this.getSipFrom() + ", correlationId=" + this.getCorrelationId() + ")";
	}
}
