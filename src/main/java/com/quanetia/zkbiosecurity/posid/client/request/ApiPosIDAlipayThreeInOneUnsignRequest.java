/*
 * Wraps a three-in-one unsign item as a cloud SDK request. getTextParams turns the item into a
 * JSON DATA parameter plus any user-defined parameters, and toResponse turns the raw reply text
 * into an ObjectResponse carrying a PosIDResponse.
 */
package com.quanetia.zkbiosecurity.posid.client.request;

import com.alibaba.druid.support.json.JSONUtils;
import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.ApiRuleException;
import com.quanetia.cloud.sdk.BaseZKCLoudRequest;
import com.quanetia.cloud.sdk.internal.util.ZKCloudHashMap;
import com.quanetia.cloud.sdk.internal.util.ZKCloudUtils;
import com.quanetia.cloud.sdk.resp.ObjectResponse;
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiAlipayThreeInOneUnsignItem;
import com.quanetia.zkbiosecurity.posid.client.response.PosIDResponse;

import java.util.Map;

/**
 * 支付宝三合一解绑
 * quanetia.api.zkpay.service.alipayThreeInOneUnsign
 */
public class ApiPosIDAlipayThreeInOneUnsignRequest extends BaseZKCLoudRequest<ObjectResponse<PosIDResponse>> {

    /**
     * The only source of request data. It must be set through the setter before the SDK calls
     * getTextParams.
     */
    private PosIDApiAlipayThreeInOneUnsignItem posIDApiAlipayThreeInOneUnsignItem;

    @Override
    public String getApiMethodName() {
        return "quanetia.api.zkpay.service.alipayThreeInOneUnsign";
    }

    @Override
    public Map<String, String> getTextParams() {
        ZKCloudHashMap txtParams = new ZKCloudHashMap();
        // Field values are converted to strings before JSON encoding. For example, a numeric field
        // would appear in DATA as a quoted string, not as a JSON number.
        Map<String, String> map = ZKCloudUtils.objectToMap2(posIDApiAlipayThreeInOneUnsignItem);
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
        return (Class<ObjectResponse<PosIDResponse>>) ((Object) posIDResponse.getClass());
    }

    @Override
    public void check() throws ApiRuleException {

    }

    @Override
    public ObjectResponse<PosIDResponse> toResponse(String rsp) throws ApiException {
        // A fresh ObjectResponse does the parsing. Passing PosIDResponse.class supplies the
        // payload type that erasure removes from the generic parameter.
        ObjectResponse<PosIDResponse> listResponse = new ObjectResponse<PosIDResponse>();
        return listResponse.toResponse(rsp, PosIDResponse.class);
    }

    public PosIDApiAlipayThreeInOneUnsignItem getPosIDApiAlipayThreeInOneUnsignItem() {
        return posIDApiAlipayThreeInOneUnsignItem;
    }

    public void setPosIDApiAlipayThreeInOneUnsignItem(PosIDApiAlipayThreeInOneUnsignItem posIDApiAlipayThreeInOneUnsignItem) {
        this.posIDApiAlipayThreeInOneUnsignItem = posIDApiAlipayThreeInOneUnsignItem;
    }
}
