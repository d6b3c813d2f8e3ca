/*
 * Declares two endpoints under authApiLog.do, picked by whether the request carries a list or a
 * clean parameter, and both write their result into the response body.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.auth.vo.AuthApiLogItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("authApiLog.do")
public interface AuthApiLogRemote {

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(AuthApiLogItem item);

    /**
     * Takes no arguments, so a clean request passes no filter or ids, and the outcome comes back
     * as a result message.
     */
    @RequestMapping(params = "clean")
    @ResponseBody
    ZKResultMsg clean();
}
