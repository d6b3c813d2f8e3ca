/*
 * Asks the cloud pay service for the payment service provider and parses the reply into an
 * ObjectResponse of PosIDResponse. The provider item set by the caller is serialized into a JSON
 * string under DATA when the params are built. toResponse turns the raw reply text back into
 * objects.
 */
package com.quanetia.zkbiosecurity.posid.client.request;

import com.alibaba.druid.support.json.JSONUtils;
import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.ApiRuleException;
import com.quanetia.cloud.sdk.BaseZKCLoudRequest;
import com.quanetia.cloud.sdk.internal.util.ZKCloudHashMap;
import com.quanetia.cloud.sdk.internal.util.ZKCloudUtils;
import com.quanetia.cloud.sdk.resp.ObjectResponse;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiGetPayServiceProviderItem;
import com.quanetia.zkbiosecurity.posid.client.response.PosIDResponse;

import java.util.Map;

/**
 * 获取支付服务商<br/>
 */
public class ApiPosIDCloudGetPayServiceProviderRequest extends BaseZKCLoudRequest<ObjectResponse<PosIDResponse>> {

	private PosIDApiGetPayServiceProviderItem posIDApiGetPayServiceProviderItem;

	public String getApiMethodName() {
		return "quanetia.api.zkpay.service.getPayServiceProvider";
	}

	public Map<String, String> getTextParams() {
		ZKCloudHashMap txtParams = new ZKCloudHashMap();
		Map<String, String> map = ZKCloudUtils.objectToMap2(posIDApiGetPayServiceProviderItem);
		txtParams.put(BaseZKCLoudRequest.DATA, JSONUtils.toJSONString(map));

		// Prints the params as JSON to standard output. User-defined params are merged after this,
		// so they don't appear in the printed text.
		System.out.println(ZKCloudUtils.objectToJson(txtParams));
		
		// With no user-defined params set, the map carries only the DATA entry.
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
		// PosIDResponse.class is passed explicitly because the response type's generic argument is
		// lost at runtime.
		ObjectResponse<PosIDResponse> lsRes = new ObjectResponse<PosIDResponse>();
		return lsRes.toResponse(rsp, PosIDResponse.class);
	}

	public PosIDApiGetPayServiceProviderItem getPosIDApiGetPayServiceProviderItem() {
		return posIDApiGetPayServiceProviderItem;
	}

	public void setPosIDApiGetPayServiceProviderItem(
			PosIDApiGetPayServiceProviderItem posIDApiGetPayServiceProviderItem) {
		this.posIDApiGetPayServiceProviderItem = posIDApiGetPayServiceProviderItem;
	}
	
}
