/*
 * Holds one row of the auxiliary input list for the real-time monitor. The class annotations take
 * rows from ACC_AUXIN (t), LEFT JOIN its device (ad) and time segment (at), order them by device
 * BUSINESS_ID then AUX_NO, and set up a grid keyed on id with operate set to false. Each @Column
 * field names the select expression it maps to, and each @Condition field carries a filter whose
 * SQL text sits in its annotation. Each @GridColumn field sets a grid column's order, label key
 * and width, and connectState and triggerState also name a converter. Fields with no @Column, such
 * as authAreaName, connectState, triggerState, image, extDevName and applyTo, have no mapping in
 * this class. Setters return this so that a filter object can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 辅助输入点表类
 */
@GridConfig(operate = false, idField = "id", winWidth = 420, winHeight = 450)
@From(after = "ACC_AUXIN t LEFT JOIN ACC_DEVICE ad ON ad.ID = t.DEV_ID LEFT JOIN ACC_TIMESEG at ON at.ID = t.TIMESEG_ID ")
@OrderBy(after = "ad.BUSINESS_ID ASC, t.AUX_NO ASC")
public class AccRTMonitorAuxInItem extends BaseItem {
	/**
	 * 主键id
	 */
	@Column(name = "t.ID")
	@GridColumn(sortNo = 0, width = "40", checkbox = true)
	private String id;
	/**
	 * 名称
	 */
	@Column(name = "t.NAME")
	@GridColumn(sortNo = 1, label = "common_name", width = "150", columnType = "edit", editPermission = "acc:auxIn:edit", editUrl = "/accAuxIn.do?edit")
	private String name;
	/**
	 * 设备id
	 */
	@Column(name = "t.DEV_ID")
	private String devId;
	/**
	 * 设备名称
	 */
	@Column(name = "ad.DEV_ALIAS")
	@GridColumn(sortNo = 2, label = "common_dev_name", width = "150")
	private String devAlias;
	/**
	 * 设备序列号
	 */
	@Column(name = "ad.SN")
	private String devSn;
	/**
	 * 区域
	 */
	@GridColumn(sortNo = 3, label = "base_area_name", sort = "na", width = "120")
	private String authAreaName;
	/**
	 * 状态
	 */
	@GridColumn(sortNo = 4, label = "common_status", columnType = "custom", convert = "convertConnectState", sort = "na", width = "120")
	private String connectState;
	/**
	 * 触发状态
	 */
	@GridColumn(sortNo = 5, label = "acc_auxInState", columnType = "custom", convert = "convertTriggerState", sort = "na", width = "*")
	private String triggerState;
	/**
	 * 设备图片
	 */
    @GridColumn(label = "")
	private String image;
	/**
	 * 辅助输入点编号，也是在设备上面所对应的接口的物理编号
	 */
	@Column(name = "t.AUX_NO")
	private Short auxNo;

	/**
	 * 所属的扩展设备编号
	 */
	@Column(name = "t.PRINTER_NUMBER")
	private String printerNumber;
	/**
	 * 所属的时间段
	 */
	@Column(name = "t.TIMESEG_ID")
	private String accTimeSegId;

	private String extDevName; //扩展设备名称


	/**
	 * 备注
	 */
	@Column(name = "t.REMARK")
	private String remark;
	/**
     * 区域ID集合
     */
	@Condition(value = "ad.AUTH_AREA_ID IN (%s)", formatType = "quote")
	private String areaIdIn;

	/**
     * 设备ID集合
     */
	@Condition(value = "ad.ID IN (%s)", formatType = "quote")
	private String devIdIn;
	/**
	 * 根据ID in 查询
	 */
	@Condition(value = "t.ID", equalTag = "in")
	private String inId;

	/**
	 * 根据ID not in 查询
	 */
	@Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

	/**
	 * 辅助输入点所属的扩展设备ID
	 */
	@Column(name = "t.EXT_DEV_ID")
	private String extDevId;

