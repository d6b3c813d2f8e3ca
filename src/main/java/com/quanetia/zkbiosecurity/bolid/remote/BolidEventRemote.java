/*
 * Declares the event log endpoints: the page, a filtered list returned as grid data, and a
 * clear-data action that takes no arguments.
 */
package com.quanetia.zkbiosecurity.bolid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * index has no params condition, so it serves plain requests to this URL; list and clearData need
 * their parameter name present.
 */
@RequestMapping(value = "/bolidEvent.do")
public interface BolidEventRemote 
{	
    /**
     *  进入 Boild事件 界面
     * @return
     */
    @RequestMapping
	public ModelAndView index();
    
    /**
     * 查询boild事件列表
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    public @ResponseBody DxGrid list(BolidEventItem item);  

    /**
     * boild事件返回清除数据
     * @return
     */
    @RequestMapping(params = "clearData")
    public @ResponseBody ZKResultMsg clearData();
}
