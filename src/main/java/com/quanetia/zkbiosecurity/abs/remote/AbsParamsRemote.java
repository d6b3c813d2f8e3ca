/*
 * Maps the parameter-settings endpoints: a bare request renders the settings view, saveParams
 * binds every request parameter into a name-to-value map to save, and checkConnect returns a
 * result message.
 */
package com.quanetia.zkbiosecurity.abs.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Each handler is chosen by which named request parameter is present.
 */
@RequestMapping(value = "/absParams.do")
public interface AbsParamsRemote {

    /**
     * 参数设置视图
     */
    @RequestMapping()
    ModelAndView index();

    /**
     * 保存参数设置
     */
    @RequestMapping(params = "saveParams")
    @ResponseBody
    ZKResultMsg saveParams(@RequestParam Map<String, String> formParams);

    /**
     * 检测连接
     */
    @RequestMapping(params = "checkConnect")
    @ResponseBody
    ZKResultMsg checkConnect();
}
