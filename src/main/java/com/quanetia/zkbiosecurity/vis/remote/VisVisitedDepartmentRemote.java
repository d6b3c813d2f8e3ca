package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedDepartmentItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedDepartmentSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 被访部门
 *
 */
@RequestMapping("/visVisitedDepartment.do")
public interface VisVisitedDepartmentRemote {
    /**
     *
     * @return ModelAndView
     */
    @RequestMapping
    ModelAndView index();

    /**
     *
     * @param id id
     * @return ModelAndView
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    /**
     *
     * @param item VisVisitedDepartmentItem
     * @return ZKResultMsg
     */
    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(VisVisitedDepartmentItem item);

    /**
     * List被访部门
     *
     * @param item VisVisitedDepartmentItem
     * @return DxGrid
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisVisitedDepartmentItem item);

    /**
     *
     * @param ids
     * @return ZKResultMsg
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     *
     * @return ZKResultMsg
     */
    @RequestMapping(params = "saveDept")
    @ResponseBody
    ZKResultMsg saveDept();

    /**
     *
     * @param item VisVisitedDepartmentSelectItem
     * @return DxGrid
     */
    @RequestMapping(params = "selectVisitedDeptList")
    @ResponseBody
    DxGrid selectVisitedDeptList(VisVisitedDepartmentSelectItem item);

}
