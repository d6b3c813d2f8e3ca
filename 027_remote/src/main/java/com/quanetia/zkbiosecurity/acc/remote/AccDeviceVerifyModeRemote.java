package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/accDeviceVerifyMode.do")
public interface AccDeviceVerifyModeRemote {

    @RequestMapping(params = "getDeviceVerifyModeTree")
    @ResponseBody
    TreeItem getDeviceVerifyModeTree();

    /**
     * The request parameter deviceId binds to the argument id. It is required, so a request
     * without it is rejected before the method runs.
     */
    @RequestMapping(params = "getDeviceVerifyModeTreeByDeviceId")
    @ResponseBody
    TreeItem getDeviceVerifyModeTreeByDeviceId(@RequestParam("deviceId") String id);

    @RequestMapping(params = "getSupportNewVerifyModeTree")
    @ResponseBody
    public TreeItem getSupportNewVerifyModeTree();
}
