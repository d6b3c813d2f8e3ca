package com.quanetia.zkbiosecurity.esdc.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 离岗检测Remote
 */
@RequestMapping("/esdcLeavePost.do")
public interface EsdcLeavePostRemote {

    /**
     * 进入离岗配置页面
     *
     * @return
     */
    @RequestMapping
    public ModelAndView index();

    /**
     * 最新系统时间
     *
     * @return
     */
    @RequestMapping(params = "getSystemTime")
    @ResponseBody
    public ZKResultMsg getSystemTime();

}
