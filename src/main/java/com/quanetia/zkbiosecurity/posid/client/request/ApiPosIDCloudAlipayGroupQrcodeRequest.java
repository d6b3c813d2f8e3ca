/*
 * Sends a group barcode item to the cloud API through the SDK request contract. The item is
 * flattened and JSON-encoded into DATA, and the response text is parsed into an ObjectResponse
 * whose data is a PosIDResponse.
 */
package com.quanetia.zkbiosecurity.posid.client.request;

import com.alibaba.druid.support.json.JSONUtils;
import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.ApiRuleException;
import com.quanetia.cloud.sdk.BaseZKCLoudRequest;
import com.quanetia.cloud.sdk.internal.util.ZKCloudHashMap;
import com.quanetia.cloud.sdk.internal.util.ZKCloudUtils;
import com.quanetia.cloud.sdk.resp.ObjectResponse;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiAlipayGroupQrcodeItem;
import com.quanetia.zkbiosecurity.posid.client.response.PosIDResponse;

import java.util.Map;

/**
 * 创建支付宝二维码
 * quanetia.api.zkpay.order.alipayGroupBarcode
 */
public class ApiPosIDCloudAlipayGroupQrcodeRequest extends BaseZKCLoudRequest<ObjectResponse<PosIDResponse>> {

    /**
     * Request payload for the barcode call; the setter must fill it before parameters are built.
     */
    private PosIDApiAlipayGroupQrcodeItem posIDApiAlipayGroupQrcodeItem;

    @Override
    public String getApiMethodName() {
        return "quanetia.api.zkpay.order.alipayGroupBarcode";
    }

    @Override
    public Map<String, String> getTextParams() {
        ZKCloudHashMap txtParams = new ZKCloudHashMap();
        // objectToMap2 yields a Map of String to String. JSON-encoding it gives DATA a flat object
        // of string values, one per item field.
        Map<String, String> map = ZKCloudUtils.objectToMap2(posIDApiAlipayGroupQrcodeItem);
        txtParams.put(DATA, JSONUtils.toJSONString(map));
        System.out.println(ZKCloudUtils.objectToJson(txtParams));
        if (udfParams != null) {
            txtParams.putAll(udfParams);
        }
        return txtParams;
    }

    @Override
    public Class<ObjectResponse<PosIDResponse>> getResponseClass() {
        ObjectResponse<PosIDResponse> posIDResponse = new ObjectResponse<>();
        // The double cast compiles because any Class reference can go through Object. The returned
        // class is the raw ObjectResponse class.
        return (Class<ObjectResponse<PosIDResponse>>) ((Object) posIDResponse.getClass());
    }

    @Override
    public void check() throws ApiRuleException {

    }

    @Override
    public ObjectResponse<PosIDResponse> toResponse(String rsp) throws ApiException {
        ObjectResponse<PosIDResponse> listResponse = new ObjectResponse<PosIDResponse>();
        // Parsing is delegated to ObjectResponse.toResponse with the payload class named
        // explicitly.
        return listResponse.toResponse(rsp, PosIDResponse.class);
    }

    public PosIDApiAlipayGroupQrcodeItem getPosIDApiAlipayGroupQrcodeItem() {
        return posIDApiAlipayGroupQrcodeItem;
    }

    public void setPosIDApiAlipayGroupQrcodeItem(PosIDApiAlipayGroupQrcodeItem posIDApiAlipayGroupQrcodeItem) {
        this.posIDApiAlipayGroupQrcodeItem = posIDApiAlipayGroupQrcodeItem;
    }
}
