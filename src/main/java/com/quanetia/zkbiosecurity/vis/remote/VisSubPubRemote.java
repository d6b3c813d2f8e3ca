/*
 * Has a single endpoint, getAlertTime, which takes no parameters and returns void.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/visSubPub.do")
public interface VisSubPubRemote {


    //获取预约超时时间
    @RequestMapping(params = "getAlertTime")
    public void getAlertTime();
}
