/*
 * Builds the query for quanetia.api.pers.position.getList and parses the reply into a list of
 * PersApiPositiontItem. An item set through setPersApiPositiontItem acts as an optional filter,
 * and getTextParams serializes it under DATA with fastjson. toResponse passes
 * PersApiPositiontItem.class so that each element of the reply is read as that type.
 */
package com.quanetia.business.sdk.request.pers;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.business.sdk.vo.PersApiPositiontItem;
import com.quanetia.cloud.sdk.ApiException;
import com.quanetia.cloud.sdk.ApiRuleException;
import com.quanetia.cloud.sdk.BaseZKCLoudRequest;
import com.quanetia.cloud.sdk.internal.util.ZKCloudHashMap;
import com.quanetia.cloud.sdk.internal.util.ZKCloudUtils;
import com.quanetia.cloud.sdk.resp.ListResponse;

import java.util.Map;

/**
 * Gets information about a specific job or all jobs.
 */
public class ApiPersPositionGetListRequest extends BaseZKCLoudRequest<ListResponse<PersApiPositiontItem>> {

    private PersApiPositiontItem persApiPositiontItem;

    @Override
    public String getApiMethodName() {
        return "quanetia.api.pers.position.getList";
    }

    @Override
    public Map<String, String> getTextParams() {
        ZKCloudHashMap txtParams = new ZKCloudHashMap();
        // With no item set, the DATA key is left out entirely rather than sent empty, so the
        // request then carries only custom parameters, if there are any.
        if (persApiPositiontItem != null) {
            txtParams.put(DATA, JSONObject.toJSONString(ZKCloudUtils.objectToMap2(persApiPositiontItem)));
        }
        // Printing happens before custom parameters are merged, so the output holds DATA or
        // nothing at all.
        System.out.println(ZKCloudUtils.objectToJson(txtParams));
        // Added last, a custom DATA entry replaces the serialized filter.
        if (this.udfParams != null) {
            txtParams.putAll(this.udfParams);
        }
        return txtParams;
    }

    @Override
    public Class<ListResponse<PersApiPositiontItem>> getResponseClass() {
        ListResponse<PersApiPositiontItem> persApiPositiontItemListResponse = new ListResponse<>();
        // Erasure makes this the raw ListResponse class through an unchecked cast, so the element
        // type comes only from the class argument in toResponse.
        return (Class<ListResponse<PersApiPositiontItem>>) persApiPositiontItemListResponse.getClass();
    }

    /**
     * No validation is needed for the null case, which getTextParams handles by omitting DATA.
     */
    @Override
    public void check() throws ApiRuleException {
    }

    @Override
    public ListResponse<PersApiPositiontItem> toResponse(String rsp) throws ApiException {
        ListResponse<PersApiPositiontItem> persApiPositiontItemListResponse = new ListResponse<>();
        return persApiPositiontItemListResponse.toResponse(rsp, PersApiPositiontItem.class);
    }

    public PersApiPositiontItem getPersApiPositiontItem() {
        return persApiPositiontItem;
    }

    public void setPersApiPositiontItem(PersApiPositiontItem persApiPositiontItem) {
        this.persApiPositiontItem = persApiPositiontItem;
    }
}
