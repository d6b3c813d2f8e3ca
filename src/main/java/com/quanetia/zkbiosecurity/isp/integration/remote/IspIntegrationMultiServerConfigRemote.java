/*
 * Declares the multi-server configuration handlers under /multiServerConfig.do: the index view, a
 * save, a secret reset and a connection test. The save and test handlers bind the same
 * MultiServerDTO from request parameters.
 */
package com.quanetia.zkbiosecurity.isp.integration.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.dto.MultiServerDTO;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/multiServerConfig.do")
public interface IspIntegrationMultiServerConfigRemote {
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(MultiServerDTO multiServerDTO);

    /**
     * Takes no arguments and returns its outcome inside a ZKResultMsg.
     */
    @RequestMapping(params = "resetSecret")
    @ResponseBody
    ZKResultMsg resetSecret();

    /**
     * Mapped as testConnect while the method is named testPrimaryConnect; it binds the same
     * MultiServerDTO as save, so the same fields can be sent to either.
     */
    @RequestMapping(params = "testConnect")
    @ResponseBody
    ZKResultMsg testPrimaryConnect(MultiServerDTO multiServerDTO);

}
