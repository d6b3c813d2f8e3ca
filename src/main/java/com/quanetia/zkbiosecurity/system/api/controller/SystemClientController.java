/*
 * Exposes one POST endpoint that takes a session id and returns the plugin service's token
 * information as JSON, delegating all work to that service.
 */
package com.quanetia.zkbiosecurity.system.api.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.service.SystemPluginService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/token/api/systemClientPlugin")
public class SystemClientController extends BaseController {
    @Autowired
    private SystemPluginService systemPluginService;

    /**
     * 获取客户端令牌信息
     *
     * @param sessionId 会话id
     */
    @RequestMapping(value = "/getClientTokenInfo", method = RequestMethod.POST, produces = {"application/json"})
    @ResponseBody
    public ZKResultMsg getClientTokenInfo(@RequestParam("id") String sessionId) {
        // The request parameter is named id, not sessionId, so callers must send id; the service's
        // result is written straight to the response body as JSON.
        return systemPluginService.getTokenInfo(sessionId);
    }
}
