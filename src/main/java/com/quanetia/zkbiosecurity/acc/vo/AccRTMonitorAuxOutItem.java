/*
 * Holds one row of the auxiliary output list for the real-time monitor. It is built the same way
 * as the auxiliary input item: rows come from ACC_AUXOUT (t) LEFT JOIN its device (ad) and time
 * segment (at), ordered by device BUSINESS_ID then AUX_NO. @Column fields map select expressions,
 * @Condition fields carry filter SQL, and @GridColumn fields lay out the grid. It has no trigger
 * state, input mode, resistor, input type or disable fields, and it adds accTimeSegName. Setters
 * return this for chaining.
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
 * 辅助输出点表类
 */
@GridConfig(operate = false, idField = "id", winWidth = 420, winHeight = 400)
@From(after = "ACC_AUXOUT t LEFT JOIN ACC_DEVICE ad ON ad.ID = t.DEV_ID LEFT JOIN ACC_TIMESEG at ON at.ID = t.TIMESEG_ID ")
@OrderBy(after = "ad.BUSINESS_ID ASC, t.AUX_NO ASC")
public class AccRTMonitorAuxOutItem extends BaseItem {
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
	@GridColumn(sortNo = 1, label = "common_name", width = "150", columnType = "edit", editPermission = "acc:auxOut:edit", editUrl = "/accAuxOut.do?edit")
	private String name;
	/**
	 *  设备id
	 */
	@Column(name = "t.DEV_ID")
	private String devId;

	/**
	 * 设备序列号
	 */
	@Column(name = "ad.SN")
	private String devSn;

	/**
	 * 设备名称
	 */
	@Column(name = "ad.DEV_ALIAS")
	@GridColumn(sortNo = 2, label = "common_dev_name", width = "150")
	private String devAlias;
	/**
	 * 所属区域
	 */
	@GridColumn(sortNo = 3, label = "base_area_name", sort = "na", width = "150")
	private String authAreaName;
	/**
	 *  设备连接状态
	 */
	@GridColumn(sortNo = 4, label = "common_status", columnType = "custom", convert = "convertConnectState", width = "*", sort = "na")
	private String connectState;
	/**
	 * 设备图片
	 */
    @GridColumn(label = "")
	private String image;
	/**
	 * 辅助输出点编号，也是在设备上面所对应的接口的物理编号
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

	private String accTimeSegName;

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
	 * A plain mapping of t.EXT_DEV_ID with no equalTag, unlike authAreaId, which carries equalTag
	 * in.
	 */
	@Column(name = "t.EXT_DEV_ID")
	private String extDevId;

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

	/**
	 * Has no column, condition or grid annotation; it is carried on the object and printed by
	 * toString.
	 */
	private String applyTo;

	/**
	 * 获取主键id
	 * @return
	 */
	public String getId() {
		// id is the idField and checkbox column of the grid, so output rows are keyed and selected
		// by it.
		return id;
	}

	/**
	 * 获取名称
	 * @return
	 */
	public String getName() {
		// The editable name column links to /accAuxOut.do?edit under the acc:auxOut:edit
		// permission string.
		return name;
	}

	/**
	 * 获取设备id
	 * @return
	 */
	public String getDevId() {
		return devId;
	}

	public String getDevSn() {
		return devSn;
	}

	public String getDevAlias() {
		// Taken from ad.DEV_ALIAS through the LEFT JOIN, so it is null when DEV_ID matches no
		// device row.
		return devAlias;
	}

	public String getAuthAreaName() {
		return authAreaName;
	}

	public String getConnectState() {
		// The only custom grid column here; the grid renders it through convertConnectState, and
		// no @Column fills it.
		return connectState;
	}

	public String getImage() {
		return image;
	}

	/**
	 * 获取辅助输出点编号，也是在设备上面所对应的接口的物理编号
	 * @return
	 */
	public Short getAuxNo() {
		// Sort key after ad.BUSINESS_ID, so outputs of one device are listed by AUX_NO; null until
		// set.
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
		// TIMESEG_ID is also the join key for the at alias in @From.
		return accTimeSegId;
	}

	public String getAccTimeSegName() {
		return accTimeSegName;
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
		// Has the same condition text, ad.AUTH_AREA_ID IN (%s) with formatType quote, as
		// authAreaIdIn.
		return areaIdIn;
	}

	/**
	 * 获取 设备ID集合
	 * @return
	 */
	public String getDevIdIn() {
		// Filters on the joined ad.ID, which equals t.DEV_ID for rows whose device row exists.
		return devIdIn;
	}

	/**
	 * 获取 根据ID in 查询
	 * @return
	 */
	public String getInId() {
		// Matches t.ID with equalTag in rather than through a %s template.
		return inId;
	}

	/**
	 * 获取 根据ID not in 查询
	 * @return
	 */
	public String getNotInId() {
		// Excludes the given ids with equalTag not in on t.ID.
		return notInId;
	}

	public String getExtDevId() {
		return extDevId;
	}

