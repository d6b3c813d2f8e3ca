/*
 * Serves the event-linkage rule pages, where a rule is addressed by its rule name. edit unpacks
 * the JSON object returned by VmsLinkageService into three view attributes. save sends the bound
 * item plus the raw linkageActions request parameter, and enable and disable switch a rule through
 * a single service call with 1 or 0. Every write is permission-checked and logged under the
 * video-link object, recording ruleName or ids. A false service result becomes ZKResultMsg.failMsg
 * before translation.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmslinkageRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsLinkageService;
import com.quanetia.zkbiosecurity.vms.vo.VmsLinkageItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 事件联动Controller
*/
@Controller
public class VmsLinkageController extends BaseController implements VmslinkageRemote{
	@Autowired
	private VmsLinkageService linkageService;
	
	@RequiresPermissions("vms:linkage")
	public ModelAndView index() {
		return new ModelAndView("vms/linkage/linkage");
	}

	@RequiresPermissions("vms:linkage:edit")
	public ModelAndView edit(String id) {
		if (StringUtils.isNotBlank(id)) {
			// The item, linkageActions and sourceChannel keys of the returned JSON object are
			// copied one-to-one into request attributes of the same names.
			JSONObject result = linkageService.getItemById(id);
			request.setAttribute("item", result.get("item"));
			request.setAttribute("linkageActions", result.get("linkageActions"));
			request.setAttribute("sourceChannel", result.get("sourceChannel"));
		}
		return new ModelAndView("vms/linkage/editlinkage");
	}

	@RequiresPermissions("vms:linkage:edit")
	@LogRequest(module = "vms_module", object = "common_linkIO_videoLink",
		opType = "common_op_edit", requestParams = "ruleName",
		opContent = "vms_linkage_rule_name")
	public ZKResultMsg save(VmsLinkageItem item) {
		// linkageActions is read directly from the request as a string, separately from the bound
		// item, and is passed to the service alongside it.
		String linkageActionStr = request.getParameter("linkageActions");
		ZKResultMsg resultMsg = new ZKResultMsg();
		try {
			// A false return produces a fail message. An exception is logged and rethrown as a
			// ZKBusinessException carrying the exception's own message.
			boolean ret = linkageService.saveLinkage(item, linkageActionStr);
			if (!ret) {
				resultMsg = ZKResultMsg.failMsg();
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.info("save linkage exception" + e);
			throw new ZKBusinessException(e.getMessage());
		}
		return I18nUtil.i18nMsg(resultMsg);
	}

	@RequiresPermissions("vms:linkage:refresh")
	public DxGrid list(VmsLinkageItem codition) {
		Pager page = linkageService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());

		return GridUtil.convert(page, codition.getClass());
	}

	@RequiresPermissions("vms:linkage:del")
	@LogRequest(module = "vms_module", object = "common_linkIO_videoLink",
			opType = "common_op_del", requestParams = "ids",
			opContent = "vms_linkage_rule_name")
	public ZKResultMsg delete(String ids) {
		linkageService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@RequiresPermissions("vms:linkage:edit")
	@LogRequest(module = "vms_module", object = "common_linkIO_videoLink",
		opType = "common_enable", requestParams = "ruleName",
		opContent = "vms_linkage_rule_name")
	public ZKResultMsg enable(String ruleName) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		// 1 enables the named rule; disable sends 0 through the same call.
		boolean ret = linkageService.setLinkageEnable(ruleName, 1);
		if (!ret) {
			resultMsg = ZKResultMsg.failMsg();
		}
		return I18nUtil.i18nMsg(resultMsg);
	}

	@RequiresPermissions("vms:linkage:edit")
	@LogRequest(module = "vms_module", object = "common_linkIO_videoLink",
	opType = "common_disable", requestParams = "ruleName",
	opContent = "vms_linkage_rule_name")
	public ZKResultMsg disable(String ruleName) {
		ZKResultMsg resultMsg = new ZKResultMsg();
		boolean ret = linkageService.setLinkageEnable(ruleName, 0);
		if (!ret) {
			resultMsg = ZKResultMsg.failMsg();
		}
		return I18nUtil.i18nMsg(resultMsg);
	}

	public TreeItem getAlarmSourceTree(int alarmType) {
		// The current HTTP session id is passed to the service together with alarmType. The flat
		// result is built into a tree and wrapped under a root with id "0", as the layout tree is.
		List<TreeItem> items = linkageService.getAlarmSourceTree(alarmType, request.getSession().getId());
		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class,String.class).buildToTreeList(items);
		Tree tree = new Tree(treeItems);
		ClassUtil.beanToXml(tree, Tree.class);
		return new TreeItem("0", treeItems);
	}

	/**
	 * 验证规则名
	 * @param ruleName
	 */
	public String validName(String ruleName) {
		// getItemById is expected to return an object with an item entry even for an unknown name.
		// The name counts as taken only when that entry holds a non-blank ruleName, so an item
		// without a ruleName returns "true", meaning the name is available.
		JSONObject item = linkageService.getItemById(ruleName);
		
		JSONObject jsonData = item.getJSONObject("item");
		String str = jsonData.getString("ruleName");
		boolean rs = true;
		if(StringUtils.isNotBlank(str)){
			rs = false;
		}
		return rs+"";
	}
}
