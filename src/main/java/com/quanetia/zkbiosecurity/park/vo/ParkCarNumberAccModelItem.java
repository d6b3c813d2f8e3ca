/*
 * Carries one car-number row from PARK_CAR_NUMBER (alias t) together with its owner from
 * PARK_PERSON (alias pp), joined on pp.ID = t.PERSON_ID, for the query layer and a data grid.
 * @Column values name the selected columns from either table, the two @Condition fields are
 * filters only, and the grid offers edit and delete row actions, with rows ordered by
 * t.CREATE_TIME descending. Setters return this for chaining, and toString reads every field
 * through its getter.
 */
package com.quanetia.zkbiosecurity.park.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The delete URL includes a names=(carNumber) part while the edit URL references no field; each
 * action checks its own park:carNumber permission.
 */
@GridConfig(operate = true,idField = "id",winHeight=250,winWidth=420,operates = {
		@GridOperate(type="edit", permission="park:carNumber:edit", url="parkCarNumber.do?edit", label="common_op_edit"),
		@GridOperate(type="del", permission="park:carNumber:del", url="parkCarNumber.do?del&names=(carNumber)", label="common_op_del"),
	})
@OrderBy(after="t.CREATE_TIME DESC")
@From(after="PARK_CAR_NUMBER t LEFT JOIN PARK_PERSON pp ON pp.ID = t.PERSON_ID")
public class ParkCarNumberAccModelItem extends BaseItem {
	
	
	private static final long serialVersionUID = 1L;
	
	// Grid order by sortNo: checkbox id 0, carNumber 1, persName 2, persLastName 3, deptName 4,
	// cardNo 5.
	@Column(name="t.ID")
	@GridColumn(checkbox = true, width = "40",sortNo=0)
	private String id;
	// Because the join is a LEFT JOIN, a car number with no matching person still comes back, with
	// parkPersonId and every other pp field null.
	@Column(name="pp.ID")
	private String parkPersonId;
	@Column(name="pp.PERS_PERSON_ID")
	private String persPersonId;
	// Editable inline through parkCarNumber.do?edit under the same park:carNumber:edit permission
	// as the edit row action.
	@Column(name="t.CAR_NUMBER")
	@GridColumn(label="park_carNumber",sortNo=1,width="120",columnType="edit",editPermission="park:carNumber:edit",editUrl="parkCarNumber.do?edit")
	private String carNumber;
	@Column(name="pp.PERS_PERSON_NAME")
	@GridColumn(label="pers_person_name",sortNo=2,width="120")
	private String persName;
	// This grid column carries the show expression #language!='zh_CN', so it is tied to the
	// language value not being zh_CN.
	@Column(name="pp.PERS_PERSON_LASTNAME")
	@GridColumn(label="PERS_PERSON_LASTNAME",sortNo=3,width="120",showExpression="#language!='zh_CN'")
	private String persLastName;
	// Filter only: deptId names pp.AUTH_DEPT_ID with the in tag and has no @Column, so the
	// department comes back only as deptName.
	@Condition(value="pp.AUTH_DEPT_ID",equalTag="in")
	private String deptId;
	@Column(name="pp.AUTH_DEPT_NAME")
	@GridColumn(label="pers_dept_deptName",sortNo=4,width="120")
	private String deptName;
	@Column(name="t.CARD_NO")
	@GridColumn(label="pers_card_cardNo",sortNo=5,width="120")
	private String cardNo;
	// carArea is selected but has no grid column; parkingLot below is selected with a grid column
	// marked show=false.
	@Column(name="t.CAR_AREA")
	private String carArea;
	@Column(name="t.PARKING_LOT")
	@GridColumn(show=false)
	private String parkingLot;
	// runningMode, parkProvince and authoraized carry no annotations, so none is tied to a column
	// or filter; authoraized starts false.
	private String runningMode;
	private String parkProvince;
	private boolean authoraized;
	// Filter only, like deptId: restricts rows by pp.PERS_PERSON_ID with the in tag.
	@Condition(value="pp.PERS_PERSON_ID",equalTag="in")
	private String persPersonIdIn;
	
	// Fills only the car-number side; every pp field, both filters and the unannotated fields stay
	// null or false.
	public ParkCarNumberAccModelItem(String id, String carArea,
			String carNumber, String cardNo,String parkingLot) {
		super();
		this.id = id;
		this.carArea = carArea;
		this.carNumber = carNumber;
		this.cardNo = cardNo;
		this.parkingLot = parkingLot;
	}
	
