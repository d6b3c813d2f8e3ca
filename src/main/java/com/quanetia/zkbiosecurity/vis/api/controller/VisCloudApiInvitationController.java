/*
 * Spring MVC endpoints under /api/visInvitation through which a client invites visitors, approves
 * or revokes reservations and queries visit data. Each handler reads fields from the ZKMessage
 * body, either the key/value content map or the string list content. It builds a
 * VisReservationItem or plain arguments from them and hands off to VisCloudApiInvitationService;
 * only revokeInvitation uses VisReservationService. Handlers share no mutable state beyond the
 * injected services. Three write handlers turn a ZKBusinessException into a localized failure
 * result, while the query handlers let exceptions thrown for missing paging input propagate to the
 * framework.
 */
package com.quanetia.zkbiosecurity.vis.api.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.annotation.ApiPermissions;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.message.bean.ZKMessage;
import com.quanetia.zkbiosecurity.vis.api.service.VisCloudApiInvitationService;
import com.quanetia.zkbiosecurity.vis.service.VisReservationService;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 邀请
 *
 */
@Controller
@RequestMapping("/api/visInvitation")
public class VisCloudApiInvitationController {

    private static final Logger log = LoggerFactory.getLogger(VisCloudApiInvitationController.class);

    /**
     * Service that does the work for every endpoint except revokeInvitation.
     */
    @Autowired
    private VisCloudApiInvitationService visCloudApiInvitationService;
    /**
     * Used only by revokeInvitation, for both the invitation and the reservation revocation paths.
     */
    @Autowired
    private VisReservationService visReservationService;


    /**
     * Creates a visitor invitation from the first item in the message's list content and returns
     * the saved item that the service hands back.
     */
    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    @ResponseBody
    @RequestMapping("/inviteVisitor")
    public ZKResultMsg inviteVisitor(@RequestBody ZKMessage zkMessage) {
        try {
            // These defaults are what gets returned when the list content is null or empty: a
            // success result wrapping a blank VisReservationItem, with nothing saved.
            List<VisReservationItem> visReservationItems = new ArrayList<>();
            VisReservationItem visReservationItem = new VisReservationItem();
            List<String> visReservationMessageList = zkMessage.getListContent();
            if (visReservationMessageList != null && visReservationMessageList.size() > 0) {
                // The string list is serialized back to a JSON array and parsed with fastjson so
                // that its elements become VisReservationItem objects.
                visReservationItems = JSONArray.parseArray(JSON.toJSONString(visReservationMessageList), VisReservationItem.class);
                // Only the first parsed element is used; any further elements in the list are
                // ignored.
                visReservationItem = visReservationItems.get(0);
                // 邀请访客
                visReservationItem = visCloudApiInvitationService.saveVisitorReservation(visReservationItem);

            }
            return new ZKResultMsg(visReservationItem);
        } catch (ZKBusinessException e) {
            // The exception message is treated as an i18n key and translated before it is put in
            // the failure result.
            return ZKResultMsg.failMsg(I18nUtil.i18nCode(e.getMessage()));
        }
    }

