/*
 * Exposes device-level test calls under /token/deviceTest, choosing the handler by which request
 * parameter is present; for example, a request with a test parameter reaches test. Each handler
 * reads the target device from the JSON body as an IasDeviceItem and passes it, with any extra
 * query parameters, straight to IasTestService. The service's ZKResultMsg is returned as the JSON
 * response. None of the handlers keep state between requests.
 */
package com.quanetia.zkbiosecurity.ias.web.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.service.IasTestService;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceItem;
import com.quanetia.zkbiosecurity.ias.vo.IasDeviceUserItem;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/token/deviceTest")
public class IasTestController {

    private static final Logger log = LoggerFactory.getLogger(IasTestController.class);

    @Autowired
    private IasTestService iasTestService;


    /**
     * test passes an empty string as its second argument, so callers cannot supply that value
     * through this endpoint.
     */
    @RequestMapping(params = "test")
    @ResponseBody
    public ZKResultMsg test(@RequestBody IasDeviceItem iasDeviceItem) {
        return iasTestService.test(iasDeviceItem, "");
    }

    @RequestMapping(params = "disconnect")
    @ResponseBody
    public ZKResultMsg disconnect(@RequestBody IasDeviceItem iasDeviceItem) {
        return iasTestService.disconnect(iasDeviceItem);
    }

    @RequestMapping(params = "keepAlive")
    @ResponseBody
    public ZKResultMsg keepAlive(@RequestBody IasDeviceItem iasDeviceItem) {
        return iasTestService.keepAlive(iasDeviceItem);
    }

    @RequestMapping(params = "getPartitions")
    @ResponseBody
    public ZKResultMsg getPartitions(@RequestBody IasDeviceItem iasDeviceItem) {
        return iasTestService.getPartitions(iasDeviceItem);
    }

    @RequestMapping(params = "getPoints")
    @ResponseBody
    public ZKResultMsg getPoints(@RequestBody IasDeviceItem iasDeviceItem) {
        return iasTestService.getPoints(iasDeviceItem);
    }

    @RequestMapping(params = "getOutputs")
    @ResponseBody
    public ZKResultMsg getOutputs(@RequestBody IasDeviceItem iasDeviceItem) {
        return iasTestService.getOutputs(iasDeviceItem);
    }

    @RequestMapping(params = "getUsers")
    @ResponseBody
    public ZKResultMsg getUsers(@RequestBody IasDeviceItem iasDeviceItem) {
        // The user query always sends a fixed 30 as the second argument, and the caller cannot
        // change it.
        return iasTestService.getUsers(iasDeviceItem, 30);
    }

    @RequestMapping(params = "arm")
    @ResponseBody
    public ZKResultMsg arm(@RequestBody IasDeviceItem iasDeviceItem, @RequestParam Integer armType, @RequestParam List<Integer> partitionCodeList) {
        return iasTestService.arm(iasDeviceItem, armType, partitionCodeList);
    }

    @RequestMapping(params = "silenceBells")
    @ResponseBody
    public ZKResultMsg silenceBells(@RequestBody IasDeviceItem iasDeviceItem, @RequestParam List<Integer> partitionCodeList) {
        return iasTestService.silenceBells(iasDeviceItem, partitionCodeList);
    }

    @RequestMapping(params = "setPointsBypass")
    @ResponseBody
    public ZKResultMsg setPointsBypass(@RequestBody IasDeviceItem iasDeviceItem, @RequestParam List<String> pointCodeList, @RequestParam Boolean bypass) {
        return iasTestService.setPointsBypass(iasDeviceItem, pointCodeList, bypass);
    }

    @RequestMapping(params = "setOutputStatus")
    @ResponseBody
    public ZKResultMsg setOutputStatus(@RequestBody IasDeviceItem iasDeviceItem, @RequestParam Integer outputCode, @RequestParam Boolean isActive) {
        return iasTestService.setOutputStatus(iasDeviceItem, outputCode, isActive);
    }

    @RequestMapping(params = "setDate")
    @ResponseBody
    public ZKResultMsg setDate(@RequestBody IasDeviceItem iasDeviceItem) {
        return iasTestService.setDate(iasDeviceItem);
    }

    @RequestMapping(params = "saveUser")
    @ResponseBody
    public ZKResultMsg saveUser(@RequestBody JSONObject data) {
        // The whole body is first mapped to IasDeviceItem. Then the userName, userCode and
        // userPassword fields of the same JSON are copied into a separate user item, so one body
        // carries both device and user data. An absent userCode leaves the code null.
        IasDeviceItem iasDeviceItem = data.toJavaObject(IasDeviceItem.class);
        IasDeviceUserItem iasDeviceUserItem = new IasDeviceUserItem();
        iasDeviceUserItem.setName(data.getString("userName"));
        iasDeviceUserItem.setCode(data.getInteger("userCode"));
        iasDeviceUserItem.setPassword(data.getString("userPassword"));
        return iasTestService.saveUser(iasDeviceItem, iasDeviceUserItem);
    }

    @RequestMapping(params = "deleteUser")
    @ResponseBody
    public ZKResultMsg deleteUser(@RequestBody IasDeviceItem iasDeviceItem, @RequestParam Integer userCode) {
        return iasTestService.deleteUser(iasDeviceItem, userCode);
    }

    @RequestMapping(params = "setSubscriptions")
    @ResponseBody
    public ZKResultMsg setSubscriptions(@RequestBody IasDeviceItem iasDeviceItem) {
        return iasTestService.setSubscriptions(iasDeviceItem);
    }

}
