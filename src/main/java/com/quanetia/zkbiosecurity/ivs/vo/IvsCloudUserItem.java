/*
 * Carries a cloud login's server address, credentials, outcome and enterprise membership through
 * getters and through setters that return the item for chaining. The enterprise list, the current
 * enterprise and enterpriseId are separate fields. No code here keeps them consistent with each
 * other, so code that sets one must set the others itself.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import java.util.List;

public class IvsCloudUserItem {
	
	private String ip;// server IP
    /**
     * The port is kept as a String, not a number, so no parsing or range check happens here.
     */
    private String port;// server port
    private String type;// 系统类型
    private String userName;
    private String password;
    private String status;
    /**
     * Starts as false, so getIsKickOut returns false until it is set; calling setIsKickOut(null)
     * makes it return null instead.
     */
    private Boolean isKickOut=false;
    private String msg;// 用户信息
    private String loginType;//用户登录方式
    /**
     * The setter stores the given list reference as is, and the getter returns that same
     * reference. Changes made through either side are therefore shared with the caller.
     */
    private List<IvsCloudEnterpriseInfoItem> enterprisesList;
    private IvsCloudEnterpriseInfoItem enterprises;// 当前企业
    private String userId;
    private String enterpriseId;
    
    
	public String getIp() {
		return ip;
	}
	public String getPort() {
		return port;
	}
	public String getType() {
		return type;
	}
	public String getUserName() {
		return userName;
	}
	public String getPassword() {
		return password;
	}
	public String getStatus() {
		return status;
	}
	public Boolean getIsKickOut() {
		return isKickOut;
	}
	public String getMsg() {
		return msg;
	}
	public String getLoginType() {
		return loginType;
	}
	public List<IvsCloudEnterpriseInfoItem> getEnterprisesList() {
		return enterprisesList;
	}
	public IvsCloudEnterpriseInfoItem getEnterprises() {
		return enterprises;
	}
	public String getUserId() {
		return userId;
	}
	public String getEnterpriseId() {
		return enterpriseId;
	}
	public IvsCloudUserItem setIp(String ip) {
		this.ip = ip;
		return this;
	}
	public IvsCloudUserItem setPort(String port) {
		this.port = port;
		return this;
	}
	public IvsCloudUserItem setType(String type) {
		this.type = type;
		return this;
	}
	public IvsCloudUserItem setUserName(String userName) {
		this.userName = userName;
		return this;
	}
	public IvsCloudUserItem setPassword(String password) {
		this.password = password;
		return this;
	}
	public IvsCloudUserItem setStatus(String status) {
		this.status = status;
		return this;
	}
	public IvsCloudUserItem setIsKickOut(Boolean isKickOut) {
		this.isKickOut = isKickOut;
		return this;
	}
	public IvsCloudUserItem setMsg(String msg) {
		this.msg = msg;
		return this;
	}
	public IvsCloudUserItem setLoginType(String loginType) {
		this.loginType = loginType;
		return this;
	}
	public IvsCloudUserItem setEnterprisesList(List<IvsCloudEnterpriseInfoItem> enterprisesList) {
		this.enterprisesList = enterprisesList;
		return this;
	}
	public IvsCloudUserItem setEnterprises(IvsCloudEnterpriseInfoItem enterprises) {
		this.enterprises = enterprises;
		return this;
	}
	public IvsCloudUserItem setUserId(String userId) {
		this.userId = userId;
		return this;
	}
	public IvsCloudUserItem setEnterpriseId(String enterpriseId) {
		this.enterpriseId = enterpriseId;
		return this;
	}
}
