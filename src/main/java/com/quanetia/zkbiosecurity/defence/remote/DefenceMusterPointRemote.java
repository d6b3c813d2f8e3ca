/*
 * Muster points are managed under /defenceMusterPoint.do: index and edit render views. The other
 * endpoints return bodies for saving points and their departments, listing, activation, deletion,
 * department and reader pickers, name validation and a license check. The request parameter named
 * in each mapping picks the handler, and index catches requests without any of them.
 */
package com.quanetia.zkbiosecurity.defence.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointDepartmentItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointSelectDeptItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointSelectReaderItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * Desc:集合点
 */
@RequestMapping("/defenceMusterPoint.do")
public interface DefenceMusterPointRemote {
    @RequestMapping
    ModelAndView index();

    /**
     * If id is omitted, the edit view opens with a null id.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(DefenceMusterPointItem item);

    @RequestMapping(params = "saveMusterPointDepartment")
    @ResponseBody
    ZKResultMsg saveMusterPointDepartment(DefenceMusterPointItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(DefenceMusterPointItem item);

    @RequestMapping(params = "departmentList")
    @ResponseBody
    DxGrid departmentList(DefenceMusterPointDepartmentItem item);

    /**
     * ids is required for active and deactive. It is optional for del and delDepartment, where a
     * missing value reaches the method as null.
     */
    @RequestMapping(params = "active")
    @ResponseBody
    ZKResultMsg active(@RequestParam("ids") String ids);

    @RequestMapping(params = "deactive")
    @ResponseBody
    ZKResultMsg deactive(@RequestParam("ids") String ids);

    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam(value = "ids", required = false) String ids);

    @RequestMapping(params = "delDepartment")
    @ResponseBody
    ZKResultMsg delDepartment(@RequestParam(value = "ids", required = false) String ids);

    @RequestMapping(params = "selectDeptList")
    @ResponseBody
    DxGrid selectDeptList(DefenceMusterPointSelectDeptItem item);

    @RequestMapping(params = "selectReaderList")
    @ResponseBody
    DxGrid selectReaderList(DefenceMusterPointSelectReaderItem item);

    /**
     * The returned String becomes the response body rather than a view name.
     */
    @RequestMapping(params = "valid")
    @ResponseBody
    String valid(@RequestParam("musterPointName") String musterPointName);

    @RequestMapping(params = "getDefenceMusterPoint")
    @ResponseBody
    ZKResultMsg getDefenceMusterPoint();

    @RequestMapping(params = "getDefenceMusterSignPoint")
    @ResponseBody
    ZKResultMsg getDefenceMusterSignPoint(@RequestParam(required = false) String musterPointId);

    /**
     * A bare boolean is serialized into the body.
     */
    @RequestMapping(params = "checkMusterPointLicense")
    @ResponseBody
    boolean checkMusterPointLicense();
}
