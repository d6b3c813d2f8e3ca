/*
 * Serves the patrol group screens: the list and edit pages, saving, deleting and name checks for
 * groups, and adding, removing and picking group members. Every handler hands its work to
 * IvsPatrolGroupService. Grid handlers get a Pager for the page number and size from
 * BaseController and turn it into a DxGrid with GridUtil.convert. The save, del, addUser and
 * delUser handlers return an empty ZKResultMsg passed through I18nUtil.i18nMsg, and the edit page
 * reads its data from the request attribute item set here.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsPatrolGroupRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsPatrolGroupService;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolGroupItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolGroupSelectUserItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolGroupUserItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IvsPatrolGroupController extends BaseController implements IvsPatrolGroupRemote {

	@Autowired
	private IvsPatrolGroupService ivsPatrolGroupService;

	@Override
	@RequiresPermissions("ivs:patrolGroup")
	public ModelAndView index() {
		return new ModelAndView("ivs/patrolGroup/ivsPatrolGroup");
	}

	@Override
	@RequiresPermissions("ivs:patrolGroup:edit")
	public ModelAndView edit(String id) {
		// A blank id leaves the item attribute unset, so the edit page opens with no existing
		// group; a non-blank id loads that group for editing.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", this.ivsPatrolGroupService.getItemById(id));
		}

		return new ModelAndView("ivs/patrolGroup/editIvsPatrolGroup");
	}

	@Override
	@RequiresPermissions("ivs:patrolGroup:edit")
	@LogRequest(module = "ivs_module", object = "ivs_leftMenu_ivsPatrolGroup", opType = "common_op_edit", requestParams = "name", opContent = "ivs_patrolGroup_name")
	public ZKResultMsg save(IvsPatrolGroupItem item) {
		this.ivsPatrolGroupService.saveItem(item);

		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@RequiresPermissions("ivs:patrolGroup:refresh")
	public DxGrid list(IvsPatrolGroupItem condition) {
		// condition carries the client's filters, while the page number and size come from the
		// inherited BaseController helpers.
		Pager pager = this.ivsPatrolGroupService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());

		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("ivs:patrolGroup:del")
	@LogRequest(module = "ivs_module", object = "ivs_leftMenu_ivsPatrolGroup", opType = "common_op_del", requestParams = "names", opContent = "ivs_patrolGroup_name")
	public ZKResultMsg del(String ids) {
		this.ivsPatrolGroupService.deleteByIds(ids);

		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public boolean valid(String name) {
		// Returns true only when the service finds no group with this name, so true means the name
		// is still free to use.
		IvsPatrolGroupItem item = this.ivsPatrolGroupService.getItemByName(name);

		return Objects.isNull(item);
	}

	@Override
	@RequiresPermissions("ivs:patrolGroup:addUser")
	@LogRequest(module = "ivs_module",
		object = "ivs_leftMenu_ivsPatrolGroup",
		opType = "ivs_patrolGroup_addUser",
		requestParams = { "groupName", "userNames" },
		opContent = "ivs_patrolGroup_addUser")
	public ZKResultMsg addUser(String patrolGroupId, String userIds) {
		this.ivsPatrolGroupService.addUser(patrolGroupId, userIds);

		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@RequiresPermissions("ivs:patrolGroup:delUser")
	@LogRequest(module = "ivs_module",
		object = "ivs_leftMenu_ivsPatrolGroup",
		opType = "ivs_patrolGroup_delUser",
		requestParams = { "groupName", "userNames" },
		opContent = "ivs_patrolGroup_delUser")
	public ZKResultMsg delUser(String patrolGroupId, String userIds) {
		this.ivsPatrolGroupService.delUser(patrolGroupId, userIds);

		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public DxGrid patrolGroupSelectUserList(IvsPatrolGroupSelectUserItem condition) {
		// The superuser flag is always forced off before querying, whatever the client sent.
		condition.setIsSuperuser(false);
		// A blank selectId becomes "-1" so the filter set below never gets a blank value; for
		// example, type noSelected with no selectId gives selectUserIdsNotIn "-1".
		if (StringUtils.isBlank(condition.getSelectId())) {
			condition.setSelectId("-1");
		}
		// Type noSelected keeps users outside the selected ids and selected keeps users inside
		// them; any other type sets neither filter.
		if ("noSelected".equals(condition.getType())) {
			condition.setSelectUserIdsNotIn(condition.getSelectId());
		} else if ("selected".equals(condition.getType())) {
			condition.setSelectUserIdsIn(condition.getSelectId());
		}

		Pager pager = this.ivsPatrolGroupService.patrolGroupSelectUserList(condition, this.getPageNo(), this.getPageSize());

		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("ivs:patrolGroup:refreshUser")
	public DxGrid patrolGroupUserList(IvsPatrolGroupUserItem condition) {
		Pager pager = this.ivsPatrolGroupService.patrolGroupUserList(condition, this.getPageNo(), this.getPageSize());

		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public ZKResultMsg getPatrolGroupList() {
		// Passes the caller's HTTP session id to the service and wraps whatever list comes back in
		// a ZKResultMsg as is.
		return new ZKResultMsg(this.ivsPatrolGroupService.getPatrolGroupList(request.getSession().getId()));
	}
}
