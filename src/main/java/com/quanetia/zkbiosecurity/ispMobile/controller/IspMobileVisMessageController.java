/*
 * Serves visitor-side message endpoints that identify the caller by a visitorId parameter instead
 * of a login session: one returns a single message's detail and the other pages messages. Each
 * endpoint looks up the visitor registration by that id and fails with VIS_VISIT_NULL_ERROR when
 * nothing is found or the result has an empty id. The registration's visEmpId then keys the
 * message query. Dates are returned as strings in the YYYY_MM_DD_HH_MM_SS style, and the message
 * list's event type, module name and message type are translated through I18nUtil.
 */
package com.quanetia.zkbiosecurity.ispMobile.controller;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.isp.integration.service.IspMobileGetVisRegistrationService;
import com.quanetia.zkbiosecurity.isp.integration.vo.Vis4IspMobileRegistrationItem;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobilePagerVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileResultMessage;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileSysMessageDetailVo;
import com.quanetia.zkbiosecurity.ispMobile.base.vo.IspMobileSysMessageVo;
import com.quanetia.zkbiosecurity.ispMobile.contans.IspMobileResultErrorCodeContans;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobileSysMessageService;
import com.quanetia.zkbiosecurity.ispMobile.vo.IspMobileSysMessageDetail;
import com.quanetia.zkbiosecurity.system.service.SystemMessageService;
import com.quanetia.zkbiosecurity.system.vo.SystemMessageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 移动端系统消息请求页面
 */

@RestController
@RequestMapping("/app/v1/ispMobile/visMessage.do")
public class IspMobileVisMessageController {

    /**
     * Injected only if such a bean exists, otherwise left null. In that case getMessageDetail
     * returns an empty detail.
     */
    @Autowired(required = false)
    private IspMobileGetVisRegistrationService ispMobileGetVisRegistrationService;
    @Autowired
    private SystemMessageService systemMessageService;
    @Autowired
    private IspMobileSysMessageService ispMobileSysMessageService;

