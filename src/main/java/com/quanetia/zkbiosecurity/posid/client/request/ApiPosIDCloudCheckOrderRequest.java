/*
 * Builds the order query request for the cloud SDK. The check-order item is serialized to JSON
 * under DATA with any user-defined parameters added, and the reply text is parsed into an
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
import com.quanetia.zkbiosecurity.posid.api.vo.PosIDApiCloudCheckOrderItem;
import com.quanetia.zkbiosecurity.posid.client.response.PosIDResponse;

import java.util.Map;

/**
 * 查询订单接口
 * quanetia.api.posid.order.checkOrder
 */
public class ApiPosIDCloudCheckOrderRequest extends BaseZKCLoudRequest<ObjectResponse<PosIDResponse>> {

    /**
     * Query criteria for the order lookup. It must be set before getTextParams is called.
     */
    private PosIDApiCloudCheckOrderItem posIDApiCloudCheckOrderItem;
    @Override
    public String getApiMethodName() {

        return "quanetia.api.posid.order.checkOrder";
    }

    @Override
    public Map<String, String> getTextParams() {

        ZKCloudHashMap txtParams = new ZKCloudHashMap();
        // The item becomes string pairs, which are encoded as one JSON object and sent under the
        // single DATA key.
        Map<String,String> map = ZKCloudUtils.objectToMap2(posIDApiCloudCheckOrderItem);
        txtParams.put(DATA, JSONUtils.toJSONString(map));
        System.out.println(ZKCloudUtils.objectToJson(txtParams));
        // Skipped when no user-defined parameters exist; otherwise merged last, with their values
        // winning on duplicate keys.
        if(udfParams!=null){
            txtParams.putAll(udfParams);
        }
        return txtParams;
    }

    @Override
    public Class<ObjectResponse<PosIDResponse>> getResponseClass() {
        ObjectResponse<PosIDResponse> ttt = new ObjectResponse<>();

        // Returns the raw ObjectResponse class, cast through Object, because a parameterized class
        // literal cannot be written.
        return (Class<ObjectResponse<PosIDResponse>>) ((Object) ttt.getClass());
    }

    @Override
    public void check() throws ApiRuleException {
    }

    @Override
    public ObjectResponse<PosIDResponse> toResponse(String rsp) throws ApiException {
        ObjectResponse<PosIDResponse> listResponse = new ObjectResponse<PosIDResponse>();

        // Parsing uses PosIDResponse.class to type the payload, since the generic argument is
        // erased.
        return listResponse.toResponse(rsp,PosIDResponse.class);
    }



    public PosIDApiCloudCheckOrderItem getPosIDApiCloudCheckOrderItem() {
        return posIDApiCloudCheckOrderItem;
    }

    public void setPosIDApiCloudCheckOrderItem(PosIDApiCloudCheckOrderItem posIDApiCloudCheckOrderItem) {
        this.posIDApiCloudCheckOrderItem = posIDApiCloudCheckOrderItem;
    }
}
