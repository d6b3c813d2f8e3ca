/*
 * Serves the mobile app's HTTP endpoints under /app/v1. Each is a POST that returns a JSON string
 * whose "ret" field carries "OK", a translated message or an error code. Login, menus, user
 * details and logout go through the app login service, and binding goes through the registration
 * service. Version and key lookups read system parameters. Login failures are written into "ret"
 * instead of being thrown, so the app always gets a JSON body.
 */
package com.quanetia.zkbiosecurity.system.app.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.LocaleMessageSourceUtil;
import com.quanetia.zkbiosecurity.system.app.service.BaseAuthAppLoginService;
import com.quanetia.zkbiosecurity.system.app.vo.BaseAuthAppItem;
import com.quanetia.zkbiosecurity.system.service.BaseRegisterService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.service.ModuleInfoService;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * App端登录接口
 * @ClassName: BaseAuthAppLoginController
 */
@RestController
@RequestMapping("/app/v1")
@ApiIgnore
public class BaseAuthAppLoginController {

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private BaseRegisterService baseRegisterService;

    @Autowired
    private BaseAuthAppLoginService baseAuthAppLoginService;

    @Autowired
    private ModuleInfoService moduleInfoService;

    @Value("${socketio.url:127.0.0.1}")
    private String socketioUrl;

    @Value("${socketio.port:8098}")
    private String socketioPort;

    @RequestMapping(value = "/login", method = RequestMethod.POST)
    public String login(@RequestBody BaseAuthAppItem item) {
        JSONObject json = null;
        // There are two levels of catch. The inner one turns a business exception into a
        // translated "ret". The outer one answers "500" for anything else, such as a
        // ClassCastException when the service's data is not a JSONObject.
        try {
            try {
                json = (JSONObject) baseAuthAppLoginService.login(item).getData();
            } catch (ZKBusinessException e) {
                json = new JSONObject();
                String msg = e.getMessage();
                // Only the text before "&nbsp" is used as the i18n key, so
                // "auth_login_userOrPwdError&nbspx" looks up "auth_login_userOrPwdError".
                String blank = "&nbsp";
                if (msg.indexOf(blank) >= 0) {
                    msg = msg.substring(0, msg.indexOf(blank));
                }
                String ret = I18nUtil.i18nCode(msg);
                json.put("ret", ret);
            }
        } catch (Throwable e) {
            if (json == null) {
                json = new JSONObject();
            }
            // Any fields already set are kept, and "ret" is overwritten with "500".
            json.put("ret", "500");
            return json.toString();
        }
        return json.toString();
    }

    @RequestMapping(value = "/testConnect", method = RequestMethod.POST)
    public String testConnect() {
        JSONObject json = new JSONObject();
        json.put("ret", "OK");
        return json.toString();
    }

    @RequestMapping(value = "/appBinding", method = RequestMethod.POST)
    public String appBinding(@RequestBody JSONObject jsonObject) {
        JSONObject json = new JSONObject();
        String uuid = jsonObject.getString("uuid");
        // A blank uuid is rejected before the registration service is called.
        if (StringUtils.isBlank(uuid)) {
            json.put("ret", "500");
            json.put("message", "uuid is null");
            return json.toString();
        }
        int ret = baseRegisterService.appBinding(jsonObject.getString("barcode"), uuid, jsonObject.getString("username"));
        // Codes 511 and 514 become translated messages; every other code is answered "OK".
        if (ret == 511) {
            json.put("ret", I18nUtil.i18nCode("base_no_registration"));
        } else if (ret == 514) {
            json.put("ret", I18nUtil.i18nCode("base_other_registered"));
        } else {
            json.put("ret", "OK");
        }
        return json.toString();
    }

    /**
     * 手机端的APP的登陆成功，获取相关的权限，验证权限
     * 
     * @param item
     * @return
     */
    @RequestMapping(value = "/queryMenus", method = RequestMethod.POST)
    public String queryMenus(@RequestBody BaseAuthAppItem item) {
        JSONObject json = new JSONObject();
        json.put("ret", "OK");
        // "ret" is "OK" even for an unknown user; the service then returns an empty menu list.
        json.put("menus", baseAuthAppLoginService.getMenus(item).getData());
        return json.toString();
    }

