/*
 * Maps requests on /admsDeviceOption.do to handlers chosen by which request parameter is present:
 * edit, save, list or del, with the page view as fallback.
 */
package com.quanetia.zkbiosecurity.adms.remote;

import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceOptionItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 设备参数管理
 */
@RequestMapping(value="/admsDeviceOption.do")
public interface AdmsDeviceOptionRemote {
    
    /**
     * Has no parameter condition, so it only takes requests that carry none of the other mappings'
     * parameters.
     */
    @RequestMapping
    ModelAndView index();
	
	@RequestMapping(params="edit")
    ModelAndView edit(String id);

    /**
     * Returns its ZKResultMsg as the response body, not a view.
     */
    @RequestMapping(params="save")
    @ResponseBody
    ZKResultMsg save(AdmsDeviceOptionItem pojo);

    @RequestMapping(params="list")
    @ResponseBody
    DxGrid list(AdmsDeviceOptionItem pojo);

    @RequestMapping(params="del")
    @ResponseBody
    ZKResultMsg delete(String id);
    
}
