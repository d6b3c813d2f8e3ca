/*
 * Serves the admin pages and grid data for integration interface records, each guarded by its own
 * permission string. Both index and edit load every integration platform into the request for the
 * view, and edit also loads the chosen interface when an id is given. The list, save and del
 * methods hand their work to IspIntegrationInterfaceService, and apiTree builds a tree of
 * interfaces for one server. The replies from save and del pass through I18nUtil so that the
 * message text is localized.
 */
package com.quanetia.zkbiosecurity.isp.integration.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.isp.integration.remote.IspIntegrationInterfaceRemote;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationInterfaceService;
import com.quanetia.zkbiosecurity.isp.integration.service.api.IspIntegrationPlatformService;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationInterfaceItem;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationPlatformItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IspIntegrationInterfaceController extends BaseController implements IspIntegrationInterfaceRemote {

    @Autowired
    private IspIntegrationInterfaceService ispIntegrationInterfaceService;

    @Autowired
    private IspIntegrationPlatformService ispIntegrationPlatformService;

    @RequiresPermissions("ispIntegration:interface")
    @Override
    public ModelAndView index() {

        // The full platform list is fetched on every page load, with no filtering.
        List<IspIntegrationPlatformItem> ispIntegrationPlatformItemList = ispIntegrationPlatformService.findAll();
        request.setAttribute("ispIntegrationPlatformItemList",ispIntegrationPlatformItemList);
        return new ModelAndView("ispIntegration/interface/ispIntegrationInterface");
    }

    @RequiresPermissions("ispIntegration:interface:edit")
    @Override
    public ModelAndView edit(String id) {
        // A blank id means a new record, so no ispIntegrationInterfaceItem attribute is set and
        // only the platform list reaches the view.
        if(StringUtils.isNotBlank(id)) {
            IspIntegrationInterfaceItem integrationInterfaceItem = ispIntegrationInterfaceService.findIspIntegrationInterfaceById(id);
            request.setAttribute("ispIntegrationInterfaceItem",integrationInterfaceItem);
        }
        List<IspIntegrationPlatformItem> ispIntegrationPlatformItemList = ispIntegrationPlatformService.findAll();
        request.setAttribute("ispIntegrationPlatformItemList",ispIntegrationPlatformItemList);
        return new ModelAndView("ispIntegration/interface/editIspIntegrationInterface");
    }

    @RequiresPermissions("ispIntegration:interface:refresh")
    @Override
    @ResponseBody
    public DxGrid list(IspIntegrationInterfaceItem condition) {
        // The page number and size come from the inherited getPageNo and getPageSize helpers, and
        // the filter is whatever fields are set on the condition.
        Pager pager = ispIntegrationInterfaceService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        // The condition's class is passed as the row type for the grid conversion.
        return GridUtil.convert(pager,condition.getClass());
    }

    @RequiresPermissions("ispIntegration:interface:edit")
    @Override
    @ResponseBody
    public ZKResultMsg save(IspIntegrationInterfaceItem item) {
        // The service's return value is not used. The reply is always a fresh ZKResultMsg, so any
        // save that does not throw reports the default message.
        ZKResultMsg res = new ZKResultMsg();
        this.ispIntegrationInterfaceService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("ispIntegration:interface:del")
    @Override
    @ResponseBody
    public ZKResultMsg del(String ids) {
        // The ids value is passed through as one string, and how it is split is left to the
        // service.
        this.ispIntegrationInterfaceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public Tree apiTree(String serverId) {
        // The serverId value selects which server's interfaces form the tree, and it is not
        // checked here.
        return ispIntegrationInterfaceService.getApiTree(serverId);
    }

}
