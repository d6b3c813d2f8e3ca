/*
 * Serves the robot walk page and forwards JSON POST requests under /api/ivsAnBotWalk to
 * IvsAnBotWalkService. The requests cover querying, deleting and modifying navigations, listing
 * routes by region, and starting or stopping navigation. Each handler pulls its arguments from the
 * request body, calls one service method, and wraps the returned JSONObject in
 * ApiResultMessage.successMessage. As a result, service replies reach the caller unchanged inside
 * a success envelope. Apart from the injected service, the controller holds no state.
 */
package com.quanetia.zkbiosecurity.ivs.api.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.ivs.service.anBot.IvsAnBotWalkService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/api/ivsAnBotWalk")
public class IvsAnBotWalkController {

    @Autowired
    IvsAnBotWalkService ivsAnBotWalkService;
    /**
     * Mapped with no path of its own, so a request to the class-level path renders the robot walk
     * view template.
     */
    @RequestMapping
    public ModelAndView index(){
        return new ModelAndView("ivs/device/anBot/ivsAnBotWalk");
    }


    /**
     * 查询导航
     */
    @RequestMapping(value = "/multiMapNavigationQuery", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage multiMapNavigationQuery(@RequestBody JSONObject requestMap) {
        JSONObject jsonObject = ivsAnBotWalkService.multiMapNavigationQuery(requestMap.getString("robotId"));
        return ApiResultMessage.successMessage(jsonObject);
    }

    /**
     * 删除导航
     * @param requestMap JSON入参数
     */
    @RequestMapping(value = "/multiMapNavigationDelete", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage multiMapNavigationDelete(@RequestBody JSONObject requestMap) {
        // naviId is read with getInteger, so an absent field reaches the service as null.
        JSONObject jsonObject = ivsAnBotWalkService.multiMapNavigationDelete(requestMap.getString("robotId"), requestMap.getInteger("naviId"));
        return ApiResultMessage.successMessage(jsonObject);
    }

    @RequestMapping(value = "/multiMapNavigationModify", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage multiMapNavigationModify(@RequestBody JSONObject requestMap) {
        // The whole request body is handed over, so the service decides which fields a
        // modification reads.
        JSONObject jsonObject = ivsAnBotWalkService.multiMapNavigationModify(requestMap);
        return ApiResultMessage.successMessage(jsonObject);
    }

    @RequestMapping(value = "/multiMapRouteList", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage multiMapRouteList(@RequestBody JSONObject requestMap) {
        // Routes are looked up by regionName rather than by robotId, unlike the other endpoints in
        // this controller.
        JSONObject jsonObject = ivsAnBotWalkService.multiMapRouteList(requestMap.getString("regionName"));
        return ApiResultMessage.successMessage(jsonObject);
    }


    /**
     * 开始导航
     */
    @RequestMapping(value = "/navigationStart", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage navigationStart(@RequestBody JSONObject requestMap) {
        // This is the same service call the AI controller's navigationControl makes, but here the
        // service's JSONObject is returned to the caller.
        JSONObject jsonObject = ivsAnBotWalkService.navigationStart(requestMap.getString("robotId"));
        return ApiResultMessage.successMessage(jsonObject);
    }

    /**
     * 结束导航
     */
    @RequestMapping(value = "/navigationStop", method = RequestMethod.POST, produces = "application/json")
    @ResponseBody
    public ApiResultMessage navigationStop(@RequestBody JSONObject requestMap) {
        JSONObject jsonObject = ivsAnBotWalkService.navigationStop(requestMap.getString("robotId"));
        return ApiResultMessage.successMessage(jsonObject);
    }
}
