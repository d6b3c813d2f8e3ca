/*
 * Builds a cloud SDK request for the employee unsign call. The caller sets the delete item, the
 * SDK base class reads the method name and text parameters to send the call, and toResponse parses
 * the reply into an ObjectResponse holding a PosIDResponse.
 */
package com.quanetia.zkbiosecurity.posid.client.request;

import com.alibaba.druid.support.json.JSONUtils;
import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.ApiRuleException;
import com.quanetia.cloud.sdk.BaseZKCLoudRequest;
import com.quanetia.cloud.sdk.internal.util.ZKCloudHashMap;
import com.quanetia.cloud.sdk.internal.util.ZKCloudUtils;
import com.quanetia.cloud.sdk.resp.ObjectResponse;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiAlipaySignEmployeeDeleteItem;
import com.quanetia.zkbiosecurity.posid.client.response.PosIDResponse;

import java.util.Map;

/**
 * 支付宝工号解除签约接口
 * quanetia.api.zkpay.service.alipayGroupMealEmployeeDelete
 */
public class ApiPosIDAlipaySignEmployeeDeleteRequest extends BaseZKCLoudRequest<ObjectResponse<PosIDResponse>> {

    private PosIDApiAlipaySignEmployeeDeleteItem posIDApiAlipaySignEmployeeDeleteItem;

    @Override
    public String getApiMethodName() {
        return "quanetia.api.zkpay.service.alipayGroupMealEmployeeDelete";
    }

    @Override
    public Map<String, String> getTextParams() {
        // The item is flattened to string pairs by objectToMap2 and then JSON-encoded into a
        // single DATA entry. The remote method therefore receives one JSON text parameter rather
        // than one parameter per field.
        ZKCloudHashMap txtParams = new ZKCloudHashMap();
        Map<String, String> map = ZKCloudUtils.objectToMap2(posIDApiAlipaySignEmployeeDeleteItem);
        txtParams.put(DATA, JSONUtils.toJSONString(map));
        System.out.println(ZKCloudUtils.objectToJson(txtParams));
        // udfParams is merged after DATA is set. An entry in it under the same key as DATA would
        // replace the serialized item.
        if (udfParams != null) {
            txtParams.putAll(udfParams);
        }
        return txtParams;
    }

    @Override
    public Class<ObjectResponse<PosIDResponse>> getResponseClass() {
        ObjectResponse<PosIDResponse> posIDResponse = new ObjectResponse<>();
        // Java has no class literal for a parameterized type. The runtime class is cast through
        // Object to fit the generic signature, and erasure makes it plain ObjectResponse.
        return (Class<ObjectResponse<PosIDResponse>>) ((Object) posIDResponse.getClass());
    }

    @Override
    public void check() throws ApiRuleException {

    }

    @Override
    public ObjectResponse<PosIDResponse> toResponse(String rsp) throws ApiException {
        ObjectResponse<PosIDResponse> listResponse = new ObjectResponse<PosIDResponse>();
        return listResponse.toResponse(rsp, PosIDResponse.class);
    }

    public PosIDApiAlipaySignEmployeeDeleteItem getPosIDApiAlipaySignEmployeeDeleteItem() {
        return posIDApiAlipaySignEmployeeDeleteItem;
    }

    public void setPosIDApiAlipaySignEmployeeDeleteItem(PosIDApiAlipaySignEmployeeDeleteItem posIDApiAlipaySignEmployeeDeleteItem) {
        this.posIDApiAlipaySignEmployeeDeleteItem = posIDApiAlipaySignEmployeeDeleteItem;
    }
}
