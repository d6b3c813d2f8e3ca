/*
 * Builds the batch request that deletes department authorization items and decodes the answer. The
 * caller supplies the items through the setter. getTextParams converts each one with objectToMap2
 * and places the list as one JSON array under DATA_LIST. It prints that map and only then merges
 * udfParams. toResponse reads the reply as an ObjectResponse wrapping an AuthResponse.
 */
package com.quanetia.business.sdk.request.auth;

import com.alibaba.druid.support.json.JSONUtils;
import com.quanetia.business.sdk.response.AuthResponse;
import com.quanetia.business.sdk.vo.ApiAuthDepartmentItem;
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
 * 批量删除部门授权信息
 */
public class ApiAuthDepartmentDeleteRequest extends BaseZKCLoudRequest<ObjectResponse<AuthResponse>>{

    /**
     * Has to be set before getTextParams: a null value throws NullPointerException when the loop
     * starts, and an empty list produces an empty JSON array.
     */
    private List<ApiAuthDepartmentItem> apiAuthDepartmentItems;
    @Override
    public String getApiMethodName() {
        return "quanetia.api.auth.department.delete";
    }

    @Override
    public Map<String,String> getTextParams() {
        ZKCloudHashMap txtParams = new ZKCloudHashMap();
        List<Map<String,String>> list = new ArrayList<>();
        for (ApiAuthDepartmentItem authDepartmentItem : apiAuthDepartmentItems) {
            list.add(ZKCloudUtils.objectToMap2(authDepartmentItem));
        }
        txtParams.put(DATA_LIST, JSONUtils.toJSONString(list));
        // The print comes before the udfParams merge, so it shows only the serialized item list.
        System.out.println(ZKCloudUtils.objectToJson(txtParams));
        if(udfParams!= null) {
            txtParams.putAll(udfParams);
        }
        return txtParams;
    }
    @Override
    public Class<ObjectResponse<AuthResponse>> getResponseClass() {
        ObjectResponse<AuthResponse> ttt = new ObjectResponse<AuthResponse>();
        // Only the erased raw ObjectResponse class exists at runtime, so this cast is unchecked
        // and AuthResponse.class is passed separately in toResponse.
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

    public List<ApiAuthDepartmentItem> getApiAuthDepartmentItems() {
        return apiAuthDepartmentItems;
    }

    public void setApiAuthDepartmentItems(List<ApiAuthDepartmentItem> apiAuthDepartmentItems) {
        this.apiAuthDepartmentItems = apiAuthDepartmentItems;
    }
}
