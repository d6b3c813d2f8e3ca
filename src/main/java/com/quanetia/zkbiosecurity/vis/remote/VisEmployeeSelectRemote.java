/*
 * Provides an employee selection grid and a filter action under "/visEmployeeSelect.do", chosen by
 * request parameter name.
 */
package com.quanetia.zkbiosecurity.vis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.vis.vo.VisEmployeeSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping("/visEmployeeSelect.do")
public interface VisEmployeeSelectRemote {

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(VisEmployeeSelectItem item);

    /**
     * Returns void and binds nothing, so any result comes from the implementation itself.
     */
    @RequestMapping(params = "filterEmployee")
    @ResponseBody
    void filterEmployee();
}
