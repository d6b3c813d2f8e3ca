/*
 * Describes one summary row over the POS_TRANSACTIONCARD table, aliased t: two totals built by SQL
 * aggregates, plus filter fields that each name a column and a comparison. Lombok generates the
 * getters, the toString and setters that return the item, so filters can be chained.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after="POS_TRANSACTIONCARD t ")
@GridConfig(operate=true,idField="id",winHeight=400,winWidth=600,operates={})
@lombok.Setter @lombok.Getter @lombok.experimental.Accessors(chain=true)
@lombok.ToString
public class PosTransactionCardSumItem extends BaseItem{
    private static final long serialVersionUID = 1L;

    @GridColumn(show=false)
    private String id;

    // Each row's money and subMoney are added before summing, so rows of 10 + 2.5 and 4 + 0 give
    // 16.5; the cast keeps two decimal places.
    @Column(name="cast(sum(t.money + t.subMoney) as decimal(18,2))")
    @GridColumn(label="pos_card_money",width="78",format="0=0.0")
    private Double money;
    // Built the same way as money, but from BALANCE and SUBBALANCE.
    @Column(name="cast(sum(t.BALANCE + t.SUBBALANCE) as decimal(18,2))")
    @GridColumn(label="pos_card_blance",width="78",format="0=0.0")
    private Double balance;
    
    @Condition(value="t.PERSON_PIN",equalTag="like")
    private String personPin;
    @Condition(value="t.PERSON_NAME",equalTag="like")
    private String personName;
    @Condition(value="t.DEPT_NAME",equalTag="like")
	private String deptName;
    // Card is the only filter here with encryptConverter set; it otherwise matches with like, as
    // personPin does.
    @Condition(value="t.CARD",equalTag="like",encryptConverter = true)
    private String card;
    @Condition(value="t.SYS_CARD_NO",equalTag="=")
    private Integer sysCardNo;
    // Uses equalTag "in", as inDeptId does, so it compares against a set of values rather than
    // one.
    @Condition(value="t.HIDE_COLUMN",equalTag="in")
    private String inHideColumn;
    @Condition(value="t.CARD_CASH_TYPE",equalTag="=")
    private Integer cardCashType;
    @Condition(value="t.ALLOW_TYPE",equalTag="=")
    private Integer allowType;
    @Condition(value="t.SN_NAME",equalTag="like")
    private String snName;
    // The field names differ from their columns: creatOperator filters CREATER_CODE and
    // changeOperator filters CREATER_NAME, so both match the creator.
    @Condition(value="t.CREATER_CODE",equalTag="like")
    private String creatOperator;
    @Condition(value="t.CREATER_NAME",equalTag="like")
    private String changeOperator;
    @Condition(value="t.LOG_FLAG",equalTag="=")
    private Integer logFlag;
    @Condition(value="t.STATUS",equalTag="=")
    private String status;
    @Condition(value="t.PERSON_LAST_NAME",equalTag="like")
    private String personLastName;
    @Condition(value="t.DEPT_CODE",equalTag="like")
    private String deptCode;
    @Condition(value="t.RECHARGE_TYPE",equalTag="=")
    private Integer rechargeType;
    @Condition(value="t.CARD_NAME",equalTag="=")
    private String cardName;
    @Condition(value="t.RECORD_TYPE",equalTag="=")
    private Integer recordType;
    // With opTimeEnd this bounds CHECK_TIME on both sides, ends included; either bound can be set
    // alone.
    @Condition(value="t.CHECK_TIME",equalTag=">=",toDate=true)
    private String opTimeBegin;
    @Condition(value="t.CHECK_TIME",equalTag="<=",toDate=true)
    private String opTimeEnd;
    @Condition(value="t.DEPT_ID",equalTag="in")
    private String inDeptId;
    // Matches the value anywhere in the first or last name, with both sides lowercased, so "an"
    // finds "Anna" and "Dan".
    @Condition("(lower(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR lower(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;
    @Condition(value="t.UPDATER_NAME",equalTag="like")
    private String updaterName;
    //数据授权
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
    private String userId;
    public PosTransactionCardSumItem() {
	super();
    }
    // Fills only the pin and the two totals, leaving id and every other filter null.
    public PosTransactionCardSumItem(String pin, Double money, Double balance) {
        super();
        this.personPin = pin;
        this.money = money;
        this.balance = balance;
    }
    public PosTransactionCardSumItem(Boolean equals) {
        super(equals);
    }
    // Unlike the no-argument constructor, this one passes true to the base.
    public PosTransactionCardSumItem(String id) {
        super(true);
        this.id = id;
    }
}
