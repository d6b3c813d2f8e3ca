/*
 * Holds one visitor's access-level record in the form the external API returns. The static factory
 * converts an internal VisVisitorLevelItem into this type. Field access goes through getters and
 * chainable setters. The factory copies only id, name, levelModule, pin and cardNo, so levelId and
 * levelName stay null until a caller sets them.
 */
package com.quanetia.zkbiosecurity.vis.api.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorLevelItem;

import java.io.Serializable;

/**
 * 外部调用API-访客权限 VO
 * @Title VisApiVisitorLevelItem.java
 */
public class VisApiVisitorLevelItem extends BaseItem implements Serializable {

	/**
	 * Fixed version id checked on deserialization; changing it stops earlier serialized forms from
	 * being read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 主键ID
	 */
	private String id;

	/**
	 * 访客人员PIN
	 */
	private String pin;
	
	/**
	 *  访客人员姓名
	 */
	private String name;
	
	/**
	 * 卡号
	 */
	private String cardNo;
	
	/**
	 * 适用门禁级别ID
	 */
	private String levelId;
	
	/**
	 * 适用门禁级别名称
	 */
	private String levelName;
	
	/**
	 * 模块Id Application identity(module)
	 */
	private String levelModule;

	/**
	 * VisitorLevelItem-2-ApiItem
	 */
	public static VisApiVisitorLevelItem createApiVisitorLevel(VisVisitorLevelItem item){
		// A null source gives a null result rather than an empty item, so callers must check the
		// return value.
		if(null==item){
			return null;
		}
		VisApiVisitorLevelItem apiItem = new VisApiVisitorLevelItem();
		// Copies five fields one by one; a field added to either class is not carried over unless
		// a line is added here.
		apiItem.setId(item.getId());
		apiItem.setName(item.getName());
		apiItem.setLevelModule(item.getLevelModule());
		apiItem.setPin(item.getPin());
		apiItem.setCardNo(item.getCardNo());
		return apiItem;
	}

	public String getId() {
		return id;
	}

	public String getPin() {
		return pin;
	}

	public String getName() {
		return name;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getLevelId() {
		return levelId;
	}

	public String getLevelName() {
		return levelName;
	}

	public String getLevelModule() {
		return levelModule;
	}

	/**
	 * Each setter returns this, so values can be chained, e.g. new
	 * VisApiVisitorLevelItem().setId(a).setPin(b).
	 */
	public VisApiVisitorLevelItem setId(String id) {
		this.id = id;
		return this;
	}

	public VisApiVisitorLevelItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	public VisApiVisitorLevelItem setName(String name) {
		this.name = name;
		return this;
	}

	public VisApiVisitorLevelItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public VisApiVisitorLevelItem setLevelId(String levelId) {
		this.levelId = levelId;
		return this;
	}

	public VisApiVisitorLevelItem setLevelName(String levelName) {
		this.levelName = levelName;
		return this;
	}

	public VisApiVisitorLevelItem setLevelModule(String levelModule) {
		this.levelModule = levelModule;
		return this;
	}

}
