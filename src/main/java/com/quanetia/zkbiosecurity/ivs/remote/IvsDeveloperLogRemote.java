/*
 * Maps /ivsDevelopersLog.do to a page handler and to an export handler that takes no arguments and
 * returns nothing.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/ivsDevelopersLog.do")
public interface IvsDeveloperLogRemote
{
    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "export")
    public void export();
}
