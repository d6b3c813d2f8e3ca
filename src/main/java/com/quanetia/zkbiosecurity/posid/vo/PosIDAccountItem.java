/*
 * Describes one row of a card-account listing. The @From clause joins each POSID_ACCOUNT row t
 * with its account kind P on ACCOUNTKIND_ID. @OrderBy sorts the newest creation time first. Fields
 * with @Column read a selected column, fields with @GridColumn also set up a grid column, and
 * @Condition fields add filters. Lombok generates getters and chainable setters that return this.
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
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * @Description 消费卡信息实体
 */
@From(after = "POSID_ACCOUNT t LEFT JOIN POSID_ACCOUNTKIND P ON P.ID=t.ACCOUNTKIND_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@ToString
@Getter
@Setter
@Accessors(chain = true)
@GridConfig(operate = true, idField = "id", winHeight = 580, winWidth = 650)
public class PosIDAccountItem extends BaseItem
{
	private static final long serialVersionUID = 1L;

	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	@Column(name = "t.PERSON_PIN")
	@GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "posid:pin:encryptProp")
	private String personPin;

	@Column(name = "t.PERSON_NAME")
	@GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "posid:name:encryptProp")
	private String personName;

	@Column(name = "t.PERSON_LAST_NAME")
	@GridColumn(label = "pers_person_lastName", width = "80", showExpression = "#language!='zh_CN'", encryptMode = "${pers.lastName.encryptMode}", permission = "posid:name:encryptProp")
	private String personLastName;

	@Column(name = "t.ACCOUNT_NO")
	@GridColumn(label = "posid_card_accountNum", width = "120")
	private String accountNo;

	/**
	 * The format string maps a stored 1 to the posid_card_changeOperator label and a 0 to
	 * posid_account_type_comomon; no other value has a mapping here.
	 */
	@Column(name = "t.STATUS")
	@GridColumn(label = "posid_account_type", width = "120", format = "1=posid_card_changeOperator,0=posid_account_type_comomon")
	private Integer status;

	/**
	 * Comes from the joined kind row P, so it is null when an account has no matching kind under
	 * the LEFT JOIN.
	 */
	@Column(name = "P.NAME")
	@GridColumn(label = "posid_leftMenu_icCard", width = "140")
	private String name;

	@Column(name = "t.BALANCE")
	@GridColumn(label = "posid_card_blance", width = "140", columnType = "custom", convert = "convertFen2Yuan")
	private Integer balance;

    @GridColumn(label = "posid_account_money_wallet", sort = "na", columnType = "custom", convert = "convertFen2Yuan", width = "140")
    private Integer posMoneyWallet;

    @GridColumn(label = "posid_account_allowance_wallet", sort = "na", columnType = "custom", convert = "convertFen2Yuan", width = "140")
    private Integer posAllowanceWallet;

	/**
	 * Read from the query but given no grid column.
	 */
	@Column(name = "t.DEPT_CODE")
	private String deptCode;

	@Column(name = "t.DEPT_NAME")
	@GridColumn(label = "posid_card_deptName", width = "130")
	private String deptName;
	@Column(name = "t.PAY_TYPE")
	@GridColumn(label = "posid_pay_type", width = "120")
	private String payType;
	@Column(name = "t.ACCOUNT_TYPE")
	@GridColumn(label = "posid_leftMenu_icCard", width = "130", format = "0=posid_account_type_pers", show = false)
	private Integer accountType;
	@Column(name = "t.SERIAL_NUM")
	@GridColumn(label = "posid_cardManage_cardSerialNum", show = false)
	private Integer serialNum;

	@Column(name = "t.CONSUME_SERAIL_NUM")
	@GridColumn(label = "posid_card_cardSerial", show = false)
	private Integer consumeSerailnum;
	/**
	 * Holds the IS_VALID flag; the grid shows it through the availableToString converter instead
	 * of the raw number.
	 */
	@Column(name = "t.IS_VALID")
	@GridColumn(label = "posid_card_isValid", columnType = "custom", convert = "availableToString", width = "120")
	private Integer available;

	@Column(name = "t.ACCOUNT_MEMBER")
	@GridColumn(label = "posid_account_member", width = "100", format = "0=posid_card_false,1=posid_card_true")
	private Integer accountMember;

	@Column(name = "t.POS_DATE")
	@GridColumn(label = "posid_cardManage_posDate", show = false)
	private Date posDate;

	@Column(name = "t.DEPT_ID")
	@GridColumn(label = "posid_cardManage_deptId", show = false)
	private String deptId;

	@Column(name = "t.PERSON_ID")
	@GridColumn(label = "posid_cardManage_personId", show = false)
	private String personId;

	@Column(name = "t.ACCOUNTKIND_ID")
	@GridColumn(label = "posid_cardManage_posCardKind", show = false)
	private String posAccountKindId;

	/**
	 * Discount values come from the kind row P, not from the account, and are hidden in the grid
	 * by default.
	 */
	@Column(name = "p.DISCOUNT")
	@GridColumn(label = "posid_iccard_discount", width= "85", show = false)
	private Integer discount;

	@Column(name = "p.DISCOUNT_MONEY")
	@GridColumn(label = "posid_iccard_discountMoney", width = "85", show = false)
	private Integer discountMoney;

	@Column(name = "p.DISCOUNT_TYPE")
	private String discountType;

	@Column(name = "t.ISSUE_DATE")
	@GridColumn(label = "posid_card_sendCardDate", minWidth = "200", width = "240")
	private Date issueDate;
	// 支付宝userId
	@Column(name = "t.ALI_USER_ID", encryptConverter = true)
	private String aliUserId;

	// 签约状态
	@Column(name = "t.SIGN_STATUS")
	private String signStatus;

	/**
	 * Reads the kind name column a second time, like name, but with no grid settings.
	 */
	@Column(name = "p.name")
	private String accountKindName;

	@Column(name = "p.ORDER_MEAL")
	private Boolean orderMeal;

	/**
	 * notInId leaves out the given account ids with not in, and inDeptId below keeps only accounts
	 * in the given departments.
	 */
	@Condition(value = "t.ID", equalTag = "not in")
	private String notInId;

	@Condition(value = "t.DEPT_ID", equalTag = "in")
	private String inDeptId;

	/**
	 * The {0} placeholder appears twice, so one value searches first and last name alike, and
	 * LOWER on both sides makes the match case-insensitive; for example, likeName "an" matches a
	 * personName "Ann" or a personLastName "Dean".
	 */
	@Condition("(LOWER(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR LOWER(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;

	/**
	 * Exact match on the PIN; notEqlPersonPin below is its inverse with <>.
	 */
	@Condition(value = "t.PERSON_PIN", equalTag = "=")
	private String eqlPersonPin;

	@Condition(value = "t.PERSON_PIN", equalTag = "<>")
	private String notEqlPersonPin;

	/**
	 * Keeps only accounts whose department is linked to the given user id in AUTH_USER_DEPT.
	 */
	@Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID=''{0}'')")
	private String userId;

	private String isIncludeLower;

	/**
	 * Paging defaults with no annotation: offset 0 and 10 rows per page unless a caller sets them.
	 */
	private int posStart = 0;
	private int pageSize = 10;

	public PosIDAccountItem(){
	}

	public PosIDAccountItem(Boolean equls){
		super(equls);
	}

	/**
	 * Builds an item for one account id and passes true to BaseItem, the same flag the Boolean
	 * constructor forwards.
	 */
	public PosIDAccountItem(String id){
		super(true);
		this.id = id;
	}

	/**
	 * Copies the listed account fields, storing isValid in available; the kind, wallet and
	 * discount fields stay null.
	 */
	public PosIDAccountItem(String id, String personId, String personPin, String personName, String personLastName,
			String deptId, String deptCode, String deptName, String accountNo, Integer balance, String password,
			Integer serialNum, Date issueDate, Integer isValid, Integer status, Date posDate)
	{
		super();
		this.id = id;
		this.personId = personId;
		this.personPin = personPin;
		this.personName = personName;
		this.personLastName = personLastName;
		this.deptId = deptId;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.accountNo = accountNo;
		this.balance = balance;
		this.serialNum = serialNum;
		this.issueDate = issueDate;
		this.available = isValid;
		this.status = status;
		this.posDate = posDate;
	}
}
