/*
 * Manages secondary servers from the primary side. There are paged lists of registered secondaries
 * and of registration entries, and an add form prefilled from a chosen registration entry. Save,
 * delete, enable and disable pass their input straight to the secondary-server service. There are
 * also online-status and name/site-code lookups. List endpoints use the base controller's page
 * number and size and convert the resulting Pager into a grid for the view. Write endpoints return
 * success unconditionally once the service call returns, so any failure has to surface as an
 * exception from the service.
 */
package com.quanetia.zkbiosecurity.isp.integration.controller;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.isp.integration.param.RegisterSecondaryServerItem;
import com.quanetia.zkbiosecurity.isp.integration.remote.IspIntegrationSecondaryServerRemote;
import com.quanetia.zkbiosecurity.isp.integration.service.multiserver.IspIntegrationSecondaryServerService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationSecondaryServerItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 主从服务器集成配置-主服务器侧-从服务器管理
 */
@Controller
public class IspIntegrationSecondaryServerController extends BaseController implements IspIntegrationSecondaryServerRemote {

    @Autowired
    private IspIntegrationSecondaryServerService ispIntegrationSecondaryServerService;

    @RequiresPermissions("ispIntegration:secondaryServer")
    @Override
    public ModelAndView index() {
        return new ModelAndView("ispIntegration/multiserver/secondaryServer");
    }

    @RequiresPermissions("ispIntegration:secondaryServer:add")
    @Override
    public ZKResultMsg save(IspIntegrationSecondaryServerItem secondaryServerItem) {
        // The item is saved as submitted, with no validation in this method.
        ispIntegrationSecondaryServerService.saveItem(secondaryServerItem);
        return ZKResultMsg.successMsg();
    }

    @RequiresPermissions("ispIntegration:secondaryServer:refresh")
    @Override
    public DxGrid list(IspIntegrationSecondaryServerItem condition) {
        // The page number and size come from the current request through the base controller.
        Pager pager = ispIntegrationSecondaryServerService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The grid row type is the runtime class of the condition object.
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("ispIntegration:secondaryServer:del")
    @Override
    public ZKResultMsg del(String ids) {
        // ids arrive as one string, and any splitting is done by the service.
        ispIntegrationSecondaryServerService.deleteByIds(ids);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg isOnlineByServerIds(String ids) {
        ZKResultMsg resultMsg = ZKResultMsg.successMsg();
        // Blank ids give a success message with no data. Otherwise a null status from the service
        // becomes a failure message, and a non-null array is returned as data.
        if (StringUtils.isNotBlank(ids)) {
            JSONArray onlineStatus = ispIntegrationSecondaryServerService.getOnlineStatus(ids);
            if (Objects.isNull(onlineStatus)) {
                return ZKResultMsg.failMsg();
            }
            resultMsg.setData(onlineStatus);
        }
        return resultMsg;
    }

    @Override
    public DxGrid registerList() {
        Pager pager = ispIntegrationSecondaryServerService.registerList(getPageNo(), getPageSize());
        // Registration rows are converted as RegisterSecondaryServerItem rather than the
        // managed-server item type.
        return GridUtil.convert(pager, RegisterSecondaryServerItem.class);
    }

    @RequiresPermissions("ispIntegration:secondaryServer:add")
    @Override
    public ModelAndView register() {
        return new ModelAndView("ispIntegration/multiserver/registerSecondaryServer");
    }

    @RequiresPermissions("ispIntegration:secondaryServer:add")
    @Override
    public ModelAndView add(String id) {
        // The chosen registration entry is looked up by id and exposed to the add form as "item".
        request.setAttribute("item", ispIntegrationSecondaryServerService.getRegisterItemById(id));
        return new ModelAndView("ispIntegration/multiserver/addSecondaryServer");
    }

    @RequiresPermissions("ispIntegration:secondaryServer:enable")
    @Override
    public ZKResultMsg enable(String ids) {
        // Enabling and disabling both take the same comma-style id string and always report
        // success.
        ispIntegrationSecondaryServerService.enable(ids);
        return ZKResultMsg.successMsg();
    }

    @RequiresPermissions("ispIntegration:secondaryServer:disable")
    @Override
    public ZKResultMsg disable(String ids) {
        ispIntegrationSecondaryServerService.disable(ids);
        return ZKResultMsg.successMsg();
    }

    @SuppressWarnings("all")
    public boolean isExistName(String serverName) {
        return ispIntegrationSecondaryServerService.existServerName(serverName);
    }

    @SuppressWarnings("all")
    public boolean isExistCode(String siteCode) {
        return ispIntegrationSecondaryServerService.existSiteCode(siteCode);
    }
}
