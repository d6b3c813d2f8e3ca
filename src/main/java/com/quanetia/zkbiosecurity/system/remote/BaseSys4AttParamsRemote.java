/*
 * Declares one Spring MVC endpoint whose String return value is written straight into the response
 * body.
 */
package com.quanetia.zkbiosecurity.system.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

public interface BaseSys4AttParamsRemote{
    @RequestMapping("/portalIsOpenSelfLogin.do")
    @ResponseBody
    public String isOpenSelfLogin();

}
