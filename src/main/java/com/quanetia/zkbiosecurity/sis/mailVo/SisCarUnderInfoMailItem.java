/*
 * Describes one row of SIS_CARUNDER_INFO, read under the alias t and listed newest first by
 * t.TIME, as a fluent bean. Each @Column field names the column it is filled from, and the
 * @GridColumn fields set the label key, width and position of the visible grid columns. The three
 * @Condition fields hold time bounds rather than row data. Callers fill the bounds through the
 * chained setters and read row values through the getters. The class keeps no state beyond its
 * fields and needs no particular order of calls.
 */
package com.quanetia.zkbiosecurity.sis.mailVo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

@From(after = "SIS_CARUNDER_INFO t")
@OrderBy(after = "t.TIME DESC")
@GridConfig 
public class SisCarUnderInfoMailItem extends BaseItem {
	
 /**
  * Fixed version id for Java serialization; changing it makes instances serialized earlier
  * unreadable.
  */
 private static final long serialVersionUID = 1L;
	    
	/**
	 * Row key, declared as grid column 0 with zero width and show=false, so it is hidden from
	 * view.
	 */
	@Column(name="t.ID")
	@GridColumn(width="0", sortNo = 0, show=false)
	private String id;
     
	@Column(name="t.CS_ID")
	private String csId;
	    
	@Column(name="t.USERNAME")
	private String username;
	    
	@Column(name="t.PASSWORD")
	private String password;
	  
	@Column(name="t.SBBM")
	@GridColumn(label = "sis_car_under_sbbm", width = "110", sortNo = 1)
	private String sbbm;
	   
	@Column(name="t.CPHM")
	@GridColumn(label = "sis_car_under_cphm", width = "110", sortNo = 2)
	private String cphm;
	
	@Column(name="t.ZP1")
	private String zp1;
	    
	@Column(name="t.ZP2")
	private String zp2;
	    
	@Column(name="t.ZP3")
	private String zp3;
	    
	@Column(name="t.ZP4")
	private String zp4;
	 
	@Column(name="t.UNIQUEKEY")
	protected String uniqueKey;
	 
	/**
	 * The four local photo columns share one custom converter, initShowPhoto, and sit at sortNo 3
	 * to 6, between cphm at 2 and time at 7.
	 */
	@Column(name="t.ZP1_LOCAL")
	@GridColumn(label = "sis_car_under_zp1", width = "160", columnType = "custom", convert = "initShowPhoto", sortNo = 3)
	private String zp1Local;
	    
	@Column(name="t.ZP2_LOCAL")
	@GridColumn(label = "sis_car_under_zp2", width = "160", columnType = "custom", convert = "initShowPhoto", sortNo = 4)
	private String zp2Local;
	    
	@Column(name="t.ZP3_LOCAL")
	@GridColumn(label = "sis_car_under_zp3", width = "160", columnType = "custom", convert = "initShowPhoto", sortNo = 5)
	private String zp3Local;
	    
	@Column(name="t.ZP4_LOCAL")
	@GridColumn(label = "sis_car_under_zp4", width = "160", columnType = "custom", convert = "initShowPhoto", sortNo = 6)
	private String zp4Local;
	 
	@Column(name="t.TIME")
	@GridColumn(label = "sis_car_under_time", width = "150", sortNo = 7)
	private java.util.Date time;
	 
	@Column(name="t.OPT_USER")
	@GridColumn(label = "sis_carUnder_optUser", width = "130", sortNo = 8)
	private String optUser;
	
	/**
	 * The format maps the stored value T to the normal label key and F to the abnormal key, and
	 * i18n=true translates both; initCheckedResult is the custom converter. Values other than T
	 * and F have no entry in this mapping.
	 */
	@Column(name="t.CHECKED_RESULT")  
	@GridColumn(label = "sis_carUnder_checkedResult", width = "130", format = "T=sis_carUnder_checkedResult_normal,F=sis_carUnder_checkedResult_abnormal", sortNo = 9
			, columnType = "custom", convert="initCheckedResult", i18n=true)
	private String checkedResult;
	 
	/**
	 * startTime (>=) and endTime (<=) bound t.TIME inclusively, while afterTime (>) is strict.
	 * With startTime 08:00 and endTime 09:00, rows at exactly 08:00 and at exactly 09:00 both
	 * match. With afterTime 08:00, a row at exactly 08:00 is left out.
	 */
	@Condition(value = "t.TIME", equalTag = ">=")
	private Date startTime;

