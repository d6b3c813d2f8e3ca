/*
 * Declares the event center parameter endpoints under /eventParam.do. A plain request shows the
 * settings page, and a save request passes the submitted values to save.
 */
package com.quanetia.zkbiosecurity.event.center.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/eventParam.do")
public interface EventParamRemote {
    /**
     * 事件中心--参数配置--主页面（管理）
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 事件中心--参数配置--保存
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(@RequestParam Map<String, String> params);

}
