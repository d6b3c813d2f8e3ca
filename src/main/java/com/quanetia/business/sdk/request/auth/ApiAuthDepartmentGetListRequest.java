/*
 * Builds the query for department authorization items and parses the list it gets back. Unlike the
 * batch requests, it sends at most one item, converted with objectToMap2 and serialized with
 * fastjson under DATA. toResponse reads the reply as a ListResponse of ApiAuthDepartmentItem.
 */
package com.quanetia.business.sdk.request.auth;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.business.sdk.vo.ApiAuthDepartmentItem;
import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.ApiRuleException;
import com.quanetia.cloud.sdk.BaseZKCLoudRequest;
import com.quanetia.cloud.sdk.internal.util.ZKCloudHashMap;
import com.quanetia.cloud.sdk.internal.util.ZKCloudUtils;
import com.quanetia.cloud.sdk.resp.ListResponse;

import java.util.Map;

/**
 * 查询部门授权信息
 */
public class ApiAuthDepartmentGetListRequest extends BaseZKCLoudRequest<ListResponse<ApiAuthDepartmentItem>>{

    /**
     * Optional filter: when null, getTextParams leaves DATA out entirely, and only udfParams, if
     * any, are sent.
     */
    private ApiAuthDepartmentItem apiAuthDepartmentItem;

    @Override
    public String getApiMethodName() {
        return "quanetia.api.auth.department.getList";
    }

    @Override
    public Map<String,String> getTextParams() {
        ZKCloudHashMap txtParams = new ZKCloudHashMap();
        if (apiAuthDepartmentItem != null) {
            txtParams.put(DATA, JSONObject.toJSONString(ZKCloudUtils.objectToMap2(apiAuthDepartmentItem)));
        }
        // Printed before udfParams are merged, so it shows at most the DATA entry.
        System.out.println(ZKCloudUtils.objectToJson(txtParams));
        if(udfParams!= null) {
            txtParams.putAll(udfParams);
        }
        return txtParams;
    }
    @Override
    public Class<ListResponse<ApiAuthDepartmentItem>> getResponseClass() {
        ListResponse<ApiAuthDepartmentItem> ttt = new ListResponse<ApiAuthDepartmentItem>();
        // Erasure leaves only the raw ListResponse class, so the cast is unchecked; the element
        // type comes from ApiAuthDepartmentItem.class in toResponse.
        return (Class<ListResponse<ApiAuthDepartmentItem>>)ttt.getClass();
    }
    @Override
    public void check() throws ApiRuleException {
    }
    /**
     * 把字符串解析成对象
     */
    @Override
    public ListResponse<ApiAuthDepartmentItem> toResponse(String rsp) throws ApiException {
        ListResponse<ApiAuthDepartmentItem> ttt = new ListResponse<ApiAuthDepartmentItem>();
        // The element class is passed explicitly because the generic type of the ListResponse is
        // not available at runtime.
        return  ttt.toResponse(rsp,ApiAuthDepartmentItem.class);
    }

    public ApiAuthDepartmentItem getApiAuthDepartmentItem() {
        return apiAuthDepartmentItem;
    }

    public void setApiAuthDepartmentItem(ApiAuthDepartmentItem apiAuthDepartmentItem) {
        this.apiAuthDepartmentItem = apiAuthDepartmentItem;
    }
}
