/*
 * Manages the readers used as automatic exit places, through VisAutoExitService. Opening the page
 * first calls synchronousReaders and hands its list to the view as "tempList". The reader picker
 * then pages candidate readers, and savePoint submits the changes in one call. Saves and deletes
 * answer with a new localized message rather than a service result.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisAutoExitRemote;
import com.quanetia.zkbiosecurity.vis.service.VisAutoExitService;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoExitItem;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoExitSelectReaderItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * 自动离开地点 前端控制器
 * </p>
 */
@Controller
public class VisAutoExitController extends BaseController implements VisAutoExitRemote {
    @Autowired
    private VisAutoExitService visAutoExitService;

    @Override
    @RequiresPermissions("vis:autoExit:view")
    public ModelAndView index() {
        List<VisAutoExitItem> visAutoExitItemList = this.visAutoExitService.synchronousReaders();
        request.setAttribute("tempList", visAutoExitItemList);
        return new ModelAndView("vis/autoExit/visAutoExit");
    }

    @Override
    @RequiresPermissions("vis:autoExit:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        if (StringUtils.isNotBlank(id)) {
            // Without an id the form opens with no "item" attribute set.
            request.setAttribute("item", this.visAutoExitService.getItemById(id));
        }
        return new ModelAndView("vis/autoExit/editVisAutoExit");
    }

    @Override
    @RequiresPermissions("vis:autoExit:edit")
    public ZKResultMsg save(VisAutoExitItem item) {
        ZKResultMsg res = new ZKResultMsg();
        this.visAutoExitService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * Pages by BaseController's page number and size, and the condition's class selects the grid
     * row type.
     */
    public DxGrid list(VisAutoExitItem condition) {
        Pager pager = this.visAutoExitService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        this.visAutoExitService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public DxGrid selectAutoExitReaderList(VisAutoExitSelectReaderItem condition) {
        Pager pager = new Pager();
        // The picker asks for one side by type. "noSelected" pages the candidates from
        // getNoExistAutoExitFilterArea, scoped by the caller's HTTP session id. "selected" gets an
        // empty list, and any other type gets an untouched default Pager.
        if (condition.getType().equals("noSelected")) {
            pager = this.visAutoExitService.getNoExistAutoExitFilterArea(request.getSession().getId(), condition, getPageNo(), getPageSize());
        } else if (condition.getType().equals("selected")) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("vis:autoExit:view")
    @LogRequest(module = "vis_module",
            object = "vis_leftMenu_autoExitPlace", opType = "vis_leftMenu_autoExitPlace",
            requestParams = {"delIds", "devSnReaderName"}, opContent = "vis_leftMenu_autoExitPlace")
    public ZKResultMsg savePoint() {
        ZKResultMsg res = new ZKResultMsg();
        // Both parameters are passed unparsed, and null when absent, to savePoint in a single
        // call. The log entry records delIds and devSnReaderName from the request.
        String delIds = request.getParameter("delIds");
        String autoExitIds = request.getParameter("autoExitIds");
        this.visAutoExitService.savePoint(delIds, autoExitIds);
        return I18nUtil.i18nMsg(res);
    }
}
