/*
 * Declares the endpoints for multimedia linkages, with the same shape as the other linkage
 * interfaces: page, edit view, save, list and delete.
 */
package com.quanetia.zkbiosecurity.bolid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.vo.BolidLinkageMediaItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * edit and del take optional parameters, so a missing id or ids arrives as null; save and list
 * bind the linkage item from request parameters by property name.
 */
@RequestMapping(value="/bolidLinkageMedia.do")
public interface BolidLinkageMediaRemote 
{
    /**
     * 进入 多媒体联动管理
     * @return
     */
    @RequestMapping
    public ModelAndView index();    
    
    /**
     * 编辑
     * @param id
     * @return
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false)String id);
    
    /**
     * 保存
     * @param item
     * @return
     */
    @RequestMapping(params = "save")
    public @ResponseBody ZKResultMsg save(BolidLinkageMediaItem item);
    
    /**
     * 查询列表
     * 
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    public @ResponseBody DxGrid list(BolidLinkageMediaItem item);
   
    /**
     * 删除联动
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    public @ResponseBody ZKResultMsg del(@RequestParam(value = "ids", required = false)
            String ids);
}
