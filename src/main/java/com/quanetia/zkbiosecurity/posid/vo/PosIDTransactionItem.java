/*
 * Describes one row of the POSID_TRANSACTION table, used both to list transactions in a grid and
 * to filter them. Each @Column field is bound to a column of the alias t, and its @GridColumn
 * settings give the label key, width, visibility and how the value is rendered. Each @Condition
 * field holds a filter value next to the SQL fragment it applies to. Fields with neither
 * annotation are not tied to a column or a condition here, so other code must fill or read them.
 */
package com.quanetia.zkbiosecurity.posid.vo;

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
import java.util.List;

/**
 * Rows are read from POSID_TRANSACTION under the alias t and ordered by POS_TIME, newest first;
 * GridConfig names id as the row key of the grid.
 */
@From(after = "POSID_TRANSACTION t")
@OrderBy(after = "t.POS_TIME DESC")
@GridConfig(operate = true,idField = "id" ,winHeight = 350,winWidth = 600)
@Getter
@Setter
@Accessors(chain = true)
@ToString
@NoArgsConstructor
public class PosIDTransactionItem extends BaseItem {

	private static final long serialVersionUID = 1L;
	
	/**
	 * id is shown as the row's selection checkbox and is the idField named in GridConfig.
	 */
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width = "40",sort="na")
	private String id;
	
	@Column(name="t.PERSON_ID")
	@GridColumn(label = "posid_card_personNum", show = false)
	private String personId;
	
	/**
	 * The masking mode comes from the pers.pin.encryptMode property and is tied to the
	 * posid:pin:encryptProp permission; name and last name share posid:name:encryptProp instead.
	 */
	@Column(name="t.PERSON_PIN")
	@GridColumn(label = "pers_person_pin",width = "100",i18n = true,encryptMode = "${pers.pin.encryptMode}",permission = "posid:pin:encryptProp")
	private String personPin;
	
	@Column(name="t.PERSON_NAME")
	@GridColumn(label = "pers_person_name",width = "100",encryptMode = "${pers.name.encryptMode}",permission = "posid:name:encryptProp")
	private String personName;
	
	/**
	 * Shown only when #language is not zh_CN; the WeChat and Alipay columns below use the opposite
	 * test.
	 */
	@Column(name="t.PERSON_LAST_NAME")
	@GridColumn(label = "pers_person_lastName",width = "80",showExpression = "#language!='zh_CN'",encryptMode = "${pers.lastName.encryptMode}",permission = "posid:name:encryptProp")
	private String personLastName;

	@GridColumn(label = "posid_leftMenu_icCard",width = "90")
	private String accountKindName;

	@Column(name="t.ACCOUNT_NO")
	@GridColumn(label = "posid_card_accountNum",width = "90")
	private String accountNo;
	
	/**
	 * Holds an integer code that the format maps to a message key, for example 6 is shown as
	 * posid_common_consumption; codes missing from the list, such as 7, have no entry.
	 */
	@Column(name="t.TYPE_NAME")
	@GridColumn(label = "posid_card_typeName",width = "80",format = "6=posid_common_consumption,8=posid_cus_supply,9=posid_consumerList_correction,"
			+ "10=posid_consumerList_theTime,11=posid_consumerList_accounting,12=posid_manual_log_flag_offline_consume,13=posid_orderMeal_cancel")
	private Integer typeName;

	/**
	 * Amounts are kept as Integer and rendered through the custom converter convertFen2Yuan, as
	 * are every wallet, balance and discount amount below.
	 */
	@Column(name="t.MONEY")
	@GridColumn(label = "posid_cus_money",width = "100",columnType = "custom",convert = "convertFen2Yuan")
	private Integer money;
	
	@Column(name="t.MONEY_WALLET_MONEY")
	@GridColumn(label = "posid_cus_money_wallet",width = "130",columnType = "custom",convert = "convertFen2Yuan")
	private Integer moneyWalletMoney;
	
	@Column(name="t.ALLOWANCE_WALLET_MONEY")
	@GridColumn(label = "posid_cus_allowance_wallet",width = "130",columnType = "custom",convert = "convertFen2Yuan")
	private Integer allowanceWalletMoney;

	@Column(name="t.WX_PAY_MONEY")
	@GridColumn(label = "posid_cus_wechat_wallet",width = "130",columnType = "custom",convert = "convertFen2Yuan",showExpression = "#language=='zh_CN'")
	private Integer wxPayMoney;
	@Column(name="t.ALI_PAY_MONEY")
	@GridColumn(label = "posid_ali_wallet_consume_money",width = "130",columnType = "custom",convert = "convertFen2Yuan",showExpression = "#language=='zh_CN'")
	private Integer aliPayMoney;
	
	@Column(name="t.BALANCE")
	@GridColumn(label = "posid_account_balance",width = "100",columnType = "custom",convert = "convertFen2Yuan")
	private Integer balance;
	
	@Column(name="t.MONEY_WALLET")
	@GridColumn(label = "posid_account_money_wallet", show = true,columnType = "custom",convert = "convertFen2Yuan")
	private Integer moneyWallet;
	
	@Column(name="t.ALLOWANCE_WALLET")
	@GridColumn(label = "posid_account_allowance_wallet", show = true,columnType = "custom",convert = "convertFen2Yuan")
	private Integer allowanceWallet;
	
	/**
	 * Declares = as its comparison, as mealId does, while most columns leave equalTag unset; the
	 * format maps codes 1 to 12 to device mode keys.
	 */
	@Column(name="t.POS_MODEL",equalTag ="=")
	@GridColumn(label = "posid_consumerList_consumType",width = "120",format = "1=posid_dev_fixMode,2=posid_dev_amountMode,3=posid_dev_keyValueMode"
			+ ",4=posid_dev_timesMode,5=posid_dev_storeMode,6=posid_dev_timingMode,7=posid_dev_accountingMode,8=posid_leftMenu_handConsume"
			+ ",9=posid_device_error_correction,10=posid_dev_systemError,11=posid_dev_order,12=posid_dev_intelligence")
	private Integer posModel;
	@Column(name="t.DISCOUNT")
	@GridColumn(label = "posid_iccard_discount",width = "110")
	private Integer discount;
	@Column(name="t.DISCOUNT_MONEY")
	@GridColumn(label = "posid_consume_discount_money",columnType = "custom",convert = "convertFen2Yuan")
	private Integer discountMoney;
	/**
	 * Codes 0 to 12 give the order in which the cash, subsidy, WeChat and Alipay sources are
	 * charged, each shown through its own message key.
	 */
	@Column(name="t.CONSUME_ORDER")
	@GridColumn(label = "posid_consume_order",width = "120",format = "0=posid_system_onlyCash,1=posid_system_onlySubsidy,2=posid_system_firstCash,"
			+ "3=posid_system_firstSubsidy,4=posid_system_onlyWechat,5=posid_system_firstCash_secondWechat,6=posid_system_firstCash_laseWechat,"
			+ "7=posid_system_firstSubsidy_laseWechat,8=posid_system_onlyAli,9=posid_system_firstCash_secondAli,10=posid_system_firstCash_laseAli,"
			+ "11=posid_system_firstSubsidy_laseAli,12=posid_system_firstSubsidy_secondAli")
	private Integer consumeOrder;
	@Column(name="t.DEPT_ID")
	@GridColumn(label = "posid_transaction_deptId", show = false)
	private String deptId;
	
	@Column(name="t.DEPT_CODE")
	@GridColumn(label = "posid_card_deptNum",width = "125")
	private String deptCode;
	
	@Column(name="t.DEPT_NAME")
	@GridColumn(label = "posid_card_deptName",width = "110")
	private String deptName;
	
	@Column(name="t.HALLING_ID")
	@GridColumn(label = "posid_transaction_hallingId", show = false)
	private String hallingId;
	@Column(name="t.HALLING_CODE")
	@GridColumn(label = "posid_transaction_hallingCode", show = false)
	private String hallingCode;
	@Column(name="t.HALLING_NAME")
	@GridColumn(label = "posid_diningHall_name",width = "110")
	private String hallingName;	
	
	
	@Column(name="t.MEAL_ID",equalTag ="=")
	@GridColumn(label = "posid_transaction_posMeal", show = false)
	private String mealId;
	
	@Column(name="t.MEAL_CODE")
	@GridColumn(label = "posid_meal_code", show = false)
	private String mealCode;
	
	@Column(name="t.MEAL_NAME")
	@GridColumn(label = "posid_meal_name",width = "80")
	private String mealName;
	
	@Column(name="t.DEV_SN")
	@GridColumn(label = "common_dev_sn",width = "100")
	private String devSn;
	@Column(name="t.ACCOUNT_SERIAL")
	@GridColumn(label = "posid_card_cardSerial",width = "130")
	private Integer accountSerial;
	/**
	 * Sets encryptConverter on the column and takes its masking mode from pers.cardNo.encryptMode
	 * under the posid:cardNo:encryptProp permission.
	 */
	@Column(name="t.CARD_NO",encryptConverter = true)
	@GridColumn(label = "posid_card_cardNo",width = "100",encryptMode = "${pers.cardNo.encryptMode}",permission = "posid:cardNo:encryptProp")
	private String cardNo;
	/**
	 * The stored value is passed to the custom converter changePic and shown centered.
	 */
	@Column(name="t.POS_FACE_IMG")
	@GridColumn(label = "posid_face_img", columnType="custom",convert = "changePic",align = "center",width = "100")
	private String posFaceImg;
	@Column(name="t.POS_TIME")
	@GridColumn(label = "posid_cus_time",width = "150")
	private Date posTime;
	@Column(name="t.CREATE_TIME")
	@GridColumn(label = "posid_common_upload_time",minWidth = "160",width = "170")
	private Date createTime;
	@Column(name="t.CREATER_CODE")
	@GridColumn(label = "posid_card_changeOperator")
	private String createrName;
	/**
	 * Codes 1 to 6 record where the entry came from, such as 1 for device upload and 2 for system
	 * add.
	 */
	@Column(name="t.LOG_FLAG")
	@GridColumn(label = "posid_card_logFlag", minWidth = "100", format = "1=posid_device_upload,2=posid_system_add"
			+ ",3=posid_error_correction_compensation,4=posid_manual_log_flag_wechat,5=posid_manual_log_flag_alipay"
			+ ",6=posid_manual_log_flag_offline_consume")
	private Integer logFlag;
	@Column(name="t.IS_EXCEPTION")
	@GridColumn(label = "posid_transaction_isException", show = false)
	private Boolean isException;
	
	/**
	 * Both strings are converted to dates and bound POS_TIME inclusively, so a begin and end on
	 * the same instant still match a row at exactly that time.
	 */
	@Condition(value = "t.POS_TIME",equalTag = ">=",toDate = true)
	private String startDatetimeBegin;
	
	@Condition(value = "t.POS_TIME",equalTag = "<=",toDate = true)
	private String startDatetimeEnd;
	
	/**
	 * Shares the common_dev_sn label with devSn but stays hidden.
	 */
	@Column(name="t.DEV_ALIAS")
	@GridColumn(label = "common_dev_sn",width = "100", show = false) 
	private String devAlias;
	
	/**
	 * Compared with in, so it is meant for a list of department ids rather than one id.
	 */
	@Condition(value = "t.DEPT_ID",equalTag ="in")
	private String inDeptId;
	
	/**
	 * Matches the text anywhere in the first or last name, ignoring case; the doubled quotes yield
	 * single quotes around the value once the {0} pattern is filled.
	 */
	@Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;
	
	@Condition(value = "t.DEV_SN",equalTag ="=")
	private String eqlDevSn;
	
	/**
	 * Excludes one type code, for example 13 drops every row shown as posid_orderMeal_cancel.
	 */
	@Condition(value = "t.TYPE_NAME",equalTag ="<>")
	private Integer typeNameNot;
	
	@Condition(value = "t.PERSON_PIN",equalTag ="=")
	private String eqlPersonPin;
	
	/**
	 * Keeps only rows whose department is linked to the given user in AUTH_USER_DEPT.
	 */
	@Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;
	
	/**
	 * Goes through two subqueries: user to areas in AUTH_USER_AREA, then areas to dining halls,
	 * keeping rows from those halls.
	 */
	@Condition("t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
	private String diningAreaByUserId;
	
	/**
	 * These fields carry no annotation, so query building here neither fills nor filters on them.
	 */
	private Integer hallingType;
	
	private String horseManTransactionID;
	private String isIncludeLower;
	private List<PosIDTransactionDetailItem> posIDTransactionDetailItems;
	
	/**
	 * Passes the flag on to BaseItem unchanged.
	 */
	public PosIDTransactionItem(Boolean equals) {
		super(equals);
	}
	
	/**
	 * Passes true to BaseItem, as new PosIDTransactionItem(true) would, and presets id to the
	 * given value.
	 */
	public PosIDTransactionItem(String id) {
		super(true);
		this.id=id;
	}
}
