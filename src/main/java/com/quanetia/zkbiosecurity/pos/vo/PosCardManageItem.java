/*
 * Describes one issued-card row for the card-management grid. The class-level annotations define a
 * query over POS_CARDMANAGE, LEFT joined to POS_CARDKIND (P) and PERS_PERSON (pp). The query keeps
 * only rows whose IS_VALID is 0, and because that Where fragment starts with AND it is appended to
 * other conditions; results are ordered newest CREATE_TIME first. @Column fields receive selected
 * columns, @GridColumn fields set grid labels, widths, value formats and encryption, and
 * @Condition fields hold filter values for the SQL fragments in their annotations. Items are built
 * by one of four constructors or filled through setters that return the item, so calls can be
 * chained.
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

/**
 * 从pos_cardmanage读取并返回前端的pdo对象
 */
@From(after = "POS_CARDMANAGE t "
		+ "LEFT JOIN POS_CARDKIND P ON P.ID=t.CARDKIND_ID "
		+ "LEFT JOIN PERS_PERSON pp ON t.PERSON_ID = pp.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@Where(after = "AND t.IS_VALID=0")
@GridConfig(operate = true, idField = "id", winHeight = 400,winWidth = 600)
public class PosCardManageItem extends BaseItem {
	/**
	 * 版本号
	 */
	private static final long serialVersionUID = 1L;

	/** 主键. */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;

	/** 人员pin. */
	@Column(name = "t.PERSON_PIN")
	@GridColumn(label = "pers_person_pin", width = "100", encryptMode = "${pers.pin.encryptMode}", permission = "pos:pin:encryptProp")
	private String personPin;

	/** 人员姓名. */
	@Column(name = "t.PERSON_NAME")
	@GridColumn(label = "pers_person_name", width = "100", encryptMode = "${pers.name.encryptMode}", permission = "pos:name:encryptProp")
	private String personName;

	/** 人员姓氏. */
	@Column(name = "t.PERSON_LAST_NAME")
	@GridColumn(label = "pers_person_lastName", width = "80", encryptMode = "${pers.lastName.encryptMode}", permission = "pos:name:encryptProp", showExpression = "#language!='zh_CN'")
	private String personLastName;

	/** 部门编号. */
	@GridColumn(label = "pos_card_deptNum", width = "120")
	private String deptCode;

	/** 部门名称. */
	@Column(name = "t.DEPT_NAME")
	@GridColumn(label = "pos_card_deptName", width = "110")
	private String deptName;

	/** 卡号. */
	@Column(name = "t.CARD_NO",encryptConverter=true)
	@GridColumn(label = "pos_card_card", width = "120", encryptMode = "${pers.cardNo.encryptMode}",permission = "pos:cardNo:encryptProp")
	private String cardNo;

	/** 系统卡号. */
	@Column(name = "t.SYS_CARD_NO")
	@GridColumn(label = "pos_card_accountNum", width = "120")
	private Integer sysCardNo;

	/** 卡权限:0-普通卡,1-管理卡,2-操作卡. */
	@Column(name = "t.CARD_PRIVAGE")
	@GridColumn(label = "pos_card_type", width = "80", format = "0=pos_card_generalCard,1=pos_card_manageCard,2=pos_card_operateCard")
	private Integer cardPrivage;

	/** 卡类名称. */
	@Column(name = "P.NAME")
	@GridColumn(label = "pos_card_cardName", width = "120")
	private String name;

	/** 余额. */
	@Column(name = "t.BALANCE")
	@GridColumn(label = "pos_card_blance")
	private Double balance;
	
	/** 补助余额. */
	@Column(name = "t.SUBBALANCE")
	@GridColumn(label = "pos_card_subBlance", width = "88", showExpression = "true")
	private Double subBalance;

	/** 卡状态:1-有效卡(正常),3-挂失卡,4-过期卡,5-已停用卡. */
	@Column(name = "t.CARD_STATUS")
	@GridColumn(label = "pos_card_cardStatus", width = "90", format = "1=pos_card_valid,3=pos_op_lostCard,4=pos_card_pastDue,5=pos_card_stopUse")
	private String cardStatus;

	/** 发卡日期. */
	@Column(name = "t.ISSUE_DATE")
	@GridColumn(label = "pos_card_sendCardDate", width = "140")
	private Date issueDate;

	/** 卡密码. */
	@Column(name = "t.CARD_PWD")
	@GridColumn(label = "pos_cardManage_cardPwd", show = false)
	private String cardPwd;

	/** 卡费. */
	@Column(name = "t.CARD_COST")
	@GridColumn(label = "pos_cardManage_cardCost", show = false)
	private Double cardCost;

	/** 管理费. */
	@Column(name = "t.MNG_COST")
	@GridColumn(label = "pos_cardManage_mngCost", show = false)
	private Double mngCost;

	/** 消费密码. */
	@Column(name = "t.PASSWORD")
	@GridColumn(label = "pos_cardManage_password", show = false)
	private String password;

	/** 卡序列号. */
	@Column(name = "t.CARD_SERIAL_NUM")
	@GridColumn(label = "pos_cardManage_cardSerialNum", show = false)
	private Integer cardSerialNum;

	/** 是否有效. */
	@Column(name = "t.IS_VALID")
	@GridColumn(label = "pos_cardManage_isValid", show = false)
	private Integer isValid;

	/** 消费日期. */
	@Column(name = "t.POS_DATE")
	@GridColumn(label = "pos_cardManage_posDate", show = false)
	private Date posDate;

	/** 部门ID. */
	@Column(name = "t.DEPT_ID")
	@GridColumn(label = "pos_cardManage_deptId", show = false)
	private String deptId;

	/** 人员ID. */
	@Column(name = "t.PERSON_ID")
	@GridColumn(label = "pos_cardManage_personId", show = false)
	private String personId;

	/** 卡类ID. */
	@Column(name = "t.CARDKIND_ID")
	@GridColumn(label = "pos_cardManage_posCardKind", show = false)
	private String posCardKindId;

	/** 不包含. */
	@Condition(value="t.ID", equalTag="not in")
	private String notInId;

	/** 查询所在部门. */
	@Condition(value="t.DEPT_ID", equalTag="in")
	private String inDeptId;

	/** 姓名模糊查询. */
	@Condition("(lower(t.PERSON_NAME) LIKE LOWER(''%{0}%'') OR lower(t.PERSON_LAST_NAME) LIKE LOWER(''%{0}%''))")
	private String likeName;

	/** 当前用户id. */
	@Condition("t.DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud WHERE ud.AUTH_USER_ID = ''{0}'' )")
	private String userId;

	/** 人员是否启用凭证. */
	@Column(name = "pp.ENABLED_CREDENTIAL")
	private Boolean enabledCredential;

	/**
	 * 默认构造函数公开.
	 */
	public PosCardManageItem() {
		// Creates an empty item with every field null; values come later through setters.
		super();
	}

	/**
	 * 构造函数.
	 * 
	 * @param defaultItem
	 *            默认实例标识
	 */
	public PosCardManageItem(Boolean defaultItem) {
		// Forwards the flag to BaseItem unchanged and sets no field of this class.
		super(defaultItem);
	}

	/**
	 * 使用主键值构造实体.
	 * 
	 * @param id
	 *            主键值
	 */
	public PosCardManageItem(String id) {
		// Passes true to BaseItem, the same as new PosCardManageItem(true), and sets only the
		// primary key, so every other field stays null.
		super(true);
		this.id = id;
	}


	/**
	 * 使用下列参数构造实体.
	 * 
	 * @param id
	 * @param personId
	 * @param personPin
	 * @param personName
	 * @param personLastName
	 * @param deptId
	 * @param deptCode
	 * @param deptName
	 * @param cardPrivage
	 * @param sysCardNo
	 * @param cardPwd
	 * @param balance
	 * @param cardCost
	 * @param mngCost
	 * @param password
	 * @param cardNo
	 * @param cardSerialNum
	 * @param issueDate
	 * @param isValid
	 * @param cardStatus
	 * @param posDate
	 * @param subBalance
	 */
	public PosCardManageItem(String id, String personId, String personPin, String personName,
			String personLastName, String deptId, String deptCode, String deptName, Integer cardPrivage,
			Integer sysCardNo, String cardPwd, Double balance, Double cardCost, Double mngCost, String password,
			String cardNo, Integer cardSerialNum, Date issueDate, Integer isValid, String cardStatus, Date posDate,
			Double subBalance) {
		// Parameter order differs from field declaration order (personId is second, cardNo
		// sixteenth, subBalance last), so positional callers must follow this list exactly. The
		// card-kind name, posCardKindId, enabledCredential and the four filter fields notInId,
		// inDeptId, likeName and userId are not parameters and stay null.
		super();
		this.id = id;
		this.personId = personId;
		this.personPin = personPin;
		this.personName = personName;
		this.personLastName = personLastName;
		this.deptId = deptId;
		this.deptCode = deptCode;
		this.deptName = deptName;
		this.cardPrivage = cardPrivage;
		this.sysCardNo = sysCardNo;
		this.cardPwd = cardPwd;
		this.balance = balance;
		this.cardCost = cardCost;
		this.mngCost = mngCost;
		this.password = password;
		this.cardNo = cardNo;
		this.cardSerialNum = cardSerialNum;
		this.issueDate = issueDate;
		this.isValid = isValid;
		this.cardStatus = cardStatus;
		this.posDate = posDate;
		this.subBalance = subBalance;
	}



	/**
	 * Getters return the stored field as is, so a null column or an unset field comes back as
	 * null, and every numeric value is boxed.
	 */
	public String getId() {
		return id;
	}

	public String getPersonPin() {
		return personPin;
	}

	public String getPersonName() {
		return personName;
	}

	public String getPersonLastName() {
		return personLastName;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public String getCardNo() {
		return cardNo;
	}

	public Integer getSysCardNo() {
		return sysCardNo;
	}

	/**
	 * The grid format on this field maps only 0, 1 and 2 to labels, so any other stored value has
	 * no label mapping.
	 */
	public Integer getCardPrivage() {
		return cardPrivage;
	}

	/**
	 * Comes from P.NAME of the card-kind join; because the join is LEFT, a card whose CARDKIND_ID
	 * matches no card kind gives null here rather than dropping the row.
	 */
	public String getName() {
		return name;
	}

	public Double getBalance() {
		return balance;
	}

	public Double getSubBalance() {
		return subBalance;
	}

	/**
	 * Kept as a String although the grid format maps the codes 1, 3, 4 and 5; a stored 2 has no
	 * label in that mapping.
	 */
	public String getCardStatus() {
		return cardStatus;
	}

	public Date getIssueDate() {
		return issueDate;
	}

	public String getCardPwd() {
		return cardPwd;
	}

	public Double getCardCost() {
		return cardCost;
	}

	public Double getMngCost() {
		return mngCost;
	}

	public String getPassword() {
		return password;
	}

	public Integer getCardSerialNum() {
		return cardSerialNum;
	}

	/**
	 * Items loaded through the annotated query hold 0 here, because the class-level Where keeps
	 * only rows with IS_VALID=0.
	 */
	public Integer getIsValid() {
		return isValid;
	}

	public Date getPosDate() {
		return posDate;
	}

	public String getDeptId() {
		return deptId;
	}

	public String getPersonId() {
		return personId;
	}

	public String getPosCardKindId() {
		return posCardKindId;
	}

	/**
	 * notInId and inDeptId feed the "not in" and "in" conditions on t.ID and t.DEPT_ID, so each
	 * holds the value for that clause rather than data of the row itself.
	 */
	public String getNotInId() {
		return notInId;
	}

	public String getInDeptId() {
		return inDeptId;
	}

	/**
	 * likeName is placed at both {0} placeholders of its condition, so one term matches either
	 * PERSON_NAME or PERSON_LAST_NAME. Because both sides are lowered, the match ignores case: for
	 * example "ann" matches a stored "ANNA" in either column.
	 */
	public String getLikeName() {
		return likeName;
	}

	/**
	 * The userId condition keeps only cards whose DEPT_ID is among the AUTH_DEPT_ID values linked
	 * to that user in AUTH_USER_DEPT; when set for a user with no linked departments, no card rows
	 * match.
	 */
	public String getUserId() {
		return userId;
	}

	public Boolean getEnabledCredential() {
		return enabledCredential;
	}

	/**
	 * Each setter stores its value without checks and returns this, so calls chain, as in new
	 * PosCardManageItem().setPersonPin(pin).setCardNo(no).
	 */
	public PosCardManageItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosCardManageItem setPersonPin(String personPin) {
		this.personPin = personPin;
		return this;
	}

	public PosCardManageItem setPersonName(String personName) {
		this.personName = personName;
		return this;
	}

	public PosCardManageItem setPersonLastName(String personLastName) {
		this.personLastName = personLastName;
		return this;
	}

	public PosCardManageItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}

	public PosCardManageItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public PosCardManageItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}

	public PosCardManageItem setSysCardNo(Integer sysCardNo) {
		this.sysCardNo = sysCardNo;
		return this;
	}

	public PosCardManageItem setCardPrivage(Integer cardPrivage) {
		this.cardPrivage = cardPrivage;
		return this;
	}

	public PosCardManageItem setName(String name) {
		this.name = name;
		return this;
	}

	public PosCardManageItem setBalance(Double balance) {
		this.balance = balance;
		return this;
	}

	public PosCardManageItem setSubBalance(Double subBalance) {
		this.subBalance = subBalance;
		return this;
	}

	public PosCardManageItem setCardStatus(String cardStatus) {
		this.cardStatus = cardStatus;
		return this;
	}

	public PosCardManageItem setIssueDate(Date issueDate) {
		this.issueDate = issueDate;
		return this;
	}

	public PosCardManageItem setCardPwd(String cardPwd) {
		this.cardPwd = cardPwd;
		return this;
	}

	public PosCardManageItem setCardCost(Double cardCost) {
		this.cardCost = cardCost;
		return this;
	}

	public PosCardManageItem setMngCost(Double mngCost) {
		this.mngCost = mngCost;
		return this;
	}

	public PosCardManageItem setPassword(String password) {
		this.password = password;
		return this;
	}

	public PosCardManageItem setCardSerialNum(Integer cardSerialNum) {
		this.cardSerialNum = cardSerialNum;
		return this;
	}

	public PosCardManageItem setIsValid(Integer isValid) {
		this.isValid = isValid;
		return this;
	}

	public PosCardManageItem setPosDate(Date posDate) {
		this.posDate = posDate;
		return this;
	}

	public PosCardManageItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public PosCardManageItem setPersonId(String personId) {
		this.personId = personId;
		return this;
	}

	public PosCardManageItem setPosCardKindId(String posCardKindId) {
		this.posCardKindId = posCardKindId;
		return this;
	}

	public PosCardManageItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public PosCardManageItem setInDeptId(String inDeptId) {
		this.inDeptId = inDeptId;
		return this;
	}

	public PosCardManageItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}

	public PosCardManageItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public PosCardManageItem setEnabledCredential(Boolean enabledCredential) {
		this.enabledCredential = enabledCredential;
		return this;
	}

	@Override
	public String toString() {
		// Builds the text through the getters and lists every instance field, filter fields
		// included, in declaration order; null values print as "null".
		return "PosCardManageItem(id=" + this.getId() + ", personPin=" + this.getPersonPin() + ", personName=" + this.getPersonName() + ", personLastName=" + this.getPersonLastName() + ", deptCode=" + this.getDeptCode() + ", deptName=" + this.getDeptName() + ", cardNo=" + this.getCardNo() + ", sysCardNo=" + this.getSysCardNo() + ", cardPrivage=" + this.getCardPrivage() + ", name=" + this.getName() + ", balance=" + this.getBalance() + ", subBalance=" + this.getSubBalance() + ", cardStatus=" + this.getCardStatus() + ", issueDate=" + this.getIssueDate() + ", cardPwd=" + this.getCardPwd() + ", cardCost=" + this.getCardCost() + ", mngCost=" + this.getMngCost() + ", password=" + this.getPassword() + ", cardSerialNum=" + this.getCardSerialNum() + ", isValid=" + this.getIsValid() + ", posDate=" + this.getPosDate() + ", deptId=" + this.getDeptId() + ", personId=" + this.getPersonId() + ", posCardKindId=" + this.getPosCardKindId() + ", notInId=" + this.getNotInId() + ", inDeptId=" + this.getInDeptId() + ", likeName=" + this.getLikeName() + ", userId=" + this.getUserId() + ", enabledCredential=" + this.getEnabledCredential() + ")";
	}
}
