/*
 * Value object for one point-of-sale transaction row of the POS_TRANSACTION table (alias t),
 * holding person, department, card, amount, dining hall, meal and device data. Each stored field
 * pairs a @Column, naming its SQL column or expression, with a @GridColumn, giving its grid label,
 * width, visibility, code-to-label format and optional encryption mode and permission. Fields
 * carrying only @Condition are not columns; they hold filter values for POS_TIME range, department
 * set, name search and user department rights. Constructors build an empty item, an id-only item,
 * or a near-complete row.
 */
package com.quanetia.zkbiosecurity.pos.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * The class annotations draw rows from POS_TRANSACTION aliased t and sort them by POS_TIME
 * descending, so the newest transactions come first. Chained accessors make each setter return
 * this, so calls can be strung together.
 */
@Getter
@Setter
@ToString
@From(after = "POS_TRANSACTION t")
@OrderBy(after = "t.POS_TIME DESC")
@GridConfig(operate = true, idField = "id", winWidth = 600, winHeight = 350)
@NoArgsConstructor
@Accessors(chain = true)
public class PosTransactionItem extends BaseItem {
    private static final long serialVersionUID = 1L;
	
	@Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @Column(name = "t.PERSON_ID")
    @GridColumn(label = "pos_card_personNum", show = false)
    private String personId;
    
    /**
     * The encryptMode is a ${...} placeholder for a configured property, and the permission string
     * names the right tied to that encrypted display.
     */
    @Column(name = "t.PERSON_PIN")
    @GridColumn(label = "pers_person_pin", width = "100",encryptMode = "${pers.pin.encryptMode}",
    		permission ="pos:pin:encryptProp",i18n = true)
    private String personPin;

    @Column(name = "t.PERSON_NAME")
    @GridColumn(label = "pers_person_name", width = "100",encryptMode ="${pers.name.encryptMode}",
    		permission ="pos:name:encryptProp")
    private String personName;
    
    /**
     * The showExpression hides the last-name column when the language is zh_CN and shows it for
     * every other language.
     */
    @Column(name = "t.PERSON_LAST_NAME")
    @GridColumn(label = "pers_person_lastName",width = "80",
    		encryptMode = "${pers.lastName.encryptMode}",permission = "pos:name:encryptProp",
    		showExpression = "#language!='zh_CN'")
    private String personLastName;

    /**
     * The status is held as a String, but the format maps only codes 1, 3, 4 and 5 to labels; any
     * other code has no entry in this mapping.
     */
    @Column(name = "t.CARD_STATUS")
    @GridColumn(label = "pos_card_cardStatus", width = "85", 
    format = "1=pos_card_valid,3=pos_op_lostCard,4=pos_card_pastDue,5=pos_card_stopUse")
    private String cardStatus;

    @Column(name = "t.DEPT_ID")
    @GridColumn(label = "pos_transaction_deptId", show = false)
    private String deptId;
    
    @Column(name = "t.DEPT_CODE")
    @GridColumn(label = "pos_card_deptNum", width = "125")
    private String deptCode;
    
    @Column(name = "t.DEPT_NAME")
    @GridColumn(label = "pos_card_deptName", width = "110")
    private String deptName;
    

    /**
     * The card number is hidden in the grid and marked with encryptConverter on its column,
     * besides the encryption mode and permission used for display.
     */
    @Column(name = "t.CARD", encryptConverter = true)
    @GridColumn(label = "pos_transaction_card",encryptMode = "${pers.cardNo.encryptMode}",
    		permission = "pos:cardNo:encryptProp",show = false)
    private String card;
    
    @Column(name = "t.SYS_CARD_NO")
    @GridColumn(label = "pos_card_accountNum", width = "90")
    private Integer sysCardNo;

