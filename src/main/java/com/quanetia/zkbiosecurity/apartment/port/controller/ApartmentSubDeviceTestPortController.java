/*
 * Answers POST calls under /portal/subDevice for lock registration, unbinding, disconnection,
 * online and offline notices, event reports and time-sync advice. Each handler writes the received
 * body to the info log as JSON and replies {"ret":"0"}. No handler reads, checks or acts on the
 * parameters, and they share no state, so the reply is the same whatever is sent.
 */
package com.quanetia.zkbiosecurity.apartment.port.controller;

import com.alibaba.druid.support.json.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * apartment 子设备接口对外页
 *
 */
@Controller
@RequestMapping("/portal/subDevice")
public class ApartmentSubDeviceTestPortController {

    private static final Logger log = LoggerFactory.getLogger(ApartmentSubDeviceTestPortController.class);

    /**
     * 锁连接指令下发
     */
    @ResponseBody
    @RequestMapping(value = "/register", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public Map<String, String> register(@RequestBody Map<String, String> paramsMap) {
        // The body must be a flat JSON object whose values bind to strings. Druid's JSONUtils
        // serialises it only for the log line.
        log.info("ApartmentSubDeviceTestApiController register params {}", JSONUtils.toJSONString(paramsMap));
        // A new map is built per request, so concurrent calls never share a response object.
        Map<String, String> dataMap = new HashMap<>();
        // "ret" holds the string "0", not a number, so the JSON reply is {"ret":"0"}.
        dataMap.put("ret", "0");
        return dataMap;
    }

    /**
     * 锁解绑
     */
    @ResponseBody
    @RequestMapping(value = "/unbind", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public Map<String, String> unbind(@RequestBody Map<String, String> paramsMap) {
        // Unlike the unbind route of the other controller, this one takes a single object rather
        // than an array and does no validation.
        log.info("ApartmentSubDeviceTestApiController unbind params {}", JSONUtils.toJSONString(paramsMap));
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("ret", "0");
        return dataMap;
    }

    /**
     * 锁断网指令下发
     */
    @ResponseBody
    @RequestMapping(value = "/disconnectionNetwork", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public Map<String, String> disconnectionNetwork(@RequestBody Map<String, String> paramsMap) {
        // The same log-and-acknowledge pattern as register, and the body is not inspected.
        log.info("ApartmentSubDeviceTestApiController disconnectionNetwork params {}", JSONUtils.toJSONString(paramsMap));
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("ret", "0");
        return dataMap;
    }

    /**
     * 锁上线通知
     */
    @ResponseBody
    @RequestMapping(value = "/online", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public Map<String, String> online(@RequestBody Map<String, String> paramsMap) {
        // Online notices are logged only; no device state is recorded here.
        log.info("ApartmentSubDeviceTestApiController online params {}", JSONUtils.toJSONString(paramsMap));
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("ret", "0");
        return dataMap;
    }

    /**
     * 锁下线通知
     */
    @ResponseBody
    @RequestMapping(value = "/offline", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public Map<String, String> offline(@RequestBody Map<String, String> paramsMap) {
        // Offline notices are handled the same way as online ones.
        log.info("ApartmentSubDeviceTestApiController offline params {}", JSONUtils.toJSONString(paramsMap));
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("ret", "0");
        return dataMap;
    }

    /**
     * 事件上报
     */
    @ResponseBody
    @RequestMapping(value = "/eventPost", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public Map<String, String> eventPost(@RequestBody Map<String, String> paramsMap) {
        // The event body is logged in full, and nothing is stored or forwarded.
        log.info("ApartmentSubDeviceTestApiController eventPost params {}", JSONUtils.toJSONString(paramsMap));
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("ret", "0");
        return dataMap;
    }

    /**
     * 建议同步时间
     */
    @ResponseBody
    @RequestMapping(value = "/adviceSyncTime", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public Map<String, String> adviceSyncTime(@RequestBody Map<String, String> paramsMap) {
        // The time-sync advice is logged and acknowledged with "0" regardless of its content.
        log.info("ApartmentSubDeviceTestApiController adviceSyncTime params {}", JSONUtils.toJSONString(paramsMap));
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("ret", "0");
        return dataMap;
    }
}
