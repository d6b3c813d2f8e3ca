/*
 * Builds the batch request that adds area authorization items and parses its reply. The caller
 * sets the item list first. getTextParams converts each item with objectToMap2, stores them
 * together as one JSON array under DATA_LIST and merges udfParams last. toResponse reads the reply
 * as an ObjectResponse holding an AuthResponse.
 */
package com.quanetia.business.sdk.request.auth;

import com.alibaba.druid.support.json.JSONUtils;
import com.quanetia.business.sdk.response.AuthResponse;
import com.quanetia.business.sdk.vo.ApiAuthAreaItem;
import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.ApiRuleException;
import com.quanetia.cloud.sdk.BaseZKCLoudRequest;
import com.quanetia.cloud.sdk.internal.util.ZKCloudHashMap;
import com.quanetia.cloud.sdk.internal.util.ZKCloudUtils;
import com.quanetia.cloud.sdk.resp.ObjectResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 批量添加区域授权信息
 */
public class ApiAuthAreaAddListRequest extends BaseZKCLoudRequest<ObjectResponse<AuthResponse>>{

    /**
     * Must be set before getTextParams runs: a null list throws NullPointerException in the loop,
     * while an empty list sends an empty JSON array.
     */
    private List<ApiAuthAreaItem> apiAuthAreaItemList;
    @Override
    public String getApiMethodName() {
        return "quanetia.api.auth.area.addList";
    }

    @Override
    public Map<String,String> getTextParams() {
        ZKCloudHashMap txtParams = new ZKCloudHashMap();
        List<Map<String,String>> list = new ArrayList<>();
        for (ApiAuthAreaItem authAreaItem : apiAuthAreaItemList) {
            list.add(ZKCloudUtils.objectToMap2(authAreaItem));
        }
        txtParams.put(DATA_LIST, JSONUtils.toJSONString(list));
        // The map is printed before udfParams are merged, so the output shows only the DATA_LIST
        // entry.
        System.out.println(ZKCloudUtils.objectToJson(txtParams));
        if(udfParams!= null) {
            txtParams.putAll(udfParams);
        }
        return txtParams;
    }
    @Override
    public Class<ObjectResponse<AuthResponse>> getResponseClass() {
        ObjectResponse<AuthResponse> ttt = new ObjectResponse<AuthResponse>();
        // getClass yields only the erased raw ObjectResponse class, so this cast is unchecked;
        // toResponse passes AuthResponse.class to supply the element type.
        return (Class<ObjectResponse<AuthResponse>>)ttt.getClass();
    }
    @Override
    public void check() throws ApiRuleException {
    }
    /**
     * 把字符串解析成对象
     */
    @Override
    public ObjectResponse<AuthResponse> toResponse(String rsp) throws ApiException {
        ObjectResponse<AuthResponse> listResponse = new ObjectResponse<AuthResponse>();
        return  listResponse.toResponse(rsp,AuthResponse.class);
    }

    public List<ApiAuthAreaItem> getApiAuthAreaItemList() {
        return apiAuthAreaItemList;
    }

    public void setApiAuthAreaItemList(List<ApiAuthAreaItem> apiAuthAreaItemList) {
        this.apiAuthAreaItemList = apiAuthAreaItemList;
    }
}
