/*
 * Serializable carrier that pairs a typed request body with either a single VcmReqBaseInfo or a
 * list of them; it does no checks, so callers decide which of the two is filled.
 */
package com.quanetia.zkbiosecurity.cuserver.dto;

import java.io.Serializable;
import java.util.List;

public class ParamBean<T> implements Serializable{
	private static final long serialVersionUID = 1L;

	private VcmReqBaseInfo vcmInfo;
	private List<VcmReqBaseInfo> vcmInfos;
	private T requestBody;

	public VcmReqBaseInfo getVcmInfo() {
		return vcmInfo;
	}

	public List<VcmReqBaseInfo> getVcmInfos() {
		return vcmInfos;
	}

	public T getRequestBody() {
		return requestBody;
	}

	public void setVcmInfo(VcmReqBaseInfo vcmInfo) {
		this.vcmInfo = vcmInfo;
	}

	public void setVcmInfos(List<VcmReqBaseInfo> vcmInfos) {
		this.vcmInfos = vcmInfos;
	}

	public void setRequestBody(T requestBody) {
		this.requestBody = requestBody;
	}
}
