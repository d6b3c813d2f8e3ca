/*
 * Looks up a user ID from a barcode through the cloud pay service and returns the reply as an
 * ObjectResponse of PosIDResponse. The caller sets the barcode item first. getTextParams reads it,
 * packs its fields as one JSON string under DATA, prints that map, and adds user-defined params
 * last.
 */
package com.quanetia.zkbiosecurity.posid.client.request;

import com.alibaba.druid.support.json.JSONUtils;
import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.ApiRuleException;
import com.quanetia.cloud.sdk.BaseZKCLoudRequest;
import com.quanetia.cloud.sdk.internal.util.ZKCloudHashMap;
import com.quanetia.cloud.sdk.internal.util.ZKCloudUtils;
import com.quanetia.cloud.sdk.resp.ObjectResponse;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiGetUserIdByBarcodeItem;
import com.quanetia.zkbiosecurity.posid.client.response.PosIDResponse;

import java.util.Map;

/**
 * 根据条码获取用户ID<br/>
 */
public class ApiPosIDCloudGetUserIdByBarcodeRequest extends BaseZKCLoudRequest<ObjectResponse<PosIDResponse>> {

	/**
	 * Stays null until the setter runs. getTextParams reads it on each call, so a later change
	 * shows in the next build.
	 */
	private PosIDApiGetUserIdByBarcodeItem posIDApiGetUserIdByBarcodeItem;

	public String getApiMethodName() {
		return "quanetia.api.zkpay.service.getUserIdByBarcode";
	}

	public Map<String, String> getTextParams() {
		ZKCloudHashMap txtParams = new ZKCloudHashMap();
		// The item's fields come back as a string map, which JSONUtils then serializes into the
		// single DATA value.
		Map<String, String> map = ZKCloudUtils.objectToMap2(posIDApiGetUserIdByBarcodeItem);
		txtParams.put(BaseZKCLoudRequest.DATA, JSONUtils.toJSONString(map));

		System.out.println(ZKCloudUtils.objectToJson(txtParams));
		
		if (udfParams != null) {
			txtParams.putAll(udfParams);
		}
		return txtParams;
	}
	
	@Override
	public Class<ObjectResponse<PosIDResponse>> getResponseClass() {
		// The cast is unchecked because getClass returns the erased ObjectResponse class.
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

	public PosIDApiGetUserIdByBarcodeItem getPosIDApiGetUserIdByBarcodeItem() {
		return posIDApiGetUserIdByBarcodeItem;
	}

	public void setPosIDApiGetUserIdByBarcodeItem(
			PosIDApiGetUserIdByBarcodeItem posIDApiGetUserIdByBarcodeItem) {
		this.posIDApiGetUserIdByBarcodeItem = posIDApiGetUserIdByBarcodeItem;
	}
	
}