    /**
     * Despite its name, this holds an integer type code. The format maps 6, 8, 9, 10 and 11 to
     * labels, so a value of 8 is shown as the pos_cus_supply label.
     */
    @Column(name = "t.TYPE_NAME")
    @GridColumn(label = "pos_card_typeName", width = "80", 
    format = "6=pos_consumerList_consumption,8=pos_cus_supply,9=pos_consumerList_correction,10=pos_consumerList_theTime,11=pos_consumerList_accounting")
    private Integer typeName;

    /**
     * The query casts the stored amount to DECIMAL(18,2), so values reach this Double at two
     * decimal places. The format "0=0.0" shows an amount of 0 as 0.0. The three amount columns
     * below use the same cast and format.
     */
    @Column(name = "CAST(t.MONEY AS DECIMAL(18,2))")
    @GridColumn(label = "pos_cus_money", width = "160", format = "0=0.0")
    private Double money;

    @Column(name = "CAST(t.SUBMONEY AS DECIMAL(18,2))")
    @GridColumn(label = "pos_card_subMoney", width = "88", format = "0=0.0")
    private Double subMoney;

    @Column(name = "CAST(t.BALANCE AS DECIMAL(18,2))")
    @GridColumn(label = "pos_card_blance", width = "60", format = "0=0.0")
    private Double balance;

    @Column(name = "CAST(t.SUBBALANCE AS DECIMAL(18,2))")
    @GridColumn(label = "pos_card_subBlance", width = "88", format = "0=0.0")
    private Double subBalance;

    /**
     * Consumption mode code; the format covers 1 through 10, so a value of 4 is shown with the
     * pos_dev_timesMode label.
     */
    @Column(name = "t.POS_MODEL")
    @GridColumn(label = "pos_consumerList_consumType", width = "120", 
    format = "1=pos_dev_fixMode,2=pos_dev_amountMode,3=pos_dev_keyValueMode,4=pos_dev_timesMode,5=pos_dev_storeMode,6=pos_dev_timingMode,7=pos_dev_accountingMode,8=pos_manual_consumption,9=pos_device_error_correction,10=pos_dev_systemError")
    private Integer posModel;

    @Column(name = "t.HALLING_ID")
    @GridColumn(label = "pos_transaction_hallingId", show = false)
    private String hallingId;

    @Column(name = "t.HALLING_CODE")
    @GridColumn(label = "pos_transaction_hallingCode", show = false)
    private String hallingCode;

    @Column(name = "t.HALLING_NAME")
    @GridColumn(label = "pos_diningHall_name", width = "110")
    private String hallingName;

    @Column(name = "t.MEAL_ID")
    @GridColumn(label = "pos_transaction_posMeal", show = false)
    private String mealId;

    @Column(name = "t.MEAL_CODE")
    @GridColumn(label = "pos_meal_code", show = false)
    private String mealCode;

    @Column(name = "t.MEAL_NAME")
    @GridColumn(label = "pos_meal_name", width = "80")
    private String mealName;

    @Column(name = "t.DEV_SN")
    @GridColumn(label = "common_dev_sn", width = "100")
    private String devSn;

    @Column(name = "t.DEV_SERIAL_NUM")
    @GridColumn(label = "pos_card_serialnum", width = "120")
    private Integer devSerialNum;

    @Column(name = "t.CARD_SERIAL_NUM")
    @GridColumn(label = "pos_card_cardSerial", width = "130")
    private Integer cardSerialNum;

    @Column(name = "t.POS_TIME")
    @GridColumn(label = "pos_cus_time", width = "150")
    private Date posTime;

    @Column(name = "t.CREATE_TIME")
    @GridColumn(label = "pos_card_creatTime", width = "150")
    private Date createTime;

    @Column(name = "t.CREATER_NAME")
    @GridColumn(label = "pos_card_changeOperator", width = "70")
    private String createrName;

    /**
     * The format maps codes 1 to 3 to labels for where the record came from.
     */
    @Column(name = "t.LOG_FLAG")
    @GridColumn(label = "pos_card_logFlag", format = "1=pos_device_upload,2=pos_system_add,3=pos_error_correction_compensation")
    private Integer logFlag;

