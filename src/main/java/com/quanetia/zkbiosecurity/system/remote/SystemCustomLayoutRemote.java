/*
 * Defines Spring MVC handlers for saving and fetching custom layouts; both write a ZKResultMsg
 * straight into the response body.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemCustomLayoutDto;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Both methods share this path, and the request parameter name, save or getCustomLayout, picks
 * which one handles a call.
 */
@RequestMapping("/systemCustomLayout.do")
public interface SystemCustomLayoutRemote {

    /**
     * 保存用户自定义布局
     *
     * @param systemCustomLayouts
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(@RequestBody List<SystemCustomLayoutDto> systemCustomLayouts);

    /**
     * 获取用户自定义布局
     *
     */
    @RequestMapping(params = "getCustomLayout")
    @ResponseBody
    ZKResultMsg getCustomLayout();

}
