/*
 * Holds one row of SIS_CARUNDER_INFO, a record of a vehicle passing a device, for both the query
 * layer and a list grid. The @Column names tie each field to a column under alias t. The
 * @GridColumn entries pick the grid columns and their sortNo order. startTime and endTime are not
 * read from the row; their @Condition entries use them as range bounds on t.TIME. Every setter
 * returns this, so a caller can chain them to fill an item or build a filter in one expression.
 */
package com.quanetia.zkbiosecurity.sis.vo;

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
public class SisCarUnderInfoItem extends BaseItem{

	private static final long serialVersionUID = 1L;
	
	/**
	 * The grid column for ID is a checkbox with sort="na", so the key fills the selection column
	 * rather than showing as text.
	 */
	@Column(name="t.ID")
	@GridColumn( width="40",sort="na",checkbox=true)
	private String id; // ID 
	
	@Column(name="t.CS_ID")
	private String csId; // 客户ID 
	
	@Column(name="t.USERNAME")
	private String username; // 接口用户名 
	
	@Column(name="t.PASSWORD")
	private String password; // 接口密码 
	
	/**
	 * sortNo numbers the grid columns from 1 (sbbm) to 9 (checkedResult); a new grid column needs
	 * its own number in that sequence.
	 */
	@Column(name="t.SBBM")
	@GridColumn(label="sis_car_under_sbbm", width="110", sortNo=1)
	private String sbbm; // 设备编码 
	 
	@Column(name="t.CPHM")
	@GridColumn(label="sis_car_under_cphm", width="110", sortNo=2)
	private String cphm; // 车牌号码 
	
	@Column(name="t.ZP1")
	private String zp1; // 照片1 
	
	@Column(name="t.ZP2")
	private String zp2; // 照片2 
	
	@Column(name="t.ZP3")
	private String zp3; // 照片3 
	
	@Column(name="t.ZP4")
	private String zp4; // 照片4 
	
	/**
	 * Unlike the other fields, uniqueKey is protected, so subclasses in this package or elsewhere
	 * can reach it directly as well as through its getter.
	 */
	@Column(name = "t.UNIQUEKEY")
	protected String uniqueKey;  //唯一标识
	
	@Column(name="t.ZP1_LOCAL")
	@GridColumn(label="sis_car_under_zp1", width="160", columnType = "custom", convert="initShowPhoto", sortNo=3)
	private String zp1Local; // 照片1 本地存储地址
	
	@Column(name="t.ZP2_LOCAL")
	@GridColumn(label="sis_car_under_zp2", width="160", columnType = "custom", convert="initShowPhoto", sortNo=4)
	private String zp2Local; // 照片2 本地存储地址
	
	@Column(name="t.ZP3_LOCAL")
	@GridColumn(label="sis_car_under_zp3", width="160", columnType = "custom", convert="initShowPhoto", sortNo=5)
	private String zp3Local; // 照片3 本地存储地址
	
	@Column(name="t.ZP4_LOCAL")
	@GridColumn(label="sis_car_under_zp4", width="160", columnType = "custom", convert="initShowPhoto", sortNo=6)
	private String zp4Local; // 照片4 本地存储地址
	
	@Column(name="t.TIME")
	@GridColumn(label="sis_car_under_time", width="150", sortNo=7)
	private Date time; // 通行时间 
	
	@Column(name="t.OPT_USER")
	@GridColumn(label="sis_carUnder_optUser", width="130", sortNo=8)
	private String optUser;
	
	/**
	 * The stored value is expected to be T or F: format maps T to the label key
	 * sis_carUnder_checkedResult_normal and F to sis_carUnder_checkedResult_abnormal, and the
	 * custom converter initCheckedResult renders it.
	 */
	@Column(name = "t.CHECKED_RESULT")
	@GridColumn(label = "sis_carUnder_checkedResult", width = "130", format = "T=sis_carUnder_checkedResult_normal,F=sis_carUnder_checkedResult_abnormal", sortNo = 9 ,columnType = "custom", convert="initCheckedResult")
	private String checkedResult;
	
	/**
	 * The bounds use >= and <=, so both ends are inclusive; a record whose TIME equals startTime
	 * or endTime is kept.
	 */
	@Condition(value = "t.TIME", equalTag = ">=")
	private Date startTime;
	
