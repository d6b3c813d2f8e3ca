/*
 * Spring controller for channel groups: the group page, edit form, save, paged list, a
 * hierarchical tree, deletion, adding and removing channels in a group, and a name-availability
 * check. All data work goes through IvsGroupService. Save, delete and channel membership changes
 * carry LogRequest metadata and permission codes. tree() builds parent-child nesting itself from a
 * flat list of all groups.
 */
package com.quanetia.zkbiosecurity.ivs.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivs.remote.IvsChannelGroupRemote;
import com.quanetia.zkbiosecurity.ivs.service.IvsGroupService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGroupItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 描述：IVS通道组控制器
 *
 */
@Controller
public class IvsChannelGroupController extends BaseController implements IvsChannelGroupRemote {

	@Autowired
	private IvsGroupService ivsGroupService;

	@RequiresPermissions("ivs:channelGroup")
	public ModelAndView index() {
		return new ModelAndView("ivs/group/ivsGroup");
	}

	@RequiresPermissions("ivs:channelGroup:edit")
	public ModelAndView edit(String id) {
		// The form always gets an item: a blank id yields a new empty group, while an unknown id
		// may yield whatever the service returns for it.
		IvsGroupItem ivsGroupItem = null;
		if (StringUtils.isNotBlank(id)) {
			ivsGroupItem = ivsGroupService.getItemById(id);
		} else {
			ivsGroupItem = new IvsGroupItem();
		}
		request.setAttribute("item", ivsGroupItem);
		return new ModelAndView("ivs/group/editIvsGroup");
	}

	@LogRequest(module = "ivs_module", object = "ivs_group_management",
			opType = "common_adf_save", requestParams = "name", opContent = "common_name")
	@RequiresPermissions("ivs:channelGroup:edit")
	public ZKResultMsg save(IvsGroupItem item) {
				// The message is localised only after saveItem returns, so failures propagate as
				// exceptions.
				ZKResultMsg res = new ZKResultMsg();
		ivsGroupService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@RequiresPermissions("ivs:channelGroup:refresh")
	public DxGrid list(IvsGroupItem condition) {
		Pager pager = ivsGroupService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	public TreeItem tree() {
		// An empty IvsGroupItem is passed as the condition to load every group for the tree.
		List<IvsGroupItem> groupItems = ivsGroupService.getByCondition(new IvsGroupItem());
		List<TreeItem> items = new ArrayList<>();
		TreeItem item = null;
		TreeItem pItem = null;
		for (IvsGroupItem depart : groupItems) {
			item = new TreeItem();
			item.setId(depart.getId());
			item.setText(depart.getName());

			// Groups without a parent hang under a synthetic "0" node. For example, A with no
			// parent and B with parent A give 0 → A → B after TreeBuilder nests them.
			if (depart.getParentId() != null) {
				pItem = new TreeItem(depart.getParentId());
			} else {
				pItem = new TreeItem("0");
			}
			item.setParent(pItem);
			items.add(item);
		}
		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
		// The built list is wrapped in a root node with id "0", matching the parent used for
		// top-level groups.
		return new TreeItem("0", treeItems);
	}

	@LogRequest(module = "ivs_module", object = "ivs_group_management",
			opType = "ivs_iClient_del_Group", requestParams = "name", opContent = "common_name")
	@RequiresPermissions("ivs:channelGroup:del")
	public ZKResultMsg delete(String ids) {
		ZKResultMsg retMsg = new ZKResultMsg();
		ivsGroupService.deleteByIds(ids);
		return I18nUtil.i18nMsg(retMsg);
	}

	@LogRequest(module = "ivs_module", object = "ivs_group_management",
			opType = "ivs_iClient_add_camera", requestParams = "channelNames", opContent = "common_name")
	@RequiresPermissions("ivs:channelGroup:edit")
	public ZKResultMsg addChannel(String groupId, String channelIds) {
		// The service result is localised here, while delChannel returns its result without
		// i18nMsg.
		ZKResultMsg zkResultMsg = ivsGroupService.addChannel(groupId, channelIds);
		return I18nUtil.i18nMsg(zkResultMsg);
	}

	@LogRequest(module = "ivs_module", object = "ivs_group_management",
			opType = "ivs_del_device", requestParams = "channelNames", opContent = "common_name")
	@RequiresPermissions("ivs:channelGroup:delChannel")
	public ZKResultMsg delChannel(String groupId, String channelIds) {
		return ivsGroupService.delChannel(groupId, channelIds);
	}

	/**
	 * Returns true when the name is not yet used, so true means the name is available.
	 */
	public boolean valid(String name) {
		return !ivsGroupService.isExistGroupName(name);
	}

}
