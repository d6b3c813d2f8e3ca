/*
 * Exposes one Spring MVC endpoint, selected by the getTokenInfo request parameter on its base
 * path, whose ZKResultMsg goes into the response body.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/systemPlugin.do")
public interface SystemPluginRemote  {

    /**
     * 客户端获取访问token
     */
    @RequestMapping(params = "getTokenInfo")
    @ResponseBody
    ZKResultMsg getTokenInfo();

}
