/*
 * Holds one row of the shift-handover log list, read from PARK_CHANGE_SHIFTS left-joined to
 * PARK_FINANCIAL_STATEMENTS on the shift ID, newest creation time first. Fields with @GridColumn
 * become grid columns. The two row operations depend on whether a reconciliation row was joined:
 * the text label shows for reconciled shifts, and the permission-gated reconcile action shows for
 * unreconciled ones.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.sql.Timestamp;

/**
 * 交接班日志列表项vo
 */
@From(after = "PARK_CHANGE_SHIFTS t LEFT JOIN PARK_FINANCIAL_STATEMENTS fs ON fs.CHANGE_SHIFTS_ID=t.ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id" ,winHeight=480,winWidth=780,
	operates = {
			@GridOperate(type = "txt",showConvertor="showFinancialStatementsed",label="park_financialStatementsed"),
			@GridOperate(type = "custom",showConvertor="showFinancialStatementsedEx",permission = "park:financialStatements:checkFinancialStatement",click="checkFinancialStatement",label="park_changeShifts_reconciliation"),
		}
)
@Getter
@Setter
@ToString
@Accessors(chain=true)
public class ParkChangeShiftsItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	// The grid's idField points at this field, so it identifies each row for the operations.
	@Column(name="t.ID")
	@GridColumn(columnType="ra",width="40")
	private String id;
	
	// Mapped from the query but has no @GridColumn, so it travels with the row without being
	// displayed; the same holds for workRecordId.
	@Column(name="t.DUTY_ID")
	private String dutyId;
	
	@Column(name="t.DUTY_NAME")
	@GridColumn(label="park_changeShifts_dutyName",width="120")
	private String dutyName;
	
	@Column(name="t.WORKRECORD_ID")
	private String workRecordId;
	
	@Column(name="t.START_TIME")
	@GridColumn(label="park_changeShifts_startTime",width="130")
	private Timestamp startTime;
	
	@Column(name="t.END_TIME")
	@GridColumn(label="park_changeShifts_endTime",width="130")
	private Timestamp endTime;
	
	@Column(name="t.ADVANCE_AMOUNT")
	@GridColumn(label="park_changeShifts_advanceAmount",width="120")
	private Double advanceAmount;
	
	@Column(name="t.TURNOVER")
	@GridColumn(label="park_changeShifts_turnover",width="120")
	private Double turnover;
	
	// No @Column, so the query never fills it; it stays null unless set through the setter. The
	// same holds for discountAmountFmt.
	private String turnoverFmt;
	
	@Column(name="t.TOTAL_AMOUNT")
	@GridColumn(label="park_changeShifts_totalAmount",width="120")
	private Double totalAmount;
	
	@Column(name="t.ACTUAL_AMOUNT")
	@GridColumn(label="park_changeShifts_actualAmount",width="120")
	private Double actualAmount;
	
	@Column(name="t.FREEOUT_CAR_NUM")
	@GridColumn(label="park_changeShifts_freeoutCarNum",width="120")
	private Long freeoutCarNum;
	
	@Column(name="t.OPEN_BY_HAND_NUM")
	@GridColumn(label="park_changeShifts_openByHandNum",width="120")
	private Long openByHandNum;
	
	@Column(name="t.DISCOUNT_AMOUNT")
	@GridColumn(label="park_confirm_discountAmount",width="120")
	private Double discountAmount;
	
	private String discountAmountFmt;
	
	// Because of the LEFT JOIN this is null for a shift that has no reconciliation row. Both show
	// methods test only this field.
	@Column(name="fs.ID")
	private String financialStatementsId; //是否已经对账
	
	// Like the other fs columns, this is null until the shift is reconciled.
	@Column(name="fs.CONFIRM_MONEY")
	@GridColumn(label="park_financialStatements_confirmMoney", width="120")
	private Double confirmMoney; //对账金额
	
	@Column(name="fs.OPTTIME")
	@GridColumn(label="park_financialStatements_opttime",width="130")
	private Timestamp opttime; //对账时间
	
	@Column(name="fs.CONFIRM_USERID")
	private String confirmUserid; //对账人ID

	@Column(name="fs.CONFIRM_USER_NAME")
	@GridColumn(label="park_financialStatements_confirmUserName", width="120")
	private String confirmUserName; //对账人
	
	@Column(name="fs.REMARK")
	@GridColumn(label="common_remark", width="120")
	private String remark;
	
	// These fields and shiftDefinitionName carry no column mapping, so list queries leave them
	// null.
	private String username;
	private String password;
	
	private String  shiftDefinitionName;//班次定义名字
	
	// Returns true only when a reconciliation row was joined. For example, a null
	// financialStatementsId gives false, so the reconciled label stays hidden.
	public Boolean showFinancialStatementsed(){
		if(this.financialStatementsId!=null){
			return true;
		}else return false;
	}
	
	// This is the exact negation of showFinancialStatementsed, so each row shows exactly one of
	// the two operations.
	public Boolean showFinancialStatementsedEx(){
		if(this.financialStatementsId==null){
			return true;
		}else return false;
	}
	
	public ParkChangeShiftsItem() { }
	
	// Forwards the flag to BaseItem unchanged.
	public ParkChangeShiftsItem(Boolean equals) {
		super(equals);
	}

	// Passes true to BaseItem and sets only the ID, leaving every other field null.
	public ParkChangeShiftsItem(String id) {
		super(true);
		this.id = id;
	}

	// Copies only the PARK_CHANGE_SHIFTS values. The fs fields stay null, so an item built here
	// counts as unreconciled and showFinancialStatementsedEx returns true.
	public ParkChangeShiftsItem(String id, String dutyId, String dutyName, String workRecordId,
			Timestamp startTime, Timestamp endTime, Double advanceAmount, Double turnover, Double totalAmount,
			Double actualAmount, Long freeoutCarNum, Long openByHandNum,
			Double discountAmount) {
		this.id = id;
		this.dutyId = dutyId;
		this.dutyName = dutyName;
		this.workRecordId = workRecordId;
		this.startTime = startTime;
		this.endTime = endTime;
		this.advanceAmount = advanceAmount;
		this.turnover = turnover;
		this.totalAmount = totalAmount;
		this.actualAmount = actualAmount;
		this.freeoutCarNum = freeoutCarNum;
		this.openByHandNum = openByHandNum;
		this.discountAmount = discountAmount;
	}
	
}
