/*
 * Defines the request for a signed withholding payment. The withhold item is converted to a JSON
 * string under DATA, extra user-defined parameters are merged, and the SDK's reply text becomes an
 * ObjectResponse with a PosIDResponse payload.
 */
package com.quanetia.zkbiosecurity.posid.client.request;

import com.alibaba.druid.support.json.JSONUtils;
import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.ApiRuleException;
import com.quanetia.cloud.sdk.BaseZKCLoudRequest;
import com.quanetia.cloud.sdk.internal.util.ZKCloudHashMap;
import com.quanetia.cloud.sdk.internal.util.ZKCloudUtils;
import com.quanetia.cloud.sdk.resp.ObjectResponse;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiAlipayWithholdItem;
import com.quanetia.zkbiosecurity.posid.client.response.PosIDResponse;

import java.util.Map;

/**
 * 签约式支付宝代扣
 * quanetia.api.zkpay.order.alipayGroupWithhold
 */
public class ApiPosIDCloudAlipayWithholdRequest extends BaseZKCLoudRequest<ObjectResponse<PosIDResponse>> {
    /**
     * Withholding details for one request. getTextParams reads it, so it must be set first.
     */
    private PosIDApiAlipayWithholdItem posIDApiAlipayWithholdItem;

    @Override
    public String getApiMethodName() {
        return "quanetia.api.zkpay.order.alipayGroupWithhold";
    }

    @Override
    public Map<String, String> getTextParams() {
        ZKCloudHashMap txtParams = new ZKCloudHashMap();
        Map<String, String> map = ZKCloudUtils.objectToMap2(posIDApiAlipayWithholdItem);
        // The JSON string built from the flattened item is the whole request body as far as this
        // class is concerned.
        txtParams.put(DATA, JSONUtils.toJSONString(map));
        System.out.println(ZKCloudUtils.objectToJson(txtParams));
        // User-defined parameters are optional, hence the null check. On a clash with DATA they
        // overwrite it, because putAll runs last.
        if (udfParams != null) {
            txtParams.putAll(udfParams);
        }
        return txtParams;
    }

    @Override
    public Class<ObjectResponse<PosIDResponse>> getResponseClass() {
        ObjectResponse<PosIDResponse> posIDResponse = new ObjectResponse<>();
        return (Class<ObjectResponse<PosIDResponse>>) ((Object) posIDResponse.getClass());
    }

    @Override
    public void check() throws ApiRuleException {

    }

    @Override
    public ObjectResponse<PosIDResponse> toResponse(String rsp) throws ApiException {
        ObjectResponse<PosIDResponse> listResponse = new ObjectResponse<PosIDResponse>();
        // Builds an empty response and lets it parse the raw text, naming PosIDResponse as the
        // payload class.
        return listResponse.toResponse(rsp, PosIDResponse.class);
    }

    public PosIDApiAlipayWithholdItem getPosIDApiAlipayWithholdItem() {
        return posIDApiAlipayWithholdItem;
    }

    public void setPosIDApiAlipayWithholdItem(PosIDApiAlipayWithholdItem posIDApiAlipayWithholdItem) {
        this.posIDApiAlipayWithholdItem = posIDApiAlipayWithholdItem;
    }
}
