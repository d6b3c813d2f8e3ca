/*
 * Packs a group face-payment item into a cloud SDK request. The item is serialized to JSON under
 * DATA, user-defined parameters are merged in, and the reply is parsed into an ObjectResponse with
 * a PosIDResponse payload.
 */
package com.quanetia.zkbiosecurity.posid.client.request;

import com.alibaba.druid.support.json.JSONUtils;
import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.ApiRuleException;
import com.quanetia.cloud.sdk.BaseZKCLoudRequest;
import com.quanetia.cloud.sdk.internal.util.ZKCloudHashMap;
import com.quanetia.cloud.sdk.internal.util.ZKCloudUtils;
import com.quanetia.cloud.sdk.resp.ObjectResponse;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiAlipayGroupFaceCodeItem;
import com.quanetia.zkbiosecurity.posid.client.response.PosIDResponse;

import java.util.Map;

/**
 * 支付宝刷脸支付
 * quanetia.api.zkpay.order.alipayGroupFace
 */
public class ApiPosIDCloudAlipayGroupFaceCodeRequest extends BaseZKCLoudRequest<ObjectResponse<PosIDResponse>> {

    /**
     * Holds the face-payment details for one call. It is read only when getTextParams runs, so
     * later changes to the item affect a call not yet built.
     */
    private PosIDApiAlipayGroupFaceCodeItem posIDApiAlipayGroupFaceCodeItem;

    @Override
    public String getApiMethodName() {
        return "quanetia.api.zkpay.order.alipayGroupFace";
    }

    @Override
    public Map<String, String> getTextParams() {
        ZKCloudHashMap txtParams = new ZKCloudHashMap();
        Map<String, String> map = ZKCloudUtils.objectToMap2(posIDApiAlipayGroupFaceCodeItem);
        // The whole item travels as one JSON string under DATA, not as separate parameters.
        txtParams.put(DATA, JSONUtils.toJSONString(map));
        System.out.println(ZKCloudUtils.objectToJson(txtParams));
        // udfParams may be null when no user-defined parameters were added, so it is merged only
        // when present; its keys win over DATA on a clash.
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

        // PosIDResponse.class tells the parser which type to build for the payload, since the
        // generic type is erased at runtime.
        return listResponse.toResponse(rsp, PosIDResponse.class);
    }

    public PosIDApiAlipayGroupFaceCodeItem getPosIDApiAlipayGroupFaceCodeItem() {
        return posIDApiAlipayGroupFaceCodeItem;
    }

    public void setPosIDApiAlipayGroupFaceCodeItem(PosIDApiAlipayGroupFaceCodeItem posIDApiAlipayGroupFaceCodeItem) {
        this.posIDApiAlipayGroupFaceCodeItem = posIDApiAlipayGroupFaceCodeItem;
    }
}
