package com.quanetia.zkbiosecurity.isp.integration.service.ivs;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.isp.integration.param.RequestPropertyParams;

/**
 * Helpers that send requests and keep session data. getVcmJsessionId looks a session up by a cache
 * key.
 */
public interface IspIntegrationIvsSendService {

    /**
     * Access to the user's login VCM session ID
     * @param key cache key
     * @return session ID
     */
    String getVcmJsessionId(String key);

    /**
     * 调用接口所需参数，返回一个响应对象
     * @param paramsJson 访问IVS平台的参数信息
     * @param url 访问IVS的URL地址
     * @return JSONObject
     */
    JSONObject  requestIvsJson(RequestPropertyParams paramsJson, String url, Integer token);

    /**
     * 调用VCM接口所需参数，返回一个响应对象
     * @param host VCM平台的ip地址
     * @param password VCM平台登录的密码
     * @param port VCM平台的端口
     * @param username VCM平台登录的用户名
     * @param timeOut 超时时间
     * @return JSONObject
     */
    JSONObject requestVcmXml(String host,  String password, String port, String username, Integer timeOut);

    /**
     * VCM验证成功后返回imageServer的Url，把文件上传到imageServer
     * @param password VCM平台登录密码
     * @param token sessionId
     * @param url  生成的上传图片url
     * @return String
     */
    String fileUploadResult(String password, String token, String url);

}
