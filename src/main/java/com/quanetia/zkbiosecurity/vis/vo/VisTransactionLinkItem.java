/*
 * Maps one row of VIS_TRANSACTION_LINK, which ties a visit record to a reservation and records SMS
 * delivery and the creator. Queries read the table alone and return the newest rows first. Each
 * field maps one t. column.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * 访问链接表模型
 */
@From(after = "VIS_TRANSACTION_LINK t ")
@OrderBy(after = "t.CREATE_TIME DESC")
public class VisTransactionLinkItem extends BaseItem implements Serializable {

	/**
	 * smsStatus holds "1" for success and "0" for failure as text, and no grid format turns these
	 * into labels.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 访问链接id
	 */
	@Column(name = "t.ID")
	private String id;
	
	/**
	 * 访问表id
	 */
	@Column(name = "t.VIS_TRANSACTION_ID")
	private String visTransactionId;
	
	/**
	 * 预约表id
	 */
	@Column(name = "t.VIS_RESERVATION_ID")
	private String visReservationId;
	
	/**
	 * 访客短信推送情况，1-成功，0-失败
	 */
	@Column(name = "t.SMS_STATUS")
	private String smsStatus;
	
	/**
	 * 创建人，可以为预约人或者拜访人
	 */
	@Column(name = "t.CREATER_NAME")
	private String createrName;
	
	/**
	 * 创建人代号，可以为预约人或者拜访人
	 */
	@Column(name = "t.CREATER_CODE")
	private String createrCode;

	/**
	 * Plain getters that return the stored values, which are null for columns the query left
	 * empty.
	 */
	public String getId() {
		return id;
	}

	public String getVisTransactionId() {
		return visTransactionId;
	}

	public String getVisReservationId() {
		return visReservationId;
	}

	public String getSmsStatus() {
		return smsStatus;
	}

	public String getCreaterName() {
		return createrName;
	}

	public String getCreaterCode() {
		return createrCode;
	}

	/**
	 * Unlike the builder-style items in this package, these setters return void, so calls cannot
	 * be chained.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public void setVisTransactionId(String visTransactionId) {
		this.visTransactionId = visTransactionId;
	}

	public void setVisReservationId(String visReservationId) {
		this.visReservationId = visReservationId;
	}

	public void setSmsStatus(String smsStatus) {
		this.smsStatus = smsStatus;
	}

	public void setCreaterName(String createrName) {
		this.createrName = createrName;
	}

	public void setCreaterCode(String createrCode) {
		this.createrCode = createrCode;
	}
}
