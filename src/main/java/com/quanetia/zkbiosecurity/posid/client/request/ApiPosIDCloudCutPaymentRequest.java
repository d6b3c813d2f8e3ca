/*
 * Sends an offline face payment deduction to the cloud API and parses the reply into an
 * ObjectResponse of PosIDResponse. The caller sets the payment item first. getTextParams turns it
 * into one JSON string under DATA plus any user-defined params, and toResponse reads the raw
 * reply.
 */
package com.quanetia.zkbiosecurity.posid.client.request;

import com.alibaba.druid.support.json.JSONUtils;
import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.ApiRuleException;
import com.quanetia.cloud.sdk.BaseZKCLoudRequest;
import com.quanetia.cloud.sdk.internal.util.ZKCloudHashMap;
import com.quanetia.cloud.sdk.internal.util.ZKCloudUtils;
import com.quanetia.cloud.sdk.resp.ObjectResponse;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiCloudCutPaymentItem;
import com.quanetia.zkbiosecurity.posid.client.response.PosIDResponse;

import java.util.Map;

/**
 * 一卡通>离线人脸扣款<br/>
 */
public class ApiPosIDCloudCutPaymentRequest extends BaseZKCLoudRequest<ObjectResponse<PosIDResponse>> {

	/**
	 * The only request state. It is read when the params are built, so it has to be set first.
	 */
	private PosIDApiCloudCutPaymentItem posIDApiCloudCutPaymentItem;

	public String getApiMethodName() {
		return "quanetia.api.posid.offlineface.cutPayment";
	}

	public Map<String, String> getTextParams() {
		ZKCloudHashMap txtParams = new ZKCloudHashMap();
		// The item's fields become string entries, and the whole map is then written as a single
		// JSON text.
		Map<String, String> map = ZKCloudUtils.objectToMap2(posIDApiCloudCutPaymentItem);
		txtParams.put(BaseZKCLoudRequest.DATA, JSONUtils.toJSONString(map));

		if (udfParams != null) {
			txtParams.putAll(udfParams);
		}
		return txtParams;
	}
	
	@Override
	public Class<ObjectResponse<PosIDResponse>> getResponseClass() {
		// A generic class literal can't be written, so an instance supplies its erased runtime
		// class. The element type reaches parsing through toResponse instead.
		ObjectResponse<PosIDResponse> res = new ObjectResponse<PosIDResponse>();
		return (Class<ObjectResponse<PosIDResponse>>) res.getClass();
	}

	@Override
	public void check() throws ApiRuleException {
		
	}

	@Override
	public ObjectResponse<PosIDResponse> toResponse(String rsp) throws ApiException {
		ObjectResponse<PosIDResponse> lsRes = new ObjectResponse<PosIDResponse>();
		return lsRes.toResponse(rsp, PosIDResponse.class);
	}

	public PosIDApiCloudCutPaymentItem getPosIDApiCloudCutPaymentItem() {
		return posIDApiCloudCutPaymentItem;
	}

	public void setPosIDApiCloudCutPaymentItem(
			PosIDApiCloudCutPaymentItem posIDApiCloudCutPaymentItem) {
		this.posIDApiCloudCutPaymentItem = posIDApiCloudCutPaymentItem;
	}
	
}
