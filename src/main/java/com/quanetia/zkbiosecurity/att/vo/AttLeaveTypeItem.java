/*
 * Describes one leave type, both as a row read from ATT_LEAVETYPE aliased t, ordered by t.SORT_NO
 * ascending, and as the filter object for those reads. Fields marked with Column map to table
 * columns, GridColumn sets how the grid shows them, and the two fields marked with Condition carry
 * in-list filters on id and type number. The grid config adds an edit action and a delete action,
 * each with its own permission and URL; the delete action is also passed through the
 * attLeaveTypeShowDel filter. Several constructors fill common subsets of fields, and every setter
 * returns this so calls can be chained.
 */
package com.quanetia.zkbiosecurity.att.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 假类
 *
 */
@From(after = "ATT_LEAVETYPE t ")
@OrderBy(after = "t.SORT_NO ASC")
@GridConfig(operate = true, idField = "id", winHeight = 350, winWidth = 420, operates = {
	@GridOperate(type = "edit", permission = "att:leaveType:edit", url = "attLeaveType.do?edit", label = "common_op_edit"),
	@GridOperate(type = "del", permission = "att:leaveType:del", url = "attLeaveType.do?del&names=(leaveTypeName)", label = "common_op_del", filter = "attLeaveTypeShowDel")
	})
public class AttLeaveTypeItem extends BaseItem {
	private static final long serialVersionUID = 1L;

	// Shown as a checkbox column with sorting set to na. The edit link on leaveTypeName puts this
	// value in place of (id).
	@Column(name = "t.ID")
	@GridColumn(checkbox = true, width="40", sort = "na")
	private String id;
	
	@Column(name = "t.LEAVETYPE_NO")
	private String leaveTypeNo;//假类编号
	// Its cell is an edit link to attLeaveType.do?edit for this row's id, gated by
	// att:leaveType:edit. The delete action passes this value in place of (leaveTypeName) in its
	// names parameter.
	@Column(name = "t.LEAVETYPE_NAME")
	@GridColumn(label = "common_name", width = "130", i18n = true, columnType = "edit", editPermission = "att:leaveType:edit", editUrl = "attLeaveType.do?edit&id=(id)")
	private String leaveTypeName;//假类名称
	// A Boolean wrapper, so it can also be null, but the grid format gives labels only for true
	// and false.
	@Column(name = "t.IS_DEDUCT_WORK_LONG")
	@GridColumn(label = "att_leaveType_isDeductWorkLong", width = "230", format="true=common_yes,false=common_no")
	private Boolean isDeductWorkLong;//是否从工时中扣除
	// Has a grid column but no Column mapping, so it is not read from ATT_LEAVETYPE and stays null
	// unless setSmallestUnit is called.
	@GridColumn(label = "att_param_smallestUnit", width = "130")
	private String smallestUnit;//最小单位
	@Column(name = "t.CONVERT_COUNT")
	private Double convertCount;//换算数值
	@Column(name = "t.CONVERT_UNIT")
	private String convertUnit;//请假统计单位
	// The grid shows the stored codes abort, rounding and carry through the three att_param_
	// labels listed in its format.
	@Column(name = "t.CONVERT_TYPE")
	@GridColumn(label = "att_param_roundingControl", width = "130", format="abort=att_param_abort,rounding=att_param_rounding,carry=att_param_carry")
	private String convertType;//取整方式
	@Column(name = "t.SYMBOL")
	@GridColumn(label = "att_param_reportSymbol", width = "160")
	private String symbol;//单位符号
	// Unlike the other Column fields, it names an equality tag in its column mapping.
	@Column(name = "t.MARK", equalTag = "=")
	private String mark;//备注
	// Names SORT_NO without the t. alias; it is the column the class ordering sorts on.
	@Column(name = "SORT_NO")
	@GridColumn(label = "auth_dept_sort", width = "160")
	private Integer sortNo;
	@Column(name = "t.INIT_FLAG")
	@GridColumn(show = false)
	private Boolean initFlag;//初始化标记
	// inId filters t.ID and leaveTypeNoIn filters t.LEAVETYPE_NO, both with the in tag rather than
	// equality.
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;//id
	@Condition(value = "t.LEAVETYPE_NO", equalTag = "in")
	private String leaveTypeNoIn;//假类
	
	// Starts as an empty ArrayList and has no column or grid annotation, so it holds other leave
	// types only when setAttLeaveTypeItemList stores them.
	private List<AttLeaveTypeItem> attLeaveTypeItemList = new ArrayList<AttLeaveTypeItem>();

	// The colour the type shows in with, e.g. "#000000".
	@Column(name = "t.COLOR")
	private String color;

	// Whether a leave of this type is limited to maxDays days.
	@Column(name = "t.ENABLE_MAX_DAYS")
	private Boolean enableMaxDays;

	// Read from t.MAX_DAYS as an Integer, so it can be null even when enableMaxDays is true, since
	// nothing here ties the two together.
	@Column(name = "t.MAX_DAYS")
	private Integer maxDays;
	
	public AttLeaveTypeItem(){

	}
	
	// Passes equals on to BaseItem; the String id constructor below always passes true.
	public AttLeaveTypeItem(Boolean equals) {
		super(equals);
	}
	
	public AttLeaveTypeItem(String id) {
		super(true);
		this.id = id;
	}

	// Calls no BaseItem constructor explicitly, so the superclass no-argument constructor runs.
	// The same holds for the two longer constructors below.
	public AttLeaveTypeItem(String leaveTypeNo, Integer sortNo){
		this.leaveTypeNo = leaveTypeNo;
		this.sortNo = sortNo;
	}
	
