/*
 * Declares the Spring MVC mappings for crossline events under one path. The handlers cover a page
 * view, a grid listing, map and trend data, and an export. Export writes straight to the servlet
 * response instead of returning a value.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineEventItem;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 越线event
 *
 */
@RequestMapping("/esdcCrosslineEvent.do")
public interface EsdcCrosslineEventRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = {"list"})
    @ResponseBody
    DxGrid list(EsdcCrosslineEventItem esdcCrosslineEventItem);

    @RequestMapping(params = {"getCrosslineMapsData"})
    @ResponseBody
    ZKResultMsg getCrosslineMapsData();

    /**
     * Has no return value and receives the raw request and response, so the handler writes the
     * output itself. The declared reflection exceptions propagate to Spring's exception handling.
     */
    @RequestMapping(params = {"export"})
    void export(HttpServletRequest request, HttpServletResponse response) throws InvocationTargetException, IllegalAccessException;

    /**
     * Both values are optional unannotated parameters. hasNoPerson arrives as a String, not a
     * boolean.
     */
    @RequestMapping(params = {"getCrosslineTrend"})
    @ResponseBody
    ZKResultMsg getCrosslineTrend(String areaId, String hasNoPerson);

}
