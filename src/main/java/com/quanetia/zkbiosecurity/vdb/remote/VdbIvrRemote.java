/*
 * Declares the web endpoints for Ivr records on /vdbIvr.do, each selected by the request parameter
 * key that is present. Apart from list, save, delete and the name and number checks,
 * getIvrSelectItem, getPbxIvrMediaFileSelectItem and getIvrActionOption each take a required
 * deviceId and return ZKResultMsg data. The getDevIvr mapping binds a whole VdbIvrItem instead.
 */
package com.quanetia.zkbiosecurity.vdb.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vdb.vo.VdbIvrItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vdbIvr.do")
public interface VdbIvrRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(name = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VdbIvrItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VdbIvrItem vdbIvrItem);

    /**
     * Clients send the del key and a required ids parameter; the Java name delete differs from the
     * key.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);

    @RequestMapping(params = "isExistName")
    @ResponseBody
    boolean isExistName(@RequestParam("name") String name);

    /**
     * The number check reads the ivrNumber parameter, so the form field must use that name.
     */
    @RequestMapping(params = "isExistNumber")
    @ResponseBody
    boolean isExistNumber(@RequestParam("ivrNumber") String ivrNumber);

    @ResponseBody
    @RequestMapping(params = "getIvrSelectItem")
    ZKResultMsg getIvrSelectItem(@RequestParam(name = "deviceId") String deviceId);

    @ResponseBody
    @RequestMapping(params = "getPbxIvrMediaFileSelectItem")
    ZKResultMsg getPbxIvrMediaFileSelectItem(@RequestParam(name = "deviceId") String deviceId);

    @ResponseBody
    @RequestMapping(params = "getDevIvr")
    ZKResultMsg getDevIvr(VdbIvrItem item);

    @ResponseBody
    @RequestMapping(params = "getIvrActionOption")
    ZKResultMsg getIvrActionOption(@RequestParam(name = "deviceId") String deviceId);
}
