/*
 * Builds the request for quanetia.api.pers.params.getParams, which sends an ApiPersParamsItem as
 * the query and reads back a PersResponse. getTextParams serializes the item set through
 * setApiPersParamsItem into DATA. toResponse parses the reply string into an ObjectResponse that
 * wraps a PersResponse. Parameter building matches the params add request, and only the method
 * name differs.
 */
package com.quanetia.business.sdk.request.pers;

import com.alibaba.druid.support.json.JSONUtils;
import com.quanetia.business.sdk.response.PersResponse;
import com.quanetia.business.sdk.vo.ApiPersParamsItem;
import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.ApiRuleException;
import com.quanetia.cloud.sdk.BaseZKCLoudRequest;
import com.quanetia.cloud.sdk.internal.util.ZKCloudHashMap;
import com.quanetia.cloud.sdk.internal.util.ZKCloudUtils;
import com.quanetia.cloud.sdk.resp.ObjectResponse;

import java.util.Map;

/**
 * Query System Parameters
 */
public class ApiPersParamsGetListRequest extends BaseZKCLoudRequest<ObjectResponse<PersResponse>> {

    private ApiPersParamsItem apiPersParamsItem;

    @Override
    public String getApiMethodName() {
        return "quanetia.api.pers.params.getParams";
    }

    @Override
    public Map<String, String> getTextParams() {
        ZKCloudHashMap txtParams = new ZKCloudHashMap();
        // The item becomes a string map and then a single JSON string under DATA, so every field,
        // whether set or not, goes out in one value.
        txtParams.put(DATA, JSONUtils.toJSONString(ZKCloudUtils.objectToMap2(apiPersParamsItem)));
        // Custom parameters are added after DATA, so a custom DATA entry overrides the serialized
        // query.
        if (this.udfParams != null) {
            txtParams.putAll(this.udfParams);
        }
        return txtParams;
    }

    @Override
    public Class<ObjectResponse<PersResponse>> getResponseClass() {
        ObjectResponse<PersResponse> ttt = new ObjectResponse<>();
        // Erasure makes this the raw ObjectResponse class through an unchecked cast, and
        // toResponse supplies PersResponse.class separately.
        return (Class<ObjectResponse<PersResponse>>) ttt.getClass();
    }

    /**
     * Nothing is checked before sending, so the query item may be null or empty when getTextParams
     * runs.
     */
    @Override
    public void check() throws ApiRuleException {
    }

    @Override
    public ObjectResponse<PersResponse> toResponse(String rsp) throws ApiException {
        ObjectResponse<PersResponse> listResponse = new ObjectResponse<>();
        return listResponse.toResponse(rsp, PersResponse.class);
    }

    public ApiPersParamsItem getApiPersParamsItem() {
        return apiPersParamsItem;
    }

    public void setApiPersParamsItem(ApiPersParamsItem apiPersParamsItem) {
        this.apiPersParamsItem = apiPersParamsItem;
    }
}