    // 获取当前系统使用的国际化语言
    @RequestMapping(value = "/getCurrentlanguage", method = RequestMethod.POST)
    public String getCurrentlanguage() {
        JSONObject json = new JSONObject();
        // Read from a static field of LocaleMessageSourceUtil, not from the request.
        String currentlanguage = LocaleMessageSourceUtil.language;
        json.put("ret", "OK");
        json.put("currentlanguage", currentlanguage);
        return json.toString();
    }

    // 获取当前系统的版本
    @RequestMapping(value = "/getCurrentVersion", method = RequestMethod.POST)
    public String getCurrentVersion() {
        JSONObject json = new JSONObject();
        String currentVersion = baseSysParamService.getValByName("systemVersion");
        json.put("ret", "OK");
        json.put("currentVersion", currentVersion);
        return json.toString();
    }

    @RequestMapping(value = "/getDictionary", method = RequestMethod.POST)
    public String getDictionary(@RequestBody JSONObject jsonObject) {
        // The request body is not read; the answer is always just "ret": "OK".
        JSONObject json = new JSONObject();
        json.put("ret", "OK");
        return json.toString();
    }

    @RequestMapping(value = "/editAppUser", method = RequestMethod.POST)
    public String editAppUser(@RequestBody JSONObject jsonObject) {
        JSONObject json = new JSONObject();
        // The service returns silently for an unknown user name, so "OK" is answered whether or
        // not anything changed.
        baseAuthAppLoginService.editUser(jsonObject.getString("loginType"), jsonObject.getString("username"),
                jsonObject.getString("password"), jsonObject.getString("name"), jsonObject.getString("email"));
        json.put("ret", "OK");
        return json.toString();
    }

    @RequestMapping(value = "/getAppUser", method = RequestMethod.POST)
    public String getAppUser(@RequestBody JSONObject jsonObject) {
        JSONObject json = new JSONObject();
        json.put("ret", "OK");
        // An unknown user name yields an empty map, still under "ret": "OK".
        Map<String, Object> map = baseAuthAppLoginService.getAppUserInfo(jsonObject.getString("loginType"), jsonObject.getString("username"));
        json.put("data", map);
        return json.toString();
    }

    @RequestMapping(value = "/getSocketIoURL", method = RequestMethod.POST)
    public String getSocketIoURL() {
        JSONObject json = new JSONObject();
        json.put("ret", "OK");
        json.put("url", socketioUrl);
        json.put("port", socketioPort);
        return json.toString();
    }

    @RequestMapping(value = "/loginOut", method = RequestMethod.POST)
    public String loginOut(@RequestBody JSONObject jsonObject) {
        JSONObject json = new JSONObject();
        // The token is the service's only argument; an unknown token deletes nothing and still
        // gets "OK".
        baseAuthAppLoginService.loginOut(jsonObject.getString("token"));
        json.put("ret", "OK");
        return json.toString();
    }

    @RequestMapping(value = "/getValueByKey", method = RequestMethod.POST)
    public String getValueByKey(@RequestBody JSONObject jsonObject) {
        JSONObject json = new JSONObject();
        JSONArray keys = jsonObject.getJSONArray("keys");
        Map<String, Object> map1 = new HashMap<>();
        // Missing or empty keys leave the map empty, and the answer becomes "no value".
        if (!"".equals(keys) && keys != null) {
            for (int i = 0; i < keys.size(); i++) {
                String value = baseSysParamService.getValByName(keys.getString(i));
                map1.put(keys.getString(i), value);

                // This is checked once per key with the same outcome, so "acc.version" is set to
                // "true" whenever at least one key is asked for and the acc module exists.
                if (moduleInfoService.isExistModuleByCode("acc")) {
                    map1.put("acc.version", "true");
                }
            }
        }
        // HashMap accepts null values, so a key whose parameter has no value still fills the map;
        // "no value" comes only from an absent or empty key list.
        if (map1.isEmpty()) {
            json.put("ret", "no value");
        }
        else {
            json.put("ret", "OK");
            json.put("data", map1);
        }
        return json.toString();
    }

}
