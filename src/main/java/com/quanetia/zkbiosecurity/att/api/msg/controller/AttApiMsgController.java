/*
 * Serves the app's message endpoints under /api/v1/msg: paged lists of pending and notification
 * messages, marking messages by id, and per-customer message counts. Each handler reads its inputs
 * from query parameters or a JSON body and passes them to AttMsgService. It then runs the
 * service's ZKPageResultMsg through I18nMsgUtil.i18nMsg before returning it. Only the two GET
 * handlers check customerId first. The injected service is the only state.
 */
package com.quanetia.zkbiosecurity.att.api.msg.controller;

import com.quanetia.zkbiosecurity.att.api.msg.vo.AppMessageStateItem;
import com.quanetia.zkbiosecurity.att.api.msg.vo.AppStatisticalMsgCountMessageItem;
import com.quanetia.zkbiosecurity.att.service.AttMsgService;
import com.quanetia.zkbiosecurity.att.util.I18nMsgUtil;
import com.quanetia.zkbiosecurity.base.vo.ZKPageResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/api/v1/msg")
public class AttApiMsgController{

    @Autowired
    private AttMsgService attMsgService;

    /**
     * 获取待处理消息
     *
     * @param customerId
     * @param currentPage
     * @param pageSize
     * @return
     */
    @RequestMapping(value = "/getTodoMsg", method = RequestMethod.GET, produces = "application/json")
    public ZKPageResultMsg getTodoMsg(@RequestParam(name = "customerId") String customerId, @RequestParam(name = "currentPage") int currentPage, @RequestParam(name = "pageSize") int pageSize, @RequestParam(name = "businessCodes",required = false) String businessCodes, @RequestParam(name="filter",required = false) String filter) {
        // isBlank is true for null, empty and whitespace-only ids, so any of these fails with the
        // key att_h5_pers_personIdNull before the service is called.
        if (StringUtils.isBlank(customerId)) {
            throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
        }
        // currentPage and pageSize are required and go to the service unchanged; businessCodes and
        // filter are null when the caller omits them.
        ZKPageResultMsg resultMsg = attMsgService.getTodoMsg(customerId, currentPage, pageSize,businessCodes,filter);
        // The service result is returned only after this translation step, so callers get
        // localized text rather than raw message keys.
        return I18nMsgUtil.i18nMsg(resultMsg);
    }

    /**
     * 获取通知消息
     * @param customerId
     * @param currentPage
     * @param pageSize
     * @param businessCodes
     * @param filter
     * @return
     */
    @RequestMapping(value = "/getNotifyMsg", method = RequestMethod.GET, produces = "application/json")
    public ZKPageResultMsg getNotifyMsg(@RequestParam(name = "customerId") String customerId, @RequestParam(name = "currentPage") int currentPage, @RequestParam(name = "pageSize") int pageSize, @RequestParam(name = "businessCodes",required = false) String businessCodes, @RequestParam(name="filter",required = false) String filter){
        // Same guard as getTodoMsg, so a blank customerId never reaches getNotifyMsg.
        if (StringUtils.isBlank(customerId)) {
            throw ZKBusinessException.errorException("att_h5_pers_personIdNull");
        }
        ZKPageResultMsg resultMsg = attMsgService.getNotifyMsg(customerId, currentPage, pageSize,businessCodes,filter);
        return I18nMsgUtil.i18nMsg(resultMsg);
    }

    /**
     * 修改消息状态
     * @param appMessageStateItem
     * @return
     */
    @RequestMapping(value = "/changeMsgStatus", method = RequestMethod.POST,  produces = "application/json")
    public ZKPageResultMsg changeMsgStatus(@RequestBody AppMessageStateItem appMessageStateItem){
        // The body's id is forwarded unchecked, with no blank test as in the GET handlers; how one
        // or several ids are read from it is up to changeMsgStatus.
        String messageIds = appMessageStateItem.getId();
        ZKPageResultMsg resultMsg = attMsgService.changeMsgStatus(messageIds);
        return I18nMsgUtil.i18nMsg(resultMsg);
    }

    /**
     * 消息统计
     * @param appStatisticalMsgCountMessageItem
     * @return
     */
    @RequestMapping(value = "/statisticalMsgCount", method = RequestMethod.POST,  produces = "application/json")
    public ZKPageResultMsg statisticalMsgCount(@RequestBody AppStatisticalMsgCountMessageItem appStatisticalMsgCountMessageItem){
        // customerId comes from the body and is not checked for blank here, unlike the GET
        // handlers; businessCodes is passed through as sent.
        String customerId = appStatisticalMsgCountMessageItem.getCustomerId();;
        ZKPageResultMsg resultMsg = attMsgService.statisticalMsgCount(customerId,appStatisticalMsgCountMessageItem.getBusinessCodes());
        return I18nMsgUtil.i18nMsg(resultMsg);
    }


}
