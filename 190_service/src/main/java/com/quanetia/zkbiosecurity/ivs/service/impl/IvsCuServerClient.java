package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsVcmInfoItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The HTTP client of the CU server (its routes are in IvsCuConstans), at the address of the
 * parameter ivs.serverUrl. A request carries the video server's login (vcmInfo) and its body
 * (requestBody); the answer's content comes back as the data of a success, and the CU server's
 * error code, or cu_connect_timeout where it does not answer, as the message of a failure.
 */
@Component
public class IvsCuServerClient {

    private static final HttpClient HTTP = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).build();

    @Autowired
    private BaseSysParamService baseSysParamService;

    public ZKResultMsg post(String path, IvsVcmInfoItem vcmInfo, Object requestBody) {
        JSONObject param = new JSONObject();
        param.put("vcmInfo", vcmInfo);
        param.put("requestBody", requestBody);
        String serverUrl = StringUtils.removeEnd(baseSysParamService.getValByName("ivs.serverUrl"), "/");
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(serverUrl + path)).timeout(Duration.ofSeconds(60))
                .header("Content-Type", "application/json;charset=UTF-8")
                .POST(HttpRequest.BodyPublishers.ofString(JSON.toJSONString(param), StandardCharsets.UTF_8)).build();
            JSONObject answer = JSON.parseObject(HTTP.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body());
            if (answer != null && "0".equals(answer.getString("resultCode"))) {
                return new ZKResultMsg(answer.get("content"));
            }
            String code = answer == null ? null : StringUtils.defaultIfBlank(answer.getString("message"), answer.getString("resultCode"));
            return ZKResultMsg.failMsg(StringUtils.defaultIfBlank(code, "cu_device_not_return"));
        } catch (IOException | IllegalArgumentException e) {
            return ZKResultMsg.failMsg("cu_connect_timeout");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return ZKResultMsg.failMsg("cu_connect_timeout");
        }
    }
}
