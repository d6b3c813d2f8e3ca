/*
 * Declares Spring MVC handlers under /hybridCloudPush.do, where a plain request renders a view and
 * a request with a "save" parameter returns a result body.
 */
package com.quanetia.zkbiosecurity.hybridCloudPush.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/hybridCloudPush.do")
public interface HybridCloudPushRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * Matches only when a "save" parameter is present, and the map receives the first value of
     * each request parameter, keyed by name.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(@RequestParam Map<String, String> map);
}
