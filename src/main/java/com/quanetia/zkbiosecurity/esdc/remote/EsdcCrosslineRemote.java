/*
 * Declares the Spring MVC mappings for the crossline page and two actions under one path.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 越线
 *
 */
@RequestMapping("/esdcCrossline.do")
public interface EsdcCrosslineRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = {"setIntervalOverTime"})
    @ResponseBody
    String setIntervalOverTime();

    /**
     * The required = true matches Spring's default, so a request without authAreaId is rejected.
     */
    @RequestMapping(params = {"clearImme"})
    @ResponseBody
    ZKResultMsg clearImme(@RequestParam(value = "authAreaId", required = true) String authAreaId);
}
