/*
 * Describes a card issue record query over PERS_ISSUECARD. Rows are ordered by create time and
 * then ID, both descending, so rows sharing a create time still come back in a fixed order. Person
 * columns are read from the record's own PIN, NAME and LAST_NAME, with no person join, and their
 * grid columns take an encryptMode placeholder and a permission. The operate type column maps
 * codes 1, 6, 7 and 10 to 13 to labels: 6 shows pers_lossCard_entity, and any other code has no
 * label. opTimeBegin and opTimeEnd add inclusive >= and <= conditions on t.CREATE_TIME, the column
 * shown as issueTime.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.sql.Timestamp;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 发卡记录表
 * PersIssueCardItem
 */
@From(after="PERS_ISSUECARD t ")
@OrderBy(after="t.CREATE_TIME DESC, t.ID DESC")
@GridConfig
@Getter
@Setter
@NoArgsConstructor
@Accessors(chain = true)
@ToString(callSuper=false)
public class PersIssueCardItem extends BaseItem{

	private static final long serialVersionUID = 1L;

	/**
	 * 主键
	 */
	@Column(name="t.ID", equalTag = "=")
	@GridColumn(show=false)
	private String id;
	
	/**
	 * 卡号
	 */
	@Column(name="t.CARD_NO", encryptConverter = true)
	@GridColumn(label="pers_card_cardNo", width="120", sort="na", encryptMode = "${pers.cardNo.encryptMode}", permission = "pers:cardNo:encryptProp")
	private String cardNo;
	
	/**
	 * 人员号
	 */
	@Column(name="t.PIN", equalTag = "=")
	@GridColumn(label="pers_person_pin", width="120", encryptMode = "${pers.pin.encryptMode}", permission = "pers:pin:encryptProp")
	private String pin;
	
	/**
	 * Carries the same permission, pers:name:encryptProp, as lastName below.
	 */
	@Column(name="t.NAME")
	@GridColumn(label="pers_person_name", width="100", encryptMode = "${pers.name.encryptMode}", permission = "pers:name:encryptProp")
	private String name;
	
	/**
	 * Hidden when the language is zh_CN.
	 */
	@Column(name="t.LAST_NAME")
	@GridColumn(label="pers_person_lastName", width="100", showExpression="#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "pers:name:encryptProp")
	private String lastName;
	
	/**
	 * 操作类型
	 */
	@Column(name="t.OPERATE_TYPE")
	@GridColumn(label="pers_issueCard_operate", width="120", format="1=pers_issueCard_entity,6=pers_lossCard_entity,7=pers_revertCard_entity,10=pers_card_writeMgr,11=pers_card_write,12=pers_card_back,13=pers_card_change")
	private Short operateType;
	
	/**
	 * 操作者
	 */
	@Column(name="t.CREATER_CODE")
	@GridColumn(label="pers_issueCard_operator", width="120")
	private String operator;
	
	/**
	 * 发卡时间
	 */
	@Column(name="t.CREATE_TIME")
	@GridColumn(label="base_opLog_opTime", width="150")
	private Timestamp issueTime;
	
	/**
	 * 更改时间
	 */
	@Column(name="t.UPDATE_TIME")
	@GridColumn(label="pers_issueCard_changeTime", width="150")
	private Timestamp changeTime;
	
	/**
	 * 操作时间--开始时间
	 */
	@Condition(value="t.CREATE_TIME", equalTag=">=", toDate=true)
	private String opTimeBegin;
	
	/**
	 * 操作时间--结束时间
	 */
	@Condition(value="t.CREATE_TIME", equalTag="<=", toDate=true)
	private String opTimeEnd;

	/**
	 * Forwards the equals flag unchanged to BaseItem.
	 */
	public PersIssueCardItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Sets only id, passing true to BaseItem.
	 */
	public PersIssueCardItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Leaves operator, opTimeBegin and opTimeEnd unset and makes no explicit super call, so
	 * BaseItem's no-arg constructor runs.
	 */
	public PersIssueCardItem(String id, String pin, String name, String lastName, String cardNo, Short operateType,
			Timestamp issueTime, Timestamp changeTime) {
		this.id = id;
		this.pin = pin;
		this.name = name;
		this.lastName = lastName;
		this.cardNo = cardNo;
		this.operateType = operateType;
		this.issueTime = issueTime;
		this.changeTime = changeTime;
	}

}
