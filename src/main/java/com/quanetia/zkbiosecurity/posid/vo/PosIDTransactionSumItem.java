/*
 * Describes one row of the POSID_TRANSACTION listing, read through alias t, and the filters that
 * narrow it. Fields marked Column name the expression read for each grid column, and their
 * GridColumn settings give label keys, widths and converters. Fields marked Condition carry no
 * display: each pairs a filter value with a column and a comparison, either like or an exact
 * operator. The last two conditions are raw SQL templates that limit rows to what one user may
 * see. likeName does a case-insensitive substring match on first or last name, with the value put
 * in place of {0}.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.Where;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * The WHERE text begins with AND, so it is joined to the other criteria, and it drops every row
 * whose TYPE_NAME is 9 or 13 whatever filters are set.
 */
@From(after = "POSID_TRANSACTION t")
@Where(after = "AND t.TYPE_NAME != 9 AND t.TYPE_NAME != 13")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600)
@Getter
@Setter
@Accessors(chain = true)
@ToString
public class PosIDTransactionSumItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	/**
	 * The grid hides this field, but GridConfig names it as idField, so row operations identify
	 * records by it.
	 */
	@GridColumn(show = false)
	private String id;
	/***
	 * 消费金额
	 */
	@Column(name = "t.MONEY")
	@GridColumn(label="posid_cus_money",columnType="custom",convert="convertFen2Yuan")
	private Integer money;
	/***
	 * 消费优惠金额
	 */
	@Column(name = "t.DISCOUNT_MONEY")
	@GridColumn(label="posid_consume_discount_money",columnType="custom",convert="convertFen2Yuan")
	private Integer discountMoney;	
	/***
	 * 账务余额
	 */
	@Column(name = "t.BALANCE")
	@GridColumn(label="posid_account_balance",width = "100",columnType="custom",convert="convertFen2Yuan")
	private Integer balance;
	
	/***
	 * 现金钱包
	 */
	@Column(name = "t.MONEY_WALLET")
	@GridColumn(label="posid_account_money_wallet",show = true,columnType="custom",convert="convertFen2Yuan")
	private Integer moneyWallet;
	
	/***
	 * 补助钱包
	 */
	@Column(name = "t.ALLOWANCE_WALLET")
	@GridColumn(label="posid_account_allowance_wallet",show = true,columnType="custom",convert="convertFen2Yuan")
	private Integer allowanceWallet;
	
		
	/**
	 * Shown with a fixed width of 90 and no converter, unlike the amount fields above, which are
	 * Integers passed through convertFen2Yuan.
	 */
	@Column(name = "t.ACCOUNT_NO")
	@GridColumn(label="posid_card_accountNum",width = "90")
	private String accountNo;
	
	/**
	 * The raw code is shown through the format list, so a value of 8 shows the posid_cus_supply
	 * label key. The list only covers 6, 8, 9, 10 and 11.
	 */
	@Column(name = "t.TYPE_NAME")
	@GridColumn(label="posid_card_typeName",width = "80",format="6=posid_common_consumption,8=posid_cus_supply,9=posid_consumerList_correction,10=posid_consumerList_theTime,11=posid_consumerList_accounting")
	private Integer typeName;
	/**
	 * 基表人员编号
	 */
	@Condition(value = "t.PERSON_PIN", equalTag = "like")
	private String personPin;
	
	/**
	 * 基表人员姓名
	 */
	@Condition(value = "t.PERSON_NAME", equalTag = "like")
	private String personName;
	
	/**
	 * 基表部门名称
	 */
	@Condition(value = "t.DEPT_NAME", equalTag = "like")
	private String deptName;
	
	/**
	 * 卡号
	 */
	@Condition(value = "t.CARD", equalTag = "like")
	private String card;
	
	/**
	 * Sys号
	 */
	@Condition(value = "t.SYS_CARD_NO", equalTag = "=")
	private Integer sysCardNo;
	
	/**
	 * 终端类型
	 */
	@Condition(value = "t.POS_MODEL", equalTag = "=")
	private Integer posModel;
	
	
	/**
	 * 餐厅id
	 */
	@Condition(value = "t.HALLING_ID", equalTag = "=")
	private String hallingId;
	
	
	/**
	 * Matches MEAL_ID exactly, while mealName below matches MEAL_NAME with like.
	 */
	@Condition(value = "t.MEAL_ID", equalTag = "=")
	private String mealId;
	
	/**
	 * 餐别名称
	 */
	@Condition(value = "t.MEAL_NAME", equalTag = "like")
	private String mealName;
	
	/**
	 * 设备序列号
	 */
	@Condition(value = "t.DEV_SN", equalTag = "like")
	private String devSn;
	
	/**
	 * Despite its name, this field filters the CREATER_CODE column, using like.
	 */
	@Condition(value = "t.CREATER_CODE", equalTag = "like")
	private String createrName;
	
	/**
	 * 时间区间
	 */
	@Condition(value = "t.POS_TIME", equalTag = ">=", toDate=true)
	private String startDatetimeBegin;
	
	/**
	 * 时间区间
	 */
	@Condition(value = "t.POS_TIME", equalTag = "<=", toDate=true)
	private String startDatetimeEnd;
	

	/**
	 * 部门ID数组
	 */
	@Condition(value = "t.DEPT_ID", equalTag = "in")
	private String inDeptId;
	
		
	/**
	 * 人员姓名
	 */
	@Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;
	
	/**
	 * 人员编号
	 */
	@Condition(value = "t.PERSON_PIN", equalTag = "=")
	private String eqlPersonPin;
	
	/**
	 * 用户id
	 */
	@Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;
	
	/**
	 * 根据ID获取关联区域  用于获取User拥有的区域权限
	 */
	@Condition("t.HALLING_ID IN (SELECT pd.ID FROM POSID_DININGHALL pd WHERE pd.AUTH_AREA_ID IN (SELECT ud.AUTH_AREA_ID FROM AUTH_USER_AREA ud WHERE ud.AUTH_USER_ID=''{0}''))")
	private String diningAreaByUserId;

	/**
	 * Leaves every field null, so no Condition field adds a filter.
	 */
	public PosIDTransactionSumItem() {
		super();
	}

	/**
	 * The flag goes straight to BaseItem; this class does nothing else with it.
	 */
	public PosIDTransactionSumItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Passes true to BaseItem and sets only id, for a lookup of a single record.
	 */
	public PosIDTransactionSumItem(String id) {
		super(true);
		this.id = id;
	}
	
	/**
	 * Fills id and nine filter fields, createrName among them, which is matched against
	 * CREATER_CODE. The amount and display fields stay null.
	 */
	public PosIDTransactionSumItem(String id, String personPin, String personName, String deptName, String hallingId,
			String card, Integer sysCardNo,String devSn, Integer posModel, String createrName) {
		super();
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
