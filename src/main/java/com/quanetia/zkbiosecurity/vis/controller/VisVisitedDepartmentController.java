/*
 * Manages the list of departments that can be visited: list and edit pages, saving, deleting, bulk
 * adding, and a picker of departments not yet added. Each handler reads parameters from the
 * inherited request and delegates to VisVisitedDepartmentService. list and the picker pass the
 * HTTP session id to the service along with the condition.
 */
package com.quanetia.zkbiosecurity.vis.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vis.remote.VisVisitedDepartmentRemote;
import com.quanetia.zkbiosecurity.vis.service.VisVisitedDepartmentService;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedDepartmentItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedDepartmentSelectItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VisVisitedDepartmentController extends BaseController implements VisVisitedDepartmentRemote {
    @Autowired
    private VisVisitedDepartmentService visVisitedDepartmentService;

    @RequiresPermissions("vis:visitedDepartment")
    public ModelAndView index() {
        return new ModelAndView("vis/visitedDepartment/visVisitedDepartment");
    }

    /**
     * Shares the edit permission with save and saveDept and renders the department edit view. A
     * blank id gives an empty form.
     */
    @RequiresPermissions(value = {"vis:visitedDepartment:edit"})
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", visVisitedDepartmentService.getItemById(id));
        }
        return new ModelAndView("vis/department/editVisDepartment");
    }

    @RequiresPermissions(value = {"vis:visitedDepartment:edit"})
    public ZKResultMsg save(VisVisitedDepartmentItem item) {
        ZKResultMsg res = new ZKResultMsg();
        this.visVisitedDepartmentService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }


    @RequiresPermissions(value = {"vis:visitedDepartment:refresh"})
    public DxGrid list(VisVisitedDepartmentItem condition) {

        // The session id is passed along with the condition and the page settings to the paged
        // query.
        Pager pager = this.visVisitedDepartmentService.getVisVisitedDeptItemsByPage(request.getSession().getId(), condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, (Class) condition.getClass());
    }

    @RequiresPermissions(value = {"vis:visitedDepartment:del"})
    @LogRequest(module = "vis_module",object = "vis_leftMenu_department",opType = "common_op_del",requestParams = {"codes"},opContent = "vis_department_no")
    public ZKResultMsg del(@RequestParam("ids") String ids) {
        this.visVisitedDepartmentService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * Adds departments in bulk from the deptIds request parameter. The log entry takes the codes
     * parameter.
     */
    @RequiresPermissions(value = {"vis:visitedDepartment:edit"})
    @LogRequest(module = "vis_module",object = "vis_leftMenu_department",opType = "common_op_new",requestParams = {"codes"},opContent = "vis_department_no")
    public ZKResultMsg saveDept() {

        String deptIds = request.getParameter("deptIds");

        String checkVal = request.getParameter("checkVal");
        // A checkVal of "3" replaces the posted deptIds with every id returned by getAllDeptIds.
        // Any other value uses deptIds as sent.
        if (org.apache.commons.lang3.StringUtils.isNotBlank(checkVal) && "3".equals(checkVal)) {
            deptIds = this.visVisitedDepartmentService.getAllDeptIds();
        }

        // A blank id list saves nothing but still returns a success message.
        if (StringUtils.isNotBlank(deptIds)) {
            List<String> deptIdList = StrUtil.strToList(deptIds);
            VisVisitedDepartmentItem item = null;
            // Each id is saved as a new item that carries only the department id.
            for (String deptId : deptIdList) {
                item = new VisVisitedDepartmentItem();
                item.setDepartmentId(deptId);
                this.visVisitedDepartmentService.saveItem(item);
            }


        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * Type "noSelected" pages the departments not yet added, keyed by the session id. Type
     * "selected" returns an empty page. Any other type returns the pager built here without
     * setting its data.
     */
    @RequiresPermissions(value = {"vis:visitedDepartment:edit"})
    public DxGrid selectVisitedDeptList(VisVisitedDepartmentSelectItem condition) {
        Pager pager = new Pager(getPageNo(), getPageSize());
        if (condition.getType().equals("noSelected")) {
            pager = this.visVisitedDepartmentService.getNoExistDept(request.getSession().getId(), condition, this.getPageNo(), this.getPageSize());
        } else if (condition.getType().equals("selected")) {
            pager.setData(new ArrayList<>());
        }
        return GridUtil.convert(pager, (Class) condition.getClass());
    }
}
