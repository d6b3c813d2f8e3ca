/*
 * Spring MVC contract for visitor mail settings: a bare request renders the settings page, and a
 * save request binds form fields into VisSendMailItem.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisSendMailItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Adding a save parameter to this URL selects save over index.
 */
@RequestMapping(value = "/visSendMail.do")
public interface VisSendMailRemote {

    /**
     * 访客邮件首页
     */
    @RequestMapping
    ModelAndView index();

    /**
     * 收发邮箱设置表
     *
     * @param mailItem 实体
     * @return ZKResultMsg
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VisSendMailItem mailItem);
}
