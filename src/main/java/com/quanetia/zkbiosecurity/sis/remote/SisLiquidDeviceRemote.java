/*
 * Declares the /sisLiquidDevice.do endpoints: a bare request renders the page, and the list flag
 * returns grid data bound from SisDeviceItem.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Both handlers share this path. The list flag separates the JSON grid request from the page
 * request.
 */
@RequestMapping("/sisLiquidDevice.do")
public interface SisLiquidDeviceRemote {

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
    
    
}
