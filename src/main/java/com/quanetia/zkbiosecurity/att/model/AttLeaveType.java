/*
 * Maps either a leave type or a statistic item to ATT_LEAVETYPE; the mark column tells the two
 * apart. Each row holds a number and name, a flag for deducting work length, an init flag, how
 * totals are counted, rounded and shown, a sort position, a colour and an optional cap on days.
 * Every setter returns the same instance so a row can be built in one chain. All columns use
 * wrapper types, so any of them may be null.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * <p>请假类型</p>
 */
@Entity
@Table(name = "ATT_LEAVETYPE")
public class AttLeaveType extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * 请假编号
	 */
	@Column(name = "LEAVETYPE_NO",length=10)
	private String leaveTypeNo;
	
	/**
	 * 请假名称
	 */
	@Column(name = "LEAVETYPE_NAME",length=50)
	private String leaveTypeName;
	
	/**
	 * 是否扣除工作时长
	 */
	@Column(name = "IS_DEDUCT_WORK_LONG")
	private Boolean isDeductWorkLong;
	
	/**
	 * 初始化标志
	 */
	@Column(name = "INIT_FLAG")
	private Boolean initFlag;

	/** the statistics of the leave type: its smallest unit (convertCount of convertUnit), rounding and symbol */
	@Column(name = "CONVERT_COUNT")
	private Double convertCount;

	@Column(name = "CONVERT_UNIT")
	private String convertUnit;

	@Column(name = "CONVERT_TYPE")
	private String convertType;

	@Column(name = "SYMBOL")
	private String symbol;

	/** "leaveType" for the kinds of leave, "params" for the statistic items */
	@Column(name = "MARK")
	private String mark;

	@Column(name = "SORT_NO")
	private Integer sortNo;

	@Column(name = "COLOR")
	private String color;

	@Column(name = "ENABLE_MAX_DAYS")
	private Boolean enableMaxDays;

	@Column(name = "MAX_DAYS")
	private Integer maxDays;

	public AttLeaveType() {
	}

	public AttLeaveType setLeaveTypeNo(String leaveTypeNo){
		this.leaveTypeNo = leaveTypeNo;
		return this;
	}
	
	public AttLeaveType setLeaveTypeName(String leaveTypeName){
		this.leaveTypeName = leaveTypeName;
		return this;
	}
	
	/**
	 * The getter is named getIsDeductWorkLong, so bean tools that read properties see a property
	 * called isDeductWorkLong rather than deductWorkLong.
	 */
	public AttLeaveType setIsDeductWorkLong(Boolean isDeductWorkLong){
		this.isDeductWorkLong = isDeductWorkLong;
		return this;
	}
	
	public AttLeaveType setInitFlag(Boolean initFlag){
		this.initFlag = initFlag;
		return this;
	}

	public String getLeaveTypeNo() {
		return this.leaveTypeNo;
	}

	public String getLeaveTypeName() {
		return this.leaveTypeName;
	}

	public Boolean getIsDeductWorkLong() {
		return this.isDeductWorkLong;
	}

	public Boolean getInitFlag() {
		return this.initFlag;
	}
	/**
	 * convertCount is a Double, so a fraction of the convert unit, such as 0.5, can be stored.
	 */
	public AttLeaveType setConvertCount(Double convertCount) {
		this.convertCount = convertCount;
		return this;
	}

	public Double getConvertCount() {
		return convertCount;
	}

	public AttLeaveType setConvertUnit(String convertUnit) {
		this.convertUnit = convertUnit;
		return this;
	}

	public String getConvertUnit() {
		return convertUnit;
	}

	public AttLeaveType setConvertType(String convertType) {
		this.convertType = convertType;
		return this;
	}

	public String getConvertType() {
		return convertType;
	}

	public AttLeaveType setSymbol(String symbol) {
		this.symbol = symbol;
		return this;
	}

	public String getSymbol() {
		return symbol;
	}

	public AttLeaveType setMark(String mark) {
		this.mark = mark;
		return this;
	}

	public String getMark() {
		return mark;
	}

	/**
	 * sortNo is an Integer here, so it sorts numerically in queries, unlike the text sort number
	 * in AttFlowNode.
	 */
	public AttLeaveType setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
		return this;
	}

	public Integer getSortNo() {
		return sortNo;
	}

	public AttLeaveType setColor(String color) {
		this.color = color;
		return this;
	}

	public String getColor() {
		return color;
	}

	/**
	 * enableMaxDays and maxDays are stored independently. This class does not use the flag to
	 * ignore maxDays, and it does not check that maxDays is positive.
	 */
	public AttLeaveType setEnableMaxDays(Boolean enableMaxDays) {
		this.enableMaxDays = enableMaxDays;
		return this;
	}

	public Boolean getEnableMaxDays() {
		return enableMaxDays;
	}

	public AttLeaveType setMaxDays(Integer maxDays) {
		this.maxDays = maxDays;
		return this;
	}

	public Integer getMaxDays() {
		return maxDays;
	}
}
