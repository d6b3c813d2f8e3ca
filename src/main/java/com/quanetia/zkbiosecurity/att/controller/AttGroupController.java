/*
 * Manages attendance groups. It serves the index and edit pages, saves and deletes groups under
 * permission checks with operation-log annotations, and pages the group grid. It also builds a
 * flat tree of groups under root "0", checks whether a group name is free, and lists persons for
 * the group person picker on its "noSelected" side.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttGroupRemote;
import com.quanetia.zkbiosecurity.att.service.AttGroupService;
import com.quanetia.zkbiosecurity.att.vo.AttGroupItem;
import com.quanetia.zkbiosecurity.att.vo.AttGroupPersonSelectItem;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AttGroupController extends BaseController implements AttGroupRemote{

	@Autowired
	private AttGroupService attGroupService;

	@Override
	@RequiresPermissions("att:group")
	public ModelAndView index(){
		return new ModelAndView("att/group/attGroup");
	}

	@Override
	@RequiresPermissions("att:group:edit")
	public ModelAndView edit(String id){
		// With a blank id no "item" attribute is set, so the edit page opens empty for a new
		// group.
		if(StringUtils.isNotBlank(id)) {
			request.setAttribute("item", attGroupService.getItemById(id));
		}
		return new ModelAndView("att/group/editAttGroup");
	}

	@Override
	@RequiresPermissions("att:group:edit")
	@LogChangeRequest(module = "att_module", object = "att_leftMenu_group", opType = "common_op_edit", vo = AttGroupItem.class, service =AttGroupService.class)
	public ZKResultMsg save(AttGroupItem item){
		ZKResultMsg res = new ZKResultMsg();
		attGroupService.saveItem(item);
		// The empty result is passed through I18nUtil before returning; a failing saveItem throws
		// instead of returning.
		return  I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions("att:group:refresh")
	public DxGrid list(AttGroupItem condition){
		Pager pager = attGroupService.getItemsByPage(condition, getPageNo(), getPageSize());

		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	@RequiresPermissions("att:group:del")
	@LogRequest(module = "att_module", object = "att_leftMenu_group", opType = "common_op_del", requestParams = "names", opContent = "common_name")
	public ZKResultMsg delete(String ids){
		// The raw ids string from the request is handed to the service unchanged.
		attGroupService.deleteByGroup(ids);
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}
	@Override
	public TreeItem tree() {
		// Groups are loaded with an empty AttGroupItem as the condition.
		List<AttGroupItem> BaseDepartmentItems = attGroupService.getByCondition(new AttGroupItem());
		List<TreeItem> items = new ArrayList<>();
		TreeItem item = null;
		TreeItem pItem = null;
		for (AttGroupItem attGroupItem : BaseDepartmentItems) {
			item = new TreeItem();
			item.setId(attGroupItem.getId());
			item.setText(attGroupItem.getGroupName());
			// Each group's parent is root "0", so the tree has one level of group nodes.
			pItem = new TreeItem("0");
			item.setParent(pItem);
			items.add(item);
		}

		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class)
				.buildToTreeList(items);

		return new TreeItem("0", treeItems);
	}

	@Override
	public String validName(String groupName) {

		boolean existsGroupName = attGroupService.existsByGroupName(groupName);
		// Returns the text "true" when the name is not used yet and "false" when it is taken, the
		// reverse of the service's exists flag.
		return String.valueOf(!(existsGroupName));
	}

	@Override
	public DxGrid selectList(AttGroupPersonSelectItem condition){
		Pager pager = null;
		// Only "noSelected" queries persons; any other type gets an empty page. Unlike the device
		// selectors, no default selectId is set here.
		if("noSelected".equals(condition.getType())){
			pager = attGroupService.getNoExistPerson(request.getSession().getId(), condition, getPageNo(), getPageSize());
		}else {
			pager = new Pager(getPageNo(), getPageSize());
			pager.setData(new ArrayList());
		}
		return GridUtil.convert(pager, condition.getClass());
	}
}
