package com.quanetia.zkbiosecurity.isp.integration.service.ivs;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.param.RequestPropertyParams;

/**
 * Shared request and login helpers. requestToJson takes a URL, while request takes extra
 * parameters in its place.
 */
public interface IspIntegrationIvsBaseService {

    /**
     * request iVS Result Type Conversion JsonObject
     * @param requestPropertyParams requestPropertyParams
     * @param url url
     * @param requestType requestType
     * @return json
     */
    JSONObject requestToJson(RequestPropertyParams requestPropertyParams, String url, Integer requestType);

    /**
     * request iVS Result Type Conversion JsonObject
     * @param requestPropertyParams     requestPropertyParams
     * @param additionalParams  additionalParams
     * @param requestType       requestType
     * @return  result
     */
    JSONObject request(RequestPropertyParams requestPropertyParams, String additionalParams, Integer requestType);

    /**
     * 登录iVS的连接测试
     *
     * @param username login name
     * @param password password
     * @param account account
     * @param mac mac Address
     * @return result
     */
    ZKResultMsg ivsLoginTest(String username, String password, String account, String mac);

    /**
     * iVS Log Out
     *
     * @param username login name
     * @param password password
     * @return result
     */
    ZKResultMsg ivsLogout(String username, String password);

    /**
     * Default Parameters Login iVS
     *
     * @param mac mac Address
     * @return result
     */
    ZKResultMsg ivsLogin(String mac);

    /**
     * Login Failure Count
     *
     * @param mac    mac Address
     * @param count  Number of Failures
     * @param result Return Result
     */
     void setFailureCount(String mac, Integer count, ZKResultMsg result);

    /**
     * Download photo
     * @param url url
     * @param fileName fileName
     * @param result result
     * @param token token
     * @param integrator integrator
     * @param vendorKey vendorKey
     * @return int
     */
    int downloadPhoto(String url, String fileName, String result, String token, String integrator, String vendorKey);

    /**
     * Download photo by POST
     * @param url url
     * @param fileName fileName
     * @param result result
     * @param token token
     * @param integrator integrator
     * @param vendorKey vendorKey
     * @return int
     */
    int downloadPhotoPost(String url, String fileName, String result, String token, String integrator, String vendorKey);

}