	/**
	 * 模式
	 */
	@Column(name = "t.INPUT_MODE")
	private String inputMode;

	/**
	 * 电阻检查
	 */
	@Column(name = "t.SUPERVISED_RESISTOR")
	private String supervisedResistor;

	/**
	 * 输入类型
	 */
	@Column(name = "t.INPUT_TYPE")
	private String inputType;

	/**
	 * 区域
	 */
	@Column(name = "ad.AUTH_AREA_ID", equalTag = "in")
	private String authAreaId;

	/**
     * 区域ID集合
     */
	@Condition(value = "ad.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

	private String applyTo;

	/**
	 * 是否禁用
	 */
	@Column(name = "t.DISABLE")
	private Boolean disable;

	/**
	 * 获取主键id
	 * @return
	 */
	public String getId() {
		// id is the grid's idField and also its checkbox column, so grid rows are keyed and
		// selected by this value.
		return id;
	}

	/**
	 * 获取名称
	 * @return
	 */
	public String getName() {
		// name is the one editable grid column; its edit link to /accAuxIn.do?edit is tied to the
		// acc:auxIn:edit permission string.
		return name;
	}

	/**
	 * 获取设备id
	 * @return
	 */
	public String getDevId() {
		// t.DEV_ID is also the join key in @From (ad.ID = t.DEV_ID), so devAlias and devSn come
		// from the device row it points to.
		return devId;
	}

	public String getDevAlias() {
		// Read from the joined ad.DEV_ALIAS; because the join is LEFT, a point whose DEV_ID
		// matches no device row gives null here.
		return devAlias;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getConnectState() {
		// The grid shows this value through the convertConnectState converter named in its
		// @GridColumn, not as the raw string.
		return connectState;
	}

	public String getTriggerState() {
		// Shown through convertTriggerState; like connectState it has no @Column, so a value
		// appears only once something sets it.
		return triggerState;
	}

	public String getImage() {
		return image;
	}

	/**
	 * 获取辅助输入点编号，也是在设备上面所对应的接口的物理编号
	 * @return
	 */
	public Short getAuxNo() {
		// Second sort key after ad.BUSINESS_ID, so within one device the points are listed in
		// AUX_NO order; as a boxed Short it is null until set.
		return auxNo;
	}

	/**
	 * 获取所属的扩展设备编号
	 * @return
	 */
	public String getPrinterNumber() {
		return printerNumber;
	}

	/**
	 * 获取所属的时间段
	 * @return
	 */
	public String getAccTimeSegId() {
		// TIMESEG_ID is the key the @From clause uses to join the at time segment row.
		return accTimeSegId;
	}

	public String getExtDevName() {
		return extDevName;
	}

	/**
	 * 获取备注
	 * @return
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * 获取 区域ID集合
	 * @return
	 */
	public String getAreaIdIn() {
		// Its condition text, ad.AUTH_AREA_ID IN (%s) with formatType quote, is the same as
		// authAreaIdIn's, so either field filters on the device's area.
		return areaIdIn;
	}

	/**
	 * 获取 设备ID集合
	 * @return
	 */
	public String getDevIdIn() {
		// Filters on ad.ID, the joined device's id, rather than on t.DEV_ID; the join condition
		// makes the two equal for rows with a matching device.
		return devIdIn;
	}

	/**
	 * 获取 根据ID in 查询
	 * @return
	 */
	public String getInId() {
		// Matches t.ID through equalTag in instead of an IN (%s) template like areaIdIn and
		// devIdIn.
		return inId;
	}

	/**
	 * 获取 根据ID not in 查询
	 * @return
	 */
	public String getNotInId() {
		// Counterpart of inId with equalTag not in, used to leave the given point ids out of the
		// result.
		return notInId;
	}

	/**
	 * 获取 辅助输入点所属的扩展设备ID
	 * @return
	 */
	public String getExtDevId() {
		return extDevId;
	}

	/**
	 * 获取 模式
	 * @return
	 */
	public String getInputMode() {
		return inputMode;
	}

	/**
	 * 获取 电阻检查
	 * @return
	 */
	public String getSupervisedResistor() {
		return supervisedResistor;
	}

	/**
	 * 获取 输入类型
	 * @return
	 */
	public String getInputType() {
		return inputType;
	}

	/**
	 * 获取 区域
	 * @return
	 */
	public String getAuthAreaId() {
		// Unlike authAreaIdIn this is a @Column, not a @Condition, but it also carries equalTag in
		// on ad.AUTH_AREA_ID.
		return authAreaId;
	}

	/**
	 * 获取 区域ID集合
	 * @return
	 */
	public String getAuthAreaIdIn() {
		return authAreaIdIn;
	}

	public String getApplyTo() {
		return applyTo;
	}

	/**
	 * 获取 是否禁用
	 * @return
	 */
	public Boolean getDisable() {
		// Boxed Boolean from t.DISABLE, so besides true and false it can be null when unset.
		return disable;
	}

	/**
	 * 设置主键id
	 * @param id
	 * @return
	 */
	public AccRTMonitorAuxInItem setId(String id) {
		// Every setter assigns and returns this, so calls chain, e.g. new
		// AccRTMonitorAuxInItem().setDevIdIn(ids).setNotInId(x).
		this.id = id;
		return this;
	}

	/**
	 * 设置名称
	 * @param name
	 * @return
	 */
	public AccRTMonitorAuxInItem setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * 设置设备id
	 * @param devId
	 * @return
	 */
	public AccRTMonitorAuxInItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}

	public AccRTMonitorAuxInItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public AccRTMonitorAuxInItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public AccRTMonitorAuxInItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public AccRTMonitorAuxInItem setConnectState(String connectState) {
		this.connectState = connectState;
		return this;
	}

	public AccRTMonitorAuxInItem setTriggerState(String triggerState) {
		this.triggerState = triggerState;
		return this;
	}

	public AccRTMonitorAuxInItem setImage(String image) {
		this.image = image;
		return this;
	}

	/**
	 * 设置辅助输入点编号，也是在设备上面所对应的接口的物理编号
	 * @param auxNo
	 * @return
	 */
	public AccRTMonitorAuxInItem setAuxNo(Short auxNo) {
		this.auxNo = auxNo;
		return this;
	}

	/**
	 * 设置所属的扩展设备编号
	 * @param printerNumber
	 * @return
	 */
	public AccRTMonitorAuxInItem setPrinterNumber(String printerNumber) {
		this.printerNumber = printerNumber;
		return this;
	}

	/**
	 * 设置所属的时间段
	 * @param accTimeSegId
	 * @return
	 */
	public AccRTMonitorAuxInItem setAccTimeSegId(String accTimeSegId) {
		this.accTimeSegId = accTimeSegId;
		return this;
	}

	public AccRTMonitorAuxInItem setExtDevName(String extDevName) {
		this.extDevName = extDevName;
		return this;
	}

	/**
	 * 设置备注
	 * @param remark
	 * @return
	 */
	public AccRTMonitorAuxInItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	/**
	 * 设置 区域ID集合
	 * @param areaIdIn
	 * @return
	 */
	public AccRTMonitorAuxInItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	/**
	 * 设置 设备ID集合
	 * @param devIdIn
	 * @return
	 */
	public AccRTMonitorAuxInItem setDevIdIn(String devIdIn) {
		this.devIdIn = devIdIn;
		return this;
	}

	/**
	 * 设置 根据ID in 查询
	 * @param inId
	 * @return
	 */
	public AccRTMonitorAuxInItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	/**
	 * 设置 根据ID not in 查询
	 * @param notInId
	 * @return
	 */
	public AccRTMonitorAuxInItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	/**
	 * 设置 辅助输入点所属的扩展设备ID
	 * @param extDevId
	 * @return
	 */
	public AccRTMonitorAuxInItem setExtDevId(String extDevId) {
		this.extDevId = extDevId;
		return this;
	}

	/**
	 * 设置 模式
	 * @param inputMode
	 * @return
	 */
	public AccRTMonitorAuxInItem setInputMode(String inputMode) {
		this.inputMode = inputMode;
		return this;
	}

	/**
	 * 设置 电阻检查
	 * @param supervisedResistor
	 * @return
	 */
	public AccRTMonitorAuxInItem setSupervisedResistor(String supervisedResistor) {
		this.supervisedResistor = supervisedResistor;
		return this;
	}

	/**
	 * 设置 输入类型
	 * @param inputType
	 * @return
	 */
	public AccRTMonitorAuxInItem setInputType(String inputType) {
		this.inputType = inputType;
		return this;
	}

	/**
	 * 设置 区域
	 * @param authAreaId
	 * @return
	 */
	public AccRTMonitorAuxInItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	/**
	 * 设置 区域ID集合
	 * @param authAreaIdIn
	 * @return
	 */
	public AccRTMonitorAuxInItem setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
		return this;
	}

