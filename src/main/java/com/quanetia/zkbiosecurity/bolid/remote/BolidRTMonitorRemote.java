/*
 * Declares the real-time monitor endpoints: the page, an event grid list, and all device items
 * returned as a raw List in the response body.
 */
package com.quanetia.zkbiosecurity.bolid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventItem;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * list reuses the event item type as its filter, bound from request parameters, and
 * getAllDeviceItems takes no input.
 */
@RequestMapping(value = "/bolidRTMonitor.do")
public interface BolidRTMonitorRemote 
{
    /**
     * 进入 Boild实时监控数据 界面
     * @return
     */
    @RequestMapping
    public ModelAndView index();
    
    /**
     * 查询实时监控的列表
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    public @ResponseBody DxGrid list(BolidEventItem item);
    
    /**
     * 获取所有的设备项
     * @return
     */
    @RequestMapping(params = "getAllDeviceItems")
    public @ResponseBody List getAllDeviceItems();
}
