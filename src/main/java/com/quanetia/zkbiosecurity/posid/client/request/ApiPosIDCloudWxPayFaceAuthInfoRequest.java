/*
 * Requests the face pay auth info for offline face payment from the cloud API and parses the reply
 * into an ObjectResponse of PosIDResponse. It sends the same item type as the payment params
 * request, but under a different method name. The item becomes one JSON string under DATA,
 * followed by any user-defined params.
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
 * 一卡通>微信人脸支付信息<br/>
 */
public class ApiPosIDCloudWxPayFaceAuthInfoRequest extends BaseZKCLoudRequest<ObjectResponse<PosIDResponse>> {

	/**
	 * Read only by getTextParams, so set it before the request is built.
	 */
	private PosIDApiCloudWxPayFaceAuthInfoItem posIDApiCloudWxPayFaceAuthInfoItem;

	public String getApiMethodName() {
		return "quanetia.api.posid.offlineface.getWxPayFaceAuthInfo";
	}

	public Map<String, String> getTextParams() {
		ZKCloudHashMap txtParams = new ZKCloudHashMap();
		// The fields become string values in a map, which is then written as a JSON object text.
		Map<String, String> map = ZKCloudUtils.objectToMap2(posIDApiCloudWxPayFaceAuthInfoItem);
		txtParams.put(BaseZKCLoudRequest.DATA, JSONUtils.toJSONString(map));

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

	@Override
	public void check() throws ApiRuleException {
		
	}

	@Override
	public ObjectResponse<PosIDResponse> toResponse(String rsp) throws ApiException {
		// A fresh ObjectResponse does the parsing, with PosIDResponse.class naming the inner type
		// that erasure would hide.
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
