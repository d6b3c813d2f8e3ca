/*
 * Places a QR code payment order through the cloud API and parses the reply into an ObjectResponse
 * of PosIDResponse. The caller sets the QR code pay item. getTextParams serializes it into one
 * JSON string under DATA, prints the result, then merges user-defined params before returning.
 */
package com.quanetia.zkbiosecurity.posid.client.request;

import com.alibaba.druid.support.json.JSONUtils;
import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.ApiRuleException;
import com.quanetia.cloud.sdk.BaseZKCLoudRequest;
import com.quanetia.cloud.sdk.internal.util.ZKCloudHashMap;
import com.quanetia.cloud.sdk.internal.util.ZKCloudUtils;
import com.quanetia.cloud.sdk.resp.ObjectResponse;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiCloudQrcodePayItem;
import com.quanetia.zkbiosecurity.posid.client.response.PosIDResponse;

import java.util.Map;

/**
 * 一卡通>二维码支付<br/>
 */
public class ApiPosIDCloudQrcodePayRequest extends BaseZKCLoudRequest<ObjectResponse<PosIDResponse>> {

	private PosIDApiCloudQrcodePayItem posIDApiCloudQrcodePayItem;

	public String getApiMethodName() {
		return "quanetia.api.posid.order.qrcode";
	}

	public Map<String, String> getTextParams() {
		ZKCloudHashMap txtParams = new ZKCloudHashMap();
		Map<String, String> map = ZKCloudUtils.objectToMap2(posIDApiCloudQrcodePayItem);
		txtParams.put(BaseZKCLoudRequest.DATA, JSONUtils.toJSONString(map));

		// Printed before the merge, so standard output shows only the DATA entry.
		System.out.println(ZKCloudUtils.objectToJson(txtParams));
		
		if (udfParams != null) {
			txtParams.putAll(udfParams);
		}
		return txtParams;
	}
	
	@Override
	public Class<ObjectResponse<PosIDResponse>> getResponseClass() {
		// An instance is created only to obtain its runtime class, because a generic class literal
		// can't be written.
		ObjectResponse<PosIDResponse> res = new ObjectResponse<PosIDResponse>();
		return (Class<ObjectResponse<PosIDResponse>>) res.getClass();
	}

	@Override
	public void check() throws ApiRuleException {
		
	}

	@Override
	public ObjectResponse<PosIDResponse> toResponse(String rsp) throws ApiException {
		// Parsing takes PosIDResponse.class explicitly so the reply's inner object is built as
		// that type.
		ObjectResponse<PosIDResponse> lsRes = new ObjectResponse<PosIDResponse>();
		return lsRes.toResponse(rsp, PosIDResponse.class);
	}

	public PosIDApiCloudQrcodePayItem getPosIDApiCloudQrcodePayItem() {
		return posIDApiCloudQrcodePayItem;
	}

	public void setPosIDApiCloudQrcodePayItem(
			PosIDApiCloudQrcodePayItem posIDApiCloudQrcodePayItem) {
		this.posIDApiCloudQrcodePayItem = posIDApiCloudQrcodePayItem;
	}
	
}
