package com.quanetia.zkbiosecurity.ivs.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 剧本编辑server
 */
@RequestMapping("/ivsSchemeManager.do")
public interface IvsSchemeManagerRemote {


    /**
     * @Description 首页
     */
    @RequestMapping
    ModelAndView index();

}
