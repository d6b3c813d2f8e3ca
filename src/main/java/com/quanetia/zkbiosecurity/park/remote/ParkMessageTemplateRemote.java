/*
 * Declares body-returning calls for message templates: sending a message from a bound
 * ParkMessageTemplateItem, checking whether a send type or template name is already used, and
 * seeding default data for one template sort. It has no index view, and every method writes its
 * result to the response body.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkMessageTemplateItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/parkMessageTemplate.do")
public interface ParkMessageTemplateRemote {
    /**
     * 发送短信
     * 
     * @param parkMessageTemplate
     * @return
     */
    @RequestMapping(params = "sendMsg")
    @ResponseBody
    ZKResultMsg sendMessage(ParkMessageTemplateItem parkMessageTemplate);

    /**
     * 根据发送类型判断是否存在
     * 
     * @param sendType
     * @return
     */
    @RequestMapping(params = "isNotExistSendType")
    @ResponseBody
    boolean isNotExistSendType(@RequestParam("sendType") String sendType);

    /**
     * 初始化一些默认数据
     * 
     * @param templateSort
     * @return
     */
    @RequestMapping(params = "initData")
    @ResponseBody
    ZKResultMsg initData(@RequestParam("templateSort") String templateSort);

    /**
     * Carries no doc comment; templateName is required, so a request without it is rejected
     * instead of reaching the name check, just as sendType and templateSort are required above.
     */
    @RequestMapping(params = "isNotExistName")
    @ResponseBody
    boolean isNotExistName(@RequestParam("templateName") String templateName);
}
