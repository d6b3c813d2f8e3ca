/*
 * Handles reader administration in the web UI: the list and edit pages, saving, paged listing
 * filtered by session authority, deletion, name checks, and binding video channels to readers.
 * Reader data flows through PsgReaderService, and channel binding flows through PsgChannelService
 * with the entity name "PsgReader". Results pass through I18nUtil.i18nMsg before they are
 * returned.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.remote.PsgReaderRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgChannelService;
import com.quanetia.zkbiosecurity.psg.service.PsgReaderService;
import com.quanetia.zkbiosecurity.psg.vo.PsgBindOrUnBindItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgReaderItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PsgReaderController extends BaseController implements PsgReaderRemote {

    @Autowired
    private PsgReaderService psgReaderService;

    @Autowired
    private PsgChannelService psgChannelService;

    @RequiresPermissions("psg:reader")
    public ModelAndView index() {
        return new ModelAndView("psg/reader/psgReader");
    }

    @RequiresPermissions("psg:reader:edit")
    public ModelAndView edit(String id) {
        // A blank id opens the form without an item, so the same view serves both creating and
        // editing a reader.
        if (StringUtils.isNotBlank(id)) {
            PsgReaderItem psgReaderItem = psgReaderService.getItemById(id);
            request.setAttribute("item", psgReaderItem);
        }

        return new ModelAndView("psg/reader/editPsgReader");
    }

    @RequiresPermissions("psg:reader:edit")
    @LogChangeRequest(module="psg_module", object="common_leftMenu_reader", opType="common_op_edit",
            vo=PsgReaderItem.class, service= PsgReaderService.class)
    public ZKResultMsg save(PsgReaderItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // applyTo, readerModel and readMode are read raw from the request rather than from the
        // bound item; only applyTo is turned from blank into "", so the other two may reach the
        // service as null.
        String applyTo = request.getParameter("applyTo");
        String readerModel = request.getParameter("readerModel");
        String readMode = request.getParameter("readMode");
        if (StringUtils.isBlank(applyTo)) {
            applyTo = "";
        }
        psgReaderService.saveItem(item, applyTo, readerModel, readMode);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("psg:reader:refresh")
    public DxGrid list(PsgReaderItem condition) {
        // Paging uses the page number and size from BaseController, and rows are limited by the
        // session's authority.
        Pager pager = psgReaderService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        // The condition's class is used as the row type for the grid conversion.
        return GridUtil.convert(pager, condition.getClass());
    }


    @RequiresPermissions("psg:reader:del")
    public ZKResultMsg delete(String ids) {
        psgReaderService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    public boolean isExist(PsgReaderItem item) {
        // Existence is checked by name alone, so an edited reader that keeps its name may also
        // match itself.
        return psgReaderService.isExist(item.getName());
    }

    public boolean isExistVid() {
        return psgReaderService.isExistVid();
    }

    public ModelAndView getChannelByEntityId() {
        // Only one entityId is taken, wrapped in a single-element list for the channel lookup.
        String entityId = request.getParameter("entityId");
        String readerName = request.getParameter("readerName");
        request.setAttribute("entityId",entityId);
        request.setAttribute("entityName","PsgReader");
        request.setAttribute("readerName",readerName);
        // The already bound channel ids come back as one string, and the selection view receives
        // it as "value".
        String channel2EntityIds = psgChannelService.getBindChannelIds(Arrays.asList(entityId), "PsgReader");
        request.setAttribute("value", channel2EntityIds);
        return new ModelAndView("psg/reader/psgReaderSelectChannelContent");
    }


    @RequiresPermissions("psg:reader:bindChannel")
    @LogRequest(module = "psg_module", object = "common_leftMenu_reader", opType = "common_vid_bindOrUnbindChannel", requestParams = {}, opContent = "common_vid_bindOrUnbindChannel")
    public ZKResultMsg bindOrUnbindChannel() {
        String entityId = request.getParameter("entityId");
        // Unlike getChannelByEntityId, the entity name here comes from the request instead of
        // being fixed to PsgReader.
        String entityName = request.getParameter("entityName");
        String channelIds = request.getParameter("channelIds");
        ZKResultMsg ret = psgChannelService.bindOrUnbindChannel(channelIds, entityName, entityId);
        return I18nUtil.i18nMsg(ret);
    }


    @RequiresPermissions("psg:reader:bindChannel")
    @LogRequest(module = "psg_module", object = "common_leftMenu_reader", opType = "common_vid_bindOrUnbindChannel", requestParams = {}, opContent = "common_vid_bindOrUnbindChannel")
    public ZKResultMsg psgBindOrUnbindChannel(PsgBindOrUnBindItem item) {
        // Shares the bind permission and log entry with bindOrUnbindChannel, but takes its
        // parameters bound into a PsgBindOrUnBindItem.
        ZKResultMsg ret = psgChannelService.psgBindOrUnbindChannel(item);
        return I18nUtil.i18nMsg(ret);
    }


    public ZKResultMsg getReaderBindChannelByReaderId(String readerId) {
        ZKResultMsg resultMsg = psgChannelService.getBindChannelNamesByReaderId(readerId);
        return I18nUtil.i18nMsg(resultMsg);
    }

}
