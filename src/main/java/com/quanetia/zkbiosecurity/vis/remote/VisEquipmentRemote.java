/*
 * Maps the bare "/visEquipment.do" path to a single page view.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/visEquipment.do")
public interface VisEquipmentRemote {

    @RequestMapping
    ModelAndView index();

}
