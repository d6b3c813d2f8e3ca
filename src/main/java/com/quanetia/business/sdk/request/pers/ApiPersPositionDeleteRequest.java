/*
 * Builds a request that sends a list of position items to quanetia.api.pers.position.delete.
 * Parameter building is the same as in the batch add request: each item set through
 * setPersApiPositiontItems is flattened to a string map, and the maps are encoded as one JSON
 * array under DATA_LIST before custom parameters are appended. The reply is parsed into a single
 * ObjectResponse that holds a PersResponse.
 */
package com.quanetia.business.sdk.request.pers;

import com.alibaba.druid.support.json.JSONUtils;
import com.quanetia.business.sdk.response.PersResponse;
import com.quanetia.business.sdk.vo.PersApiPositiontItem;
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
 * Delete Position
 */
public class ApiPersPositionDeleteRequest extends BaseZKCLoudRequest<ObjectResponse<PersResponse>> {

    private List<PersApiPositiontItem> persApiPositiontItems;

    @Override
    public String getApiMethodName() {
        return "quanetia.api.pers.position.delete";
    }

    @Override
    public Map<String, String> getTextParams() {
        ZKCloudHashMap txtParams = new ZKCloudHashMap();
        List<Map<String, String>> list = new ArrayList<>();
        // A null list throws NullPointerException here. An empty list still sends an empty JSON
        // array, and list order is kept.
        for (PersApiPositiontItem positiontItem : persApiPositiontItems) {
            list.add(ZKCloudUtils.objectToMap2(positiontItem));
        }
        txtParams.put(DATA_LIST, JSONUtils.toJSONString(list));
        // The printed output shows DATA_LIST only, because custom parameters are merged after this
        // line.
        System.out.println(ZKCloudUtils.objectToJson(txtParams));
        // A custom entry with the DATA_LIST key would overwrite the serialized list, since it is
        // put last.
        if (this.udfParams != null) {
            txtParams.putAll(this.udfParams);
        }
        return txtParams;
    }

    @Override
    public Class<ObjectResponse<PersResponse>> getResponseClass() {
        ObjectResponse<PersResponse> ttt = new ObjectResponse<>();
        // This unchecked cast returns the erased ObjectResponse class, and the PersResponse
        // element type is passed separately in toResponse.
        return (Class<ObjectResponse<PersResponse>>) ttt.getClass();
    }

    /**
     * With no checks, a missing list surfaces only as an exception from getTextParams.
     */
    @Override
    public void check() throws ApiRuleException {
    }

    @Override
    public ObjectResponse<PersResponse> toResponse(String rsp) throws ApiException {
        ObjectResponse<PersResponse> listResponse = new ObjectResponse<>();
        return listResponse.toResponse(rsp, PersResponse.class);
    }

    public List<PersApiPositiontItem> getPersApiPositiontItems() {
        return persApiPositiontItems;
    }

    public void setPersApiPositiontItems(List<PersApiPositiontItem> persApiPositiontItems) {
        this.persApiPositiontItems = persApiPositiontItems;
    }
}
