/*
 * Defines a recharge grid over POS_TRANSACTIONCARD rows (alias t) whose HIDE_COLUMN is 1 or 13.
 * Rows are sorted by CREATE_TIME and then CARD_SERIAL, both descending, so rows with the same
 * create time are ordered by card serial. Column-tagged fields pair a SQL expression with a grid
 * column, and the amount and balance columns are computed in SQL by adding a main part and a sub
 * part. Condition-only fields carry filters: a CHECK_TIME range, departments, name and
 * updater-name searches and a user's department scope.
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
 * 充值记录
 * </p>
 *
 */
@Getter
@Setter
@ToString
@From(after = "POS_TRANSACTIONCARD t ")
@Where(after = "AND t.HIDE_COLUMN in (1,13) ")
@OrderBy(after = "t.CREATE_TIME DESC,t.CARD_SERIAL DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {})
@Accessors(chain = true)
public class PosTransactionRecordRechargeformItem extends BaseItem {

    // Fixed serialization version.
    private static final long serialVersionUID = 1L;

    // Row key named by idField in GridConfig, backing the hidden checkbox column with an equality
    // match.
    @Column(name = "t.ID", equalTag = "=")    
    @GridColumn(checkbox = true, width = "40", sort = "na", show = false)
    private String id;

    // How the PIN is shown follows the pers.pin.encryptMode setting and the pos:pin:encryptProp
    // permission; unlike the other columns it sets i18n.
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "pos:pin:encryptProp", i18n = true)
    private String personPin;   
    
    // Shares the pos:name:encryptProp permission with the last-name column; each has its own
    // encrypt-mode setting.
    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "pos:name:encryptProp")
    private String personName;

    // Hidden when the language is zh_CN, per its showExpression.
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName", width = "80", encryptMode = "${pers.lastName.encryptMode}", permission = "pos:name:encryptProp", showExpression = "#language!='zh_CN'")
    private String personLastName;

    // 人员ID
    @Column(name = "t.PERSON_ID")
    @GridColumn( label = "pos_transactionCard_personId", show = false)
    private String personId;

    // The department name is read from the row itself, while the department filters below work on
    // t.DEPT_ID.
    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pos_card_deptName", width = "110")
    private String deptName;
    
    // Only column here with encryptConverter set; its display also follows the card-number encrypt
    // mode and permission.
    @Column(name = "t.CARD" ,encryptConverter = true)
    @GridColumn(label = "pos_card_card", width = "85", encryptMode = "${pers.cardNo.encryptMode}", permission = "pos:cardNo:encryptProp")
    private String card;
    
    // 系统卡号
    @Column(name = "t.SYS_CARD_NO")
    @GridColumn(label = "pos_card_accountNum", width = "90")
    private Integer sysCardNo;
    
 // 卡内流水号
    @Column(name = "t.CARD_SERIAL")
    @GridColumn(label = "pos_card_cardSerial", width = "120")
    private Integer cardSerial;
    
    // 消费明细, 交易类型(0：现金充值，1：批量写卡，2：柜式充值，3：优惠补贴，4:补贴机充值,5:手工补贴)
  @Column(name = "t.RECHARGE_TYPE")
  @GridColumn( label = "pos_card_recharge_type", width = "85", format = "0=pos_recharge_cash,1=pos_recharge_batch,2=pos_recharge_cashie,3=pos_recharge_discount,4=pos_dev_subsidyMachine,5=pos_recharge_manual_subsidy")
    private Integer rechargeType;
    
    // 充值金额
    @Column(name = "cast((t.MONEY + t.SUBMONEY) as decimal(18,2))")
    @GridColumn(label = "pos_card_money", width = "78", format = "0=0.0")
    private Double money;

    // The balance is summed in SQL from BALANCE and SUBBALANCE and cast to decimal(18,2), so 10.50
    // + 2.25 gives 12.75. Read the same way as the code=label format strings, the format shows a
    // zero as 0.0.
    @Column(name = "cast((t.BALANCE + t.SUBBALANCE) as decimal(18,2))")
    @GridColumn(label = "pos_card_blance", width = "78", format = "0=0.0")
    private Double balance;

    // 交易时间
    @Column(name = "t.CHECK_TIME")
    @GridColumn(label = "pos_cardRecharge_changeTime", width = "130")
    private Date checkTime;

    // 创建时间
    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "pos_card_creatTime", width = "130")
    private Date conveyTime;
    
    // 变更操作员
    @Column(name = "t.UPDATER_NAME")
    @GridColumn(label = "pos_card_changeOperator", width = "130")
    private String updaterName;

    // Device serial name, shown under the common device-serial label.
    @Column(name = "t.SN_NAME")
    @GridColumn(label = "common_dev_sn", width = "130")
    private String snName;

    // 交易流水号
    @Column(name = "t.SERIAL_NUM")
    @GridColumn(label = "pos_card_serialnum", width = "130")
    private Integer serialNum;
    
    //    1:设备上传, 2:系统添加, 3:纠错补偿
    @Column(name = "t.LOG_FLAG")
    @GridColumn(label = "pos_card_logFlag", width = "130", format = "1=pos_device_upload,2=pos_system_add,3=pos_error_correction_compensation")
    private Integer logFlag;

    // 起始时间
    @Condition(value = "t.CHECK_TIME", equalTag = ">=", toDate = true)
    private String opTimeBegin;

    // 结束时间
    @Condition(value = "t.CHECK_TIME", equalTag = "<=", toDate = true)
    private String opTimeEnd;

    // Filters t.DEPT_ID with an in-match against the department ids carried in this value.
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;

    // Unlike the lose-card item, no linkTag is set here; the fixed Where fragment already limits
    // HIDE_COLUMN to 1 or 13.
    @Column(name = "t.HIDE_COLUMN")
    private Integer hideColumn;

    // 人员姓名模糊搜索
    @Condition("(lower(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR lower(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;
    
    // Substring match on the updater name without lower(), so unlike likeName its case handling is
    // left to the database's text comparison.
    @Condition("(t.UPDATER_NAME LIKE ''%{0}%'')")
    private String likeUpdaterName;

    // Limits rows to departments linked to the given user id in AUTH_USER_DEPT; the value fills
    // the quoted {0} placeholder.
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
    private String userId;

    // Leaves every field of this class null, so no filter is preset.
    public PosTransactionRecordRechargeformItem() {}

    // Forwards the equals flag unchanged to the BaseItem constructor.
    public PosTransactionRecordRechargeformItem(Boolean equals) {
        super(equals);
    }
}
