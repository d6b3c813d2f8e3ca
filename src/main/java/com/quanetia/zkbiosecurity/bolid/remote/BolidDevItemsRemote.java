/*
 * Declares the web actions for the controller list under one URL: the page, a sync that may fail
 * with a SOAP error, a filtered list query, deletion by ids and an address check, each chosen by a
 * request parameter name.
 */
package com.quanetia.zkbiosecurity.bolid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.vo.BolidDevItemsItem;

import javax.xml.soap.SOAPException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Method mappings add a params condition, so a request to this URL with sync, list, del or isExist
 * present goes to that method, while a request with none of them falls to index.
 */
@RequestMapping(value="/bolidDevItems.do")
public interface BolidDevItemsRemote 
{
    /**
     * 进入 控制器管理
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
     * 查询控制器列表
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    public @ResponseBody DxGrid list(BolidDevItemsItem item);
    
    /**
     * 删除控制器
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    public @ResponseBody ZKResultMsg del(@RequestParam(value = "ids")String ids);
    
    /**
     * 是否存在地址
     * @param address
     * @return
     */
    @RequestMapping(params = "isExist")
    public @ResponseBody String isExist(@RequestParam(value = "address")String address);
}