	/**
	 * 获取 区域
	 * @return
	 */
	public String getAuthAreaId() {
		// A @Column on ad.AUTH_AREA_ID carrying equalTag in, where authAreaIdIn is a @Condition on
		// the same column.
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
	 * 设置主键id
	 * @param id
	 * @return
	 */
	public AccRTMonitorAuxOutItem setId(String id) {
		// Each setter assigns and returns this, so calls such as setDevIdIn(ids).setInId(x) chain.
		this.id = id;
		return this;
	}

	/**
	 * 设置名称
	 * @param name
	 * @return
	 */
	public AccRTMonitorAuxOutItem setName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * 设置设备id
	 * @param devId
	 * @return
	 */
	public AccRTMonitorAuxOutItem setDevId(String devId) {
		this.devId = devId;
		return this;
	}

	public AccRTMonitorAuxOutItem setDevSn(String devSn) {
		this.devSn = devSn;
		return this;
	}

	public AccRTMonitorAuxOutItem setDevAlias(String devAlias) {
		this.devAlias = devAlias;
		return this;
	}

	public AccRTMonitorAuxOutItem setAuthAreaName(String authAreaName) {
		this.authAreaName = authAreaName;
		return this;
	}

	public AccRTMonitorAuxOutItem setConnectState(String connectState) {
		this.connectState = connectState;
		return this;
	}

	public AccRTMonitorAuxOutItem setImage(String image) {
		this.image = image;
		return this;
	}

	/**
	 * 设置辅助输出点编号，也是在设备上面所对应的接口的物理编号
	 * @param auxNo
	 * @return
	 */
	public AccRTMonitorAuxOutItem setAuxNo(Short auxNo) {
		this.auxNo = auxNo;
		return this;
	}

	/**
	 * 设置所属的扩展设备编号
	 * @param printerNumber
	 * @return
	 */
	public AccRTMonitorAuxOutItem setPrinterNumber(String printerNumber) {
		this.printerNumber = printerNumber;
		return this;
	}

	/**
	 * 设置所属的时间段
	 * @param accTimeSegId
	 * @return
	 */
	public AccRTMonitorAuxOutItem setAccTimeSegId(String accTimeSegId) {
		this.accTimeSegId = accTimeSegId;
		return this;
	}

	public AccRTMonitorAuxOutItem setAccTimeSegName(String accTimeSegName) {
		this.accTimeSegName = accTimeSegName;
		return this;
	}

	public AccRTMonitorAuxOutItem setExtDevName(String extDevName) {
		this.extDevName = extDevName;
		return this;
	}

	/**
	 * 设置备注
	 * @param remark
	 * @return
	 */
	public AccRTMonitorAuxOutItem setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	/**
	 * 设置 区域ID集合
	 * @param areaIdIn
	 * @return
	 */
	public AccRTMonitorAuxOutItem setAreaIdIn(String areaIdIn) {
		this.areaIdIn = areaIdIn;
		return this;
	}

	/**
	 * 设置 设备ID集合
	 * @param devIdIn
	 * @return
	 */
	public AccRTMonitorAuxOutItem setDevIdIn(String devIdIn) {
		this.devIdIn = devIdIn;
		return this;
	}

	/**
	 * 设置 根据ID in 查询
	 * @param inId
	 * @return
	 */
	public AccRTMonitorAuxOutItem setInId(String inId) {
		this.inId = inId;
		return this;
	}

	/**
	 * 设置 根据ID not in 查询
	 * @param notInId
	 * @return
	 */
	public AccRTMonitorAuxOutItem setNotInId(String notInId) {
		this.notInId = notInId;
		return this;
	}

	public AccRTMonitorAuxOutItem setExtDevId(String extDevId) {
		this.extDevId = extDevId;
		return this;
	}

	/**
	 * 设置 区域
	 * @param authAreaId
	 * @return
	 */
	public AccRTMonitorAuxOutItem setAuthAreaId(String authAreaId) {
		this.authAreaId = authAreaId;
		return this;
	}

	/**
	 * 设置 区域ID集合
	 * @param authAreaIdIn
	 * @return
	 */
	public AccRTMonitorAuxOutItem setAuthAreaIdIn(String authAreaIdIn) {
		this.authAreaIdIn = authAreaIdIn;
		return this;
	}

	public AccRTMonitorAuxOutItem setApplyTo(String applyTo) {
		this.applyTo = applyTo;
		return this;
	}

	/**
	 * Leaves all fields null and runs BaseItem's no-argument constructor.
	 */
	public AccRTMonitorAuxOutItem() {

	}

	/**
	 * Passes the equals flag to BaseItem and sets no field.
	 */
	public AccRTMonitorAuxOutItem(Boolean equals) {
		super(equals);
	}

	/**
	 * Same as the Boolean constructor with true followed by setId.
	 */
	public AccRTMonitorAuxOutItem(String id) {
		super(true);
		this.id = id;
	}

	/**
	 * Sets only these five fields; with no explicit super call, BaseItem's no-argument constructor
	 * runs rather than the flag one.
	 */
	public AccRTMonitorAuxOutItem(String id, Short auxNo, String printerNumber, String name, String remark) {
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
		// Reads each field through its getter in declaration order; a null field prints as the
		// text null.
		return "AccRTMonitorAuxOutItem(id=" + this.getId() + ", name=" + this.getName() + ", devId=" + this.getDevId() + ", devSn=" + this.getDevSn() +
			", devAlias=" + this.getDevAlias() + ", authAreaName=" + this.getAuthAreaName() + ", connectState=" + this.getConnectState() + ", image=" +
			this.getImage() + ", auxNo=" + this.getAuxNo() + ", printerNumber=" + this.getPrinterNumber() + ", accTimeSegId=" + this.getAccTimeSegId() +
			", accTimeSegName=" + this.getAccTimeSegName() + ", extDevName=" + this.getExtDevName() + ", remark=" + this.getRemark() + ", areaIdIn=" +
			this.getAreaIdIn() + ", devIdIn=" + this.getDevIdIn() + ", inId=" + this.getInId() + ", notInId=" + this.getNotInId() + ", extDevId=" +
			this.getExtDevId() + ", authAreaId=" + this.getAuthAreaId() + ", authAreaIdIn=" + this.getAuthAreaIdIn() + ", applyTo=" + this.getApplyTo() + ")";
	}
}
