/*
 * Describes one auxiliary-output row for a grid and its queries. @From reads ELE_AUXOUT and
 * left-joins ELE_DEVICE, so each row also carries its device alias. @OrderBy puts the newest rows
 * first, and @GridConfig offers edit and delete, each guarded by its own permission. Each field is
 * bound to a column through @Column, except devIdIn, which only supplies a filter condition. Every
 * setter returns this, so calls can be chained.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Because the join is a LEFT JOIN, an output whose DEV_ID matches no device still appears, with
 * devAlias null.
 */
@From(after = "ELE_AUXOUT t LEFT JOIN ELE_DEVICE ed ON ed.ID = t.DEV_ID ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=true,idField="id",
winHeight = 400, winWidth = 600,
operates={
        @GridOperate(type="edit",permission="ele:auxOut:edit",
	            url="/eleAuxOut.do?edit",label="common_op_edit"),
	    @GridOperate(type="del",permission="ele:auxOut:del",
	            url="/eleAuxOut.do?del",label="common_op_del")
	}
)
public class EleAuxOutItem extends BaseItem{
	
	// The checkbox column is the row key, because GridConfig names "id" as idField.
	@Column(name="t.ID")
	@GridColumn(checkbox=true,width="40")
	private String id;
	
	// The full-argument constructor leaves the device and the time segment null.
	@Column(name="t.DEV_ID")
	@GridColumn(show=false)
	private String devId;

	// Read from the joined device table (alias ed), not from ELE_AUXOUT.
	@Column(name="ed.DEV_ALIAS")
	@GridColumn(label="ele_auxOut_device")
	private String devAlias;
	
	@Column(name="t.AUX_NO")
	@GridColumn(label="ele_auxOut_auxNo")
	private Short auxNo;
	
	@Column(name="t.PRINTER_NUMBER")
	@GridColumn(label="ele_auxOut_printerNumber")
	private String printerNumber;
	
	@Column(name="t.NAME")
	@GridColumn(label="ele_auxOut_name")
	private String name;
	
	@Column(name="t.REMARK")
	@GridColumn(label="ele_auxOut_remark")
	private String remark;
	
	@Column(name="t.ACTION_TYPE")
	@GridColumn(label="ele_auxOut_actionType")
	private Short actionType;
	
	// Holds the TIMESEG_ID column, shown in the grid under the time segment label.
	@Column(name="t.TIMESEG_ID")
	@GridColumn(label="ele_auxOut_timeSeg")
	private String eleTimeSegId;
	
	// Filter only: it has a @Condition IN template with quote formatting and no @Column or
	// @GridColumn, so it is neither selected nor shown.
	@Condition(value="t.DEV_ID IN (%s)", formatType="quote")
    private String devIdIn;
	
	public EleAuxOutItem() {
        super();
    }
	
	public EleAuxOutItem(Boolean equals) {
	    super(equals);
	}   
			    
	// Passes true to the base constructor, as the Boolean constructor would; the no-argument
	// constructor does not pass any flag.
	public EleAuxOutItem(String id) {
	    super(true);    
	    this.id = id;     
	}       
        
	
	
	// There is no explicit super call here, so the base class's no-argument constructor runs
	// first.
	public EleAuxOutItem(String id,Short auxNo,String printerNumber,String name,String remark,Short actionType
              ) {
    this.id=id;
    this.auxNo=auxNo;
    this.printerNumber=printerNumber;
    this.name=name;
    this.remark=remark;
    this.actionType=actionType;
	}

	
	    
	public String getId() {
	    return id;
	}
	    
	public String getDevId() {
	    return devId;
	}

	public String getDevAlias() {
	    return devAlias;
	}
	    
	public Short getAuxNo() {
	    return auxNo;
	}
	    
	public String getPrinterNumber() {
	    return printerNumber;
	}
	    
	public String getName() {
	    return name;
	}
	    
	public String getRemark() {
	    return remark;
	}
	    
	public Short getActionType() {
	    return actionType;
	}
	    
	public String getEleTimeSegId() {
	    return eleTimeSegId;
	}
	    
	public String getDevIdIn() {
	    return devIdIn;
	}

	    
	// Each setter returns this, so a filter can be built in one expression, for example new
	// EleAuxOutItem().setDevIdIn(ids).
	public EleAuxOutItem setId(String id) {
	    this.id = id;
	    return this;
	}
	    
	public EleAuxOutItem setDevId(String devId) {
	    this.devId = devId;
	    return this;
	}

	public EleAuxOutItem setDevAlias(String devAlias) {
	    this.devAlias = devAlias;
	    return this;
	}
	    
	public EleAuxOutItem setAuxNo(Short auxNo) {
	    this.auxNo = auxNo;
	    return this;
	}
	    
	public EleAuxOutItem setPrinterNumber(String printerNumber) {
	    this.printerNumber = printerNumber;
	    return this;
	}
	    
	public EleAuxOutItem setName(String name) {
	    this.name = name;
	    return this;
	}
	    
	public EleAuxOutItem setRemark(String remark) {
	    this.remark = remark;
	    return this;
	}
	    
	public EleAuxOutItem setActionType(Short actionType) {
	    this.actionType = actionType;
	    return this;
	}
	    
	public EleAuxOutItem setEleTimeSegId(String eleTimeSegId) {
	    this.eleTimeSegId = eleTimeSegId;
	    return this;
	}
	    
	public EleAuxOutItem setDevIdIn(String devIdIn) {
	    this.devIdIn = devIdIn;
	    return this;
	}

}