	public AccRTMonitorAuxInItem setApplyTo(String applyTo) {
		this.applyTo = applyTo;
		return this;
	}

	/**
	 * 设置 是否禁用
	 * @param disable
	 * @return
	 */
	public AccRTMonitorAuxInItem setDisable(Boolean disable) {
		this.disable = disable;
		return this;
	}

	/**
	 * Leaves every field null and runs BaseItem's no-argument constructor.
	 */
	public AccRTMonitorAuxInItem() {

	}

	/**
	 * Only passes the equals flag on to BaseItem; no field of this class is set.
	 */
	public AccRTMonitorAuxInItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Fixes the BaseItem flag to true and sets only id, the same as the Boolean constructor with
	 * true followed by setId.
	 */
	public AccRTMonitorAuxInItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Sets just these five fields; with no explicit super call, BaseItem's no-argument constructor
	 * runs, not the flag one, and device, area and filter fields stay null.
	 */
	public AccRTMonitorAuxInItem(String id, Short auxNo, String printerNumber, String name, String remark) {
		this.id = id;
		this.auxNo = auxNo;
		this.printerNumber = printerNumber;
		this.name = name;
		this.remark = remark;
	}

	/**
	 * 将类中的字段信息组成一个字符串
	 * @return
	 */
	@Override
	public String toString() {
		// Each value is read through its getter and concatenated, so a null field prints as the
		// text null; fields appear in declaration order, not grid sortNo order.
		return "AccRTMonitorAuxInItem(id=" + this.getId() + ", name=" + this.getName() + ", devId=" + this.getDevId() + ", devAlias=" + this.getDevAlias() +
		", devSn=" + this.getDevSn() + ", authAreaName=" + this.getAuthAreaName() + ", connectState=" + this.getConnectState() + ", triggerState=" +
		this.getTriggerState() + ", image=" + this.getImage() + ", auxNo=" + this.getAuxNo() + ", printerNumber=" + this.getPrinterNumber() +
		", accTimeSegId=" + this.getAccTimeSegId() + ", extDevName=" + this.getExtDevName() + ", remark=" + this.getRemark() + ", areaIdIn=" +
		this.getAreaIdIn() + ", devIdIn=" + this.getDevIdIn() + ", inId=" + this.getInId() + ", notInId=" + this.getNotInId() + ", extDevId=" +
		this.getExtDevId() + ", inputMode=" + this.getInputMode() + ", supervisedResistor=" + this.getSupervisedResistor() + ", inputType=" + this.getInputType() +
		", authAreaId=" + this.getAuthAreaId() + ", authAreaIdIn=" + this.getAuthAreaIdIn() + ", applyTo=" + this.getApplyTo() + ", disable=" + this.getDisable() + ")";
	}
}
