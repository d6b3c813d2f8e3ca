/*
 * Manages patrol groups and their members: editing and paging groups, checking names, adding and
 * removing persons, and listing groups and group persons for pickers. Changes to an existing
 * group, namely saving with an id, deleting and removing persons, first call patrolGroupIsUsed
 * with the group id. Most handlers take bound form objects, while addPerson and delPerson read raw
 * request parameters.
 */
package com.quanetia.zkbiosecurity.patrol.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.patrol.remote.PatrolGroupRemote;
import com.quanetia.zkbiosecurity.patrol.service.PatrolGroupService;
import com.quanetia.zkbiosecurity.patrol.service.PatrolPersonSelectService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGroupItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGroupPersonItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGroupSelectItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPersonSelectItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PatrolGroupController extends BaseController implements PatrolGroupRemote {

    @Autowired
    private PatrolGroupService patrolGroupService;

    @Autowired
    private PatrolPersonSelectService patrolPersonSelectService;

    @RequiresPermissions("patrol:group")
    public ModelAndView index() {
        return new ModelAndView("patrol/group/patrolGroup");
    }

    @RequiresPermissions("patrol:group:edit")
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            // Only a non-blank id loads an existing group into the "item" attribute; a blank id
            // opens the form for a new group.
            request.setAttribute("item", patrolGroupService.getItemById(id));
        }
        return new ModelAndView("patrol/group/editPatrolGroup");
    }

    @RequiresPermissions("patrol:group:edit")
    @LogRequest(module = "patrol_module", object = "patrol_route_patrolGroup", opType = "common_op_edit", requestParams = "name", opContent = "common_op_edit")
    public ZKResultMsg save(PatrolGroupItem item) {
        ZKResultMsg res = new ZKResultMsg();

        // A non-blank id means an existing group, so the same in-use check used for deletion runs
        // before saveItem; a new group with a blank id skips it.
        if (StringUtils.isNotBlank(item.getId())) {
            patrolGroupService.patrolGroupIsUsed(item.getId());
        }
        patrolGroupService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("patrol:group:refresh")
    public DxGrid list(PatrolGroupItem condition) {
        Pager pager = patrolGroupService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @RequiresPermissions("patrol:group:del")
    @LogRequest(module = "patrol_module", object = "patrol_route_patrolGroup", opType = "common_op_del", requestParams = "name", opContent = "common_op_del")
    public ZKResultMsg del(String ids) {
        // Blank ids skip both the check and the delete and still return the plain result.
        if (StringUtils.isNotBlank(ids)) {
            // 判断巡检组是否在使用中，若在使用中，抛出异常
            patrolGroupService.patrolGroupIsUsed(ids);
            patrolGroupService.deleteByIds(ids);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 验证组名字是否重复
     *
     * @param name
     * @return
     */
    public String valid(String name) {
        PatrolGroupItem item = patrolGroupService.getItemByName(name);
        // Returns the text "true" when no group holds the name, meaning it is free, and "false"
        // when one does; e.g. an existing name yields "false".
        boolean rs = item == null;
        return rs + "";
    }

    /**
     * 添加巡检人员
     *
     * @return
     */
    @RequiresPermissions("patrol:group:addPerson")
    @LogRequest(module = "patrol_module", object = "patrol_route_patrolPerson", opType = "common_op_add", requestParams = {"groupName", "personPins"}, opContent = "common_op_add")
    public ZKResultMsg addPerson() {

        String groupId = request.getParameter("patrolGroupId");
        String personIds = request.getParameter("persIds");
        String deptIds = request.getParameter("deptIds");
        String checkVal = request.getParameter("checkVal");

        // 按部门选择全部不在该组中的人员
        if("2".equals(checkVal) && StringUtils.isNotBlank(deptIds)){
            PatrolPersonSelectItem patrolPersonSelectItem = new PatrolPersonSelectItem();
            patrolPersonSelectItem.setInDeptId(deptIds);
            patrolPersonSelectItem.setNotInGroupId(groupId);
            personIds = patrolGroupService.getPersonIdsByCondition(patrolPersonSelectItem);
        }

        // Nothing is added unless both a person list and a group id are present, so an empty
        // department search ends as a no-op with the normal result.
        if (StringUtils.isNotBlank(personIds) && StringUtils.isNotBlank(groupId)) {
            patrolGroupService.addPerson(personIds, groupId);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 删除巡检人员
     *
     * @return
     */
    @RequiresPermissions("patrol:group:delPerson")
    @LogRequest(module = "patrol_module", object = "patrol_route_patrolPerson", opType = "common_op_del", requestParams = {"groupName", "patrolPersonIds"}, opContent = "common_op_del")
    public ZKResultMsg delPerson() {
        // 巡检组Id
        String groupId = request.getParameter("groupId");

        // 判断巡检组是否在使用中，若在使用中，抛出异常
        patrolGroupService.patrolGroupIsUsed(groupId);

        // The person ids are read only after the in-use check and are passed to delPerson together
        // with the group id.
        String patrolPersonIds = request.getParameter("patrolPersonIds");
        patrolGroupService.delPerson(patrolPersonIds, groupId);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 获取巡检组选择列表
     *
     * @param condition
     * @return
     */
    public DxGrid groupSelectList(PatrolGroupSelectItem condition) {
        // A blank selection becomes "-1" so the in or not-in filter set below always receives a
        // non-blank value; e.g. type "noSelected" with no selection sets selectGroupIdsNotIn to
        // "-1".
        if (StringUtils.isBlank(condition.getSelectId())) {
            condition.setSelectId("-1");
        }
        // "noSelected" turns the ids into an exclusion filter and "selected" into an inclusion
        // filter; any other type leaves both unset, and the service is queried either way.
        if (condition.getType().equals("noSelected")) {
            condition.setSelectGroupIdsNotIn(condition.getSelectId());
        } else if (condition.getType().equals("selected")) {
            condition.setSelectGroupIdsIn(condition.getSelectId());
        }
        Pager pager = patrolGroupService.getGroupSelectItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 获取巡检组人员
     *
     * @param condition
     * @return
     */
    @RequiresPermissions("patrol:group:refreshPerson")
    public DxGrid patrolGroupPersonList(PatrolGroupPersonItem condition) {
        // The session id is passed to the service along with the filter and paging values.
        Pager pager = patrolGroupService.getGroupPersonItems(condition, request.getSession().getId(), getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * Runs the in-use check by itself; the plain result is returned only when the check returns
     * normally.
     */
    public ZKResultMsg patrolGroupIsUsed(String id){
        // 判断巡检组是否在使用中，若在使用中，抛出异常
        patrolGroupService.patrolGroupIsUsed(id);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 检查巡检组中人员个数
     * @param groupId
     * @return
     */
    public ZKResultMsg checkGroupPersonCount(String groupId){
        // The plain result is returned only when the service check returns normally.
        patrolGroupService.checkGroupPersonCount(groupId);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 根据部门获取人员数量
     *
     * @param deptIds
     * @return
     */
    public ZKResultMsg getPersonCountByDeptIds(String deptIds){
        int personCount = patrolGroupService.getPersonCountByDeptIds(deptIds);
        // The count is boxed to an Integer and sent as the result's data.
        return I18nUtil.i18nMsg(new ZKResultMsg(Integer.valueOf(personCount)));
    }
}
