/*
 * Declares the Spring MVC page and grid listing for entrance fence events under one path.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcEntranceFenceEventItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 入口栅栏event
 *
 */
@RequestMapping("/esdcEntranceFence.do")
public interface EsdcEntranceFenceRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = {"list"})
    @ResponseBody
    DxGrid list(EsdcEntranceFenceEventItem esdcEventItem);
}
