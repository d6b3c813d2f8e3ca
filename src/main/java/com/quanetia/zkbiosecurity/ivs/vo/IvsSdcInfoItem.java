/*
 * Holds seven text fields describing one device record, including its codes, type, status and a
 * result string. Setters return the same instance for chaining, getters return the stored values,
 * and no field is checked or converted, so unset fields stay null.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import java.io.Serializable;

public class IvsSdcInfoItem
implements Serializable
{
	private String platformType;
	private String barCode;
	private String bomCode;
	private String drvCode;
	private String devType;
	/**
	 * status and result are independent strings; nothing here keeps them consistent with each
	 * other.
	 */
	private String status;
	private String result;
	
	/**
	 * Returns this so all seven setters can be chained in one expression.
	 */
	public IvsSdcInfoItem setPlatformType(String platformType) 
	{ 
		this.platformType = platformType; 
		return this;
	}
	
	public IvsSdcInfoItem setBarCode(String barCode) 
	{ 
		this.barCode = barCode; 
		return this;
	}
	
	public IvsSdcInfoItem setBomCode(String bomCode) 
	{ 
		this.bomCode = bomCode; 
		return this;
	}
	
	public IvsSdcInfoItem setDrvCode(String drvCode) 
	{ 
		this.drvCode = drvCode; 
		return this;
	}
	
	public IvsSdcInfoItem setDevType(String devType) 
	{ 
		this.devType = devType; 
		return this;
	}
	
	public IvsSdcInfoItem setStatus(String status) 
	{ 
		this.status = status; 
		return this;
	}
	
	public IvsSdcInfoItem setResult(String result) 
	{ 
		this.result = result; 
		return this;
	}

	public String getPlatformType() { return this.platformType; } 
	
	public String getBarCode() { return this.barCode; } 
	
	public String getBomCode() { return this.bomCode; } 
	
	public String getDrvCode() { return this.drvCode; } 
	
	public String getDevType() { return this.devType; } 
	
	public String getStatus() { return this.status; } 
	
	public String getResult() { return this.result; } 
	
}
