/*
 * Holds the reply to a license install request, with the same result code, message, parent device
 * id and domain code fields as InstallAlgorithmRespond but no file id.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm;

public class InstallLicenseRespond
{
	/**
	 * Kept as a String, like the algorithm install reply.
	 */
	private String resultCode;
	private String msg;
	private String parentDeviceId;
	private String domainCode;

	public String getResultCode()
	{
		return resultCode;
	}

	public String getMsg()
	{
		return msg;
	}

	public String getParentDeviceId()
	{
		return parentDeviceId;
	}

	public String getDomainCode()
	{
		return domainCode;
	}

	public void setResultCode(String resultCode)
	{
		this.resultCode = resultCode;
	}

	public void setMsg(String msg)
	{
		this.msg = msg;
	}

	public void setParentDeviceId(String parentDeviceId)
	{
		this.parentDeviceId = parentDeviceId;
	}

	public void setDomainCode(String domainCode)
	{
		this.domainCode = domainCode;
	}
}
