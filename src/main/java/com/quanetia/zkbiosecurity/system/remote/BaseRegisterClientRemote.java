package com.quanetia.zkbiosecurity.system.remote;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @description :各个模块注册和同步的接口
 */
@RequestMapping("/tokenRegisterClient.do")
public interface BaseRegisterClientRemote {
    /** 判断客户端是否已经注册
     * @param para 参数
     * @return String
     */
    @RequestMapping(params = "checkRegisterClient", produces="text/plain",method=RequestMethod.POST)
    @ResponseBody
    String  checkRegisterClient(@RequestBody String  para);
}
