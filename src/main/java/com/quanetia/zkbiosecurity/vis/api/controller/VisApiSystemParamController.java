/*
 * Serves one POST endpoint, /api/sysParam/getQRCodeKeyParam, that reads the system's QR-code key
 * parameters from VisParamsService and returns them as the data of a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.vis.api.controller;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiQRCodeKeyItem;
import com.quanetia.zkbiosecurity.vis.service.VisParamsService;

import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/sysParam")
public class VisApiSystemParamController {

    //使用slf4j 方式记录日志
    private final static Logger log = LoggerFactory.getLogger(VisApiSystemParamController.class);

    @Autowired
    private VisParamsService visParamsService;

    /**
     * 获取密钥参数
     */
    @ResponseBody
    @RequestMapping(value = "/getQRCodeKeyParam",method = RequestMethod.POST,produces="application/json")
    @ApiOperation(value = "获取密钥参数",notes = "获取密钥参数",response = ZKResultMsg.class)
    public ZKResultMsg getQRCodeKeyParam(){
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // This handler takes no input and catches no exception. Whatever item the service returns,
        // null included, goes into the result as it is, and a service failure propagates out of
        // the handler.
        VisApiQRCodeKeyItem visApiQRCodeKeyItem = visParamsService.getSystemQRCodeKeyParam();
        zkResultMsg.setData(visApiQRCodeKeyItem);
        return zkResultMsg;
    }
}
