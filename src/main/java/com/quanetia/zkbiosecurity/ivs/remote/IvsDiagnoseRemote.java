/*
 * Declares a Spring MVC endpoint for intelligent-analysis diagnosis, where one URL serves an index
 * view and named request parameters select JSON actions that list edge devices or run network or
 * API diagnosis on a given deviceSn.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Every method shares this path, and a request with none of the listed parameters falls through to
 * index.
 */
@RequestMapping("/ivsDiagnose.do")
public interface IvsDiagnoseRemote {
    /** 智能分析诊断首页 */
    @RequestMapping
    ModelAndView index();

    /** 获取边缘设备列表 */
    @RequestMapping(params = "getEdgeDeviceList")
    @ResponseBody
    ZKResultMsg getEdgeDeviceList();

    /** 开始网络诊断 */
    @RequestMapping(params = "startNetworkDiagnose")
    @ResponseBody
    ZKResultMsg startNetworkDiagnose(String deviceSn);

    /** 开始Api诊断 */
    @RequestMapping(params = "startApiDiagnose")
    @ResponseBody
    ZKResultMsg startApiDiagnose(String deviceSn, String apiPath);
}
