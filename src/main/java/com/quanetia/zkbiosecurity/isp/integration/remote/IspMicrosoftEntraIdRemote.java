/*
 * Declares a GET endpoint at /azure.do/verify that receives the raw servlet request and response
 * and returns a ZKResultMsg written into the response body.
 */
package com.quanetia.zkbiosecurity.isp.integration.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/azure.do")
public interface IspMicrosoftEntraIdRemote {

    @GetMapping("/verify")
    @ResponseBody
    public ZKResultMsg azureVerify(HttpServletRequest request, HttpServletResponse response);
}
