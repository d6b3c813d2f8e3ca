/*
 * Maps /parkOffineSet.do to a single page handler that takes no parameters and returns the view to
 * render.
 */
package com.quanetia.zkbiosecurity.park.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/parkOffineSet.do")
public interface ParkOffineSetRemote {

    @RequestMapping
    ModelAndView index();

}
