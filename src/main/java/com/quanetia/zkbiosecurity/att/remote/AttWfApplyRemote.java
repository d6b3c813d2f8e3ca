/*
 * Maps workflow self-apply requests to views for starting, approving, viewing and cancelling an
 * application by id, plus a check that takes a type. Each id is unannotated, so it binds from the
 * request parameter of the same name and is null when absent.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attWfSelfApply.do")
public interface AttWfApplyRemote {

    @RequestMapping(params = "startApply")
    ModelAndView apply(String id);

    @RequestMapping(params = "approve")
    ModelAndView approve(String id);

    @RequestMapping(params = "detail")
    ModelAndView detail(String id);

    @RequestMapping(params = "cancelApply")
    ModelAndView cancelApply(String id);

    /**
     * 检查流程是否配置
     */
    @RequestMapping(params = "validApplyFlow")
    @ResponseBody
    public ZKResultMsg validApplyFlow(String type);
}