	public AttLeaveTypeItem(String leaveTypeNo, String leaveTypeName, Boolean isDeductWorkLong, Boolean initFlag){
		this.leaveTypeNo = leaveTypeNo;
		this.leaveTypeName = leaveTypeName;
		this.isDeductWorkLong = isDeductWorkLong;
		this.initFlag = initFlag;
	}
	
	// Fills every Column-mapped field except id, sortNo, color, enableMaxDays and maxDays, which
	// stay null.
	public AttLeaveTypeItem(String leaveTypeNo, String leaveTypeName, Boolean isDeductWorkLong, Boolean initFlag, Double convertCount, String convertUnit, String convertType, String symbol, String mark){
		this.leaveTypeNo = leaveTypeNo;
		this.leaveTypeName = leaveTypeName;
		this.isDeductWorkLong = isDeductWorkLong;
		this.initFlag = initFlag;
		this.convertCount = convertCount;
		this.convertUnit = convertUnit;
		this.convertType = convertType;
		this.symbol = symbol;
		this.mark = mark;
	}
	
	public AttLeaveTypeItem setId(String id){
		this.id = id;
		return this;
	}
	
	public AttLeaveTypeItem setLeaveTypeNo(String leaveTypeNo){
		this.leaveTypeNo = leaveTypeNo;
		return this;
	}
	
	public AttLeaveTypeItem setLeaveTypeName(String leaveTypeName){
		this.leaveTypeName = leaveTypeName;
		return this;
	}
	
	public AttLeaveTypeItem setIsDeductWorkLong(Boolean isDeductWorkLong){
		this.isDeductWorkLong = isDeductWorkLong;
		return this;
	}
	
	public AttLeaveTypeItem setSmallestUnit(String smallestUnit){
		this.smallestUnit = smallestUnit;
		return this;
	}
	
	public AttLeaveTypeItem setConvertCount(Double convertCount){
		this.convertCount = convertCount;
		return this;
	}
	
	public AttLeaveTypeItem setConvertUnit(String convertUnit){
		this.convertUnit = convertUnit;
		return this;
	}
	
	public AttLeaveTypeItem setConvertType(String convertType){
		this.convertType = convertType;
		return this;
	}
	
	public AttLeaveTypeItem setSymbol(String symbol){
		this.symbol = symbol;
		return this;
	}
	
	public AttLeaveTypeItem setMark(String mark){
		this.mark = mark;
		return this;
	}
	public AttLeaveTypeItem setSortNo(Integer sortNo){
		this.sortNo = sortNo;
		return this;
	}
	
	public AttLeaveTypeItem setInitFlag(Boolean initFlag){
		this.initFlag = initFlag;
		return this;
	}
	
	public AttLeaveTypeItem setInId(String inId){
		this.inId = inId;
		return this;
	}

	public AttLeaveTypeItem setLeaveTypeNoIn(String leaveTypeNoIn){
		this.leaveTypeNoIn = leaveTypeNoIn;
		return this;
	}
	
	// Keeps the given list itself, not a copy, so passing null replaces the initial empty list
	// with null.
	public AttLeaveTypeItem setAttLeaveTypeItemList(List<AttLeaveTypeItem> attLeaveTypeItemList) {
		this.attLeaveTypeItemList = attLeaveTypeItemList;
		return this;
	}

	/** 
	 * 获取 id <br>
	 * @return String id
	 */
	public String getId() {
		return id;
	}

	/** 
	 * 获取 leaveTypeNo <br>
	 * @return String leaveTypeNo
	 */
	public String getLeaveTypeNo() {
		return leaveTypeNo;
	}

	/** 
	 * 获取 leaveTypeName <br>
	 * @return String leaveTypeName
	 */
	public String getLeaveTypeName() {
		return leaveTypeName;
	}

	/** 
	 * 获取 isDeductWorkLong <br>
	 * @return Boolean isDeductWorkLong
	 */
	public Boolean getIsDeductWorkLong() {
		return isDeductWorkLong;
	}

	/** 
	 * 获取 smallestUnit <br>
	 * @return String smallestUnit
	 */
	public String getSmallestUnit() {
		return smallestUnit;
	}

	/** 
	 * 获取 convertCount <br>
	 * @return Double convertCount
	 */
	public Double getConvertCount() {
		return convertCount;
	}

	/** 
	 * 获取 convertUnit <br>
	 * @return String convertUnit
	 */
	public String getConvertUnit() {
		return convertUnit;
	}

	/** 
	 * 获取 convertType <br>
	 * @return String convertType
	 */
	public String getConvertType() {
		return convertType;
	}

	/** 
	 * 获取 symbol <br>
	 * @return String symbol
	 */
	public String getSymbol() {
		return symbol;
	}

	/** 
	 * 获取 mark <br>
	 * @return String mark
	 */
	public String getMark() {
		return mark;
	}

	public Integer getSortNo(){
		return sortNo;
	}
	
	public Boolean getInitFlag(){
		return initFlag;
	}
	
	public String getInId(){
		return inId;
	}
	
	public String getLeaveTypeNoIn(){
		return leaveTypeNoIn;
	}
	
	public List<AttLeaveTypeItem> getAttLeaveTypeItemList() {
		return attLeaveTypeItemList;
	}

	public String getColor() {
		return color;
	}

	public AttLeaveTypeItem setColor(String color) {
		this.color = color;
		return this;
	}

	public Boolean getEnableMaxDays() {
		return enableMaxDays;
	}

	public AttLeaveTypeItem setEnableMaxDays(Boolean enableMaxDays) {
		this.enableMaxDays = enableMaxDays;
		return this;
	}

	public Integer getMaxDays() {
		return maxDays;
	}

	public AttLeaveTypeItem setMaxDays(Integer maxDays) {
		this.maxDays = maxDays;
		return this;
	}
}
