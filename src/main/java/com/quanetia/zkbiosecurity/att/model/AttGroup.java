/*
 * Maps an attendance group to ATT_GROUP with its name, a remark and two identifiers that tie it to
 * a group in a WiFi group structure. groupNo and its accessors are marked deprecated.
 */
package com.quanetia.zkbiosecurity.att.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * <p>考勤组</p>
 */
@Entity
@Table(name = "ATT_GROUP")
public class AttGroup extends BaseModel implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * 考勤组编号 该字段已废弃
	 */
	@Deprecated
	@Column(name = "GROUP_NO",length=5)
	private String groupNo;
	
	/**
	 * 考勤组名称
	 */
	@Column(name = "GROUP_NAME",length=30)
	private String groupName;
	
	/**
	 * 备注
	 */
	@Column(name = "REMARK")
	private String remark;

	/**
	 * 对应WiFi群中的GroupId
	 */
	@Column(name = "WIFI_GROUPID")
	private String wifiGroupId;

	/**
	 * 父级部门ID,与WiFi群中的ParentId一致
	 */
	@Column(name = "WIFI_PARENTID")
	private String parentId;
	
	public AttGroup() {}
	
	/**
	 * 该方法已废弃
	 */
	@Deprecated
	public AttGroup setGroupNo(String groupNo){
		this.groupNo = groupNo;
		return this;
	}
	
	public AttGroup setGroupName(String groupName){
		this.groupName = groupName;
		return this;
	}
	
	public AttGroup setRemark(String remark){
		this.remark = remark;
		return this;
	}

	/**
	 * Stores the GroupId of the matching WiFi group as given; nothing here checks that it exists
	 * or is unique.
	 */
	public AttGroup setWifiGroupId(String wifiGroupId){
		this.wifiGroupId = wifiGroupId;
		return this;
	}

	/**
	 * Stores the parent id as given. It is a plain string rather than a link to another AttGroup,
	 * so the hierarchy cannot be navigated through this entity.
	 */
	public AttGroup setParentId(String parentId){
		this.parentId = parentId;
		return this;
	}
	
	/**
	 * 该方法已废弃
	 */
	@Deprecated
	public String getGroupNo() {
		return this.groupNo;
	}

	public String getGroupName() {
		return this.groupName;
	}

	public String getRemark() {
		return this.remark;
	}

	public String getWifiGroupId() {
		return wifiGroupId;
	}

	public String getParentId() {
		return parentId;
	}
}
