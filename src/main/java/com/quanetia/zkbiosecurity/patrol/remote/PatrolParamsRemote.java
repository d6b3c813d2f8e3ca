/*
 * Maps /patrolParams.do to two handlers. The bare path renders the parameter page, and the save
 * variant takes whatever request parameters arrive and returns a ZKResultMsg in the body.
 */
package com.quanetia.zkbiosecurity.patrol.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/patrolParams.do")
public interface PatrolParamsRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * The Map receives every request parameter, including the save marker itself, so ?save&a=1
     * gives the keys save and a. For a repeated name, only the first value is kept.
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(@RequestParam Map<String, String> params);

}
