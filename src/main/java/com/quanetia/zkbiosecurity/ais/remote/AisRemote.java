/*
 * Spring MVC endpoints on /ais.do list bot information and run a chat whose reply streams to the
 * client as server-sent events instead of one response body.
 */
package com.quanetia.zkbiosecurity.ais.remote;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.mvc.method.annotation.SseEmitter;

/**
 * chat accepts only POST with a JSON body, which is parsed into a fastjson JSONObject;
 * getBotInfoList names no method, so any HTTP method reaches it.
 */
@RequestMapping("/ais.do")
public interface AisRemote {
    /**
     * 获取机器人信息列表
     */
    @RequestMapping(params = "getBotInfoList")
    @ResponseBody
    public ZKResultMsg getBotInfoList();

    /**
     * 对话，以SSE流式返回结果
     */
    @RequestMapping(method = RequestMethod.POST, params = "chat", produces = "text/event-stream")
    SseEmitter chat(@RequestBody JSONObject params, HttpServletResponse response);
}
