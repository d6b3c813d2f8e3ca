/*
 * Maps the same SIS_CARUNDER_INFO rows as SisCarUnderInfoItem, with a narrower and reordered set
 * of grid columns. The plate number (cphm) comes first, followed by time, operator, check result,
 * and the local photo paths zp1Local to zp3Local. The ID is still read but is hidden in the grid.
 * The startTime and endTime conditions filter on t.TIME exactly as in the sibling class. All
 * setters return this for chaining.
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

/**
 * Table, alias and newest-first order are identical to SisCarUnderInfoItem, so both grids list the
 * same records in the same order.
 */
@From(after = "SIS_CARUNDER_INFO t")
@OrderBy(after = "t.TIME DESC")
@GridConfig
public class SisCarUnderInfoRtItem extends BaseItem{

	private static final long serialVersionUID = 1L;

	@Column(name="t.ID")
	@GridColumn(show = false)
	private String id; // ID 
	
	@Column(name="t.CS_ID")
	private String csId; // 客户ID 
	
	@Column(name="t.USERNAME")
	private String username; // 接口用户名 
	
	@Column(name="t.PASSWORD")
	private String password; // 接口密码 
	
	@Column(name="t.SBBM")
	private String sbbm; // 设备编码 
	 
	@Column(name="t.CPHM")
	@GridColumn(label="sis_car_under_cphm", width="150", sortNo=1)
	private String cphm; // 车牌号码 
	
	@Column(name="t.ZP1")
	private String zp1; // 照片1 
	
	@Column(name="t.ZP2")
	private String zp2; // 照片2 
	
	@Column(name="t.ZP3")
	private String zp3; // 照片3 
	
	@Column(name="t.ZP4")
	private String zp4; // 照片4 

	@Column(name="t.ZP4_LOCAL")
	private String zp4Local; // 照片4 本地存储地址
	
	@Column(name="t.TIME")
	@GridColumn(label="sis_car_under_time", width="230", sortNo=2)
	private Date time; // 通行时间 
	
	@Column(name="t.OPT_USER")
	@GridColumn(label="sis_carUnder_optUser", width="200", sortNo=3)
	private String optUser;

	/**
	 * T maps to the normal label and F to the abnormal label, rendered by initCheckedResult. Here
	 * it is grid column 4 rather than 9.
	 */
	@Column(name = "t.CHECKED_RESULT")
	@GridColumn(label = "sis_carUnder_checkedResult", width = "200", format = "T=sis_carUnder_checkedResult_normal,F=sis_carUnder_checkedResult_abnormal", sortNo = 4,columnType = "custom", convert="initCheckedResult")
	private String checkedResult;
	
	/**
	 * These photo columns have no columnType or convert, unlike the sibling class's initShowPhoto.
	 * The grid shows the stored local path values as they are.
	 */
	@Column(name = "t.ZP1_LOCAL")
	@GridColumn(label = "sis_car_under_zp1", width = "160", sortNo = 5)
	private String zp1Local;
	
	@Column(name = "t.ZP2_LOCAL")
	@GridColumn(label = "sis_car_under_zp2", width = "160", sortNo = 6)
	private String zp2Local;
	
	@Column(name = "t.ZP3_LOCAL")
	@GridColumn(label = "sis_car_under_zp3", width = "160", sortNo =7)
	private String zp3Local;
	
	/**
	 * Both bounds are inclusive (>= and <=) on the same t.TIME column that sets the sort order.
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
    
    public Date getStartTime()
    {
        return startTime;
    }
    
    public Date getEndTime()
    {
        return endTime;
    }
    
    /**
     * The setter stores the value unchanged and returns this, like every setter in this class.
     */
    public SisCarUnderInfoRtItem setId(String id)
    {
        this.id = id;
        return this;
    }
    
    public SisCarUnderInfoRtItem setCsId(String csId)
    {
        this.csId = csId;
        return this;
    }
    
    public SisCarUnderInfoRtItem setUsername(String username)
    {
        this.username = username;
        return this;
    }
    
    public SisCarUnderInfoRtItem setPassword(String password)
    {
        this.password = password;
        return this;
    }
    
    public SisCarUnderInfoRtItem setSbbm(String sbbm)
    {
        this.sbbm = sbbm;
        return this;
    }
    
    public SisCarUnderInfoRtItem setCphm(String cphm)
    {
        this.cphm = cphm;
        return this;
    }
    
    public SisCarUnderInfoRtItem setZp1(String zp1)
    {
        this.zp1 = zp1;
        return this;
    }
    
    public SisCarUnderInfoRtItem setZp2(String zp2)
    {
        this.zp2 = zp2;
        return this;
    }
    
    public SisCarUnderInfoRtItem setZp3(String zp3)
    {
        this.zp3 = zp3;
        return this;
    }
    
    public SisCarUnderInfoRtItem setZp4(String zp4)
    {
        this.zp4 = zp4;
        return this;
    }
    
    public SisCarUnderInfoRtItem setZp4Local(String zp4Local)
    {
        this.zp4Local = zp4Local;
        return this;
    }
    
    public SisCarUnderInfoRtItem setTime(Date time)
    {
        this.time = time;
        return this;
    }
    
    public SisCarUnderInfoRtItem setOptUser(String optUser)
    {
        this.optUser = optUser;
        return this;
    }
    
    public SisCarUnderInfoRtItem setCheckedResult(String checkedResult)
    {
        this.checkedResult = checkedResult;
        return this;
    }
    
    public SisCarUnderInfoRtItem setZp1Local(String zp1Local)
    {
        this.zp1Local = zp1Local;
        return this;
    }
    
    public SisCarUnderInfoRtItem setZp2Local(String zp2Local)
    {
        this.zp2Local = zp2Local;
        return this;
    }
    
    public SisCarUnderInfoRtItem setZp3Local(String zp3Local)
    {
        this.zp3Local = zp3Local;
        return this;
    }
    
    public SisCarUnderInfoRtItem setStartTime(Date startTime)
    {
        this.startTime = startTime;
        return this;
    }
    
    /**
     * This is the upper inclusive bound. A filter holding only startTime gives the framework a
     * single lower bound on t.TIME.
     */
    public SisCarUnderInfoRtItem setEndTime(Date endTime)
    {
        this.endTime = endTime;
        return this;
    }
    
	
}
