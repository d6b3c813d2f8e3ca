/*
 * Declares endpoints that link levels to a department: a page, a DxGrid list, adding and removing
 * levels, and fetching the levels of one department.
 */
package com.quanetia.zkbiosecurity.ele.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonLevelByDeptItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/elePersonLevelByDept.do")
public interface ElePersonLevelByDeptRemote {

    @RequestMapping
    ModelAndView index();

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(ElePersonLevelByDeptItem elePersonLevelByDept);

    /**
     * levelIds arrives as a single string. deptId and levelIds must be present, while immeUpdate
     * is optional and is null when the request omits it.
     */
    @RequestMapping(params="addLevel")
    @ResponseBody
    ZKResultMsg addLevel(@RequestParam("deptId") String deptId, @RequestParam("levelIds") String levelIds, @RequestParam(value="immeUpdate",required=false) String immeUpdate);


    /**
     * leftIds and rightIds are both required strings, and immeUpdate is again optional.
     */
    @RequestMapping(params="delLevel")
    @ResponseBody
    ZKResultMsg delLevel(@RequestParam("leftIds") String leftIds, @RequestParam("rightIds") String rightIds, @RequestParam(value="immeUpdate",required=false) String immeUpdate);

    @RequestMapping(params="getLevelListByDept")
    @ResponseBody
    ZKResultMsg getLevelListByDept(@RequestParam("deptId")String deptId);
}
