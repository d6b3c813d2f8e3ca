/*
 * Declares the dining hall endpoints under one path, each chosen by which request parameter is
 * present. index and edit render views, save and list bind a PosDiningHallItem, delete requires an
 * ids parameter, and the two validators return bare Strings.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosDiningHallItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posDiningHall.do")
public interface PosDiningHallRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * id is optional and is null when the request omits it.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PosDiningHallItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PosDiningHallItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /**
     * code binds from an optional parameter of the same name. The String result is written as the
     * raw body, not resolved as a view name.
     */
    @ResponseBody
    @RequestMapping(params = "validCode")
    String validCode(String code);

    /**
     * Works like validCode, but binds name.
     */
    @ResponseBody
    @RequestMapping(params = "validName")
    String validName(String name);

    /**
     * 获取食堂名称数据列表
     *
     * @return
     */
    @ResponseBody
    @RequestMapping(params = "getDiningHallNameList")
    ZKResultMsg getDiningHallNameList();

}
