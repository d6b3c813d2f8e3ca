/*
 * Binds the whatsappParams.do URL to two Spring MVC handlers: a plain request returns a view, and
 * a request carrying a save parameter returns a result object as the response body.
 */
package com.quanetia.zkbiosecurity.whatsapp.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "whatsappParams.do")
public interface WhatsappParamsRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * Chosen only when the request has a save parameter; each request parameter arrives as one map
     * entry.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(@RequestParam Map<String, String> map);

}
