/*
 * Read-only views of VCM push error logs: the log page, the same page opened with an id, and a
 * paged grid, all delegating to PersPushVcmErrorLogService.
 */
package com.quanetia.zkbiosecurity.pers.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.pers.remote.PersPushVcmErrorLogRemote;
import com.quanetia.zkbiosecurity.pers.service.PersPushVcmErrorLogService;
import com.quanetia.zkbiosecurity.pers.vo.PersPushVcmErrorLogItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PersPushVcmErrorLogController extends ExportController implements PersPushVcmErrorLogRemote {

    @Autowired
    private PersPushVcmErrorLogService persPushVcmErrorLogService;

    @Override
    public ModelAndView index() {
        return new ModelAndView("pers/pushVcmLog/persPushVcmErrorLog");
    }

    @Override
    public ModelAndView page(String id) {
        // The id is exposed to the view; index renders the same view without it.
        request.setAttribute("id", id);
        return new ModelAndView("pers/pushVcmLog/persPushVcmErrorLog");
    }

    @Override
    public DxGrid list(PersPushVcmErrorLogItem condition) {
        // Paging comes from the inherited page number and size, and rows convert using the
        // condition's class.
        Pager pager = persPushVcmErrorLogService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

}
