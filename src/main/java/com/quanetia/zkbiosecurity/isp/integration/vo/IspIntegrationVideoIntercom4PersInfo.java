/*
 * Carries one person's video intercom account data (person and user ids, user name, password with
 * its algorithm name, domain, activation flag, tag and company id) as a plain bean with void
 * setters. toString prints all nine fields through their getters in declaration order.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

/**
 * 为视频对讲提供的person信息
 * 
 *
 */
public class IspIntegrationVideoIntercom4PersInfo {
	/**
	 * person的id
	 */
	private String persPersonId;
	/**
	 * 用户Id, 数据库中的唯一标识
	 */
	private String userId;
	/**
	 * 用户名
	 */
	private String userName;
	/**
	 * 用于对讲用户的密码
	 */
	private String password;
	/**
	 * 加密方式
	 */
	private String algorithm;
	/**
	 * 所在的分组
	 */
	private String domain;
	/**
	 * 是否激活
	 */
	private Boolean activated;
	/**
	 * 人员标签
	 */
	private String tag;
	/**
	 * 所在的公司的id
	 */
	private String companyId;
	
	public String getPersPersonId() {
		return persPersonId;
	}
	public String getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	public String getPassword() {
		return password;
	}
	public String getAlgorithm() {
		return algorithm;
	}
	public String getDomain() {
		return domain;
	}
	
	/**
	 * Boolean wrapper, so it stays null until setActivated runs and an unset value can be told
	 * apart from false.
	 */
	public Boolean getActivated() {
		return activated;
	}
	public String getTag() {
		return tag;
	}
	public String getCompanyId() {
		return companyId;
	}
	public void setPersPersonId(String persPersonId) {
		this.persPersonId = persPersonId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	/**
	 * Stores the algorithm name only; nothing here applies it to the password.
	 */
	public void setAlgorithm(String algorithm) {
		this.algorithm = algorithm;
	}
	public void setDomain(String domain) {
		this.domain = domain;
	}
	
	public void setActivated(Boolean activated) {
		this.activated = activated;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	/**
	 * Built by string concatenation, so unset fields print as null; a bean with only userId set to
	 * u yields userId=u and null for the other eight.
	 */
	@Override
	public String toString() {
		return "IspIntegrationVideoIntercom4PersInfo(persPersonId=" + this.getPersPersonId() + ", userId=" + this.getUserId() + ", userName=" + this.getUserName() + ", password=" + this.getPassword() + ", algorithm=" + this.getAlgorithm() + ", domain=" + this.getDomain() + ", activated=" + this.getActivated() + ", tag=" + this.getTag() + ", companyId=" + this.getCompanyId() + ")";
	}
	
	
}
