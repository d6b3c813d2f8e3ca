/*
 * Declares two Spring MVC actions under /iasOutput.do, selected by the activeOutput or
 * inactiveOutput request parameter. Each takes an optional ids string and returns a ZKResultMsg as
 * the response body.
 */
package com.quanetia.zkbiosecurity.ias.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/iasOutput.do")
public interface IasOutputRemote {

    @RequestMapping(params = "activeOutput")
    @ResponseBody
    public ZKResultMsg activeOutput(String ids);

    @RequestMapping(params = "inactiveOutput")
    @ResponseBody
    public ZKResultMsg inactiveOutput(String ids);

}
