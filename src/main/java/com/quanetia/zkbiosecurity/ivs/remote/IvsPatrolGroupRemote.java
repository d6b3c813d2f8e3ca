/*
 * Declares the HTTP endpoints under /ivsPatrolGroup.do for patrol groups and their users. These
 * cover a page, an edit form, save, list, delete, a name check, adding and removing users, two
 * user lists and a plain group list. Each action is selected by the query parameter named in its
 * params.
 */
package com.quanetia.zkbiosecurity.ivs.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolGroupItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolGroupSelectUserItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolGroupUserItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * All mappings below share this path; for example, /ivsPatrolGroup.do?valid&name=X reaches valid.
 */
@RequestMapping(value = { "/ivsPatrolGroup.do" })
public interface IvsPatrolGroupRemote {

    @RequestMapping
    ModelAndView index();

    // id is optional and arrives as null when absent.
    @RequestMapping(params = { "edit" })
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

    @ResponseBody
    @RequestMapping(params = { "save" })
    ZKResultMsg save(IvsPatrolGroupItem item);

    @ResponseBody
    @RequestMapping(params = { "list" })
    DxGrid list(IvsPatrolGroupItem item);

    // ids is required and arrives as one string.
    @ResponseBody
    @RequestMapping(params = { "del" })
    ZKResultMsg del(@RequestParam("ids") String ids);

    // name is required, and the bare boolean is written as the response body instead of being
    // wrapped in a ZKResultMsg like the other actions.
    @ResponseBody
    @RequestMapping(params = { "valid" })
    boolean valid(@RequestParam("name") String name);

    // Both patrolGroupId and userIds are required, and userIds arrives as a single string.
    @ResponseBody
    @RequestMapping(params = { "addUser" })
    ZKResultMsg addUser(@RequestParam(value = "patrolGroupId") String patrolGroupId, @RequestParam(value = "userIds") String userIds);

    // Mirrors addUser and takes the same two required parameters.
    @ResponseBody
    @RequestMapping(params = { "delUser" })
    ZKResultMsg delUser(@RequestParam("patrolGroupId") String patrolGroupId, @RequestParam("userIds") String userIds);

    // The two user lists take different item types, each bound from the request parameters.
    @ResponseBody
    @RequestMapping(params = { "patrolGroupSelectUserList" })
    DxGrid patrolGroupSelectUserList(IvsPatrolGroupSelectUserItem item);

    @ResponseBody
    @RequestMapping(params = { "patrolGroupUserList" })
    DxGrid patrolGroupUserList(IvsPatrolGroupUserItem item);

    @ResponseBody
    @RequestMapping(params = { "getPatrolGroupList" })
    ZKResultMsg getPatrolGroupList();
}
