package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedDepartmentLevelItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 被访部门权限组
 *
 */
@RequestMapping("/visVisitedDepartmentLevel.do")
public interface VisVisitedDepartmentLevelRemote {

    /**
     *
     * @param item VisVisitedDepartmentLevelItem
     * @return DxGrid
     */
    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisVisitedDepartmentLevelItem item);

    /**
     *
     * @return ZKResultMsg
     */
    @RequestMapping(params = "addLevel")
    @ResponseBody
    ZKResultMsg addLevel();

    /**
     *
     * @param ids ids
     * @return ZKResultMsg
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

}
