/*
 * Spring MVC controller for integration devices, where adding means picking devices from a
 * selection list rather than filling a form. The edit handler always returns the selection
 * content, selectDeviceList pages the candidates, and addIntegrationDevice saves the chosen batch
 * through EleIntegrationDeviceService. The list and delete handlers manage devices already added.
 * Both list queries pass the HTTP session id to the service with the query.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ele.remote.EleIntegrationDeviceRemote;
import com.quanetia.zkbiosecurity.ele.service.EleIntegrationDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleIntegrationDeviceItem;
import com.quanetia.zkbiosecurity.ele.vo.EleSelectDeviceItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleIntegrationDeviceController extends ExportController implements EleIntegrationDeviceRemote {

    @Autowired
    private EleIntegrationDeviceService eleIntegrationDeviceService;

    /**
     * init page
     * @return
     */
    @Override
    @RequiresPermissions("ele:integrationDevice")
    public ModelAndView index() {
        return new ModelAndView("ele/integrationDevice/eleIntegrationDevice");
    }

    @Override
    @RequiresPermissions("ele:integrationDevice:add")
    public ModelAndView edit(String id) {
        // The id argument is not used: the same selection view comes back whatever id is given.
        return new ModelAndView("ele/integrationDevice/eleSelectDeviceContent");
    }

    @Override
    @RequiresPermissions("ele:integrationDevice:add")
    @LogRequest(module = "ele_module", object = "ele_leftMenu_integrationDevice", opType = "common_op_edit",
            requestParams = "name", opContent = "common_dev_name")
    public ZKResultMsg save(EleIntegrationDeviceItem item) {
        ZKResultMsg res = new ZKResultMsg();
        eleIntegrationDeviceService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @Override
    @RequiresPermissions("ele:integrationDevice:refresh")
    public DxGrid list(EleIntegrationDeviceItem condition) {
        // The session id lets loadPagerByAuthFilter apply its authorization filter to the rows.
        Pager pager = eleIntegrationDeviceService.loadPagerByAuthFilter(request.getSession().getId(),
                condition, getPageNo(), getPageSize());
        // Rows are always converted as EleIntegrationDeviceItem, whatever the condition's class.
        return GridUtil.convert(pager, EleIntegrationDeviceItem.class);
    }

    @Override
    @RequiresPermissions("ele:integrationDevice:del")
    @LogRequest(module = "ele_module", object = "ele_leftMenu_integrationDevice", opType = "common_op_del",
            requestParams = "alias", opContent = "common_dev_name")
    public ZKResultMsg delete(String ids) {
        eleIntegrationDeviceService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public DxGrid selectDeviceList(EleSelectDeviceItem condition) {
        Pager pager = eleIntegrationDeviceService.getSelectDeviceList(request.getSession().getId(), condition, getPageNo(), getPageSize());
        // Unlike list, this takes the row type from the condition's runtime class, so condition
        // must not be null.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("ele:integrationDevice:add")
    @LogRequest(module = "ele_module", object = "ele_leftMenu_integrationDevice", opType = "common_op_add", opContent = "common_op_add")
    public ZKResultMsg addIntegrationDevice(List<EleIntegrationDeviceItem> integrationDeviceItemList) {
        // The whole selected list goes to the service in one call, which decides how an empty list
        // or duplicates are handled.
        eleIntegrationDeviceService.addIntegrationDevice(integrationDeviceItemList);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
