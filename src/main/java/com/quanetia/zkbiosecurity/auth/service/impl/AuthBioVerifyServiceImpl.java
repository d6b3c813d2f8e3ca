package com.quanetia.zkbiosecurity.auth.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.service.AuthBioVerifyService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * Fingerprint comparison through the fingerprint server of this machine (an outside program, the
 * zkfinger server, port 18001 as the system's fingerprint comparison uses it). It holds the
 * templates by person (pin: the user id) and answers in JSON. Without the server every call
 * answers empty, and existFpServer false.
 */
@Service
public class AuthBioVerifyServiceImpl implements AuthBioVerifyService {

    private static final Logger log = LoggerFactory.getLogger(AuthBioVerifyServiceImpl.class);

    @Autowired
    private RestTemplate restTemplate;

    private static final String FP_SERVER_URL = "http://localhost:18001/zkfinger/";

    @Override
    public boolean deleteByIds(String ids) {
        StrUtil.strToList(ids).forEach(this::delete);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return new Pager(page, size);
    }

    @Override
    public String getFPServerInfo() {
        return call("info", null);
    }

    @Override
    public String oneToOne(String pin, String data) {
        return call("verify", json("template1", pin, "template2", data));
    }

    @Override
    public String oneToMany(String data) {
        return call("identify", json("template", data, null, null));
    }

    @Override
    public String delete(String pin) {
        return call("del", json("pin", pin, null, null));
    }

    @Override
    public void deleteByUserId(String userId) {
        delete(userId);
    }

    @Override
    public String save(String pin, String data) {
        return call("add", json("pin", pin, "template", data));
    }

    /**
     * @return the user id of the best match, or null
     */
    @Override
    public String comparison(String data) {
        String ret = oneToMany(data);
        return StringUtils.isBlank(ret) ? null : JSONObject.parseObject(ret).getString("pin");
    }

    @Override
    public boolean existFpServer() {
        return StringUtils.isNotBlank(getFPServerInfo());
    }

    @Override
    public String clearFpServerData() {
        return call("clear", null);
    }

    private static JSONObject json(String key1, String value1, String key2, String value2) {
        JSONObject json = new JSONObject();
        json.put(key1, value1);
        if (key2 != null) {
            json.put(key2, value2);
        }
        return json;
    }

    /**
     * @param body null for a GET
     * @return the answer of the server, "" when it can't be reached
     */
    private String call(String path, JSONObject body) {
        try {
            String url = FP_SERVER_URL + path;
            String ret = body == null ? restTemplate.getForObject(url, String.class) : restTemplate.postForObject(url, body, String.class);
            return StringUtils.defaultString(ret);
        } catch (RestClientException e) {
            log.debug("fingerprint server: " + e.getMessage());
            return "";
        }
    }
}
