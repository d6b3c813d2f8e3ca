/*
 * Declares the endpoints for server name records on one path, chosen by request parameter. They
 * cover page and edit views, save, grid listing, deletion, a name check and a name list.
 */
package com.quanetia.zkbiosecurity.intg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.intg.vo.IntgServerNameItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * 服务名称表 前端控制器
 * </p>
 */
@RequestMapping("/intgServerName.do")
public interface IntgServerNameRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(IntgServerNameItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(IntgServerNameItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * Returns a plain String as the response body, so Spring writes the text itself instead of
     * treating it as a view name.
     */
    @RequestMapping(params = "validName")
    @ResponseBody
    String validName(@RequestParam("name") String name);

    /**
     * Unlike list, this takes no filter item and wraps its data in a ZKResultMsg.
     */
    @RequestMapping(params = "getServerNameList")
    @ResponseBody
    ZKResultMsg getServerNameList();


}
