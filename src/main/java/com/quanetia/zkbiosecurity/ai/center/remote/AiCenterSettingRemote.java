/*
 * Declares the AI center settings endpoints under /aiCenterSetting.do. A plain request maps to
 * index for the settings view, and a request that carries a save parameter maps to save.
 */
package com.quanetia.zkbiosecurity.ai.center.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/aiCenterSetting.do")
public interface AiCenterSettingRemote {

    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "save")
    public ZKResultMsg save(Map<String, String> params);
}
