/*
 * Declares the endpoints for server info records on one path, chosen by request parameter. They
 * cover page and edit views, save, grid listing, deletion, enabling and disabling by ids, and
 * getBusinessOptypeList. Every non-view method answers in the response body.
 */
package com.quanetia.zkbiosecurity.intg.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.intg.vo.IntgServerInfoItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * 数据源配置表 前端控制器
 * </p>
 */
@RequestMapping("/intgServerInfo.do")
public interface IntgServerInfoRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * id may be omitted, and it then arrives as null.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(IntgServerInfoItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(IntgServerInfoItem item);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    /*********************** 启用、停用 ************************/
    @RequestMapping(params = "enable")
    @ResponseBody
    ZKResultMsg enable(@RequestParam("ids") String ids);

    /**
     * Takes the same required ids string as enable.
     */
    @RequestMapping(params = "disable")
    @ResponseBody
    ZKResultMsg disable(@RequestParam("ids") String ids);

    /**
     * Takes no parameters and returns its list inside a ZKResultMsg rather than a DxGrid.
     */
    @RequestMapping(params = "getBusinessOptypeList")
    @ResponseBody
    ZKResultMsg getBusinessOptypeList();


}
