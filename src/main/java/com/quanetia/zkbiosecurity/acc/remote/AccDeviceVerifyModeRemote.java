/*
 * Declares Spring MVC endpoints for device verify modes under /accDeviceVerifyMode.do, each chosen
 * by a selector request parameter. Three of them return TreeItem bodies; the rest follow an index,
 * edit, save, list and del set.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccDeviceVerifyModeItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/accDeviceVerifyMode.do")
public interface AccDeviceVerifyModeRemote {

    @RequestMapping(params = "getDeviceVerifyModeTree")
    @ResponseBody
    TreeItem getDeviceVerifyModeTree();

    /**
     * The request parameter deviceId binds to id and is required.
     */
    @RequestMapping(params = "getDeviceVerifyModeTreeByDeviceId")
    @ResponseBody
    TreeItem getDeviceVerifyModeTreeByDeviceId(@RequestParam("deviceId") String id);

    @RequestMapping(params = "getSupportNewVerifyModeTree")
    @ResponseBody
    public TreeItem getSupportNewVerifyModeTree();

    @RequestMapping
    ModelAndView index();

    /**
     * id has no annotation here, so it binds by name and is optional, null when absent.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(AccDeviceVerifyModeItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(AccDeviceVerifyModeItem codition);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(String ids);
}
