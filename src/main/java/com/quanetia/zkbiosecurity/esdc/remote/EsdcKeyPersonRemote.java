/*
 * Declares a single Spring MVC endpoint: a plain request to /esdcKeyPerson.do is answered by index
 * with a page view.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 设置重点人员
 *
 */
@RequestMapping("/esdcKeyPerson.do")
public interface EsdcKeyPersonRemote {

    @RequestMapping
    public ModelAndView index();

}