    /**
     * This shares the pos_card_logFlag label with logFlag but is hidden from the grid.
     */
    @Column(name = "t.RECORD_TYPE")
    @GridColumn(label = "pos_card_logFlag", show = false, width = "100")
    private Integer recordType;
    
    @Column(name = "t.IS_EXCEPTION")
    @GridColumn(label = "pos_transaction_isException", show = false)
    private Boolean isException;

    @Column(name = "t.UNIQUE_KEY")
    @GridColumn(label = "pos_transaction_uniqueKey", show = false)
    private String uniqueKey;

    /**
     * Together with startDatetimeEnd this bounds POS_TIME inclusively (>= and <=). Both are
     * strings marked toDate, so a begin of day A and end of day B keep rows from A through B.
     */
    @Condition(value = "t.POS_TIME", equalTag = ">=", toDate = true)
    private String startDatetimeBegin;

    @Condition(value = "t.POS_TIME", equalTag = "<=", toDate = true)
    private String startDatetimeEnd;
    
    @Column(name = "t.DEV_ALIAS")
    @GridColumn(label = "common_dev_name", show = false, width = "100")
    private String devAlias;
    
    /**
     * Compares DEPT_ID with the "in" operator, so the value is meant to carry a set of department
     * ids.
     */
    @Condition(value = "t.DEPT_ID", equalTag = "in")
    private String inDeptId;
    
    /**
     * The {0} placeholder appears twice, so one value is searched case-insensitively as a
     * substring of either the first or the last name. A row matches when either name contains it.
     */
    @Condition("(lower(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR lower(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
    private String likeName;
    
    /**
     * Restricts rows to departments that AUTH_USER_DEPT links to the given user id. A user with no
     * linked departments matches no rows.
     */
    @Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
    private String userId;

    /**
     * Forwards the equals flag to BaseItem unchanged.
     */
    public PosTransactionItem(Boolean equals) {
        super(equals);
    }

    /**
     * Builds an item carrying only an id, passing true to BaseItem, for lookups by id.
     */
    public PosTransactionItem(String id) {
        super(true);
        this.id = id;
    }

    /**
     * This constructor does not call a BaseItem constructor explicitly, so BaseItem's no-argument
     * constructor runs. It leaves subMoney, subBalance, the meal fields, devAlias and all
     * condition fields null.
     */
    public PosTransactionItem(String id, String personId, String personPin, String personName, String personLastName,
            String deptId, String deptCode, String deptName, String hallingId, String hallingCode, String hallingName,
            String card, Integer cardSerialNum, String cardStatus, Integer sysCardNo, String devSn,
            Integer devSerialNum, Date posTime, Date createTime, Double money, Double balance, Integer typeName,
            Integer posModel, String createrName, Integer logFlag, Integer recordType, Boolean isException,
            String uniqueKey) {
        this.id = id;
        this.personId = personId;
        this.personPin = personPin;
        this.personName = personName;
        this.personLastName = personLastName;
        this.deptId = deptId;
        this.deptCode = deptCode;
        this.deptName = deptName;
        this.hallingId = hallingId;
        this.hallingCode = hallingCode;
        this.hallingName = hallingName;
        this.card = card;
        this.cardSerialNum = cardSerialNum;
        this.cardStatus = cardStatus;
        this.sysCardNo = sysCardNo;
        this.devSn = devSn;
        this.devSerialNum = devSerialNum;
        this.posTime = posTime;
        this.createTime = createTime;
        this.money = money;
        this.balance = balance;
        this.typeName = typeName;
        this.posModel = posModel;
        this.createrName = createrName;
        this.logFlag = logFlag;
        this.recordType = recordType;
        this.isException = isException;
        this.uniqueKey = uniqueKey;
    }
	
}
