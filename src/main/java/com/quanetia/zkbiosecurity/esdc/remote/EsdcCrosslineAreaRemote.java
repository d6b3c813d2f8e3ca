/*
 * Declares the Spring MVC mappings for crossline areas. These cover page views, saving, listing
 * and deleting, existence checks, a tree view, lookup by id and editing the checked-person count.
 * Each handler is chosen by a request parameter under one path.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcCrosslineAreaItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 越线区域
 */
@RequestMapping("/esdcCrosslineArea.do")
public interface EsdcCrosslineAreaRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = {"edit"})
    ModelAndView edit(@RequestParam(value = "id", required = false)String id);

    /**
     * id is optional and arrives as null when absent.
     */
    @RequestMapping(params = {"checkPerson"})
    ModelAndView checkPerson(@RequestParam(value = "id", required = false)String id);

    @RequestMapping(params = {"save"})
    @ResponseBody
    ZKResultMsg save(EsdcCrosslineAreaItem esdcCrosslineArea);

    @RequestMapping(params = {"list"})
    @ResponseBody
    DxGrid list(EsdcCrosslineAreaItem esdcCrossline);

    @RequestMapping(params = {"findAllAreaName"})
    @ResponseBody
    ZKResultMsg findAllAreaName();

    @RequestMapping(params = {"del"})
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    @RequestMapping(params = {"isExist"})
    @ResponseBody
    String isExist(@RequestParam("areaId") String areaId);

    /**
     * Returns a TreeItem written into the response body for tree widgets.
     */
    @RequestMapping(params = {"getCrosslineAreaTree"})
    @ResponseBody
    TreeItem getCrosslineAreaTree();

    @RequestMapping(params = {"getItemById"})
    @ResponseBody
    ZKResultMsg getItemById(String id);

    @RequestMapping(params = {"editCheckPersonCount"})
    @ResponseBody
    ZKResultMsg editCheckPersonCount(EsdcCrosslineAreaItem EsdcCrosslineAreaItem);
}
