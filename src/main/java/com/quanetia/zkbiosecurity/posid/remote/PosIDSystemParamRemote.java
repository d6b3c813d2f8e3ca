/*
 * Serves system parameters under /posIDSystemParam.do: a bare request renders the page, save
 * receives every submitted parameter as one map, getParams returns the stored values, and
 * isEnableShow returns a boolean body.
 */
package com.quanetia.zkbiosecurity.posid.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * Title: PosIDSystemParamRemote
 *          </p>
 * Description: 系统参数
 *          </p>
 */

@RequestMapping("/posIDSystemParam.do")
public interface PosIDSystemParamRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(@RequestParam Map<String,String> params) ;

    /**
     * @Description 获取基本信息
     */
    @RequestMapping(params = "getParams")
    @ResponseBody
    ZKResultMsg getParams();

    @RequestMapping(params = "isEnableShow")
    @ResponseBody
    boolean isEnableShow();
}
