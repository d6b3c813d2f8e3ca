/*
 * Handles the video module's channel pages: listing, editing, deleting, enabling and disabling
 * channels, checking whether a name is already used, and opening a live preview. Every operation
 * delegates to VmsChannelService, and save, delete, deleteBindChannel, enable and disable each
 * return an empty ZKResultMsg passed through I18nUtil. The two preview methods look up a channel
 * by the channelId request parameter and expose its device serial number and channel number,
 * either as view attributes or as a JSON map.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmsChannelRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsChannelService;
import com.quanetia.zkbiosecurity.vms.service.VmsParamsService;
import com.quanetia.zkbiosecurity.vms.vo.VmsChannelItem;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * Description:通道Controller
 */
@Controller
public class VmsChannelController extends BaseController implements VmsChannelRemote {

    @Autowired
    private VmsChannelService vmsChannelService;


    @Autowired
    private VmsParamsService vmsParamsService;

    @RequiresPermissions("vms:channel")
    @Override
    public ModelAndView index() {
        return new ModelAndView("vms/channel/vmsChannel");
    }

    @LogRequest(module = "vms_module", object = "vms_leftMenu_vmsChannel",
            opType = "common_op_edit",
            requestParams = "id", opContent = "vms_channel_num")
    @RequiresPermissions("vms:channel:edit")
    @Override
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        // Without an id, the edit view opens with no item attribute.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", vmsChannelService.getItemById(id));
        }
        return new ModelAndView("vms/channel/editVmsChannel");
    }

    @RequiresPermissions("vms:channel:edit")
    @Override
    public ZKResultMsg save(VmsChannelItem item) {
        ZKResultMsg res = new ZKResultMsg();
        vmsChannelService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    public DxGrid list(VmsChannelItem condition) {
        // Channels are paged with the session id as the filter key, then converted to grid form
        // using the condition's class.
        Pager pager = vmsChannelService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @LogRequest(module = "vms_module", object = "vms_leftMenu_vmsChannel",
            opType = "common_op_del",
            requestParams = "ids", opContent = "vms_channel_num")
    @Override
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // ids is handed to the service as the raw string from the request.
        vmsChannelService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());

    }

    @Override
    public ZKResultMsg deleteBindChannel(@RequestParam("ids") String ids) {
        System.out.println("-----deleteBindChannel--ids=" + ids);
        // Removes channel bindings through a separate service call, and this method carries no
        // LogRequest annotation.
        vmsChannelService.deleteBindChannel(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());

    }

    @Override
    public String validateName(@RequestParam("name") String name) {
        // Returns the text "true" when no channel has this name, so "true" means the name is free
        // and "false" means it is taken.
        boolean ret = false;
        VmsChannelItem vmsChannelItem = vmsChannelService.validateName(name);
        if (vmsChannelItem == null) {
            ret = true;
        }
        return String.valueOf(ret);
    }

    @Override
    public ModelAndView getVmsPreview() {
        String channelId = request.getParameter("channelId");
        VmsChannelItem channelItem = vmsChannelService.getItemById(channelId);
        // Only the serial number and channel number reach the view; the channel item itself is not
        // exposed.
        request.setAttribute("serialNumber", channelItem.getDevSn());
        request.setAttribute("channelNo", channelItem.getChannelNo());
        return new ModelAndView("vms/preview/opVmsPreview");
    }

    public ZKResultMsg getVmsPreviewInfo() {
        // Uses the same lookup as getVmsPreview but returns the two values in a map as the message
        // data.
        ZKResultMsg resultMsg = new ZKResultMsg();
        String channelId = request.getParameter("channelId");
        VmsChannelItem channelItem = vmsChannelService.getItemById(channelId);
        Map<String, Object> data = new HashMap<>();
        data.put("serialNumber", channelItem.getDevSn());
        data.put("channelNo", channelItem.getChannelNo());
        resultMsg.setData(data);
        return resultMsg;
    }

    @LogRequest(module = "vms_module", object = "vms_leftMenu_vmsChannel",
            opType = "common_enable",
            requestParams = "ids", opContent = "vms_channel_num")
    @Override
    public ZKResultMsg enable(@RequestParam("ids") String ids) {
        // Enable and disable both pass the raw ids string to the service and differ only in the
        // service call.
        vmsChannelService.enableChannel(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @LogRequest(module = "vms_module", object = "vms_leftMenu_vmsChannel",
            opType = "common_disable",
            requestParams = "ids", opContent = "vms_channel_num")
    @Override
    public ZKResultMsg disable(@RequestParam("ids") String ids) {
        vmsChannelService.disableChannel(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }


    @Override
    public ZKResultMsg getChannelMap() {
        // Returns the service's result unchanged.
        return vmsChannelService.getChannelMap();
    }
}