    /**
     * 邀请、预约登记撤销邀请或登记
     *
     * @return
     */
    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    @ResponseBody
    @RequestMapping("/revokeInvitation")
    public ZKResultMsg revokeInvitation(@RequestBody ZKMessage zkMessage) {
        // MapUtils.getString yields null for a missing key, so each of these three values may be
        // null.
        String id = MapUtils.getString(zkMessage.getContent(), "id");
        String type = MapUtils.getString(zkMessage.getContent(), "type");
        String auditorPin = MapUtils.getString(zkMessage.getContent(), "auditorPin");
        // A blank or missing id skips all work and falls through to a plain success result.
        if (StringUtils.isNotBlank(id)) {
            // The item only carries id and auditorPin, and it is used only by the reservation
            // branch; the invitation branch passes the raw id instead.
            VisReservationItem visReservationItem = new VisReservationItem();
            visReservationItem.setId(id);
            visReservationItem.setAuditorPin(auditorPin);
            // Only the exact string "1" selects invitation revocation; any other value, including
            // null, revokes a reservation instead.
            if ("1".equals(type)) {
                return visReservationService.revokeInvitation(id, true);
            } else {
                // 撤销预约登记
                return visReservationService.revokeReservation(visReservationItem);
            }
        }
        return ZKResultMsg.successMsg();
    }
    /**
     * 确认受邀
     *
     * @return
     */
    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    @ResponseBody
    @RequestMapping("/confirmInvite")
    public ZKResultMsg confirmInvite(@RequestBody ZKMessage zkMessage) {
        // Same flow as inviteVisitor: the first list element is parsed and confirmed, and an empty
        // list returns a blank item as success.
        try {
            List<VisReservationItem> visReservationItems = new ArrayList<>();
            VisReservationItem visReservationItem = new VisReservationItem();

            List<String> visReservationMessageList = zkMessage.getListContent();
            if (visReservationMessageList != null && visReservationMessageList.size() > 0) {
                visReservationItems = JSONArray.parseArray(JSON.toJSONString(visReservationMessageList), VisReservationItem.class);
                visReservationItem = visReservationItems.get(0);
                visReservationItem = visCloudApiInvitationService.confirmInvite(visReservationItem);
            }

            return new ZKResultMsg(visReservationItem);
        } catch (ZKBusinessException e) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode(e.getMessage()));
        }
    }

    /**
     * 批准/拒绝预约登记
     *
     * @return
     */
    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    @ResponseBody
    @RequestMapping("/confirmReservation")
    public ZKResultMsg confirmReservation(@RequestBody ZKMessage zkMessage) {
        try {
            // id and auditType are required; the other fields are optional and are copied onto the
            // item as they are, null included.
            String id = MapUtils.getString(zkMessage.getContent(), "id");
            String auditType = MapUtils.getString(zkMessage.getContent(), "auditType");
            // 审核意见
            String remark = MapUtils.getString(zkMessage.getContent(), "remark");
            // 审核人编号
            String auditorPin = MapUtils.getString(zkMessage.getContent(), "auditorPin");
            // 饮食id列表以","分割
            String mealIds = MapUtils.getString(zkMessage.getContent(), "mealIds");
            String hallId = MapUtils.getString(zkMessage.getContent(), "hallId");
            // dinersNum is null when the key is absent.
            Integer dinersNum = MapUtils.getInteger(zkMessage.getContent(), "dinersNum");
            // If either required value is blank, nothing is audited and a plain success result is
            // returned.
            if (StringUtils.isNotBlank(id) && StringUtils.isNotBlank(auditType)) {
                VisReservationItem item = new VisReservationItem();
                item.setId(id);
                item.setAuditRemark(remark);
                item.setAuditorPin(auditorPin);
                item.setMealIds(mealIds);
                item.setHallId(hallId);
                item.setDinersNum(dinersNum);
                ZKResultMsg msg = visCloudApiInvitationService.confirmReservation(item, auditType);
                // Success is detected by comparing the result code with that of a fresh success
                // message. On success with data, the payload is cast to VisReservationItem and
                // replaced by its appId, so the caller receives only the appId.
                if (ZKResultMsg.successMsg().getRet().equals(msg.getRet()) && msg.getData() != null) {
                    item = (VisReservationItem) msg.getData();
                    msg.setData(item.getAppId());
                }
                return msg;
            } else {
                return ZKResultMsg.successMsg();
            }
        } catch (ZKBusinessException e) {
            return ZKResultMsg.failMsg(I18nUtil.i18nCode(e.getMessage()));
        }
    }

    /**
     * 获取被访人列表
     *
     * @return
     */
    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    @ResponseBody
    @RequestMapping("/getVisitedPersonInfo")
    public ZKResultMsg getVisitedPersonInfo(@RequestBody ZKMessage zkMessage) {
        // page and pageSize arrive as strings and are parsed with Integer.parseInt below, so a
        // non-numeric value throws NumberFormatException, which this method does not catch.
        String page = MapUtils.getString(zkMessage.getContent(), "page");
        String pageSize = MapUtils.getString(zkMessage.getContent(), "pageSize");
        String filter = MapUtils.getString(zkMessage.getContent(), "filter");
        // These business exceptions are thrown rather than returned, unlike the write handlers
        // that catch them.
        if (StringUtils.isBlank(page) || StringUtils.isBlank(pageSize)) {
            throw ZKBusinessException.errorException("vis_cloud_pageNull");
        }
        // Unlike getVisitRecord, a search filter is mandatory here; a blank filter aborts before
        // any lookup.
        if (StringUtils.isBlank(filter)) {
            throw ZKBusinessException.errorException("vis_cloud_filterNull");
        }

        return visCloudApiInvitationService.getItemByPersonNameOrMobilePhone(filter, Integer.parseInt(page), Integer.parseInt(pageSize));
    }

    /**
     * 获取访客记录、预登记记录
     *
     * @return
     */
    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    @ResponseBody
    @RequestMapping("/getVisitRecord")
    public ZKResultMsg getVisitRecord(@RequestBody ZKMessage zkMessage) {
        String page = MapUtils.getString(zkMessage.getContent(), "page");
        String pageSize = MapUtils.getString(zkMessage.getContent(), "pageSize");
        String filter = MapUtils.getString(zkMessage.getContent(), "filter");
        // The person pin is read from the "pin" key. Both it and filter may be null, since only
        // page and pageSize are checked.
        String persPin = MapUtils.getString(zkMessage.getContent(), "pin");
        if (StringUtils.isBlank(page) || StringUtils.isBlank(pageSize)) {
            throw ZKBusinessException.errorException("vis_cloud_pageNull");
        }

        return visCloudApiInvitationService.getVisitRecord(filter,persPin,Integer.parseInt(page), Integer.parseInt(pageSize));
    }

    /**
     * 获取证件类型
     *
     * @return
     */
    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    @ResponseBody
    @RequestMapping("/getCertType")
    public ZKResultMsg getCertType() {

        // Takes no request body; the result comes straight from the service.
        return visCloudApiInvitationService.getCertType();
    }


    /**
     * 获取邀请权限
     *
     * @return
     */
    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    @ResponseBody
    @RequestMapping("/getInviteAuthorize")
    public ZKResultMsg getInviteAuthorize(@RequestBody ZKMessage zkMessage) {
        // The pin is passed on without a blank check, so it may be null.
        String pin = MapUtils.getString(zkMessage.getContent(), "pin");
        return visCloudApiInvitationService.getInviteAuthorize(pin);
    }

    /**
     * 获取访客动态码
     *
     * @return
     */

    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    @ResponseBody
    @RequestMapping("/getVisitorDynamicCode")
    public ZKResultMsg getVisitorDynamicCode(@RequestBody ZKMessage zkMessage) {
        // Neither id nor wxOpenId is validated here; both go to the service as read.
        String id = MapUtils.getString(zkMessage.getContent(), "id");
        String wxOpenId = MapUtils.getString(zkMessage.getContent(), "wxOpenId");
        return visCloudApiInvitationService.getVisitorDynamicCode(id, wxOpenId);


    }

    /**
     * 获取预约信息
     *
     * @return
     */
    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    @ResponseBody
    @RequestMapping("/getReservationInfo")
    public ZKResultMsg getReservationInfo(@RequestBody ZKMessage zkMessage) {
        // id may be null when the key is missing; no check is made before the lookup.
        String id = MapUtils.getString(zkMessage.getContent(), "id");
        return visCloudApiInvitationService.getReservationInfo(id);
    }

    /**
     * 获取我的邀请、我的预约登记
     *
     * @return
     */
    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    @ResponseBody
    @RequestMapping("/getInviteRecord")
    public ZKResultMsg getInviteRecord(@RequestBody ZKMessage zkMessage) {
        // type and filter are passed to the service unconditionally, even when null.
        String type = MapUtils.getString(zkMessage.getContent(), "type");
        String perPin = MapUtils.getString(zkMessage.getContent(), "visitEmpPin");
        String filter = MapUtils.getString(zkMessage.getContent(), "filter");
        String wxOpenId = MapUtils.getString(zkMessage.getContent(), "wxOpenId");
        String wxOriginalId = MapUtils.getString(zkMessage.getContent(), "wxOriginalId");
        String auditStatus = MapUtils.getString(zkMessage.getContent(), "auditStatus");
        String page = MapUtils.getString(zkMessage.getContent(), "page");
        String pageSize = MapUtils.getString(zkMessage.getContent(), "pageSize");

        // Only paging is mandatory for this query; a blank page or pageSize throws before the item
        // is built.
        if (StringUtils.isBlank(page) || StringUtils.isBlank(pageSize)) {
            throw ZKBusinessException.errorException("vis_cloud_pageNull");
        }

        VisReservationItem visReservationItem = new VisReservationItem();

        // Each criterion is set on the item only when non-blank, so fields left unset mark
        // criteria that were not supplied.
        if (StringUtils.isNotBlank(perPin)) {
            visReservationItem.setVisitEmpPin(perPin);
        }
        if (StringUtils.isNotBlank(wxOpenId)) {
            visReservationItem.setWxOpenId(wxOpenId);
        }
        if (StringUtils.isNotBlank(wxOriginalId)) {
            visReservationItem.setWxOriginalId(wxOriginalId);
        }
        if (StringUtils.isNotBlank(auditStatus)) {
            // auditStatus must parse as a short, so a non-numeric or out-of-range value such as
            // "40000" throws NumberFormatException.
            visReservationItem.setAuditStatus(Short.parseShort(auditStatus));
        }

        return visCloudApiInvitationService.getInviteRecord(visReservationItem, type, filter, Integer.parseInt(page), Integer.parseInt(pageSize));

    }

    /**
     * 获取预约参数配置
     *
     * @return
     */
    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    @ResponseBody
    @RequestMapping("/getVisAttribute")
    public ZKResultMsg getVisAttribute(@RequestBody ZKMessage zkMessage) {
        // The request body is accepted but not read; the configuration comes from the service
        // alone.
        return visCloudApiInvitationService.getVisAttribute();
    }

    /**
     * 获取来访事由
     *
     * @return
     */
    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    @ResponseBody
    @RequestMapping("/getVisReason")
    public ZKResultMsg getVisReason(@RequestBody ZKMessage zkMessage) {
        // Like getVisAttribute, the body is ignored and the service returns the reason list.
        return visCloudApiInvitationService.getVisReason();
    }

    /**
     * 获取最近访客记录
     * @param zkMessage
     * @return
     */
    @ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
    @ResponseBody
    @RequestMapping("/getRecentVisit")
    public ZKResultMsg getRecentVisit(@RequestBody ZKMessage zkMessage) {
        // Unlike getInviteRecord, all four values are copied onto the item without blank checks,
        // so absent keys leave null fields.
        String phone = MapUtils.getString(zkMessage.getContent(), "phone");
        String wxOpenId = MapUtils.getString(zkMessage.getContent(), "wxOpenId");
        String wxOriginalId = MapUtils.getString(zkMessage.getContent(), "wxOriginalId");
		String appId = MapUtils.getString(zkMessage.getContent(), "appId");
        VisReservationItem item = new VisReservationItem();
        item.setPhone(phone);
        item.setWxOpenId(wxOpenId);
        item.setWxOriginalId(wxOriginalId);
		item.setAppId(appId);
        return visCloudApiInvitationService.getRecentVisit(item);
    }

    /**
     * 获取常用被访人
     * @param zkMessage
     * @return
     */
	@ApiPermissions(moduleCode = "vis", moduleName = "vis_module")
	@ResponseBody
	@RequestMapping("/getVisTendencyInfo")
	public ZKResultMsg getVisTendencyInfo(@RequestBody ZKMessage zkMessage) {
		// The id is forwarded as read, possibly null, to fetch frequently visited persons.
		String id = MapUtils.getString(zkMessage.getContent(), "id");
		return visCloudApiInvitationService.getVisTendencyInfo(id);
	}
}
