/*
 * Describes one row of a card-issue record grid read from POS_TRANSACTIONCARD aliased t, together
 * with the filters that can narrow that grid. Fields with @Column map to a table column or SQL
 * expression, and fields with @Condition hold a filter value plus the SQL fragment it applies to.
 * The class annotations add a fixed HIDE_COLUMN filter and newest-first ordering by CREATE_TIME.
 * Lombok generates chained accessors, so each setter returns the item.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Only rows whose HIDE_COLUMN is 6, 16 or 17 are listed; the Where fragment starts with AND, so it
 * continues a preceding condition rather than standing alone.
 */
@Getter
@Setter
@Accessors(chain = true)
@ToString
@From(after = "POS_TRANSACTIONCARD t ")
@Where(after="AND (t.HIDE_COLUMN = 6 or t.HIDE_COLUMN = 16 or t.HIDE_COLUMN = 17)")
@OrderBy(after="t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {})
public class PosTransactionRecordSendTableItem extends BaseItem {
	private static final long serialVersionUID = 1L;
	
	@GridColumn(show = false, sortNo = 0, sort = "na", width = "10")
	@Column(name="t.ID")
	private String id;
	
	@GridColumn(label="pos_transactionCard_personId", show = false)
    @Column(name ="t.PERSON_ID")
	private String personId;
	
	@GridColumn(permission="pos:pin:encryptProp", label="pers_person_pin", width = "100", encryptMode="${pers.pin.encryptMode}", i18n = true)
	@Column(name="t.PERSON_PIN")
	private String personPin;
	
	@GridColumn(permission="pos:name:encryptProp", label="pers_person_name", width = "100", encryptMode="${pers.name.encryptMode}")
    @Column(name ="t.PERSON_NAME")
	private String personName;
	
	@GridColumn(permission="pos:name:encryptProp",showExpression = "#language!='zh_CN'", label="pers_person_lastName", width = "80", encryptMode="${pers.lastName.encryptMode}")
    @Column(name ="t.PERSON_LAST_NAME")
	private String personLastName;
	
	@GridColumn(label = "pos_card_deptName", width = "110")
	@Column(name ="t.DEPT_NAME")
	private String deptName;
	
	@GridColumn(permission="pos:cardNo:encryptProp", label="pos_card_card", width = "85", encryptMode="${pers.cardNo.encryptMode}")
	@Column(name="t.CARD", encryptConverter = true)
	private String card;
	
	@GridColumn(label = "pos_card_accountNum", width = "90")
	@Column(name ="t.SYS_CARD_NO")
	private Integer sysCardNo;

	@GridColumn(label = "pos_card_sendCardDate", width = "200")
	@Column(name="t.ISSUE_DATE")
	private Date issueDate;
	
	@GridColumn(label = "pos_card_blance", width="78", format = "0=0.0")
    @Column(name="cast((t.BALANCE + t.SUBBALANCE) as decimal(18,2))")
	private Double balance;
	
	@GridColumn(label="pos_card_creatOperator", width = "78")
	@Column(name="t.CREATER_NAME")
	private String creatOperator;

	
	/**
	 * 发卡时间（开始）
	 */
	@Condition(value="t.ISSUE_DATE", equalTag=">=", toDate = true)
	private String opTimeBegin;
	
	/**
	 * 发卡时间（结束）
	 */
	@Condition(value="t.ISSUE_DATE", equalTag="<=", toDate = true)
	private String opTimeEnd;
	
	// Matched with an in comparison against DEPT_ID, so the value is meant to carry one or more
	// department ids.
	@Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;	
	
    // Mapped to a column but given no GridColumn, unlike the displayed fields above.
    @Column(name ="t.HIDE_COLUMN")
	private Integer hideColumn;
	
	//多字段模糊查询
	@Condition("(lower(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR lower(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;
	
    // Restricts rows to departments linked to this user in AUTH_USER_DEPT; the doubled single
    // quotes around {0} follow the MessageFormat pattern style, where '' yields one literal quote
    // around the substituted id.
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
    private String userId;
    
    
    public PosTransactionRecordSendTableItem(){}
    
    // Forwards the flag unchanged to BaseItem.
    public PosTransactionRecordSendTableItem(Boolean equals) {
        super(equals);
    }
    
    // Calls super(true) before setting id, so an item built from an id carries the same flag as
    // one built with the Boolean constructor and true.
    public PosTransactionRecordSendTableItem(String id) {
        super(true);
        this.id = id;
    }
}
