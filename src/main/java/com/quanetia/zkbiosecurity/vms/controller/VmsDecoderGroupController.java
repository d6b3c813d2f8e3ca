/*
 * Handles the decoder group pages: the list and edit views, saving, paged listing, deletion and
 * the group tree, each delegating to VmsDecoderGroupService. Permissions are checked on every
 * handler except groupTree, and save and delete are recorded through LogRequest. Results come back
 * as a view name, a DxGrid built from the service's Pager, a ZKResultMsg or a tree node.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmsDecoderGroupRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsDecoderGroupService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderGroupItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 解码器分组模块Controller
 */
@Controller
public class VmsDecoderGroupController extends BaseController implements VmsDecoderGroupRemote{

    @Autowired
    private VmsDecoderGroupService vmsDecoderGroupService;
	/**
	 * 跳到列表页
	 * @return ModelAndView
	 */
	@Override
	@RequiresPermissions("vms:decodergroup")
	public ModelAndView index() {
		return new ModelAndView("vms/decodergroup/vmsDecoderGroup");
	}

	/**
	 * 跳去解码器分组修改界面
	 * @param id
	 * @return ModelAndView
	 */
	@Override
	@RequiresPermissions("vms:decodergroup:edit")
	public ModelAndView edit(String id) {
		// Without an id no item attribute is set, so the same view opens as an empty form for a
		// new group.
		if(StringUtils.isNotBlank(id)) {
			request.setAttribute("item", vmsDecoderGroupService.getItemById(id));
		}
		return new ModelAndView("vms/decodergroup/editVmsDecoderGroup");
	}

	/**
	 * 保存解码器分组
	 * @param item
	 * @return ZKResultMsg
	 */
    @Override
	@RequiresPermissions("vms:decodergroup:edit")
    @LogRequest(module = "vms_module", object = "vms_decoder_group", opType = "common_op_edit", opContent = "vms_decoder_group_group_name", requestParams = "groupName")
	public ZKResultMsg save(VmsDecoderGroupItem item) {
    	// saveItem reports success as a boolean. A false result yields a failure message keyed
    	// "vms_plugins_loadingFailed" rather than an exception.
    	if(vmsDecoderGroupService.saveItem(item)) {
    		return ZKResultMsg.successMsg();
    	}
    	return ZKResultMsg.failMsg("vms_plugins_loadingFailed");
	}

	/**
	 * 获取数据库分组信息列表
	 * @param codition
	 * @return DxGrid
	 */
	@Override
	@RequiresPermissions("vms:decodergroup:refresh")
	public DxGrid list(VmsDecoderGroupItem codition) {
		// codition must be non-null, since its class is handed to GridUtil.convert. The paging
		// values come from BaseController.
		Pager pager = vmsDecoderGroupService.getDecoderGroupsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	/**
	 * 删除解码器分组
	 * @return ZKResultMsg
	 */
    @Override
	@RequiresPermissions("vms:decodergroup:del")
    @LogRequest(module = "vms_module", object = "vms_decoder_group", opType = "common_op_del", opContent = "vms_decoder_group_group_name", requestParams = "groupName")
	public ZKResultMsg delete(String ids) {
    	ZKResultMsg retMsg = new ZKResultMsg();
		// The ids are read from the request parameter "ids". If deleteByIds throws, the exception
		// propagates; otherwise the new default ZKResultMsg is localized and returned.
		vmsDecoderGroupService.deleteByIds(request.getParameter("ids"));
		return I18nUtil.i18nMsg(retMsg);
	}

	/**
	 * 获取解码器分组树
	 * @return TreeItem
	 */
	@Override
	public TreeItem groupTree() {
		// The tree is assembled as for decoders: TreeBuilder nests the service items, and the
		// roots are wrapped in a node with id "0".
		List<TreeItem> items = vmsDecoderGroupService.getGroupTree();
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        Tree tree = new Tree(treeItems);
        ClassUtil.beanToXml(tree, Tree.class);
        return new TreeItem("0",treeItems);
	}

}
