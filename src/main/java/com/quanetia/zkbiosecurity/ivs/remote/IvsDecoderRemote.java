/*
 * Declares decoder management under /ivsDecoder.do, dispatching by params key. Page handlers
 * return ModelAndView. The save, list, delete, validation and lookup handlers write their results
 * to the response body, with decoder fields bound into IvsDecoderItem.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsDecoderItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/ivsDecoder.do")
public interface IvsDecoderRemote
{

    @RequestMapping
    public ModelAndView index();

    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false)String id);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(IvsDecoderItem decoder);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(IvsDecoderItem decoder);

    /**
     * The key del is bound to the required ids parameter, which arrives as one String in the
     * argument id.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg del(@RequestParam(value = "ids", required = true)String id);

    /**
     * Both name here and ip below are required. The result is a String written as the response
     * body, not a boolean.
     */
    @RequestMapping(params = "validName")
    @ResponseBody
    public String validName(@RequestParam(value = "name", required = true)String name);

    @RequestMapping(params = "validIp")
    @ResponseBody
    public String validIp(@RequestParam(value = "ip", required = true)String ip);

    /**
     * 根据id获得解码器
     * 
     * @param id
     *            解码器id
     * @return 解码器item
     */
    @RequestMapping(params = "getItemById")
    @ResponseBody
    public ZKResultMsg getItemById(String id);

    /**
     * Takes no arguments and returns its data inside a ZKResultMsg.
     */
    @RequestMapping(params = "getItems")
    @ResponseBody
    public ZKResultMsg getItems();

}
