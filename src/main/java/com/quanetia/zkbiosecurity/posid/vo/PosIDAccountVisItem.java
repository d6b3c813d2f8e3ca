/*
 * Row and filter object for the grid of extension-person meal records over POSID_ACCOUNT_VIS. Its
 * class annotations carry a FROM clause that left-joins POSID_ACCOUNTKIND_VIS on
 * ACCOUNTKIND_VIS_ID, and an ORDER BY of CREATE_TIME descending. Fields tagged @Column name the
 * selected columns that fill a row, and @GridColumn fields describe the visible grid columns.
 * @Condition fields hold filter values bound to SQL comparisons, not row data. meadName, hallName
 * and posTime carry no column mapping, so they stay null unless set through their setters, and
 * every setter returns this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.posid.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * <p>
 * 外延人员就餐记录前台VO： POSID_ACCOUNT_VIS
 * </p>
 * 
 */
@From(after = "POSID_ACCOUNT_VIS t LEFT JOIN POSID_ACCOUNTKIND_VIS P ON P.ID=t.ACCOUNTKIND_VIS_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id",
		winHeight = 580, winWidth = 650)
public class PosIDAccountVisItem extends BaseItem {

	/**
	 * <p>
	 * 字段：主键 COLUMN: POSID_ACCOUNT_VIS.ID
	 * </p>
	 * 
	 */
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width = "40", sort = "na")
	private String id;
	
	/**
	 * <p>
	 * 字段：人员ID COLUMN: POSID_ACCOUNT_VIS.VIS_EMP_ID
	 * </p>
	 * 
	 */
	@Column(name = "t.VIS_EMP_ID")
	private String visEmpId;

	/**
	 * <p>
	 * 字段：人员PIN COLUMN: POSID_ACCOUNT_VIS.VIS_EMP_PIN
	 * </p>
	 * 
	 */
	@Column(name = "t.VIS_EMP_PIN")
	@GridColumn(label="vis_person_pin", width = "100")
	private String visEmpPin;

	/**
	 * <p>
	 * 字段：人员姓名 COLUMN: POSID_ACCOUNT_VIS.VIS_EMP_NAME
	 * </p>
	 * 
	 */
	@Column(name = "t.VIS_EMP_NAME")
	@GridColumn(label="vis_person_name", width = "100")
	private String visEmpName;
	
	/**
	 * <p>
	 * 字段：账户名称 COLUMN: POSID_ACCOUNTKIND_VIS.NAME
	 * </p>
	 * 
	 */
	@Column(name = "p.NAME")
	@GridColumn(label="posid_leftMenu_icCard", width = "100")
	private String accountName;
	
	/**
	 * <p>
	 * 字段：就餐次数 COLUMN: POSID_ACCOUNT_VIS.DINERS_NUM
	 * </p>
	 * 
	 */
	@Column(name = "t.DINERS_NUM")
	@GridColumn(label="posid_dine_num", width = "100")
	private Integer dinersNum;
	
	/**
	 * <p>
	 * 字段：餐次系统id COLUMN: POSID_ACCOUNT_VIS.meal_id
	 * </p>
	 * 
	 */
	@Column(name = "t.meal_id")
	private String mealId;
	
	/**
	 * <p>
	 * 字段：餐次名称
	 * </p>
	 * 
	 */
	@GridColumn(label="posid_meal_name", width = "100")
	private String meadName;
	
	/**
	 * <p>
	 * 字段：餐厅名称
	 * </p>
	 * 
	 */
	@GridColumn(label="posid_diningHall_name", width = "100")
	private String hallName;
	
	/**
	 * <p>
	 * 字段：是否有效 COLUMN: POSID_ACCOUNT_VIS.AVAILABLE
	 * </p>
	 * 
	 */
	@Column(name = "t.AVAILABLE")
	@GridColumn(label="posid_common_isValid", width = "140", format = "true=common_yes,false=common_no")
	private Boolean available;
	
	/**
	 * <p>
	 * 字段：状态 COLUMN: POSID_ACCOUNT_VIS.status
	 * </p>
	 * 
	 */
	@Column(name = "t.status")
	private Integer status;
	
	/**
	 * <p>
	 * 字段：餐厅ID COLUMN: POSID_ACCOUNT_VIS.HALL_ID
	 * </p>
	 * 
	 */
	@Column(name = "t.HALL_ID")
	private String hallId;

	/**
	 * <p>
	 * 字段：开始时间 COLUMN: POSID_ACCOUNT_VIS.ORDER_TIME
	 * </p>
	 * 
	 */
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@Column(name = "t.ORDER_TIME")
	@GridColumn(label="posid_meal_time", width = "150")
	private Date orderTime;

	/**
	 * <p>
	 * 字段：结束时间 COLUMN: POSID_ACCOUNT_VIS.ORDER_END_TIME
	 * </p>
	 * 
	 */
	@Column(name = "t.ORDER_END_TIME")
	private Date orderEndTime;

	/**
	 * <p>
	 * 字段：操作时间 COLUMN: POSID_ACCOUNT_VIS.CREATE_TIME
	 * </p>
	 * 
	 */
	@Column(name = "t.CREATE_TIME")
	@GridColumn(label="posid_card_orderTime", width = "150")
	private Date createTime;

	/**
	 * <p>
	 * 条件：人员PIN COLUMN: POSID_ACCOUNT_VIS.VIS_EMP_PIN
	 * </p>
	 * 
	 */
	@Condition(value = "t.VIS_EMP_PIN", equalTag = "in")
	private String inVisEmpPin;

	/**
	 * <p>
	 * 条件：人员姓名 COLUMN: POSID_ACCOUNT_VIS.VIS_EMP_NAME
	 * </p>
	 * 
	 */
	@Condition(value = "t.VIS_EMP_NAME", equalTag = "like")
	private String name;

	/**
	 * <p>
	 * 条件：人员PIN COLUMN: POSID_ACCOUNT_VIS.VIS_EMP_PIN
	 * </p>
	 * 
	 */
	@Condition(value = "t.VIS_EMP_PIN", equalTag = "=")
	private String pin;

	/**
	 * <p>
	 * 条件：操作时间 COLUMN: POSID_ACCOUNT_VIS.CREATE_TIME
	 * </p>
	 * 
	 */
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@Condition(value = "t.CREATE_TIME", equalTag = ">=")
	private Date startDatetimeBegin;

	/**
	 * <p>
	 * 条件：操作时间 COLUMN: POSID_ACCOUNT_VIS.CREATE_TIME
	 * </p>
	 * 
	 */
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@Condition(value = "t.CREATE_TIME", equalTag = "<=")
	private Date startDatetimeEnd;
	
	/**
	 * <p>
	 * 字段：刷卡时间
	 * </p>
	 */
	private Date posTime;
	
	/**
	 * Leaves every field null, including id; no key is generated here.
	 */
	public PosIDAccountVisItem() {
	}

	/**
	 * Builds an item carrying only its primary key; every other field stays null.
	 */
	public PosIDAccountVisItem(String id) {
		super();
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getVisEmpId() {
		return visEmpId;
	}

	public String getVisEmpPin() {
		return visEmpPin;
	}

	public String getVisEmpName() {
		return visEmpName;
	}

	/**
	 * Comes from p.NAME of the left-joined account-kind table, so it is null when no
	 * POSID_ACCOUNTKIND_VIS row has an ID equal to this record's ACCOUNTKIND_VIS_ID.
	 */
	public String getAccountName() {
		return accountName;
	}

	/**
	 * Boxed Integer read from DINERS_NUM; callers doing arithmetic on it must handle null.
	 */
	public Integer getDinersNum() {
		return dinersNum;
	}

	public String getMealId() {
		return mealId;
	}

	/**
	 * No column is mapped to meadName, so a queried row leaves it null until setMeadName is
	 * called; mealId is the mapped meal key.
	 */
	public String getMeadName() {
		return meadName;
	}

	/**
	 * No column is mapped to hallName, unlike hallId, so it stays null until setHallName is
	 * called.
	 */
	public String getHallName() {
		return hallName;
	}

	/**
	 * Boxed Boolean read from AVAILABLE; the grid format maps only true and false, to the
	 * common_yes and common_no labels, so null has no label in that mapping.
	 */
	public Boolean getAvailable() {
		return available;
	}

	/**
	 * Mapped from t.status but given no grid column, so it is loaded with the row without being
	 * displayed.
	 */
	public Integer getStatus() {
		return status;
	}

	public String getHallId() {
		return hallId;
	}

	public Date getOrderTime() {
		return orderTime;
	}

	public Date getOrderEndTime() {
		return orderEndTime;
	}

	/**
	 * Also the ordering key: the class-level ORDER BY puts the newest CREATE_TIME first.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * Filter value for an IN comparison on t.VIS_EMP_PIN, kept apart from visEmpPin, which is the
	 * selected column.
	 */
	public String getInVisEmpPin() {
		return inVisEmpPin;
	}

	/**
	 * Not the row's person name (that is visEmpName) but a LIKE filter value on t.VIS_EMP_NAME, so
	 * the name= entry in toString shows the filter, not the result.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Exact-match filter on t.VIS_EMP_PIN; inVisEmpPin is a second condition on the same column.
	 */
	public String getPin() {
		return pin;
	}

	/**
	 * Inclusive lower bound (>=) on t.CREATE_TIME, not on ORDER_TIME, read and written in the
	 * yyyy-MM-dd HH:mm:ss pattern.
	 */
	public Date getStartDatetimeBegin() {
		return startDatetimeBegin;
	}

	/**
	 * Inclusive upper bound (<=) on t.CREATE_TIME; the pattern has whole seconds, so an end of
	 * 12:00:00 excludes a record created at 12:00:00.400 if the column keeps fractions.
	 */
	public Date getStartDatetimeEnd() {
		return startDatetimeEnd;
	}

	/**
	 * Neither a mapped column nor a grid column, so its value comes only from setPosTime.
	 */
	public Date getPosTime() {
		return posTime;
	}

	/**
	 * Like every setter here, this one assigns the value and returns this, so a row can be built
	 * in one chain such as new PosIDAccountVisItem().setVisEmpPin(p).setDinersNum(1).
	 */
	public PosIDAccountVisItem setId(String id) {
		this.id = id;
		return this;
	}

	public PosIDAccountVisItem setVisEmpId(String visEmpId) {
		this.visEmpId = visEmpId;
		return this;
	}

	public PosIDAccountVisItem setVisEmpPin(String visEmpPin) {
		this.visEmpPin = visEmpPin;
		return this;
	}

	public PosIDAccountVisItem setVisEmpName(String visEmpName) {
		this.visEmpName = visEmpName;
		return this;
	}

	public PosIDAccountVisItem setAccountName(String accountName) {
		this.accountName = accountName;
		return this;
	}

	public PosIDAccountVisItem setDinersNum(Integer dinersNum) {
		this.dinersNum = dinersNum;
		return this;
	}

	public PosIDAccountVisItem setMealId(String mealId) {
		this.mealId = mealId;
		return this;
	}

	public PosIDAccountVisItem setMeadName(String meadName) {
		this.meadName = meadName;
		return this;
	}

	public PosIDAccountVisItem setHallName(String hallName) {
		this.hallName = hallName;
		return this;
	}

	public PosIDAccountVisItem setAvailable(Boolean available) {
		this.available = available;
		return this;
	}

	public PosIDAccountVisItem setStatus(Integer status) {
		this.status = status;
		return this;
	}

	public PosIDAccountVisItem setHallId(String hallId) {
		this.hallId = hallId;
		return this;
	}

	/**
	 * Repeats the field's pattern and GMT+8 zone on the setter, so JSON input that goes through it
	 * is parsed as yyyy-MM-dd HH:mm:ss text.
	 */
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	public PosIDAccountVisItem setOrderTime(Date orderTime) {
		this.orderTime = orderTime;
		return this;
	}

	public PosIDAccountVisItem setOrderEndTime(Date orderEndTime) {
		this.orderEndTime = orderEndTime;
		return this;
	}

	public PosIDAccountVisItem setCreateTime(Date createTime) {
		this.createTime = createTime;
		return this;
	}

	public PosIDAccountVisItem setInVisEmpPin(String inVisEmpPin) {
		this.inVisEmpPin = inVisEmpPin;
		return this;
	}

	public PosIDAccountVisItem setName(String name) {
		this.name = name;
		return this;
	}

	public PosIDAccountVisItem setPin(String pin) {
		this.pin = pin;
		return this;
	}

	/**
	 * Mirrors the field's pattern so JSON input for the lower CREATE_TIME bound is read as GMT+8
	 * wall-clock time.
	 */
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	public PosIDAccountVisItem setStartDatetimeBegin(Date startDatetimeBegin) {
		this.startDatetimeBegin = startDatetimeBegin;
		return this;
	}

	/**
	 * Same pattern and zone as the lower bound, so both ends of the CREATE_TIME range are read
	 * alike.
	 */
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	public PosIDAccountVisItem setStartDatetimeEnd(Date startDatetimeEnd) {
		this.startDatetimeEnd = startDatetimeEnd;
		return this;
	}

	public PosIDAccountVisItem setPosTime(Date posTime) {
		this.posTime = posTime;
		return this;
	}

	/**
	 * Reads every field through its getter; nulls print as null, and Dates use Date.toString, not
	 * the yyyy-MM-dd HH:mm:ss JSON pattern.
	 */
	@Override
	public String toString() {
		return "PosIDAccountVisItem(id=" + this.getId() + ", visEmpId=" + this.getVisEmpId() + ", visEmpPin="
				+ this.getVisEmpPin() + ", visEmpName=" + this.getVisEmpName() + ", accountName=" + this.getAccountName()
				+ ", dinersNum=" + this.getDinersNum() + ", mealId=" + this.getMealId() + ", meadName="
				+ this.getMeadName() + ", hallName=" + this.getHallName() + ", available=" + this.getAvailable()
				+ ", status=" + this.getStatus() + ", hallId=" + this.getHallId() + ", orderTime=" + this.getOrderTime()
				+ ", orderEndTime=" + this.getOrderEndTime() + ", createTime=" + this.getCreateTime()
				+ ", inVisEmpPin=" + this.getInVisEmpPin() + ", name=" + this.getName() + ", pin=" + this.getPin()
				+ ", startDatetimeBegin=" + this.getStartDatetimeBegin() + ", startDatetimeEnd="
				+ this.getStartDatetimeEnd() + ", posTime=" + this.getPosTime() + ")";
	}



}
