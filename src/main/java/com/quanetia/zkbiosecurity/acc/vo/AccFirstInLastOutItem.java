/*
 * Holds one first-in, last-out record from ACC_FIRSTIN_LASTOUT: who the person is (pin, names,
 * department), and their first entry and last exit, each with the reader used. Fields above the
 * divider map table columns to grid columns. Fields below it are only query filters, each a SQL
 * fragment on the same table. Setters return this for chaining, and toString lists every field
 * through the getters.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.annotation.ZKDesensitized;
import com.quanetia.zkbiosecurity.base.constants.ZKDesensitizedType;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * 首进末出记录
 */
@From(after = "ACC_FIRSTIN_LASTOUT t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig
public class AccFirstInLastOutItem extends BaseItem {
	/**
	 * The row id is mapped but hidden in the grid, with width 0 and show false.
	 */
	@Column(name = "t.ID")
	@GridColumn(width = "0", show = false)
	private String id;
	
	/**
	 * 人员编号
	 */
	@ZKDesensitized(alias = ZKDesensitizedType.PIN)
	@Column(name = "t.PIN")
	@GridColumn(label = "pers_person_pin", width = "100")
	private String pin;
	/**
	 * 姓名
	 */
	@ZKDesensitized(alias = ZKDesensitizedType.FIRSTNAME)
	@Column(name = "t.NAME")
	@GridColumn(label = "pers_person_name", width = "100")
	private String name;
	/**
	 * 姓名
	 */
	@ZKDesensitized(alias = ZKDesensitizedType.LASTNAME)
	@Column(name = "t.LAST_NAME")
	@GridColumn(label = "pers_person_lastName", width = "100", showExpression = "#language!='zh_CN'")
	private String lastName;
	
	/**
	 * 进方向,_in代表进，_out代表出
	 */
	@Column(name = "t.READER_NAME_IN")
	@GridColumn(label = "acc_inOut_inReaderName", width = "135")
	private String readerNameIn;
	/**
	 * 进方向,_in代表进，_out代表出
	 */
	@Column(name = "t.FIRST_IN_TIME")
	@GridColumn(label = "acc_inOut_firstInTime", width = "135")
	private Date firstInTime;
	/**
	 * 出方向,_in代表进，_out代表出
	 */
	@Column(name = "t.READER_NAME_OUT")
	@GridColumn(label = "acc_inOut_outReaderName", width = "135")
	private String readerNameOut;
	/**
	 * 出方向,_in代表进，_out代表出
	 */
	@Column(name = "t.LAST_OUT_TIME")
	@GridColumn(label = "acc_inOut_lastOutTime", width = "135")
	private Date lastOutTime;
	/**
	 * 部门编号
	 */
	@ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
	@Column(name = "t.DEPT_CODE")
	@GridColumn(label = "pers_dept_deptNo", width = "100")
	private String deptCode;
	
	/**
	 * 部门名称
	 */
	@ZKDesensitized(alias = ZKDesensitizedType.DEPTNAME)
	@Column(name = "t.DEPT_NAME")
	@GridColumn(label = "pers_dept_deptName", width = "100")
	private String deptName;
	
	//----------------------------以下字段不在列表中--------------------------------
	@Condition("LOWER(t.NAME) LIKE LOWER(''%{0}%'')")
	private String likeName;
	/**
	 * This condition belongs to likeLastName, even though the Javadoc sits between them. Like
	 * likeName, it lowers both sides and wraps the value in %, so Smi matches a stored SMITH. The
	 * doubled quotes around {0} follow MessageFormat-style quoting for a single quote.
	 */
	@Condition("LOWER(t.LAST_NAME) LIKE LOWER(''%{0}%'')")
	/**
	 * 姓名
	 */
	private String likeLastName;
	/**
	 * startTime and endTime both bound FIRST_IN_TIME, inclusive at each end. With a start of 08:00
	 * and an end of 18:00, a first entry at exactly 18:00 is kept. LAST_OUT_TIME is never filtered
	 * by these two fields.
	 */
	@Condition(value = "t.FIRST_IN_TIME", equalTag = ">=")
	private Date startTime;
	/**
	 * 结束时间
	 */
	@Condition(value = "t.FIRST_IN_TIME", equalTag = "<=")
	private Date endTime;
	/**
	 * 当前操作用户下所有部门代码集合
	 */
	@Condition(value = "(t.DEPT_CODE in (%s) or t.DEPT_CODE is null or t.DEPT_CODE = '')", formatType = "quote")
	private String deptCodeIn;
	/*** 人员编号 */
	@Condition(value = "t.PIN", equalTag = "=")
	private String pinEqual;
	
	public String getId() {
		return id;
	}
	
	/**
	 * pin, name, lastName, deptCode and deptName are marked for desensitizing by type. pin uses
	 * PIN and the names use FIRSTNAME and LASTNAME. Both department fields use DEPTNAME.
	 */
	public String getPin() {
		return pin;
	}
	
	public String getName() {
		return name;
	}
	
	/**
	 * The lastName grid column shows only when #language!='zh_CN' holds, so it is hidden for the
	 * zh_CN language.
	 */
	public String getLastName() {
		return lastName;
	}
	
	/**
	 * Readers pair with times: readerNameIn goes with firstInTime, and readerNameOut goes with
	 * lastOutTime.
	 */
	public String getReaderNameIn() {
		return readerNameIn;
	}
	
	public Date getFirstInTime() {
		return firstInTime;
	}
	
	public String getReaderNameOut() {
		return readerNameOut;
	}
	
	public Date getLastOutTime() {
		return lastOutTime;
	}
	
	public String getDeptCode() {
		return deptCode;
	}
	
	public String getDeptName() {
		return deptName;
	}
	
	public String getLikeName() {
		return likeName;
	}
	
	public String getLikeLastName() {
		return likeLastName;
	}
	
	public Date getStartTime() {
		return startTime;
	}
	
	public Date getEndTime() {
		return endTime;
	}
	
	/**
	 * The department filter also lets through rows whose DEPT_CODE is null or empty. Records
	 * without a department therefore pass whatever codes are listed.
	 */
	public String getDeptCodeIn() {
		return deptCodeIn;
	}
	
	/**
	 * pinEqual matches PIN exactly, unlike the name filters, which match substrings.
	 */
	public String getPinEqual() {
		return pinEqual;
	}
	
	/**
	 * Each setter returns this, so filters chain, e.g. new
	 * AccFirstInLastOutItem().setPinEqual(p).setStartTime(s).
	 */
	public AccFirstInLastOutItem setId(String id) {
		this.id = id;
		return this;
	}
	
	public AccFirstInLastOutItem setPin(String pin) {
		this.pin = pin;
		return this;
	}
	
	public AccFirstInLastOutItem setName(String name) {
		this.name = name;
		return this;
	}
	
	public AccFirstInLastOutItem setLastName(String lastName) {
		this.lastName = lastName;
		return this;
	}
	
	public AccFirstInLastOutItem setReaderNameIn(String readerNameIn) {
		this.readerNameIn = readerNameIn;
		return this;
	}
	
	public AccFirstInLastOutItem setFirstInTime(Date firstInTime) {
		this.firstInTime = firstInTime;
		return this;
	}
	
	public AccFirstInLastOutItem setReaderNameOut(String readerNameOut) {
		this.readerNameOut = readerNameOut;
		return this;
	}
	
	public AccFirstInLastOutItem setLastOutTime(Date lastOutTime) {
		this.lastOutTime = lastOutTime;
		return this;
	}
	
	public AccFirstInLastOutItem setDeptCode(String deptCode) {
		this.deptCode = deptCode;
		return this;
	}
	
	public AccFirstInLastOutItem setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}
	
	public AccFirstInLastOutItem setLikeName(String likeName) {
		this.likeName = likeName;
		return this;
	}
	
	public AccFirstInLastOutItem setLikeLastName(String likeLastName) {
		this.likeLastName = likeLastName;
		return this;
	}
	
	public AccFirstInLastOutItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}
	
	public AccFirstInLastOutItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}
	
	public AccFirstInLastOutItem setDeptCodeIn(String deptCodeIn) {
		this.deptCodeIn = deptCodeIn;
		return this;
	}
	
	public AccFirstInLastOutItem setPinEqual(String pinEqual) {
		this.pinEqual = pinEqual;
		return this;
	}
	
	@Override
	public String toString() {
		// Reads every field through its getter, the filter fields included; fields that are null
		// print as null.
		return "AccFirstInLastOutItem(id=" + this.getId() + ", pin=" + this.getPin() + ", name=" + this.getName() + ", lastName=" + this.getLastName() + ", readerNameIn=" + this.getReaderNameIn() + ", firstInTime=" + this.getFirstInTime() + ", readerNameOut=" + this.getReaderNameOut() + ", lastOutTime=" + this.getLastOutTime() + ", deptCode=" + this.getDeptCode() + ", deptName=" + this.getDeptName() + ", likeName=" + this.getLikeName() + ", likeLastName=" + this.getLikeLastName() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", deptCodeIn=" + this.getDeptCodeIn() + ", pinEqual=" + this.getPinEqual() + ")";
	}
}
