/*
 * Shows the log of car pushes to VCM: a page view, a paged grid, and the same page opened for one
 * library.
 */
package com.quanetia.zkbiosecurity.defence.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.defence.remote.DefenceCarPushVcmLogRemote;
import com.quanetia.zkbiosecurity.defence.service.DefenceCarPushVcmLogService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarPushVcmLogItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class DefenceCarPushVcmLogController extends ExportController implements DefenceCarPushVcmLogRemote {

    @Autowired
    private DefenceCarPushVcmLogService defenceCarPushVcmLogService;


    @Override
    public ModelAndView index() {
        return new ModelAndView("defence/pushVcmLog/defenceCarPushVcmLog");
    }

    @Override
    public DxGrid list(DefenceCarPushVcmLogItem condition) {
        // Paging uses the inherited page number and size, and the grid is typed by the condition's
        // class.
        Pager pager = defenceCarPushVcmLogService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ModelAndView indexByLibrary(String libraryId) {
        // This renders the same template as index; the only difference is the libraryId request
        // attribute given to the view.
        request.setAttribute("libraryId", libraryId);
        return new ModelAndView("defence/pushVcmLog/defenceCarPushVcmLog");
    }

}
