/*
 * Binds a no-argument page handler returning a Spring ModelAndView under one path.
 */
package com.quanetia.zkbiosecurity.map.center.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * The empty inner mapping serves index at this path, for any HTTP method.
 */
@RequestMapping(value = "/mapAnbot.do")
public interface MapAnbotRemote {

    /**
     * 首页
     */
    @RequestMapping()
    ModelAndView index();
    
}
