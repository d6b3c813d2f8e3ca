/*
 * Carries the filter values and money columns for a consumption summary read from POS_TRANSACTION
 * aliased t. Most fields are @Condition filters: pin, name, department, card, device serial and
 * creator match with like; card number, model, hall and meal match exactly. POS_TIME is bounded on
 * both sides, and userId limits rows to that user's departments in AUTH_USER_DEPT. Unlike the
 * card-issue item, no fixed Where or OrderBy is declared.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * 消费汇总
 */

@Getter
@Setter
@Accessors(chain = true)
@ToString
@From(after = "POS_TRANSACTION t")
@GridConfig(
        operate = true,
        idField = "id",
        winHeight = 400,
        winWidth = 600
)
public class PosTransactionSumItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Hidden in the grid and given no Column, so id is not mapped to a table column.
	 */
	@GridColumn( show = false)
    private String id;
	
	/**
	 * MONEY and SUBMONEY are the only mapped columns; all other fields only filter.
	 */
	@Column(name = "t.MONEY")
	@GridColumn(label = "pos_cus_money", format = "0=0.0")
	private Double money;
	
	@Column(name = "t.SUBMONEY")
	@GridColumn(label = "pos_card_subMoney", format = "0=0.0")
	private Double subMoney;	
	
	@Condition(value = "t.PERSON_PIN", equalTag = "like")
	private String personPin;
	
	@Condition(value = "t.PERSON_NAME", equalTag = "like")
	private String personName;
	
	@Condition(value = "t.DEPT_NAME", equalTag = "like")
	private String deptName;
	
	/**
	 * The card filter is a like match that also sets encryptConverter, as the card column of the
	 * issue record does.
	 */
	@Condition(value = "t.CARD", equalTag = "like", encryptConverter = true)
	private String card;
	
	/**
	 * The account number is an Integer matched with equality, so partial numbers do not match.
	 */
	@Condition(value = "t.SYS_CARD_NO", equalTag = "=")
	private Integer sysCardNo;	
	
	@Condition(value = "t.POS_MODEL", equalTag = "=")
	private Integer posModel;	
	
	@Condition(value = "t.HALLING_ID", equalTag = "=")
	private String hallingId;	
	
	@Condition(value = "t.MEAL_ID", equalTag = "=")
	private String mealId;
	
	@Condition(value = "t.DEV_SN", equalTag = "like")
	private String devSn;
	
	@Condition(value = "t.CREATER_NAME", equalTag = "like")
	private String createrName;	

	/**
	 * 消费时间（开始）
	 */
	@Condition(value="t.POS_TIME", equalTag=">=", toDate = true)
	private String startDatetimeBegin;
	
	/**
	 * 消费时间（结束）
	 */
	@Condition(value="t.POS_TIME", equalTag="<=", toDate = true)
	private String startDatetimeEnd;	
	
	/**
	 * Uses an in comparison, so the value is meant to carry one or more department ids.
	 */
	@Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;
	
	//多字段模糊查询
	@Condition("(lower(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR lower(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;
	
    /**
     * The user id is placed inside quotes in a subquery on AUTH_USER_DEPT, keeping only rows whose
     * department is linked to that user.
     */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
    private String userId;
	
    public PosTransactionSumItem(){}
    
    /**
     * Forwards the flag unchanged to BaseItem.
     */
    public PosTransactionSumItem(Boolean equals) {
        super(equals);
    }
    
    /**
     * Calls super(true) before setting id, matching the Boolean constructor with true.
     */
    public PosTransactionSumItem(String id) {
        super(true);
        this.id = id;
    }
    
    /**
     * Copies its ten arguments into the matching filter fields. It calls no super constructor
     * explicitly, so BaseItem's no-arg constructor runs, and money, subMoney, mealId, the POS_TIME
     * bounds, inDeptId, likeName and userId stay null.
     */
    public PosTransactionSumItem(String id, String personPin, String personName, String deptName, String hallingId, 
    		String card, Integer sysCardNo, String devSn, Integer posModel, String createrName) {
        this.id = id;
        this.personPin = personPin;
        this.personName = personName;
        this.deptName = deptName;
        this.hallingId = hallingId;
        this.card = card;
        this.sysCardNo = sysCardNo;
        this.devSn = devSn;
        this.posModel = posModel;
        this.createrName = createrName;
    }
}
