/*
 * Maps one row of the VID_VCN_DOMAIN_ROUTE table to a JPA entity describing a domain: its type,
 * code, name, address and port, parent domain, agent and local flags, a reserve value and the
 * owning integration server id. Getters return fields unchanged and each setter returns this so
 * updates can be chained.
 */
package com.quanetia.zkbiosecurity.vid.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "VID_VCN_DOMAIN_ROUTE")
public class VidVcnDomainRoute extends BaseModel implements Serializable {
	/**
	 * Explicit serial version for the Serializable contract.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 域类型
	 */
	@Column(name = "DOMAIN_TYPE")
	private Integer domaintype;
	
	/**
	 * 是否代理
	 */
	@Column(name = "IS_AGENT")
	private Integer isAgent;
	
	/**
	 * 域编码
	 */
	@Column(name = "DOMAIN_CODE", length = 32)
	private String domainCode;

	@Column(name = "DOMAIN_NAME")
	private String domainName;

	/**
	 * Address information is free text, so one or several addresses in any layout are stored
	 * without validation.
	 */
	@Column(name = "DOMAIN_IP_INFO")
	private String domainIPInfo;

	/**
	 * The port is a String, so no numeric range check applies and a value like "8080" must be
	 * parsed by the caller.
	 */
	@Column(name = "DOMAIN_PORT")
	private String domainPort;

	@Column(name = "SUPER_DOMAIN")
	private String superDomain;

	@Column(name = "is_Local_Domain")
	private String isLocalDomain;

	@Column(name = "reserve")
	private String reserve;

	/**
	 * ISC服务器Id
	 */
	@Column(name = "ISP_INTEGRATION_SERVER_ID", length = 50)
	private String ispIntegrationServerId;

	/**
	 * Domain type and agent flag are boxed Integers, so they can be null when unset; unboxing them
	 * into int without a check throws NullPointerException.
	 */
	public Integer getDomaintype() {
		return domaintype;
	}

	public Integer getIsAgent() {
		return isAgent;
	}

	public String getDomainCode() {
		return domainCode;
	}

	public String getDomainName() {
		return domainName;
	}

	public String getDomainIPInfo() {
		return domainIPInfo;
	}

	public String getDomainPort() {
		return domainPort;
	}

	public String getSuperDomain() {
		return superDomain;
	}

	/**
	 * Unlike isAgent, the local-domain flag is a String, so callers must use a text value here
	 * rather than the integer form.
	 */
	public String getIsLocalDomain() {
		return isLocalDomain;
	}

	public String getReserve() {
		return reserve;
	}

	public VidVcnDomainRoute setDomaintype(Integer domaintype) {
		this.domaintype = domaintype;
		return this;
	}

	public VidVcnDomainRoute setIsAgent(Integer isAgent) {
		this.isAgent = isAgent;
		return this;
	}

	/**
	 * The domain code column is declared with length 32, so codes written here need to fit in 32
	 * characters.
	 */
	public VidVcnDomainRoute setDomainCode(String domainCode) {
		this.domainCode = domainCode;
		return this;
	}

	public VidVcnDomainRoute setDomainName(String domainName) {
		this.domainName = domainName;
		return this;
	}

	public VidVcnDomainRoute setDomainIPInfo(String domainIPInfo) {
		this.domainIPInfo = domainIPInfo;
		return this;
	}

	public VidVcnDomainRoute setDomainPort(String domainPort) {
		this.domainPort = domainPort;
		return this;
	}

	public VidVcnDomainRoute setSuperDomain(String superDomain) {
		this.superDomain = superDomain;
		return this;
	}

	public VidVcnDomainRoute setIsLocalDomain(String isLocalDomain) {
		this.isLocalDomain = isLocalDomain;
		return this;
	}

	public VidVcnDomainRoute setReserve(String reserve) {
		this.reserve = reserve;
		return this;
	}

	public String getIspIntegrationServerId() {
		return ispIntegrationServerId;
	}

	public VidVcnDomainRoute setIspIntegrationServerId(String ispIntegrationServerId) {
		this.ispIntegrationServerId = ispIntegrationServerId;
		return this;
	}
}
