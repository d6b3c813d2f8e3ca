/*
 * Declares routes to open the icon configuration view for one entity and to save its icon
 * settings, both keyed by entityId.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Both save parameters are required, so a request missing either is rejected before any handler
 * runs. The settings arrive as one string, not as a bound object.
 */
@RequestMapping(value="/accArtecoControlEntity.do")
public interface AccArtecoControlEntityRemote {

    /**
     * 进入ICON配置
     */
    @RequestMapping(params="configurationIcon")
    public ModelAndView configurationIcon(@RequestParam("entityId") String entityId);
    
    /**
     * 保存ACC对应的ICON
     * @param entityId
     * @param accArtecoControlEntityItemStr
     */
    @RequestMapping(params="save")
	@ResponseBody
    public ZKResultMsg save(@RequestParam("entityId") String entityId, @RequestParam("accArtecoControlEntityItemStr") String accArtecoControlEntityItemStr);
}
