/*
 * Declares the web actions for the network list, with the same shape as the controller list
 * endpoints: page entry, a sync that can raise SOAPException, list with bean-bound filters, delete
 * and an address existence check.
 */
package com.quanetia.zkbiosecurity.bolid.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.bolid.vo.BolidDevItem;

import javax.xml.soap.SOAPException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * del and isExist use required request parameters, so a request missing ids or address is rejected
 * by Spring before the method runs; the list filter object instead has its properties filled from
 * same-named request parameters.
 */
@RequestMapping(value="/bolidDev.do")
public interface BolidDevRemote 
{
    /**
     * 进入 网络 管理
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
     * 查询网络列表
     * @param item
     * @return
     */
    @RequestMapping(params = "list")
    public @ResponseBody DxGrid list(BolidDevItem item);
    
    /**
     * 删除网络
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
