/*
 * Declares the event type endpoints: page entry, a sync that can raise SOAPException, listing,
 * deletion by ids, and a second grid listing filtered by a group-oriented item.
 */
package com.quanetia.zkbiosecurity.bolid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventTypesByGroupItem;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventTypesItem;

import javax.xml.soap.SOAPException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * The ids parameter on del is required, so a delete request without it fails before the handler is
 * called.
 */
@RequestMapping(value = "/bolidEventTypes.do")
public interface BolidEventTypesRemote 
{
    /**
     * 进入 Boild事件类型 界面
     * @return
     */
    @RequestMapping
    public ModelAndView index();
    
    /**
     * 同步
     * @return
     * @throws SOAPException
     */
    @RequestMapping(params = "sync")
    public @ResponseBody ZKResultMsg sync() 
            throws SOAPException;
    
    /**
     * 查询boild事件类型列表
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    public @ResponseBody DxGrid list(BolidEventTypesItem item);
    
    /**
     * 删除boild事件类型
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    public @ResponseBody ZKResultMsg del(@RequestParam(value = "ids")String ids);
    
    /**
     * Selected by an eventTypeslist parameter; its filter fields come from request parameters
     * bound onto the item by name, separately from the plain list query.
     */
    @RequestMapping(params = "eventTypeslist")
    public @ResponseBody DxGrid eventTypeslist(BolidEventTypesByGroupItem item) ;
}
