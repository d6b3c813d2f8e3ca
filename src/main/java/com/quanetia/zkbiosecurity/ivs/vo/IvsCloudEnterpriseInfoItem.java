/*
 * Holds one enterprise a cloud user belongs to, with that user's role and status codes there,
 * through plain getters and setters.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

public class IvsCloudEnterpriseInfoItem {
	
	private String enterpriseId;//企业主键
	private String enterpriseName;//企业名称
    private Integer userRole;//用户角色
    private Integer userStatus;//用户在企业中的状态
    
	public String getEnterpriseId() {
		return enterpriseId;
	}
	public String getEnterpriseName() {
		return enterpriseName;
	}
	public Integer getUserRole() {
		return userRole;
	}
	public Integer getUserStatus() {
		return userStatus;
	}
	/**
	 * Unlike the other items here, these setters return void, so calls on this class cannot be
	 * chained.
	 */
	public void setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
	}
	public void setEnterpriseName(String enterpriseName) {
		this.enterpriseName = enterpriseName;
	}
	public void setUserRole(Integer userRole) {
		this.userRole = userRole;
	}
	public void setUserStatus(Integer userStatus) {
		this.userStatus = userStatus;
	}
}
