/*
 * Declares a single Spring MVC endpoint, /token/psgPadLogin.do?login, whose JSON request body is
 * read into a fastjson JSONObject.
 */
package com.quanetia.zkbiosecurity.psg.remote;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 
 * @Pattern:TODO
 * @Package:com.quanetia.zkbiosecurity.psg.remote
 * @Filename:PsgPadLoginRemote.java
 * @Description:TODO 门禁pad平板登录
 */
@RequestMapping("/token/psgPadLogin.do")
public interface PsgPadLoginRemote {
    @RequestMapping(params="login")
    @ResponseBody
    public ZKResultMsg login(@RequestBody JSONObject jsonParam);
}
