/*
 * Declares Spring MVC endpoints under one path, each picked by which request parameter is present:
 * a page view, saving submitted fields, a connection check and a certificate download.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/systemMicrosoft365.do")
public interface SystemMicrosoft365Remote {

    @RequestMapping
    public ModelAndView index();

    /**
     * Every request parameter arrives in one string map, so a repeated name keeps only its first
     * value.
     */
    @ResponseBody
    @RequestMapping(params = "save")
    public ZKResultMsg save(@RequestParam Map<String, String> pmap);

    @ResponseBody
    @RequestMapping(params = "checkConnect")
    public ZKResultMsg checkConnect();

    @RequestMapping(params = "downloadCert")
    public void downloadCert();

}
