/*
 * Manages intercom devices as a filtered view of the general device service. The list forces
 * devFormType to 9, while edit, save and delete use ivsDeviceService, with deletion going through
 * its deleteIntercomDevByIds.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.ivs.remote.IvsIntercomDeviceRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsIntercomService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsDeviceItem;
import com.quanetia.zkbiosecurity.ivs.vo.intercom.IvsIntercomDeviceItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsIntercomDeviceController extends ExportController implements IvsIntercomDeviceRemote {

    @Autowired
    private IvsDeviceService ivsDeviceService;

    @Autowired
    private IvsIntercomService ivsIntercomService;


    @Override
    public ModelAndView index() {
        return new ModelAndView("ivs/intercom/ivsIntercomDevice");
    }

    @Override
    public DxGrid list(IvsIntercomDeviceItem condition) {
        // 对讲设备类型
        condition.setDevFormType("9");
        // devFormType is set to 9 on every request, so a value sent by the client is overwritten
        // before the query.
        Pager pager = ivsDeviceService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg delete(String ids) {
        // The result built by the service is passed through i18nMsg before returning.
        ZKResultMsg retMsg = ivsDeviceService.deleteIntercomDevByIds(ids);
        return I18nUtil.i18nMsg(retMsg);

    }

    @Override
    public ModelAndView edit(String id) {
        // A blank id renders the edit view without an item attribute.
        if(StringUtils.isNotBlank(id)){
            IvsDeviceItem item = ivsDeviceService.getItemById(id);
            request.setAttribute("item", item);
        }
        return new ModelAndView("ivs/intercom/editIvsIntercomDevice");
    }

    @Override
    public ZKResultMsg save(IvsDeviceItem item) {
        // Success is reported once saveItem returns; an exception from it propagates instead.
        ivsDeviceService.saveItem(item);
        return ZKResultMsg.successMsg();
    }
}
