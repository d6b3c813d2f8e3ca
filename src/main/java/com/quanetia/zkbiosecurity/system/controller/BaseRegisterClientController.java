/*
 * Validates a client registration request. The raw request body goes to the register service, and
 * the outcome is wrapped in a JSON reply holding a status, a message and a permission flag. A
 * business exception's own message replaces that reply entirely.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.system.remote.BaseRegisterClientRemote;
import com.quanetia.zkbiosecurity.system.service.BaseRegisterService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;

@Controller
public class BaseRegisterClientController extends BaseController implements BaseRegisterClientRemote {
    @Autowired
    private BaseRegisterService baseRegisterService;


    @Override
    public String checkRegisterClient(@RequestBody String strData) {
        JSONObject retJson = new JSONObject();
        try
        {
            String  msgStr = baseRegisterService.checkRegisterClient(strData);
            // On success the reply serializes with ret as the number 200, msg as the service's
            // returned text, and isPermission as "1".
            retJson.put("ret", 200);
            retJson.put("msg", msgStr);
            retJson.put("isPermission", "1");
        } catch (ZKBusinessException businessException) {
            // The exception message text becomes the whole response body, so that case carries no
            // ret or isPermission fields.
            return businessException.getMessage();
        } catch (Exception e) {
            // The failure status is stored as the string "400", while success stores the integer
            // 200.
            retJson.put("ret", "400");
            retJson.put("msg", e.getMessage());
            retJson.put("isPermission", "0");
        }
        return retJson.toJSONString();
    }


}
