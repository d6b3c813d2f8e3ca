/*
 * Fetches offline face payment parameters from the cloud API and parses the reply into an
 * ObjectResponse of PosIDResponse. Its payload is a PosIDApiCloudWxPayFaceAuthInfoItem, the same
 * type the face auth info request sends. getTextParams wraps it as JSON under DATA, and toResponse
 * reads the raw reply.
 */
package com.quanetia.zkbiosecurity.posid.client.request;

import com.alibaba.druid.support.json.JSONUtils;
import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.ApiRuleException;
import com.quanetia.cloud.sdk.BaseZKCLoudRequest;
import com.quanetia.cloud.sdk.internal.util.ZKCloudHashMap;
import com.quanetia.cloud.sdk.internal.util.ZKCloudUtils;
import com.quanetia.cloud.sdk.resp.ObjectResponse;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiCloudWxPayFaceAuthInfoItem;
import com.quanetia.zkbiosecurity.posid.client.response.PosIDResponse;

import java.util.Map;

/**
 * 一卡通>人脸支付参数<br/>
 */
public class ApiPosIDCloudPaymentParamsRequest extends BaseZKCLoudRequest<ObjectResponse<PosIDResponse>> {

	/**
	 * Must be set before getTextParams runs, since that is the only place it is read.
	 */
	private PosIDApiCloudWxPayFaceAuthInfoItem posIDApiCloudWxPayFaceAuthInfoItem;

	public String getApiMethodName() {
		return "quanetia.api.posid.offlineface.getPaymentParams";
	}

	public Map<String, String> getTextParams() {
		ZKCloudHashMap txtParams = new ZKCloudHashMap();
		Map<String, String> map = ZKCloudUtils.objectToMap2(posIDApiCloudWxPayFaceAuthInfoItem);
		txtParams.put(BaseZKCLoudRequest.DATA, JSONUtils.toJSONString(map));

		// User-defined params are added after DATA, so the map holds DATA plus whatever extra keys
		// they carry.
		if (udfParams != null) {
			txtParams.putAll(udfParams);
		}
		return txtParams;
	}
	
	@Override
	public Class<ObjectResponse<PosIDResponse>> getResponseClass() {
		ObjectResponse<PosIDResponse> res = new ObjectResponse<PosIDResponse>();
		return (Class<ObjectResponse<PosIDResponse>>) res.getClass();
	}

	/**
	 * Adds no rules of its own, so whatever the item holds is sent as built.
	 */
	@Override
	public void check() throws ApiRuleException {
		
	}

	@Override
	public ObjectResponse<PosIDResponse> toResponse(String rsp) throws ApiException {
		ObjectResponse<PosIDResponse> lsRes = new ObjectResponse<PosIDResponse>();
		return lsRes.toResponse(rsp, PosIDResponse.class);
	}

	public PosIDApiCloudWxPayFaceAuthInfoItem getPosIDApiCloudWxPayFaceAuthInfoItem() {
		return posIDApiCloudWxPayFaceAuthInfoItem;
	}

	public void setPosIDApiCloudWxPayFaceAuthInfoItem(
			PosIDApiCloudWxPayFaceAuthInfoItem posIDApiCloudWxPayFaceAuthInfoItem) {
		this.posIDApiCloudWxPayFaceAuthInfoItem = posIDApiCloudWxPayFaceAuthInfoItem;
	}

}
