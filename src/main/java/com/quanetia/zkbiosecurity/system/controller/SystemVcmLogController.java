/*
 * Serves the log page, its paged grid and deletion of log entries by id. Each of the three
 * handlers sits behind its own permission, and each passes its work straight to
 * SystemVcmLogService.
 */
package com.quanetia.zkbiosecurity.system.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.remote.SystemVcmLogRemote;
import com.quanetia.zkbiosecurity.system.service.SystemVcmLogService;
import com.quanetia.zkbiosecurity.system.vo.SystemVcmLogItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class SystemVcmLogController extends BaseController implements SystemVcmLogRemote {
    @Autowired
    private SystemVcmLogService systemVcmLogService;

    @Override
    @RequiresPermissions("system:vcmLog")
    public ModelAndView index() {
        return new ModelAndView("system/vcmLog/systemVcmLog");
    }

    @Override
    @RequiresPermissions("system:vcmLog:refresh")
    public DxGrid list(SystemVcmLogItem condition) {
        Pager pager = systemVcmLogService.getItemsByPage(condition, getPageNo(), getPageSize());
        // The condition's runtime class is handed to GridUtil.convert along with the service's
        // page.
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions( "system:vcmLog:del")
    public ZKResultMsg delete(String ids){
        // Success is reported, after i18n conversion, once deleteByIds returns; an exception from
        // the service propagates instead.
        systemVcmLogService.deleteByIds(ids);
        return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
    }
	
}