	@Condition(value = "t.TIME", equalTag = "<=")
	private Date endTime;
	
    public String getId()
    {
        return id;
    }
    
    public String getCsId()
    {
        return csId;
    }
    
    public String getUsername()
    {
        return username;
    }
    
    public String getPassword()
    {
        return password;
    }
    
    public String getSbbm()
    {
        return sbbm;
    }
    
    public String getCphm()
    {
        return cphm;
    }
    
    public String getZp1()
    {
        return zp1;
    }
    
    public String getZp2()
    {
        return zp2;
    }
    
    public String getZp3()
    {
        return zp3;
    }
    
    public String getZp4()
    {
        return zp4;
    }
    
    public String getUniqueKey()
    {
        return uniqueKey;
    }
    
    public String getZp1Local()
    {
        return zp1Local;
    }
    
    public String getZp2Local()
    {
        return zp2Local;
    }
    
    public String getZp3Local()
    {
        return zp3Local;
    }
    
    public String getZp4Local()
    {
        return zp4Local;
    }
    
    public Date getTime()
    {
        return time;
    }
    
    public String getOptUser()
    {
        return optUser;
    }
    
    public String getCheckedResult()
    {
        return checkedResult;
    }
    
    public Date getStartTime()
    {
        return startTime;
    }
    
    public Date getEndTime()
    {
        return endTime;
    }
    
    /**
     * Each setter assigns the field as given, with no check or copy, and returns this.
     */
    public SisCarUnderInfoItem setId(String id)
    {
        this.id = id;
        return this;
    }
    
    public SisCarUnderInfoItem setCsId(String csId)
    {
        this.csId = csId;
        return this;
    }
    
    public SisCarUnderInfoItem setUsername(String username)
    {
        this.username = username;
        return this;
    }
    
    public SisCarUnderInfoItem setPassword(String password)
    {
        this.password = password;
        return this;
    }
    
    public SisCarUnderInfoItem setSbbm(String sbbm)
    {
        this.sbbm = sbbm;
        return this;
    }
    
    public SisCarUnderInfoItem setCphm(String cphm)
    {
        this.cphm = cphm;
        return this;
    }
    
    public SisCarUnderInfoItem setZp1(String zp1)
    {
        this.zp1 = zp1;
        return this;
    }
    
    public SisCarUnderInfoItem setZp2(String zp2)
    {
        this.zp2 = zp2;
        return this;
    }
    
    public SisCarUnderInfoItem setZp3(String zp3)
    {
        this.zp3 = zp3;
        return this;
    }
    
    public SisCarUnderInfoItem setZp4(String zp4)
    {
        this.zp4 = zp4;
        return this;
    }
    
    public SisCarUnderInfoItem setUniqueKey(String uniqueKey)
    {
        this.uniqueKey = uniqueKey;
        return this;
    }
    
    public SisCarUnderInfoItem setZp1Local(String zp1Local)
    {
        this.zp1Local = zp1Local;
        return this;
    }
    
    public SisCarUnderInfoItem setZp2Local(String zp2Local)
    {
        this.zp2Local = zp2Local;
        return this;
    }
    
    public SisCarUnderInfoItem setZp3Local(String zp3Local)
    {
        this.zp3Local = zp3Local;
        return this;
    }
    
    public SisCarUnderInfoItem setZp4Local(String zp4Local)
    {
        this.zp4Local = zp4Local;
        return this;
    }
    
    public SisCarUnderInfoItem setTime(Date time)
    {
        this.time = time;
        return this;
    }
    
    public SisCarUnderInfoItem setOptUser(String optUser)
    {
        this.optUser = optUser;
        return this;
    }
    
    /**
     * The value is stored as passed, with no check that it is T or F; any other value has no entry
     * in the grid column's format mapping.
     */
    public SisCarUnderInfoItem setCheckedResult(String checkedResult)
    {
        this.checkedResult = checkedResult;
        return this;
    }
    
    public SisCarUnderInfoItem setStartTime(Date startTime)
    {
        this.startTime = startTime;
        return this;
    }
    
    /**
     * endTime pairs with startTime as the upper inclusive bound on t.TIME.
     */
    public SisCarUnderInfoItem setEndTime(Date endTime)
    {
        this.endTime = endTime;
        return this;
    }
    
}
