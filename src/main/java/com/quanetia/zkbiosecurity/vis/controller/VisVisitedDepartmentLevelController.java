/*
 * Links visited departments to access levels through three handlers: a paged list, adding links
 * and deleting them. Each handler delegates to VisVisitedDepartmentLevelService and answers with a
 * localized result message, while the add and delete handlers also log the code and level-name
 * request parameters.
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
import com.quanetia.zkbiosecurity.vis.remote.VisVisitedDepartmentLevelRemote;
import com.quanetia.zkbiosecurity.vis.service.VisVisitedDepartmentLevelService;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedDepartmentLevelItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class VisVisitedDepartmentLevelController extends BaseController implements VisVisitedDepartmentLevelRemote {

    @Autowired
    private VisVisitedDepartmentLevelService visVisitedDepartmentLevelService;



    /**
     * Uses the departmentLevel refresh permission, which differs from the level permission that
     * guards addLevel.
     */
    @RequiresPermissions("vis:departmentLevel:refresh")
    public DxGrid list(VisVisitedDepartmentLevelItem condition) {
        Pager pager = this.visVisitedDepartmentLevelService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions(value = {"vis:level:selectDeptLevel"})
    @LogRequest(module = "vis_module", object = "vis_leftMenu_department", opType = "vis_level_visitedLevel", requestParams = {"code", "levelName"}, opContent = "common_level_name")
    public ZKResultMsg addLevel() {
        // The combined deptIdAndLevelIds parameter is passed to the service as one unparsed
        // string, and addLevel reads it there.
        String deptIdAndLevelIds = request.getParameter("deptIdAndLevelIds");
        this.visVisitedDepartmentLevelService.addLevel(deptIdAndLevelIds);
        return I18nUtil.i18nMsg(new ZKResultMsg());

    }

    /**
     * Passes the ids string to the service exactly as it was posted. The log entry takes the code
     * and levelNames parameters.
     */
    @RequiresPermissions(value = {"vis:departmentLevel:del"})
    @LogRequest(module = "vis_module", object = "vis_leftMenu_department", opType = "common_op_del", requestParams = {"code", "levelNames"}, opContent = "common_level_name")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        this.visVisitedDepartmentLevelService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }
}
