/*
 * Shows the log list page and its grid, optionally opened for one library. The list method pages
 * log items through the log service. It then replaces the page data with the output of the
 * person-manage service's getDefenceDesensitizationInfo before turning it into a grid.
 * indexByLibrary shows the same view as index but also passes a libraryId to it.
 */
package com.quanetia.zkbiosecurity.defence.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.defence.remote.DefencePushVcmLogRemote;
import com.quanetia.zkbiosecurity.defence.service.DefencePersonManageService;
import com.quanetia.zkbiosecurity.defence.service.DefencePushVcmLogService;
import com.quanetia.zkbiosecurity.defence.vo.DefencePushVcmLogItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class DefencePushVcmLogController extends ExportController implements DefencePushVcmLogRemote {

    @Autowired
    private DefencePushVcmLogService defencePushVcmLogService;
    @Autowired
    private DefencePersonManageService defencePersonManageService;

    @RequiresPermissions("defence:pushVcmLog")
    @Override
    public ModelAndView index() {
        return new ModelAndView("defence/pushVcmLog/defencePushVcmLog");
    }

    @RequiresPermissions("defence:pushVcmLog:refresh")
    @Override
    public DxGrid list(DefencePushVcmLogItem condition) {
        Pager pager = defencePushVcmLogService.getItemsByPage(condition, getPageNo(), getPageSize());
        List<DefencePushVcmLogItem> dataList = pager.getData();
        // The page data is swapped for the desensitized list before conversion, so the grid only
        // shows the processed rows.
        pager.setData(defencePersonManageService.getDefenceDesensitizationInfo(dataList, DefencePushVcmLogItem.class));
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 以其他模块跳转过来的日志页面
     *
     * @param libraryId
     * @return
     */
    @Override
    @RequiresPermissions("defence:pushVcmLog")
    public ModelAndView indexByLibrary(String libraryId) {
        // Same view as index; libraryId is exposed to it so the page can open in the context of
        // that library.
        request.setAttribute("libraryId", libraryId);
        return new ModelAndView("defence/pushVcmLog/defencePushVcmLog");
    }
}
