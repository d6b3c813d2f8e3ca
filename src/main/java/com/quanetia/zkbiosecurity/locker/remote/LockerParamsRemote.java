/*
 * Declares the /lockerParams.do endpoints: index serves the bare path and save takes the submitted
 * parameters.
 */
package com.quanetia.zkbiosecurity.locker.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description:智能锁通用参数
 */
@RequestMapping("/lockerParams.do")
public interface LockerParamsRemote {

    @RequestMapping
    ModelAndView index();

    @ResponseBody
    @RequestMapping(params = "save")
    ZKResultMsg save(@RequestParam Map<String, String> params);
}
