/*
 * Defines a card-status grid built from POS_TRANSACTIONCARD rows (alias t). The fixed Where
 * fragment limits rows to HIDE_COLUMN 0 or 3, and rows are sorted newest CREATE_TIME first.
 * Column-tagged fields pair a SQL column with a grid column, while Condition-only fields hold
 * filter input: a CREATE_TIME range, departments, a name search and a user's department scope.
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

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * <p>
 * 挂失补卡
 * </p>
 *
 */
@Getter
@Setter
@ToString
@From(after = "POS_TRANSACTIONCARD t ")
@Where(after = "AND t.HIDE_COLUMN in (0, 3) ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {})
@Accessors(chain = true)
public class PosTransactionRecordLoseUniteCardItem extends BaseItem {

    // Fixed serialization version for this serializable item.
    private static final long serialVersionUID = 1L;

    // Row key named by idField in GridConfig; it backs the hidden checkbox column and is matched
    // with equality.
    @Column(name = "t.ID", equalTag = "=")    
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    // 人员ID
    @Column(name = "t.PERSON_ID")
    @GridColumn( label = "pos_transactionCard_personId", show = false)
    private String personId;

    // How the PIN is shown depends on the pers.pin.encryptMode setting and the pos:pin:encryptProp
    // permission; only this column sets i18n.
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "pos:pin:encryptProp", i18n = true)
    private String personPin;

    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "pos:name:encryptProp")
    private String personName;

    // The showExpression hides this last-name column when the language is zh_CN.
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "80", encryptMode = "${pers.lastName.encryptMode}", permission = "pos:name:encryptProp", showExpression = "#language!='zh_CN'")
    private String personLastName;
    
    // Only column here with encryptConverter set; its display also follows the card-number encrypt
    // mode and permission.
    @Column(name = "t.CARD" ,encryptConverter = true)
    @GridColumn(label = "pos_card_card", width = "90", encryptMode = "${pers.cardNo.encryptMode}", permission = "pos:cardNo:encryptProp")
    private String card;
    
    // 系统卡号
    @Column(name = "t.SYS_CARD_NO")
    @GridColumn(label = "pos_card_accountNum", width = "85")
    private Integer sysCardNo;
    
    //收费方案
    @Column(name = "t.CARD_NAME")
    @GridColumn(label = "pos_card_pastDueType", width = "130")
    private String cardName;

    //4=过期、3=挂失、1=冻结
    @Column(name = "t.STATUS")
    @GridColumn(label = "pos_card_cardStatus", width = "100", format = "1=pos_op_unbindHang,3=pos_op_lostCard,4=pos_consumerList_card_overdue_table")
    private String status;
    
    // 变更时间
    @Column(name = "t.CHECK_TIME")
    @GridColumn(label = "pos_card_changeTime", width = "130")
    private Date checkTime;

    // 创建操作员
    @Column(name = "t.CREATER_NAME")
    @GridColumn(label = "pos_card_creatOperator", width = "78")
    private String creatOperator;

    // 起始时间
    @Condition(value = "t.CREATE_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    // 结束时间
    @Condition(value = "t.CREATE_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    // Filters t.DEPT_ID with an in-match against the department ids carried in this value.
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    // Matched with linkTag in; the fixed Where fragment separately limits HIDE_COLUMN to 0 or 3.
    @Column(name = "t.HIDE_COLUMN", linkTag = "in")
    private Integer hideColumn;

    // 人员姓名模糊搜索
    @Condition("(lower(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR lower(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;

    // Restricts rows to departments linked to the given user id in AUTH_USER_DEPT; the value fills
    // the quoted {0} placeholder of the subquery.
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
    private String userId;

    // Leaves every field of this class null, so no filter or column value is preset.
    public PosTransactionRecordLoseUniteCardItem() {}

    // Forwards the equals flag unchanged to the BaseItem constructor.
    public PosTransactionRecordLoseUniteCardItem(Boolean equals) {
        super(equals);
    }
}
