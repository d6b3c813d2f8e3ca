/*
 * Plain holder for one IVR action, linked to its parent through ivrId and collected in
 * VdbIvrItem's action list. It has no mapping annotations. Every setter returns the item itself so
 * calls can be chained, and each getter returns its field unchanged.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class VdbIvrActionItem extends BaseItem {

	/**
	 * All fields start null and stay null until their setter runs; nothing here checks or converts
	 * a value.
	 */
	private String id;
	private String ivrId;
	private String actionId;
	private String digits;
	private String action;
	private String actionText;
	private String args;
	private String body;

	public VdbIvrActionItem setId(String id) {
		this.id = id;
		return this;
	}

	public VdbIvrActionItem setIvrId(String ivrId) {
		this.ivrId = ivrId;
		return this;
	}

	public VdbIvrActionItem setActionId(String actionId) {
		this.actionId = actionId;
		return this;
	}

	public VdbIvrActionItem setDigits(String digits) {
		this.digits = digits;
		return this;
	}

	public VdbIvrActionItem setAction(String action) {
		this.action = action;
		return this;
	}

	public VdbIvrActionItem setActionText(String actionText) {
		this.actionText = actionText;
		return this;
	}

	public VdbIvrActionItem setArgs(String args) {
		this.args = args;
		return this;
	}

	public VdbIvrActionItem setBody(String body) {
		this.body = body;
		return this;
	}

	public String getId() {
		return this.id;
	}

	public String getIvrId() {
		return this.ivrId;
	}

	public String getActionId() {
		return this.actionId;
	}

	public String getDigits() {
		return this.digits;
	}

	public String getAction() {
		return this.action;
	}

	public String getActionText() {
		return this.actionText;
	}

	public String getArgs() {
		return this.args;
	}

	public String getBody() {
		return this.body;
	}

}
