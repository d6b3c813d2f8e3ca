/*
 * Declares the patrol group endpoints on /patrolGroup.do, chosen by request parameter name. index
 * and edit return views, and the rest write their result into the response body. Those calls cover
 * saving, listing and deleting groups, a name check, adding and removing people, selection and
 * member grids, a usage check, a member-count check and a person count by department ids.
 */
package com.quanetia.zkbiosecurity.patrol.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGroupItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGroupPersonItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGroupSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/patrolGroup.do")
public interface PatrolGroupRemote {

    @RequestMapping
    ModelAndView index();

    /**
     * id is optional, so a request without it binds null rather than failing.
     */
    @RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @RequestMapping(params = "save")
    @ResponseBody
    ZKResultMsg save(PatrolGroupItem item);

    @RequestMapping(params = "list")
    @ResponseBody
    DxGrid list(PatrolGroupItem condition);

    /**
     * ids is a single required string; a delete request that lacks it is refused before the
     * handler is reached.
     */
    @RequestMapping(params = "del")
    @ResponseBody
    ZKResultMsg del(@RequestParam("ids") String ids);

    /**
     * Returns a bare String as the body rather than a ZKResultMsg, so the response is that string
     * itself and not a wrapped result object.
     */
    @RequestMapping(params = "valid")
    @ResponseBody
    String valid(@RequestParam("name") String name);

    /**
     * addPerson and delPerson declare no parameters at all, unlike the other mutating calls here.
     */
    @RequestMapping(params = "addPerson")
    @ResponseBody
    ZKResultMsg addPerson();

    @RequestMapping(params = "delPerson")
    @ResponseBody
    ZKResultMsg delPerson();

    @RequestMapping(params = "groupSelectList")
    @ResponseBody
    DxGrid groupSelectList(PatrolGroupSelectItem condition);

    /**
     * Binds the same PatrolGroupPersonItem condition type as the list on /patrolGroupPerson.do,
     * but it is reached here with ?patrolGroupPersonList.
     */
    @RequestMapping(params = "patrolGroupPersonList")
    @ResponseBody
    DxGrid patrolGroupPersonList(PatrolGroupPersonItem condition);

    /**
     * id may be absent, in which case the method gets null.
     */
    @RequestMapping(params = "patrolGroupIsUsed")
    @ResponseBody
    ZKResultMsg patrolGroupIsUsed(@RequestParam(value = "id", required = false) String id);

    /**
     * required = true only restates the default; a missing groupId yields a missing-parameter
     * error.
     */
    @RequestMapping(params = "checkGroupPersonCount")
    @ResponseBody
    ZKResultMsg checkGroupPersonCount(@RequestParam(value = "groupId", required = true) String groupId);

    //根据部门Ids获取人员总数
    @RequestMapping(params = "getPersonCountByDeptIds")
    @ResponseBody
    ZKResultMsg getPersonCountByDeptIds(@RequestParam("deptIds") String deptIds);
}
