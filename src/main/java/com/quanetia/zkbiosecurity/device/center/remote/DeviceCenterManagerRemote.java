/*
 * Declares the device center management endpoints under /deviceCenterManager.do. Each handler is
 * picked by the presence of a named request parameter, such as edit, list or del. index has no
 * parameter condition, so Spring routes to it only when no more specific mapping matches. Page
 * handlers return a ModelAndView, and data handlers write a ZKResultMsg, DxGrid or TreeItem to the
 * response body. export returns nothing and writes to the servlet response itself.
 */
package com.quanetia.zkbiosecurity.device.center.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceInfoItem;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceSubsetInfoItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Parameters follow Spring defaults. The item arguments of save, list and subsetInfoList are bound
 * field by field from request parameters. del requires an ids parameter, and a request without it
 * is rejected with a client error before the method runs. edit accepts a request without id and
 * then receives null.
 */
@RequestMapping("/deviceCenterManager.do")
public interface DeviceCenterManagerRemote {
    /**
     * 设备中心--设备管理--主页面（管理）
     * @return
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 设备中心--设备管理--修改页面
     * @return
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     * 设备中心--设备管理--保存
     * @return
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(DeviceInfoItem item);

    /**
     * 设备中心--设备管理--获取列表
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(DeviceInfoItem item);

    /**
     * 设备中心--设备管理子集--获取列表
     * @return
     */
    @RequestMapping(params = "subsetInfoList")
    @ResponseBody
    DxGrid subsetInfoList(DeviceSubsetInfoItem item);
    
    /**
     * 设备中心--删除data
     * @param ids
     * @return
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg delete(@RequestParam("ids") String ids);
    
    /**
     * 设备中心--数据同步
     * @return
     */
    @RequestMapping(params = "synDeviceCenterDev")
    @ResponseBody
    ZKResultMsg synDeviceCenterDev();
    
    /**
     * 设备中心--根据版块获取数据
     * @return
     */
    @RequestMapping(params = "getModuleNameTree")
    @ResponseBody
    TreeItem getModuleNameTree();

    /**
     * 设备中心--导出数据
     * @param request
     * @param response
     */
    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);

}
