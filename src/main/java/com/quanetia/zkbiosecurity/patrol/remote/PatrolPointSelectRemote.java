/*
 * Exposes a single body-returning list on /patrolPointSelect.do that binds request parameters onto
 * PatrolPointSelectItem and returns the matching rows as a DxGrid.
 */
package com.quanetia.zkbiosecurity.patrol.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPointSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/patrolPointSelect.do")
public interface PatrolPointSelectRemote {

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PatrolPointSelectItem condition);

}
