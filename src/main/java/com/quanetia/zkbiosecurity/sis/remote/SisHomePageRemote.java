/*
 * Declares the /sisHomePage.do page endpoints, a default page and a variant selected by a flag.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/sisHomePage.do")
public interface SisHomePageRemote {
    /**
     * 主页，展示地图或者实时监控
     *
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * A request carrying the en_US flag is routed here instead of to index, because Spring prefers
     * the mapping with a params condition as the more specific match.
     */
    @RequestMapping(params = "en_US")
    public ModelAndView index_en();

}