    /**
     * 访客端详情查询
     */
    @RequestMapping(params = "getMessageDetail", method = RequestMethod.POST)
    public IspMobileResultMessage<IspMobileSysMessageDetailVo> getMessageDetail(@RequestParam(value = "id", required = true) String id, @RequestParam(value = "visitorId", required = true) String visitorId) {
        // An empty id returns an empty detail before visitorId is checked, so a request with both
        // id and visitorId empty gets an empty result instead of PERS_NOT_LOGIN.
        IspMobileSysMessageDetailVo ispMobileResultMessage = new IspMobileSysMessageDetailVo();
        if (StringUtils.isEmpty(id)) {
            return new IspMobileResultMessage<>(ispMobileResultMessage);
        }
        if (StringUtils.isEmpty(visitorId)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }

        if (Objects.isNull(ispMobileGetVisRegistrationService)) {
            return new IspMobileResultMessage<>(ispMobileResultMessage);
        }
        Vis4IspMobileRegistrationItem condition = new Vis4IspMobileRegistrationItem();
        condition.setId(visitorId);
        Vis4IspMobileRegistrationItem registrationItem = ispMobileGetVisRegistrationService.getVisRegistrationByCondition(condition);
        // A returned item with an empty id is treated the same as no match.
        if (registrationItem == null || StringUtils.isEmpty(registrationItem.getId())) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }
        if (Objects.nonNull(systemMessageService)) {
            // Passes the registration's visEmpId as both the second and third arguments of the
            // detail lookup.
            IspMobileSysMessageDetail mobileSysMessageDetail = ispMobileSysMessageService.getMessageDetailByIdAndSessionId(id, registrationItem.getVisEmpId(), registrationItem.getVisEmpId());
            ModelUtil.copyProperties(mobileSysMessageDetail, ispMobileResultMessage);
            // Start and end times are formatted only when present; otherwise those fields keep
            // whatever copyProperties set.
            if (mobileSysMessageDetail.getTimeStart() != null) {
                ispMobileResultMessage.setTimeStart(DateUtil.dateToString(mobileSysMessageDetail.getTimeStart(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            }
            if (mobileSysMessageDetail.getTimeEnd() != null) {
                ispMobileResultMessage.setTimeEnd(DateUtil.dateToString(mobileSysMessageDetail.getTimeEnd(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
            }
        }
        return new IspMobileResultMessage<>(ispMobileResultMessage);
    }


    /**
     * 访客端获取消息分页总数
     */
    @RequestMapping(params = "getMessagePage", method = RequestMethod.GET)
    public IspMobileResultMessage<IspMobilePagerVo<List<IspMobileSysMessageVo>>> getMessagePage(@RequestParam(value = "visitorId", required = true) String visitorId, @RequestParam(value = "pageNo", required = true) Integer pageNo, @RequestParam(value = "pageSize", required = true) Integer pageSize) {
        IspMobilePagerVo<List<IspMobileSysMessageVo>> ispMobileResultMessage = new IspMobilePagerVo<>();
        if (StringUtils.isEmpty(visitorId)) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.PERS_NOT_LOGIN);
        }
        Vis4IspMobileRegistrationItem condition = new Vis4IspMobileRegistrationItem();
        condition.setId(visitorId);
        Vis4IspMobileRegistrationItem registrationItem = ispMobileGetVisRegistrationService.getVisRegistrationByCondition(condition);
        if (registrationItem == null || StringUtils.isEmpty(registrationItem.getId())) {
            throw new ZKBusinessException(IspMobileResultErrorCodeContans.VIS_VISIT_NULL_ERROR);
        }

        List<IspMobileSysMessageVo> sysMessageVos = new ArrayList<>();
        SystemMessageItem codition = new SystemMessageItem();
        // Selects the messages whose receiver is the visitor's visEmpId, with the read-and-pending
        // status flag set to false.
        codition.setReadAndPendingStatus(false);
        codition.setReceiverId(registrationItem.getVisEmpId());
        Pager pager = systemMessageService.getItemsByPage(codition, pageNo, pageSize);
        List<SystemMessageItem> systemMessageItemList = pager.getData();
        // When the page is null or empty, data is still set to an empty list, not left null.
        if (systemMessageItemList != null && systemMessageItemList.size() > 0) {
            IspMobileSysMessageVo ispMobileSysMessageVo;
            for (SystemMessageItem systemMessageItem : systemMessageItemList) {
                ispMobileSysMessageVo = new IspMobileSysMessageVo();
                ModelUtil.copyProperties(systemMessageItem, ispMobileSysMessageVo);
                // Event type, module name and message type codes are translated into display text;
                // sendTime is formatted only when it is set.
                ispMobileSysMessageVo.setEventTypeI18n(I18nUtil.i18nCode(systemMessageItem.getEventType()));
                ispMobileSysMessageVo.setModuleNameI18n(I18nUtil.i18nCode(systemMessageItem.getModuleName()));
                ispMobileSysMessageVo.setMsgTypeI18n(I18nUtil.i18nCode(systemMessageItem.getMsgType()));
                if (systemMessageItem.getSendTime() != null) {
                    ispMobileSysMessageVo.setSendTime(DateUtil.dateToString(systemMessageItem.getSendTime(), DateUtil.DateStyle.YYYY_MM_DD_HH_MM_SS));
                }
                sysMessageVos.add(ispMobileSysMessageVo);
            }
        }
        ispMobileResultMessage.setData(sysMessageVos);
        // Unlike the reservation lists, page and size are read from the pager together with the
        // total.
        ispMobileResultMessage.setPage(pager.getPage());
        ispMobileResultMessage.setSize(pager.getSize());
        ispMobileResultMessage.setTotal(pager.getTotal());
        return new IspMobileResultMessage<>(ispMobileResultMessage);
    }


}
