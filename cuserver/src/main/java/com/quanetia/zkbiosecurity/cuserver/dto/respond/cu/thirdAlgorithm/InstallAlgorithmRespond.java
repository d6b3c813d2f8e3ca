/*
 * Holds the reply to an algorithm install request: a result code and message, plus the parent
 * device id, domain code and file id, all as strings.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.thirdAlgorithm;

public class InstallAlgorithmRespond
{
	/**
	 * The code is a String here, so callers compare it as text, not as a number.
	 */
	private String resultCode;
	private String msg;
	private String parentDeviceId;
	private String domainCode;
	private String fileId;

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

	public String getFileId()
	{
		return fileId;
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

	public void setFileId(String fileId)
	{
		this.fileId = fileId;
	}
}