	@Condition(value = "t.TIME", equalTag = "<=")
	private Date endTime;
	
	@Condition(value = "t.TIME", equalTag = ">")
	private Date afterTime;

	/**
	 * Getters return the stored references unchanged, so a Date read from time or from a bound is
	 * the same object the item holds, and changing it changes the item.
	 */
	public String getId() {
		return id;
	}

	public String getCsId() {
		return csId;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public String getSbbm() {
		return sbbm;
	}

	public String getCphm() {
		return cphm;
	}

	public String getZp1() {
		return zp1;
	}

	public String getZp2() {
		return zp2;
	}

	public String getZp3() {
		return zp3;
	}

	public String getZp4() {
		return zp4;
	}

	public String getUniqueKey() {
		return uniqueKey;
	}

	public String getZp1Local() {
		return zp1Local;
	}

	public String getZp2Local() {
		return zp2Local;
	}

	public String getZp3Local() {
		return zp3Local;
	}

	public String getZp4Local() {
		return zp4Local;
	}

	public java.util.Date getTime() {
		return time;
	}

	public String getOptUser() {
		return optUser;
	}

	public String getCheckedResult() {
		return checkedResult;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Date getAfterTime() {
		return afterTime;
	}

	/**
	 * Each setter stores its argument unchanged and returns this, so calls can be chained, for
	 * example new SisCarUnderInfoMailItem().setStartTime(a).setEndTime(b).
	 */
	public SisCarUnderInfoMailItem setId(String id) {
		this.id = id;
		return this;
	}

	public SisCarUnderInfoMailItem setCsId(String csId) {
		this.csId = csId;
		return this;
	}

	public SisCarUnderInfoMailItem setUsername(String username) {
		this.username = username;
		return this;
	}

	public SisCarUnderInfoMailItem setPassword(String password) {
		this.password = password;
		return this;
	}

	public SisCarUnderInfoMailItem setSbbm(String sbbm) {
		this.sbbm = sbbm;
		return this;
	}

	public SisCarUnderInfoMailItem setCphm(String cphm) {
		this.cphm = cphm;
		return this;
	}

	public SisCarUnderInfoMailItem setZp1(String zp1) {
		this.zp1 = zp1;
		return this;
	}

	public SisCarUnderInfoMailItem setZp2(String zp2) {
		this.zp2 = zp2;
		return this;
	}

	public SisCarUnderInfoMailItem setZp3(String zp3) {
		this.zp3 = zp3;
		return this;
	}

	public SisCarUnderInfoMailItem setZp4(String zp4) {
		this.zp4 = zp4;
		return this;
	}

	public SisCarUnderInfoMailItem setUniqueKey(String uniqueKey) {
		this.uniqueKey = uniqueKey;
		return this;
	}

	public SisCarUnderInfoMailItem setZp1Local(String zp1Local) {
		this.zp1Local = zp1Local;
		return this;
	}

	public SisCarUnderInfoMailItem setZp2Local(String zp2Local) {
		this.zp2Local = zp2Local;
		return this;
	}

	public SisCarUnderInfoMailItem setZp3Local(String zp3Local) {
		this.zp3Local = zp3Local;
		return this;
	}

	public SisCarUnderInfoMailItem setZp4Local(String zp4Local) {
		this.zp4Local = zp4Local;
		return this;
	}

	public SisCarUnderInfoMailItem setTime(java.util.Date time) {
		this.time = time;
		return this;
	}

	public SisCarUnderInfoMailItem setOptUser(String optUser) {
		this.optUser = optUser;
		return this;
	}

	public SisCarUnderInfoMailItem setCheckedResult(String checkedResult) {
		this.checkedResult = checkedResult;
		return this;
	}

	public SisCarUnderInfoMailItem setStartTime(Date startTime) {
		this.startTime = startTime;
		return this;
	}

	public SisCarUnderInfoMailItem setEndTime(Date endTime) {
		this.endTime = endTime;
		return this;
	}

	public SisCarUnderInfoMailItem setAfterTime(Date afterTime) {
		this.afterTime = afterTime;
		return this;
	}  
	 
 
}
