/*
 * Declares the /sisGateDevice.do endpoints: a parameterless page, a grid list bound from
 * SisDeviceItem, and two JSON lookups, each chosen by a query-parameter flag on the shared path.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * selectList is reached through the getPerceptionList flag, not its own name. Renaming the method
 * keeps the URL, but changing the flag breaks it.
 */
@RequestMapping("/sisGateDevice.do")
public interface SisGateDeviceRemote {

    /**
     * 主页面展示
     *
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 列表数据
     *
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(SisDeviceItem item);


    /**
     * 获取感知设备信息
     */
	@RequestMapping(params = "getPerceptionList")
	@ResponseBody
	public ZKResultMsg selectList();

    /**
     * 获取设备类型信息
     */
	@RequestMapping(params = "getPersTypeList")
	@ResponseBody
	public ZKResultMsg getPersTypeList();
}
