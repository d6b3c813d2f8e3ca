/*
 * Declares the device subset endpoints under /deviceSubsetInfo.do. toDeviceSubsetInfo returns the
 * subset page, and list returns its grid data from a DeviceSubsetInfoItem bound from request
 * parameters.
 */
package com.quanetia.zkbiosecurity.device.center.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.device.center.vo.DeviceSubsetInfoItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Every handler here has a parameter condition, so a request to this path with neither
 * toDeviceSubsetInfo nor list matches nothing. id may be absent and is then null.
 */
@RequestMapping("/deviceSubsetInfo.do")
public interface DeviceSubsetInfoRemote {

    /**
     * 设备子集--主页面
     * @param id
     * @return
     */
    @RequestMapping(params = "toDeviceSubsetInfo")
    ModelAndView toDeviceSubsetInfo(@RequestParam(value = "id", required = false) String id);

    /**
     * 设备子集页面 --获取列表
     * @return
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(DeviceSubsetInfoItem item);
}
