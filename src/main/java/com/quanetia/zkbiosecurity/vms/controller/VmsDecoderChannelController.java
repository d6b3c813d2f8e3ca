/*
 * Manages decoder groups of channels for the video module. It deletes group channels, lists the
 * channels in a group, pages the channels offered for selection and adds channels to a named
 * group. VmsDecoderChannelService does all data work, and GridUtil converts paged results using
 * the condition's class.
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
import com.quanetia.zkbiosecurity.vms.remote.VmsDecoderChannelRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsDecoderChannelService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderChannelItem;

import java.util.ArrayList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

/**
 * Description:解码组Controller
 */
@Controller
public class VmsDecoderChannelController extends BaseController implements VmsDecoderChannelRemote {
    @Autowired
    private VmsDecoderChannelService vmsDecoderChannelService;

    @RequiresPermissions(value = {"vms:decoderchannel:del"})
    @LogRequest(module = "vms_module", object = "vms_decoder_group",
            opType = "common_op_del",
            requestParams = "name", opContent = "vms_channel_name")
    @Override
    public ZKResultMsg delete(String ids) {
        // ids is passed to the service as the raw request string.
        vmsDecoderChannelService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public DxGrid channelList(VmsDecoderChannelItem codition) {
        // This listing takes no session id, whereas selectChannellist filters by session.
        Pager pager = vmsDecoderChannelService.getDecoderGroupChannelItemList(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    public DxGrid selectChannellist(VmsDecoderChannelItem codition) {
        // The pager starts with the requested page values. Type noSelected replaces it with
        // channels filtered by session, selected returns an empty list, and any other type returns
        // the pager as built.
        Pager pager = new Pager(getPageNo(), getPageSize());
        if (codition.getType().equals("noSelected")) {
            pager = vmsDecoderChannelService.getPagerFilterAuth(request.getSession().getId(), codition, getPageNo(), getPageSize());
        } else if (codition.getType().equals("selected")) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, codition.getClass());
    }


    @LogRequest(module = "vms_module", object = "vms_decoder_group",
            opType = "vms_group_channel_add",
            requestParams = {"groupName", "channelInfo"}, opContent = "vms_decoder_group_group_name")
    @Override
    public ZKResultMsg addChannel(String groupName, String channelInfo, String staySecond) {
        // groupName, channelInfo and staySecond are passed through unparsed, so their formats are
        // handled in the service.
        vmsDecoderChannelService.addChannel(groupName, channelInfo, staySecond);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
