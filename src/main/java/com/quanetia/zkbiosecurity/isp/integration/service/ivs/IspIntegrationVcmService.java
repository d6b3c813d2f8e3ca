package com.quanetia.zkbiosecurity.isp.integration.service.ivs;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Contract for the VCM platform. The login test takes four Strings, and later requests are tied to
 * a session id.
 */
public interface IspIntegrationVcmService {

    ZKResultMsg vcmLoginTest(String authMode, String username, String password, String ipAddress);

    /**
     * Takes the ip and session id of the session being closed.
     */
    ZKResultMsg vcmLogout(String ip, String jSession);

    ZKResultMsg vcmLogin(String mac);

    /**
     * request VCM result Xml Conversion JsonObject
     * @param xml result xml
     * @param authMode auth mode
     * @param jSeesionId SessionID address
     * @param username username
     * @param timeOut time out
     */
    JSONObject request(String xml, String authMode, String jSeesionId, String username, Integer timeOut);

    /**
     *
     * @param ip ip address
     * @param url Request URL
     * @param params request parameters
     * @param jSessionId session ID
     * @param timeOut time out
     * @return json
     */
    JSONObject requestParam(String ip, String url, List<NameValuePair> params, String jSessionId, Integer timeOut);

    /**
     *
     * @param url url
     * @param fileName fileName
     * @param ip ip address
     * @param jSessionId session ID
     * @return int
     */
    int downloadPhoto(String url, String fileName, String ip, String jSessionId);
}
