/*
 * Serves the global linkage pages and their data calls. index and edit return view names, while
 * save, list, delete and the lookups hand the work to EsdcGlobalLinkageService and wrap what it
 * returns as a message or grid. edit loads an existing item only when an id is given, and adds
 * four boolean flags from EsdcAlarmLinkageService that the edit view uses to show or hide options.
 * Page number and size come from the inherited request helpers. The channel selector also passes
 * the HTTP session id to the service along with the filter.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcGlobalLinkageRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcAlarmLinkageService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcGlobalLinkageService;
import com.quanetia.zkbiosecurity.esdc.service.EsdcParamsService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelSelectItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcGlobalLinkageController extends BaseController implements EsdcGlobalLinkageRemote {

    @Autowired
    private EsdcParamsService paramsService;
    @Autowired
    private EsdcAlarmLinkageService esdcAlarmLinkageService;
    @Autowired
    private EsdcGlobalLinkageService esdcGlobalLinkageService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("esdc/linkage/esdcGlobalLinkage");
    }

    @Override
    public ModelAndView edit(String id) {
        // With a null or blank id no lookup happens and the view gets no "item" attribute. The
        // item goes on the request, while the flags below go on the ModelAndView.
        if (StringUtils.isNotBlank(id)) {
            EsdcGlobalLinkageItem item = esdcGlobalLinkageService.getItemById(id);
            request.setAttribute("item", item);
        }

        boolean showAccBurglar = esdcAlarmLinkageService.checkShowAccBurglar();
        boolean showSMS = esdcAlarmLinkageService.checkShowSMS();
        boolean showWhatsApp = esdcAlarmLinkageService.checkShowWhatsApp();
        boolean showLine = esdcAlarmLinkageService.checkShowLine();
        paramsService.getEsdcParams();
        // The four flags are computed again on every call and placed on the model under fixed
        // names, which the view reads as "showAccBurglar", "showSMS", "showWhatsApp" and
        // "showLine".
        ModelAndView modelAndView = new ModelAndView();
        modelAndView.addObject("showAccBurglar", showAccBurglar);
        modelAndView.addObject("showSMS", showSMS);
        modelAndView.addObject("showWhatsApp", showWhatsApp);
        modelAndView.addObject("showLine", showLine);
        modelAndView.setViewName("esdc/linkage/editEsdcLinkage");
        return modelAndView;
    }

    @Override
    public ZKResultMsg saveItem(EsdcGlobalLinkageItem item) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        esdcGlobalLinkageService.saveItem(item);
        // No fail result is built here, so this returns the translated default result unless
        // saveItem throws.
        return I18nUtil.i18nMsg(zkResultMsg);
    }

    @Override
    public DxGrid list(EsdcGlobalLinkageItem condition) {
        // The grid is converted using the runtime class of condition, so a null condition throws
        // NullPointerException.
        return GridUtil.convert(esdcGlobalLinkageService.list(condition, getPageNo(), getPageSize()), condition.getClass());
    }

    @Override
    public ZKResultMsg getLinkTriggerOpt(String globalLinkageId) {
        return esdcGlobalLinkageService.getLinkTriggerOpt(globalLinkageId);
    }

    @Override
    public DxGrid getGlobalLinkageSelectChannel(EsdcChannelSelectItem condition) {
        // The session id is passed as the first argument, so the service receives the caller's
        // session along with the filter and paging.
        Pager pager = esdcGlobalLinkageService.getGlobalLinkageSelectChannel(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg deleteGlobalLinkageByIds(String ids) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        esdcGlobalLinkageService.deleteByIds(ids);
        // The default result is returned as built, with no I18nUtil translation, unlike saveItem.
        return zkResultMsg;
    }

    @Override
    public boolean isExistLinkageName(String name) {
        // Returns true when no linkage has this name, so true means the name is free and false
        // means it is taken.
        return esdcGlobalLinkageService.getItemByName(name) == null;
    }
}
