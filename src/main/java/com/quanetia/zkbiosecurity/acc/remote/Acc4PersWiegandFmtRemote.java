/*
 * Declares the endpoints under /accPersWiegandFmt.do for card reading and Wiegand format
 * recommendation on a device. Spring picks each method by which named request parameter is
 * present, such as start, readerCard or recommendFmt. Every method writes its result to the
 * response body.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/accPersWiegandFmt.do")
public interface Acc4PersWiegandFmtRemote {

    @RequestMapping(params = "start")
    @ResponseBody
    public ZKResultMsg start(@RequestParam("deviceId") String deviceId);

    @RequestMapping(params = "readerCard")
    @ResponseBody
    public ZKResultMsg readerCard(@RequestParam("deviceId") String deviceId);

    /**
     * The request parameter sizeCode is bound to allSizeCode. All six parameters are required, so
     * a request missing any one of them is rejected before the method runs.
     */
    @RequestMapping(params = "recommendFmt")
    @ResponseBody
    public ZKResultMsg recommendFmt(@RequestParam("deviceId") String deviceId
            , @RequestParam("sizeCode") String allSizeCode, @RequestParam("cardNo") String cardNo
            , @RequestParam("orgCardNo") String orgCardNo, @RequestParam("bitscount") String bitscount
            , @RequestParam("withSizeCode") String withSizeCode);


    @RequestMapping(params = "getAllFilterId")
    @ResponseBody
    public ZKResultMsg getAllFilterId();

    @RequestMapping(params = "stop")
    @ResponseBody
    public ZKResultMsg stop(String deviceId);

    /**
     * Like stop, this method takes an unannotated deviceId and returns a ZKResultMsg in the body.
     */
    @RequestMapping(params = "readerCardAndResolve")
    @ResponseBody
    ZKResultMsg readerCardAndResolve(String deviceId);
}
