package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Chosen by the send2FACode parameter. userName binds by name and is null if missing.
 */
@RequestMapping("/portalSystemLogin.do")
public interface SystemLoginRemote {

    /**
     * view should prepare to show the sent verity code
     * @param userName
     */
    @RequestMapping(params = "send2FACode")
    @ResponseBody
    ZKResultMsg send2FACode(String userName);
}
