/*
 * Exposes one body-returning list call on /patrolGroupPerson.do that filters group-person rows by
 * the fields of PatrolGroupPersonItem and returns them as a DxGrid.
 */
package com.quanetia.zkbiosecurity.patrol.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGroupPersonItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@RequestMapping(value = "/patrolGroupPerson.do")
public interface PatrolGroupPersonRemote {

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PatrolGroupPersonItem condition);
}
