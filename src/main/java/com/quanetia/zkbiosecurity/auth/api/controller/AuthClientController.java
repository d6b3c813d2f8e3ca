/*
 * Serves the client login endpoints under /token/api/authClient. It renders a verify-code image
 * and binds its text to a caller-supplied session id. It reports whether that session needs a
 * verify code, and it logs out by deleting a session by id.
 */
package com.quanetia.zkbiosecurity.auth.api.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthSecurityParamsService;
import com.quanetia.zkbiosecurity.auth.service.AuthVerifyCodeService;
import com.quanetia.zkbiosecurity.auth.util.AuthVerifyCodeUtil;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Package: com.quanetia.zkbiosecurity.auth.api.controller 登录客户端
 */
@Controller
@RequestMapping("/token/api/authClient")
public class AuthClientController extends BaseController {

    @Autowired
    private AuthVerifyCodeService authVerifyCodeService;

    @Autowired
    private AuthSecurityParamsService authsecurityParamsService;

    @Autowired
    private SessionManager sessionManager;

    @RequestMapping(value = "/getVerifyCode", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    @ResponseBody
    public void getVerifyCode(@RequestParam(value = "id") String sessionId) {
        try {
            // These headers tell the browser not to cache, so each request shows a newly generated
            // image.
            response.setHeader("Pragma", "No-cache");
            response.setHeader("Cache-Control", "no-cache");
            response.setDateHeader("Expires", 0);
            response.setContentType("image/jpeg");
            int w = 130;
            int h = 40;
            // Four characters are drawn on a 130 by 40 pixel JPEG.
            String verifyCode = AuthVerifyCodeUtil.generateVerifyCode(4);
            AuthVerifyCodeUtil.outputImage(w, h, response.getOutputStream(), verifyCode);
            // The code is bound only after the image is written; if writing throws, the catch
            // skips the binding and only logs the error.
            authVerifyCodeService.bindVerifyCodeWhithSessionId(sessionId, verifyCode);
        } catch (Exception e) {
            log.error("Verify Code Create Error:", e);
        }
    }

    @RequestMapping(value = "/getIsNeedVerCodeParams", method = RequestMethod.POST, produces = {MediaType.APPLICATION_JSON_VALUE})
    @ResponseBody
    public ZKResultMsg getIsNeedVerCodeParams(@RequestParam(value = "id", required = false) String sessionId) {
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        Map<String, String> resMap = new HashMap<String, String>(1);
        if(StringUtils.isBlank(sessionId)) {
            sessionId = request.getSession().getId();
        }
        boolean res = authsecurityParamsService.getIsNeedVerCodeParams(sessionId);
        // The flag is sent as the string "true" or "false".
        resMap.put("needVerCode", String.valueOf(res));
        resMap.put("sessionId", sessionId);
        resultMsg.setData(resMap);
        return resultMsg;
    }
    
    @RequestMapping(value = "/logout", method = RequestMethod.POST, produces = { MediaType.APPLICATION_JSON_VALUE })
	@ResponseBody
	public ZKResultMsg logout(@RequestParam("sessionId") String sessionId) {
		// The session is removed by the id the client sends, and a fresh ZKResultMsg with its
		// default fields is returned.
		sessionManager.deleteOldSession(sessionId);
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		return zkResultMsg;
	}

}
