/*
 * Exposes a single handler, selected by getPlatformTree under /ispIntegrationPlatform.do, that
 * takes no arguments and returns a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.isp.integration.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/ispIntegrationPlatform.do")
public interface IspIntegrationPlatformRemote {
    @RequestMapping(params = "getPlatformTree")
    @ResponseBody
    public ZKResultMsg getPlatformTree();
}
