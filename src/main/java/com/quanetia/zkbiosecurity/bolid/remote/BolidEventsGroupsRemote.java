/*
 * Declares the event group endpoints on one URL: opening the page, syncing with a declared
 * SOAPException, a filtered grid list and deletion by a required ids parameter.
 */
package com.quanetia.zkbiosecurity.bolid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.vo.BolidEventsGroupsItem;

import javax.xml.soap.SOAPException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Each handler is picked by the presence of its params name on a request to this path, and the
 * list item's properties are filled from same-named request parameters.
 */
@RequestMapping(value = "/bolidEventsGroups.do")
public interface BolidEventsGroupsRemote 
{
    /**
     * 进入 Boild事件组 界面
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
     * 查询boild事件组列表
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    public @ResponseBody DxGrid list(BolidEventsGroupsItem item);
    
    /**
     * 删除boild事件组
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    public @ResponseBody ZKResultMsg del(@RequestParam(value = "ids")String ids);
    
    

}
