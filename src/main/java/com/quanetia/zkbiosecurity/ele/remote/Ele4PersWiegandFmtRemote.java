/*
 * Declares Spring MVC endpoints, all under one .do path, for reading cards on a device and
 * deriving Wiegand formats from them. A request is routed to a method by the marker parameter it
 * carries, and every method writes a ZKResultMsg as the response body.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The class-level path combines with each method's params condition. The same URL serves every
 * operation, and a parameter name such as ?start picks the handler.
 */
@RequestMapping("/elePersWiegandFmt.do")
public interface Ele4PersWiegandFmtRemote {

    /**
     * deviceId is required, so a request with start but no deviceId fails binding before this
     * method runs.
     */
    @RequestMapping(params = "start")
    @ResponseBody
    ZKResultMsg start(@RequestParam("deviceId") String deviceId);

    @RequestMapping(params = "readerCard")
    @ResponseBody
    ZKResultMsg readerCard(@RequestParam("deviceId") String deviceId);

    @RequestMapping(params = "readerCardAndResolve")
    @ResponseBody
    ZKResultMsg readerCardAndResolve(String deviceId);

    /**
     * All six values arrive as required strings, so any parsing of bitscount or withSizeCode is
     * left to the implementation.
     */
    @RequestMapping(params = "recommendFmt")
    @ResponseBody
    ZKResultMsg recommendFmt(@RequestParam("deviceId") String deviceId,
                                @RequestParam("sizeCode") String sizeCode,
                                @RequestParam("cardNo") String cardNo,
                                @RequestParam("orgCardNo") String orgCardNo,
                                @RequestParam("bitscount") String bitscount,
                                @RequestParam("withSizeCode") String withSizeCode);
    /**
     * 所有已有韦根规则id（ 包含自定义未激活的韦根）
     * @return
     */
    @RequestMapping(params = "getAllFilterId")
    @ResponseBody
    ZKResultMsg getAllFilterId();

    /**
     * 停止读取
     * @return
     */
    @RequestMapping(params = "stop")
    @ResponseBody
    ZKResultMsg stop(String deviceId);
}
