/*
 * Spring MVC controller for patrol groups that serves the list and edit pages, saves, pages and
 * deletes groups, and manages which users belong to a group. Each action hands its work to
 * VidPatrolGroupService and returns either a ZKResultMsg passed through I18nUtil or a DxGrid that
 * GridUtil builds from the service's Pager. Page number and size come from the inherited getPageNo
 * and getPageSize. The member listing masks the fields named in the "sensitiveInformation" system
 * parameter before it builds the grid.
 */
package com.quanetia.zkbiosecurity.vid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.utils.ZKDesensitizedUtil;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.vid.remote.VidPatrolGroupRemote;
import com.quanetia.zkbiosecurity.vid.service.VidPatrolGroupService;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolGroupItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolGroupSelectUserItem;
import com.quanetia.zkbiosecurity.vid.vo.VidPatrolGroupUserItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 【巡检组】控制器
 */
@Controller
public class VidPatrolGroupController extends BaseController implements VidPatrolGroupRemote {
	
	@Autowired
	private VidPatrolGroupService vidPatrolGroupService;
	/**
	 * Used only in patrolGroupUserList, to read the comma-separated list of field names to mask.
	 */
	@Autowired
	private BaseSysParamService baseSysParamService;
	
	@RequiresPermissions("vid:patrolGroup")
	public ModelAndView index(){
		return new ModelAndView("vid/patrolGroup/vidPatrolGroup");
	}
	
	@RequiresPermissions("vid:patrolGroup:edit")
	public ModelAndView edit(String id){
		// With a blank id the page opens with no item attribute, so the same view serves creating
		// a group; a non-blank id preloads the group for editing.
		if(StringUtils.isNotBlank(id)) {
			request.setAttribute("item", vidPatrolGroupService.getItemById(id));
		}
		return new ModelAndView("vid/patrolGroup/editVidPatrolGroup");
	}
	
	@RequiresPermissions("vid:patrolGroup:edit")
	@LogRequest(module = "vid_module", object = "vid_leftMenu_vidPatrolGroup", opType = "common_op_edit", requestParams = "name", opContent = "vid_patrolGroup_name")
	public ZKResultMsg save(VidPatrolGroupItem item) {
		// Any exception from the service propagates, so the success message is built only after
		// the save returns normally.
		vidPatrolGroupService.saveItem(item);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	@RequiresPermissions("vid:patrolGroup:refresh")
	public DxGrid list(VidPatrolGroupItem condition) {
		Pager pager = vidPatrolGroupService.getItemsByPage(condition, getPageNo(), getPageSize());
		// condition.getClass() is passed as the row type for the grid conversion.
		return GridUtil.convert(pager, condition.getClass());
	}
	
	@RequiresPermissions("vid:patrolGroup:del")
	@LogRequest(module = "vid_module", object = "vid_leftMenu_vidPatrolGroup", opType = "common_op_del", requestParams = "names", opContent = "vid_patrolGroup_name")
	public ZKResultMsg del(String ids) {
		// ids is passed through as one unparsed string; splitting it is left to the service.
		vidPatrolGroupService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public boolean valid(String name) {
		VidPatrolGroupItem item = vidPatrolGroupService.getItemByName(name);
		return Objects.isNull(item);
	}

	/**
	 * 添加用户到小组
	 */
	@RequiresPermissions("vid:patrolGroup:addUser")
	@LogRequest(module = "vid_module", object = "vid_leftMenu_vidPatrolGroup", opType = "vid_patrolGroup_addUser", requestParams = {"groupName", "userNames"}, opContent = "vid_patrolGroup_addUser")
	public ZKResultMsg addUser(String patrolGroupId, String userIds) {
		// patrolGroupId and userIds go to the service unchanged; the same pair of arguments drives
		// delUser below.
		vidPatrolGroupService.addUser(patrolGroupId, userIds);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 从小组删除用户
	 */
	@RequiresPermissions("vid:patrolGroup:delUser")
	@LogRequest(module = "vid_module", object = "vid_leftMenu_vidPatrolGroup", opType = "vid_patrolGroup_delUser", requestParams = {"groupName", "userNames"}, opContent = "vid_patrolGroup_delUser")
	public ZKResultMsg delUser(String patrolGroupId, String userIds) {
		vidPatrolGroupService.delUser(patrolGroupId, userIds);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 分页查询巡检组已选/未选用户列表
	 */
	public DxGrid patrolGroupSelectUserList(VidPatrolGroupSelectUserItem condition) {
		// isSuperuser is always forced to false before the query, whatever value the request
		// bound.
		condition.setIsSuperuser(false);
		// A blank selectId becomes "-1" so that the IN or NOT IN filter below always receives a
		// non-blank value; for example, with nothing selected and type "noSelected", the filter is
		// NOT IN "-1".
		if(StringUtils.isBlank(condition.getSelectId())) {
			condition.setSelectId("-1");
		}
		// The type chooses the filter: "noSelected" excludes the selected ids, "selected" keeps
		// only those ids, and any other type sets neither filter.
		if("noSelected".equals(condition.getType())) {
			condition.setSelectUserIdsNotIn(condition.getSelectId());
		}else if("selected".equals(condition.getType())) {
			condition.setSelectUserIdsIn(condition.getSelectId());
		}
		Pager pager = vidPatrolGroupService.patrolGroupSelectUserList(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("vid:patrolGroup:refreshUser")
	public DxGrid patrolGroupUserList(VidPatrolGroupUserItem condition) {
		Pager pager = vidPatrolGroupService.patrolGroupUserList(condition, getPageNo(), getPageSize());
		// 按系统参数配置的敏感信息字段脱敏
		String sensitiveInfo = baseSysParamService.getValByName("sensitiveInformation");
		List<String> params = new ArrayList<>();
		// A blank parameter leaves params empty. A value such as "name,phone" splits into two
		// field names; split does not trim, so any spaces around the commas stay in the names.
		if (StringUtils.isNotBlank(sensitiveInfo)) {
            params.addAll(Arrays.asList(sensitiveInfo.split(",")));
        }
		List<VidPatrolGroupUserItem> dataList = pager.getData();
		// The masked list replaces the page data before conversion, so the grid carries only the
		// desensitized rows.
		pager.setData(ZKDesensitizedUtil.desensitized(dataList, VidPatrolGroupUserItem.class, params));
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 获取登录用户的巡检组列表
	 */
	@Override
	public ZKResultMsg getPatrolGroupList() {
		// The request's session id is the only argument the service gets to pick out the logged-in
		// user.
		return new ZKResultMsg(vidPatrolGroupService.getPatrolGroupList(request.getSession().getId()));
	}
}
