/*
 * Maps the parking guide path to a single view, with no selector parameters or data calls.
 */
package com.quanetia.zkbiosecurity.park.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/parkGuide.do")
public interface ParkGuideRemote {
    /**
     * 首页
     * 
     * @return
     */
    @RequestMapping
    ModelAndView index();

}