	public ParkCarNumberAccModelItem() {
		super();
	}


	// Passes the flag to BaseItem; the id constructor below is the same call with true, followed
	// by setting the id.
	public ParkCarNumberAccModelItem(Boolean equals) {
		super(equals);
	}


	public ParkCarNumberAccModelItem(String id) {
		super(true);
		this.id = id;
	}


	public String getId() {
		return id;
	}


	public String getParkPersonId() {
		return parkPersonId;
	}


	public String getPersPersonId() {
		return persPersonId;
	}


	public String getCarNumber() {
		return carNumber;
	}


	public String getPersName() {
		return persName;
	}


	public String getPersLastName() {
		return persLastName;
	}


	public String getDeptId() {
		return deptId;
	}


	public String getDeptName() {
		return deptName;
	}


	public String getCardNo() {
		return cardNo;
	}


	public String getCarArea() {
		return carArea;
	}


	public String getParkingLot() {
		return parkingLot;
	}


	public String getRunningMode() {
		return runningMode;
	}


	public String getParkProvince() {
		return parkProvince;
	}


	public boolean isAuthoraized() {
		return authoraized;
	}


	public String getPersPersonIdIn() {
		return persPersonIdIn;
	}


	// Setters assign and return this, so an item can be built in one chain, e.g. new
	// ParkCarNumberAccModelItem().setCarNumber(n).setDeptId(d).
	public ParkCarNumberAccModelItem setId(String id) {
		this.id = id;
		return this;
	}


	public ParkCarNumberAccModelItem setParkPersonId(String parkPersonId) {
		this.parkPersonId = parkPersonId;
		return this;
	}


	public ParkCarNumberAccModelItem setPersPersonId(String persPersonId) {
		this.persPersonId = persPersonId;
		return this;
	}


	public ParkCarNumberAccModelItem setCarNumber(String carNumber) {
		this.carNumber = carNumber;
		return this;
	}


	public ParkCarNumberAccModelItem setPersName(String persName) {
		this.persName = persName;
		return this;
	}


	public ParkCarNumberAccModelItem setPersLastName(String persLastName) {
		this.persLastName = persLastName;
		return this;
	}


	public ParkCarNumberAccModelItem setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}


	public ParkCarNumberAccModelItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}


	public ParkCarNumberAccModelItem setCardNo(String cardNo) {
		this.cardNo = cardNo;
		return this;
	}


	public ParkCarNumberAccModelItem setCarArea(String carArea) {
		this.carArea = carArea;
		return this;
	}


	public ParkCarNumberAccModelItem setParkingLot(String parkingLot) {
		this.parkingLot = parkingLot;
		return this;
	}


	public ParkCarNumberAccModelItem setRunningMode(String runningMode) {
		this.runningMode = runningMode;
		return this;
	}


	public ParkCarNumberAccModelItem setParkProvince(String parkProvince) {
		this.parkProvince = parkProvince;
		return this;
	}


	public ParkCarNumberAccModelItem setAuthoraized(boolean authoraized) {
		this.authoraized = authoraized;
		return this;
	}


	public ParkCarNumberAccModelItem setPersPersonIdIn(String persPersonIdIn) {
		this.persPersonIdIn = persPersonIdIn;
		return this;
	}


	// Lists every field through its getter, so a row with no matching person prints null for all
	// the pp fields.
	public String toString() {
		return "ParkCarNumberAccModelItem(id=" + this.getId() + ", parkPersonId=" + this.getParkPersonId() + ", persPersonId=" + this.getPersPersonId() + ", carNumber=" + this.getCarNumber() + ", persName=" + this.getPersName() + ", persLastName=" + this.getPersLastName() + ", deptId=" + this.getDeptId() + ", deptName=" + this.getDeptName() + ", cardNo=" + this.getCardNo() + ", carArea=" + this.getCarArea() + ", parkingLot=" + this.getParkingLot() + ", runningMode=" + this.getRunningMode() + ", parkProvince=" + this.getParkProvince() + ", authoraized=" + this.isAuthoraized() + ", persPersonIdIn=" + this.getPersPersonIdIn() + ")";
	}


	
	

}
