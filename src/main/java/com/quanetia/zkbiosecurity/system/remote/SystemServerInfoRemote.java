package com.quanetia.zkbiosecurity.system.remote;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * The Interface SystemServerInfoRemote
 */
@RequestMapping("/systemServerInfo.do")
public interface SystemServerInfoRemote {
    /**
     * Index.
     * @return the model and view
     */
    @RequestMapping
    ModelAndView index();

    /**
     * Get info.
     * @return the 系统服务器信息
     */
    @RequestMapping(params = "getInfo")
    Map getInfo();
    
    /**
     * Selected by the getRedisInfo parameter. Like getInfo, it takes no input and returns a Map.
     */
    @RequestMapping(params = "getRedisInfo")
    Map getRedisInfo();
}
