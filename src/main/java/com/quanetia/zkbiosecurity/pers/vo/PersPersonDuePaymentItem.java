/*
 * Carries a request about due payments, made of an ids string and a short dueMsgMode code. With no
 * column or grid annotations, it is not mapped to a table query.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class PersPersonDuePaymentItem extends BaseItem{

	private static final long serialVersionUID = 1L;

	private String ids;
	private Short dueMsgMode;

	public PersPersonDuePaymentItem() {

	}
	public PersPersonDuePaymentItem(Boolean setPropIsNull) {
		super(setPropIsNull);
	}

	public PersPersonDuePaymentItem(String ids){
		super( true );
		this.ids = ids;
	}
	
	/**
	 * This is the only constructor that sets both fields. It calls the no-argument BaseItem
	 * constructor.
	 */
	public PersPersonDuePaymentItem(String ids, Short dueMsgMode) {
		super();
		this.ids = ids;
		this.dueMsgMode = dueMsgMode;
	}



	public String getId() {
		return null;
	}
	public String getIds() {
		return ids;
	}
	public Short getDueMsgMode() {
		return dueMsgMode;
	}
	public PersPersonDuePaymentItem setIds(String ids) {
		this.ids = ids;
		return this;
	}
	public PersPersonDuePaymentItem setDueMsgMode(Short dueMsgMode) {
		this.dueMsgMode = dueMsgMode;
		return this;
	}
	
	@Override
	public String toString() {
		return "PersPersonDuePaymentItem(ids=" + this.getIds() + ", dueMsgMode=" + this.getDueMsgMode() + ")";
	}

}
