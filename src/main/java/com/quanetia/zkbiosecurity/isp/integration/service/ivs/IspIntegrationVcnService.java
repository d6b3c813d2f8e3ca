package com.quanetia.zkbiosecurity.isp.integration.service.ivs;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.RequestPropertyParams;

/**
 * Contract for the VCN platform. vcnLoginTest takes six Strings, so the compiler cannot catch a
 * swapped order.
 */
public interface IspIntegrationVcnService {

    ZKResultMsg vcnLoginTest(String vendorKey, String address, String vcmManagementStatus, String processedSource, String workspaceId, String alarmInfoJpa);

    /**
     * Takes the ip and a JSON string.
     */
    ZKResultMsg vcnLogout(String jsonObj, String ip);

    /**
     * 接收 VCN请求结果 Json Conversion JsonObject
     * @param paramsJson request parameters
     * @param url VCN Platform URL
     * @param requestType request type
     * @return  返回一个JSONObject对象，即返回值
     */
    JSONObject request(RequestPropertyParams paramsJson, String url, Integer requestType);

    /**
     * Takes a JSON result as a String rather than parsed JSON.
     */
    ZKResultMsg ispVcnLogin(String jsonResult);
}
