/*
 * Builds the batch request that adds department authorization items and decodes the answer. The
 * item list is set through the setter. getTextParams then maps each item with objectToMap2 and
 * writes the collected maps as a single JSON array under DATA_LIST. It prints the map and merges
 * udfParams after that. toResponse parses the returned text into an ObjectResponse carrying an
 * AuthResponse.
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
 * 批量添加部门授权信息
 */
public class ApiAuthDepartmentAddListRequest extends BaseZKCLoudRequest<ObjectResponse<AuthResponse>>{

    /**
     * Read by getTextParams, so it must be non-null by then, or the loop throws
     * NullPointerException; an empty list still sends an empty JSON array.
     */
    private List<ApiAuthDepartmentItem> apiAuthDepartmentItems;
    @Override
    public String getApiMethodName() {
        return "quanetia.api.auth.department.addList";
    }

    @Override
    public Map<String,String> getTextParams() {
        ZKCloudHashMap txtParams = new ZKCloudHashMap();
        List<Map<String,String>> list = new ArrayList<>();
        for (ApiAuthDepartmentItem authDepartmentItem : apiAuthDepartmentItems) {
            list.add(ZKCloudUtils.objectToMap2(authDepartmentItem));
        }
        txtParams.put(DATA_LIST, JSONUtils.toJSONString(list));
        // Runs before udfParams are added, so the printed JSON holds just the DATA_LIST entry.
        System.out.println(ZKCloudUtils.objectToJson(txtParams));
        if(udfParams!= null) {
            txtParams.putAll(udfParams);
        }
        return txtParams;
    }
    @Override
    public Class<ObjectResponse<AuthResponse>> getResponseClass() {
        ObjectResponse<AuthResponse> ttt = new ObjectResponse<AuthResponse>();
        // getClass returns the raw ObjectResponse class because of erasure, making this an
        // unchecked cast; toResponse therefore hands AuthResponse.class to the parser.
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
