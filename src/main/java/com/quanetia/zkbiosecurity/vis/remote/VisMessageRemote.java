/*
 * Spring MVC contract for viewing one system message in the visitor module, keyed by message id.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * Handlers share this URL and are chosen by request parameter.
 */
@RequestMapping(value = "/visMessage.do")
public interface VisMessageRemote {

    /**
     * 详情
     *
     * @param msgId 消息Id
     * @return ModelAndView
     */
    @RequestMapping(params = "sysMessageDetailsView")
    ModelAndView sysMessageDetailsView(@RequestParam("msgId") String msgId);

}
