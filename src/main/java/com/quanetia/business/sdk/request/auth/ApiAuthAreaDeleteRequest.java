/*
 * Builds the request that deletes area authorization items and parses its reply. After the setter
 * fills the item list, getTextParams turns every item into a string map with objectToMap2. It puts
 * the whole list, serialized as one JSON array, under DATA_LIST and then adds udfParams.
 * toResponse turns the reply text into an ObjectResponse wrapping an AuthResponse.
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
 * 删除区域授权信息
 */
public class ApiAuthAreaDeleteRequest extends BaseZKCLoudRequest<ObjectResponse<AuthResponse>>{

    /**
     * Needs a value before getTextParams: null makes the for-each loop throw NullPointerException,
     * and an empty list yields an empty JSON array.
     */
    private List<ApiAuthAreaItem> apiAuthAreaItemList;
    @Override
    public String getApiMethodName() {
        return "quanetia.api.auth.area.delete";
    }

    @Override
    public Map<String,String> getTextParams() {
        ZKCloudHashMap txtParams = new ZKCloudHashMap();
        List<Map<String,String>> list = new ArrayList<>();
        for (ApiAuthAreaItem authAreaItem : apiAuthAreaItemList) {
            list.add(ZKCloudUtils.objectToMap2(authAreaItem));
        }
        txtParams.put(DATA_LIST, JSONUtils.toJSONString(list));
        // Printed to standard output ahead of the udfParams merge, so those extra parameters never
        // appear in this line.
        System.out.println(ZKCloudUtils.objectToJson(txtParams));
        if(udfParams!= null) {
            txtParams.putAll(udfParams);
        }
        return txtParams;
    }
    @Override
    public Class<ObjectResponse<AuthResponse>> getResponseClass() {
        ObjectResponse<AuthResponse> ttt = new ObjectResponse<AuthResponse>();
        // Type erasure leaves only the raw ObjectResponse class at runtime, so the cast is
        // unchecked; the AuthResponse type is given explicitly in toResponse instead.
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
