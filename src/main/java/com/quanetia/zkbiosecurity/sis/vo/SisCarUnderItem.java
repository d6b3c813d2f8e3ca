/*
 * Describes a configured device record from SIS_CARUNDER, joined to AUTH_AREA so the grid can show
 * the area name next to each device. The grid lists device code, address, online state, add
 * status, creation time and area. It also offers an edit operation guarded by the permission
 * sis:carUnder:edit. startTime and endTime filter by creation time. AreaId and AreaName carry no
 * mapping and are only set and read through their accessors.
 */
package com.quanetia.zkbiosecurity.sis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.Date;

/**
 * Because of the left join, a device whose AUTH_AREA_ID matches no AUTH_AREA row is still listed,
 * with authAreaName null. The edit operation uses id as its idField and opens a 500 by 270 window.
 */
@From(after = "SIS_CARUNDER t left join AUTH_AREA a on t.AUTH_AREA_ID = a.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate=true, idField="id", winHeight=270, winWidth=500,
operates={
		@GridOperate(type = "edit", permission = "sis:carUnder:edit", url = "sisCarUnder.do?edit", label = "common_op_edit"),
})
public class SisCarUnderItem extends BaseItem{

	private static final long serialVersionUID = 1L;

	// ID is the checkbox column and also the idField that the edit operation passes on.
	@Column(name="t.ID")
	@GridColumn( width="40",sort="na",checkbox=true)
	private String id; // ID 
	
	@Column(name="t.CS_ID")
	private String csId; // 客户ID 
	
	@Column(name="t.USERNAME")
	private String username; // 接口用户名 
	
	@Column(name="t.PASSWORD")
	private String password; // 接口密码 
	
	// Grid sortNo here starts at 2 and runs to 7; no column uses 1.
	@Column(name="t.SBBM")
	@GridColumn(label="sis_car_under_sbbm", width="110", sortNo=2)
	private String sbbm; // 设备编码 
	
	@Column(name="t.IP")
	@GridColumn(label="sis_car_under_ip", width="180", sortNo=3)
	private String ip; // 服务器地址 
	
	@Column(name="t.PORT")
	private String port; // 端口号 
	
	// state is a Boolean shown through the convertToIcon converter, so a null from the database
	// reaches the converter as null, not false.
	@Column(name="t.STATE")
	@GridColumn(label="sis_device_state", width="90", columnType = "custom", convert="convertToIcon", sortNo=4)
	private Boolean state; // 状态 
	
	// status is a string that the converter initStatus renders; resultMsg is read alongside it but
	// carries no @GridColumn.
	@Column(name="t.STATUS")
	@GridColumn(label="sis_car_under_status", width="110", columnType = "custom", convert="initStatus", sortNo=5)
	private String status; // 添加状态 
	
	@Column(name="t.CREATE_TIME")
	@GridColumn(label="sis_car_under_creatTime", width="150", sortNo=6)
	private Date createTime; // 添加时间 
	
	// a.NAME comes from the joined AUTH_AREA row through alias a, not from SIS_CARUNDER.
	@Column(name="a.NAME")
	@GridColumn(label="base_area_name", width="90", sortNo=7)
	private String authAreaName;
	
	@Column(name="t.RESULT_MSG")
	private String resultMsg;
	
	// AUTH_AREA_ID is the join key in @From; authAreaId holds the raw id and authAreaName holds
	// the joined name.
	@Column(name="t.AUTH_AREA_ID")
	private String authAreaId;
	
	// AreaId and AreaName have no @Column or @Condition, so only their setters fill them. Their
	// accessors keep the names getAreaId and setAreaId despite the capitalised fields.
	private String AreaId;  // 区域Id 
	
	private String AreaName; // 区域名称 
	
	// Unlike the info classes, these inclusive bounds apply to t.CREATE_TIME, the same column used
	// for ordering.
	@Condition(value = "t.CREATE_TIME", equalTag = ">=")
	private Date startTime;
	
	@Condition(value = "t.CREATE_TIME", equalTag = "<=")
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
    
    public String getIp()
    {
        return ip;
    }
    
    public String getPort()
    {
        return port;
    }
    
    // This returns the Boolean object, which may be null; unboxing it into a boolean without a
    // check throws NullPointerException.
    public Boolean getState()
    {
        return state;
    }
    
    public String getStatus()
    {
        return status;
    }
    
    public Date getCreateTime()
    {
        return createTime;
    }
    
    public String getAuthAreaName()
    {
        return authAreaName;
    }
    
    public String getResultMsg()
    {
        return resultMsg;
    }
    
    public String getAuthAreaId()
    {
        return authAreaId;
    }
    
    public String getAreaId()
    {
        return AreaId;
    }
    
    public String getAreaName()
    {
        return AreaName;
    }
    
    public Date getStartTime()
    {
        return startTime;
    }
    
    public Date getEndTime()
    {
        return endTime;
    }
    
    public SisCarUnderItem setId(String id)
    {
        this.id = id;
        return this;
    }
    
    public SisCarUnderItem setCsId(String csId)
    {
        this.csId = csId;
        return this;
    }
    
    public SisCarUnderItem setUsername(String username)
    {
        this.username = username;
        return this;
    }
    
    public SisCarUnderItem setPassword(String password)
    {
        this.password = password;
        return this;
    }
    
    public SisCarUnderItem setSbbm(String sbbm)
    {
        this.sbbm = sbbm;
        return this;
    }
    
    public SisCarUnderItem setIp(String ip)
    {
        this.ip = ip;
        return this;
    }
    
    public SisCarUnderItem setPort(String port)
    {
        this.port = port;
        return this;
    }
    
    public SisCarUnderItem setState(Boolean state)
    {
        this.state = state;
        return this;
    }
    
    public SisCarUnderItem setStatus(String status)
    {
        this.status = status;
        return this;
    }
    
    public SisCarUnderItem setCreateTime(Date createTime)
    {
        this.createTime = createTime;
        return this;
    }
    
    public SisCarUnderItem setAuthAreaName(String authAreaName)
    {
        this.authAreaName = authAreaName;
        return this;
    }
    
    public SisCarUnderItem setResultMsg(String resultMsg)
    {
        this.resultMsg = resultMsg;
        return this;
    }
    
    public SisCarUnderItem setAuthAreaId(String authAreaId)
    {
        this.authAreaId = authAreaId;
        return this;
    }
    
    // AreaId is separate from authAreaId, and setting one does not change the other.
    public SisCarUnderItem setAreaId(String AreaId)
    {
        this.AreaId = AreaId;
        return this;
    }
    
    public SisCarUnderItem setAreaName(String AreaName)
    {
        this.AreaName = AreaName;
        return this;
    }
    
    public SisCarUnderItem setStartTime(Date startTime)
    {
        this.startTime = startTime;
        return this;
    }
    
    public SisCarUnderItem setEndTime(Date endTime)
    {
        this.endTime = endTime;
        return this;
    }
    
	
}
