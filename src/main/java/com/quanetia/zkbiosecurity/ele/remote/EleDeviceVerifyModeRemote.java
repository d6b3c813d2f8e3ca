/*
 * Declares the HTTP endpoints for device verify-mode lookups under /eleDeviceVerifyMode.do. Spring
 * picks each method by the request parameter named in its params attribute, and @ResponseBody
 * writes the returned tree or result message into the response body instead of rendering a view.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description: 对外暴露接口
 */
@RequestMapping("/eleDeviceVerifyMode.do")
public interface EleDeviceVerifyModeRemote {

    /**
     * 描述：获取树
     */
    @RequestMapping(params = "getDeviceVerifyModeTree")
    @ResponseBody
    TreeItem getDeviceVerifyModeTree();

    /**
     * deviceId is a required request parameter, so Spring rejects a request that lacks it before
     * this method runs.
     */
    @RequestMapping(params = "getVerifyMode")
    @ResponseBody
    ZKResultMsg getVerifyMode(@RequestParam("deviceId") String deviceId);

    /**
     * Uses the same required deviceId binding as getVerifyMode, so a request without deviceId
     * never reaches the implementation.
     */
    @RequestMapping(params = "getNewVerifyModeTreeByDeviceId")
    @ResponseBody
    TreeItem getNewVerifyModeTreeByDeviceId(@RequestParam("deviceId")String deviceId);
}
