/*
 * Builds the request for the face-payment initialize call in the cloud SDK style. A caller sets
 * the initialize item, the base class asks for the method name and text parameters, and toResponse
 * converts the reply into an ObjectResponse containing a PosIDResponse.
 */
package com.quanetia.zkbiosecurity.posid.client.request;

import com.alibaba.druid.support.json.JSONUtils;
import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.ApiRuleException;
import com.quanetia.cloud.sdk.BaseZKCLoudRequest;
import com.quanetia.cloud.sdk.internal.util.ZKCloudHashMap;
import com.quanetia.cloud.sdk.internal.util.ZKCloudUtils;
import com.quanetia.cloud.sdk.resp.ObjectResponse;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiAlipaySmilepayInitializeItem;
import com.quanetia.zkbiosecurity.posid.client.response.PosIDResponse;

import java.util.Map;

/**
 * 支付宝刷脸支付初始化接口
 * quanetia.api.zkpay.service.alipaySmilepayInitialize
 */
public class ApiPosIDCloudAlipaySmilepayInitializeRequest extends BaseZKCLoudRequest<ObjectResponse<PosIDResponse>> {

    /**
     * Carries the initialize data. Its fields end up as string values inside the DATA JSON.
     */
    private PosIDApiAlipaySmilepayInitializeItem posIDApiAlipaySmilepayInitializeItem;

    @Override
    public String getApiMethodName() {
        return "quanetia.api.zkpay.service.alipaySmilepayInitialize";
    }

    @Override
    public Map<String, String> getTextParams() {
        ZKCloudHashMap txtParams = new ZKCloudHashMap();
        // Each call of getTextParams rebuilds the map from the current item, so parameters reflect
        // the item as it is at send time.
        Map<String, String> map = ZKCloudUtils.objectToMap2(posIDApiAlipaySmilepayInitializeItem);
        // DATA is a key from the base request class. The remote method expects the item's JSON
        // under this single key.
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
        // The instance exists only to obtain its runtime class, which erasure reduces to the raw
        // ObjectResponse class.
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

    public PosIDApiAlipaySmilepayInitializeItem getPosIDApiAlipaySmilepayInitializeItem() {
        return posIDApiAlipaySmilepayInitializeItem;
    }

    public void setPosIDApiAlipaySmilepayInitializeItem(PosIDApiAlipaySmilepayInitializeItem posIDApiAlipaySmilepayInitializeItem) {
        this.posIDApiAlipaySmilepayInitializeItem = posIDApiAlipaySmilepayInitializeItem;
    }
}
