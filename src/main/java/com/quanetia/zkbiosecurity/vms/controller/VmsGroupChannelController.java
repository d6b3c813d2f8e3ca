/*
 * Handles channel-group requests: the group page, editing and saving a group, deleting groups, and
 * adding channels to a group. It also serves grids of groups, channels in groups, and selection
 * candidates filtered for the current session. Work is delegated to VmsGroupChannelService.
 * Results are returned as DxGrid through GridUtil or as ZKResultMsg through I18nUtil.i18nMsg, and
 * the edit page receives its item as a request attribute.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmsGroupChannelRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsGroupChannelService;
import com.quanetia.zkbiosecurity.vms.vo.VmsGroupChannelItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * @desc: 通道组
 */
@Controller
public class VmsGroupChannelController  extends BaseController implements VmsGroupChannelRemote {
    @Autowired
    private VmsGroupChannelService vmsGroupChannelService;

    @RequiresPermissions("vms:group")
    public ModelAndView index() {
        return new ModelAndView("vms/group/vmsGroupAddChannel");
    }

    public DxGrid list(VmsGroupChannelItem condition) {
        Pager pager = this.vmsGroupChannelService.getGroupsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("vms:group:edit")
    public ModelAndView edit(String id) {
        // An explicit id takes precedence. Otherwise the "ids" request parameter is used as a
        // single id. If both are blank the form opens empty.
        String ids = request.getParameter("ids");
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", this.vmsGroupChannelService.getItemById(id));
        } else if(StringUtils.isNotBlank(ids)){
        	 request.setAttribute("item", this.vmsGroupChannelService.getItemById(ids));
        }
        return new ModelAndView("vms/group/editVmsGroup" );
    }

    @RequiresPermissions("vms:group:edit")
    @LogRequest(module = "vms_module", object = "vms_group", opType = "common_op_edit", requestParams = {"vms_group_name","common_dev_name","vms_channel_name"}, opContent = "vms_group_name")
    public ZKResultMsg save(VmsGroupChannelItem item) {
        ZKResultMsg resultMsg = new ZKResultMsg();
        try {
        	// The service builds the result message itself.
        	resultMsg = vmsGroupChannelService.saveItem(item);
        } catch (Exception e) {
        	// Any exception is logged at info level and replaced by a generic "common_op_failed"
        	// business exception. The thrown exception therefore does not carry the original
        	// cause.
        	log.info("save exception"+e);
            throw new ZKBusinessException(I18nUtil.i18nCode("common_op_failed", new Object[0]));
        }
        return I18nUtil.i18nMsg(resultMsg);
    }

    @RequiresPermissions("vms:group:del")
    @LogRequest(module = "vms_module", object = "vms_group_name", opType = "common_op_del", requestParams = "ids", opContent = "vms_group_name")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        this.vmsGroupChannelService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @RequiresPermissions("vms:groupChannel:del")
    @LogRequest(module = "vms_module", object = "vms_group_name", opType = "common_op_del", requestParams = {"channelNum","channelName"}, opContent = "vms_leftMenu_vmsChannel")
    public ZKResultMsg delGroupChannel(String name, String personIds) {
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
    public DxGrid channelList(VmsGroupChannelItem codition) {
        // Lists channels belonging to groups, paged and filtered by the same condition type as the
        // group list.
        Pager pager = vmsGroupChannelService.getGroupChannelItemList(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }
    public DxGrid selectDoorlist(VmsGroupChannelItem codition) {
    	// The session id goes to getPagerFilterAuth so candidate rows are limited to what the
    	// current session may access.
    	Pager pager = vmsGroupChannelService.getPagerFilterAuth(request.getSession().getId(),codition, getPageNo(), getPageSize());
    	return GridUtil.convert(pager, codition.getClass());
    }

    @RequiresPermissions("vms:groupChannel:add")
    @LogRequest(module = "vms_module", object = "vms_group", opType = "vms_group_channel_add", requestParams = {"groupName","channelInfo"}, opContent = "vms_group_channel")
    public ZKResultMsg addChannel(String groupName,String channelInfo) {
        // The group is identified by name, not id, and channelInfo is passed to the service
        // unchanged.
        this.vmsGroupChannelService.addChannel(groupName,channelInfo);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
