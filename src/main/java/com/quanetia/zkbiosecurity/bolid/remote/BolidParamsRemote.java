/*
 * Declares the parameter settings endpoints: saving all submitted values, reading the stored
 * parameters, and testing a server connection that can throw SOAPException.
 */
package com.quanetia.zkbiosecurity.bolid.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.Map;

import javax.xml.soap.SOAPException;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * save receives every request parameter as a name-to-value map, including the save parameter that
 * selects it; testConnect needs all five values, with needToken passed as a String rather than a
 * boolean.
 */
@RequestMapping(value="/bolidParams.do")
public interface BolidParamsRemote 
{    
    /**
     * 保存参数设置
     * @param params
     * @return
     */
    @RequestMapping(params = "save")
    public @ResponseBody ZKResultMsg save(@RequestParam Map<String,String> params);          
    
    /**
     * 获取参数
     * @return
     */
    @RequestMapping(params = "getParams")
    public @ResponseBody ZKResultMsg getParams();
    
    /**
     * 测试连接
     * @param serverUrl
     * @param login
     * @param password
     * @param authorization
     * @param needToken
     * @return
     * @throws SOAPException
     */
    @RequestMapping(params = "testConnect")
     public @ResponseBody ZKResultMsg testConnect(@RequestParam(value = "serverUrl")String serverUrl,
            @RequestParam(value = "login")String login, @RequestParam(value = "password")String password,
            @RequestParam(value = "authorization")String authorization,
            @RequestParam(value="needToken")String needToken)
            throws SOAPException;
}
