/*
 * Declares the HTTP endpoints for managing camera devices under /esdcSdcDevice.do. Each method's
 * params condition names the request parameter that selects it, so ?list reaches list and ?del
 * reaches delete. Page requests return a ModelAndView. The @ResponseBody methods write a
 * ZKResultMsg, a DxGrid page or similar data as the response body. An implementing controller
 * inherits these mappings and supplies the logic, while this interface fixes only the routes and
 * how each argument is bound.
 */
package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcDeviceItem;
import com.quanetia.zkbiosecurity.esdc.vo.sdc.EsdcCameraSearchReqItem;
import com.quanetia.zkbiosecurity.esdc.vo.sdc.EsdcChangePasswordItem;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/esdcSdcDevice.do")
public interface EsdcSdcDeviceRemote {
    /**
     * This mapping has no params condition, so it matches any request to the path. Spring prefers
     * the more specific params-bearing mappings, so index only serves requests that carry none of
     * the parameter names below.
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * The id parameter is optional, and the handler gets null when it is absent.
     */
    @RequestMapping(params = "edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    public ZKResultMsg save(EsdcDeviceItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    public DxGrid list(EsdcDeviceItem item);

    /**
     * The ids parameter is required, so a request without it is rejected with a missing-parameter
     * error before delete runs.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    public ZKResultMsg delete(@RequestParam(value = "ids") String ids);

    @RequestMapping(params = "getSearchDevInfo")
    @ResponseBody
    public ModelAndView getSearchDevInfo();

    /**
     * An unannotated String such as id is bound from the request parameter of the same name and is
     * null when that parameter is absent.
     */
    @RequestMapping(params = "checkDeviceStatus")
    @ResponseBody
    public ZKResultMsg checkDeviceStatus(final String id);

    @RequestMapping(params = "editSDKPassword")
    public ModelAndView editSDKPassword(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "modifySDKPassword")
    @ResponseBody
    public ZKResultMsg modifySDKPassword(EsdcChangePasswordItem item);

    @RequestMapping(params = "rebootSdcDevice")
    @ResponseBody
    public ZKResultMsg rebootSdcDevice(@RequestParam(value = "ids") String ids);

    @RequestMapping(params = "syncTime")
    @ResponseBody
    public ZKResultMsg syncTime(final String id);

    @RequestMapping(params = "existIvsParentDevice")
    @ResponseBody
    public ZKResultMsg existIvsParentDevice();

    @RequestMapping(params = "getParentSelectItem")
    @ResponseBody
    public ZKResultMsg getParentSelectItem();

    @RequestMapping(params = "videoStorage")
    @ResponseBody
    public ZKResultMsg videoStorage(final String id, final String storage);

    @RequestMapping(params = "getItemById")
    @ResponseBody
    public ZKResultMsg getItemById(String id);

    /**
     * 获取平台内所有摄像机列表
     *
     * @Return ZKResultMsg
     */
    @RequestMapping(params = "getSdcList")
    @ResponseBody
    public ZKResultMsg getSdcList();

    /**
     * 添加所有摄像机
     *
     * @param items 前端选择要添加的摄像机数据列表
     * @Return ZKResultMsg
     */
    @RequestMapping(params = "addAllSdcDevice")
    @ResponseBody
    public ZKResultMsg addAllSdcDevice(@RequestBody List<EsdcDeviceItem> items);

    /**
     * 摄像机快速添加
     */
    @RequestMapping(params = "searchSdcDevice")
    @ResponseBody
    public ZKResultMsg searchSdcDevice(EsdcCameraSearchReqItem reqItem);

    /**
     * 返回快速添加后的信息列表
     */
    @RequestMapping(params = "getSearchSdcDevice")
    @ResponseBody
    public DxGrid getSearchSdcDevice(@RequestParam(value = "isSearchFinish", required = false) String isSearchFinish);

    @RequestMapping(params = "syncSdcDevice")
    @ResponseBody
    public ZKResultMsg syncSdcDevice();

    /**
     * 删除人员配置列表
     */
    @RequestMapping(params = "delAllPersonnelList")
    @ResponseBody
    public ZKResultMsg delAllPersonnelList(String id);
}
