/*
 * Exposes POST endpoints under /portal/device that each accept a JSON object of string values, log
 * it as JSON text through Druid's JSONUtils, and reply with {"ret":"0"}. None of them reads the
 * parameters or calls any other component, so every request gets the same reply whatever it
 * carries. No state is kept between calls, because each handler builds its own response map.
 */
package com.quanetia.zkbiosecurity.apartment.port.controller;

import com.alibaba.druid.support.json.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/portal/device")
public class ApartmentDeviceTestPortController {

    /**
     * Shared by every handler and the only collaborator they use.
     */
    private static final Logger log = LoggerFactory.getLogger(ApartmentDeviceTestPortController.class);

    @ResponseBody
    @RequestMapping(value = "/adviceDisconnectionNetwork", method = RequestMethod.POST, produces = "application/json")
    public Map<String, String> adviceDisconnectionNetwork(@RequestBody Map<String, String> paramsMap) {
        // The whole request body is serialized for the log, so the log line grows with the size of
        // the request.
        log.info("ApartmentDeviceTestApiController adviceDisconnectionNetwork params {}", JSONUtils.toJSONString(paramsMap));

        // A fresh HashMap is built on each call, so replies never share entries across requests.
        Map<String, String> dataMap = new HashMap<>();
        // ret is the string "0", not a number, because the map is typed String to String.
        dataMap.put("ret", "0");
        return dataMap;
    }

    @ResponseBody
    @RequestMapping(value = "/adviceSyncTime", method = RequestMethod.POST, produces = "application/json")
    public Map<String, String> adviceSyncTime(@RequestBody Map<String, String> paramsMap) {
        log.info("ApartmentDeviceTestApiController adviceSyncTime params {}", JSONUtils.toJSONString(paramsMap));

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("ret", "0");
        return dataMap;
    }

    /**
     * Like the other handlers here, register uses paramsMap only for logging.
     */
    @ResponseBody
    @RequestMapping(value = "/register", method = RequestMethod.POST, produces = "application/json")
    public Map<String, String> register(@RequestBody Map<String, String> paramsMap) {
        log.info("ApartmentDeviceTestApiController register params {}", JSONUtils.toJSONString(paramsMap));

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("ret", "0");
        return dataMap;
    }

    @ResponseBody
    @RequestMapping(value = "/unRegister", method = RequestMethod.POST, produces = "application/json")
    public Map<String, String> unRegister(@RequestBody Map<String, String> paramsMap) {
        log.info("ApartmentDeviceTestApiController register params {}", JSONUtils.toJSONString(paramsMap));

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("ret", "0");
        return dataMap;
    }

    /**
     * The reply is the same whatever the body contains, because its content is only logged.
     */
    @ResponseBody
    @RequestMapping(value = "/openOrCloseNet", method = RequestMethod.POST, produces = "application/json")
    public Map<String, String> openOrCloseNet(@RequestBody Map<String, String> paramsMap) {
        log.info("ApartmentDeviceTestApiController openOrCloseNet params {}", JSONUtils.toJSONString(paramsMap));

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("ret", "0");
        return dataMap;
    }

    @ResponseBody
    @RequestMapping(value = "/unbind", method = RequestMethod.POST, produces = "application/json")
    public Map<String, String> unbind(@RequestBody Map<String, String> paramsMap) {
        log.info("ApartmentDeviceTestApiController unbind params {}", JSONUtils.toJSONString(paramsMap));

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("ret", "0");
        return dataMap;
    }

    /**
     * Every heart call gets ret "0", regardless of what is sent.
     */
    @ResponseBody
    @RequestMapping(value = "/heart", method = RequestMethod.POST, produces = "application/json")
    public Map<String, String> heart(@RequestBody Map<String, String> paramsMap) {
        log.info("ApartmentDeviceTestApiController heart params {}", JSONUtils.toJSONString(paramsMap));

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("ret", "0");
        return dataMap;
    }

    @ResponseBody
    @RequestMapping(value = "/syncTime", method = RequestMethod.POST, produces = "application/json")
    public Map<String, String> syncTime(@RequestBody Map<String, String> paramsMap) {
        log.info("ApartmentDeviceTestApiController syncTime params {}", JSONUtils.toJSONString(paramsMap));

        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("ret", "0");
        return dataMap;
    }
}
