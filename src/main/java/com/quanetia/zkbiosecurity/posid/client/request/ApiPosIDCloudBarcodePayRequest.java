/*
 * Builds the cloud SDK request for a barcode payment. The payment item is flattened, JSON-encoded
 * into DATA and merged with user-defined parameters, and the returned text is parsed into an
 * ObjectResponse carrying a PosIDResponse.
 */
package com.quanetia.zkbiosecurity.posid.client.request;

import com.alibaba.druid.support.json.JSONUtils;
import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.ApiRuleException;
import com.quanetia.cloud.sdk.BaseZKCLoudRequest;
import com.quanetia.cloud.sdk.internal.util.ZKCloudHashMap;
import com.quanetia.cloud.sdk.internal.util.ZKCloudUtils;
import com.quanetia.cloud.sdk.resp.ObjectResponse;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiCloudBarcodePayItem;
import com.quanetia.zkbiosecurity.posid.client.response.PosIDResponse;

import java.util.Map;

/**
 * 支付接口
 * quanetia.api.posid.order.barcode
 */
public class ApiPosIDCloudBarcodePayRequest extends BaseZKCLoudRequest<ObjectResponse<PosIDResponse>> {

    /**
     * Payment data for the barcode call, read only when text parameters are built.
     */
    private PosIDApiCloudBarcodePayItem posIDApiCloudBarcodePayItem;

    @Override
    public String getApiMethodName() {
        return "quanetia.api.posid.order.barcode";
    }

    @Override
    public Map<String, String> getTextParams() {
        ZKCloudHashMap txtParams = new ZKCloudHashMap();
        // Flattening first means nested or typed fields reach DATA as string values chosen by
        // objectToMap2.
        Map<String, String> map = ZKCloudUtils.objectToMap2(posIDApiCloudBarcodePayItem);
        txtParams.put(DATA, JSONUtils.toJSONString(map));
        System.out.println(ZKCloudUtils.objectToJson(txtParams));
        // Merged after DATA, so a user-defined parameter under the same key replaces the payment
        // JSON.
        if (udfParams != null) {
            txtParams.putAll(udfParams);
        }
        return txtParams;
    }

    @Override
    public Class<ObjectResponse<PosIDResponse>> getResponseClass() {
        ObjectResponse<PosIDResponse> posIDResponse = new ObjectResponse<>();
        // A cast through Object bridges the raw runtime class to the parameterized return type
        // that the SDK signature requires.
        return (Class<ObjectResponse<PosIDResponse>>) ((Object) posIDResponse.getClass());
    }

    @Override
    public void check() throws ApiRuleException {

    }

    @Override
    public ObjectResponse<PosIDResponse> toResponse(String rsp) throws ApiException {
        ObjectResponse<PosIDResponse> listResponse = new ObjectResponse<PosIDResponse>();
        // The payload class is passed in because the generic parameter is not available at
        // runtime.
        return listResponse.toResponse(rsp, PosIDResponse.class);
    }

    public PosIDApiCloudBarcodePayItem getPosIDApiCloudBarcodePayItem() {
        return posIDApiCloudBarcodePayItem;
    }

    public void setPosIDApiCloudBarcodePayItem(PosIDApiCloudBarcodePayItem posIDApiCloudBarcodePayItem) {
        this.posIDApiCloudBarcodePayItem = posIDApiCloudBarcodePayItem;
    }
}
