/*
 * Spring controller for the company administration pages and their JSON actions; most handlers
 * carry a permission annotation and hand the work to the company, app and department services.
 * Most action handlers wrap a service result in a ZKResultMsg and localize it through I18nUtil
 * before returning it. dynaTree builds a tree that loads in steps: a root request yields one node
 * per company with its departments below, and a department id yields that department's children.
 * The current session id is passed to the service both for filtering the companies shown and for
 * checking the admin password.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.remote.AuthCompanyRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthAppService;
import com.quanetia.zkbiosecurity.auth.service.AuthCompanyService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthCompanyItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AuthCompanyController extends BaseController implements AuthCompanyRemote {

	@Autowired
	private AuthCompanyService authCompanyService;
	@Autowired
	private AuthAppService authAppService;
	@Autowired
	private AuthDepartmentService authDepartmentService;

	@RequiresPermissions("auth:company")
	public ModelAndView index() {
		return new ModelAndView("auth/company/authCompany");
	}

	@RequiresPermissions("auth:company:modifyPwd")
	public ModelAndView modify(String id) {
		// The form view is also used without an id, in which case no item attribute is set.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", authCompanyService.getItemById(id));
		}
		return new ModelAndView("auth/company/modifyAuthCompanyPwd");
	}

	@Override
	@RequiresPermissions("auth:company:modifyPwd")
	public ZKResultMsg modifyPwd(AuthCompanyItem item) {
		ZKResultMsg res = ZKResultMsg.msg(authCompanyService.modifyPwd(item));
		return I18nUtil.i18nMsg(res);
	}

	@RequiresPermissions("auth:company:refresh")
	public DxGrid list(AuthCompanyItem codition) {
		Pager pager = authCompanyService.getItemsByPage(codition, getPageNo(), getPageSize());
		// The condition's runtime class is passed to the grid converter, so the condition must be
		// non-null here.
		return GridUtil.convert(pager, codition.getClass());
	}

	@RequiresPermissions("auth:company:del")
	public ZKResultMsg delete(String ids) {
		// The reply is built fresh and does not depend on what the delete returned; a failure can
		// only surface as an exception.
		ZKResultMsg retMsg = new ZKResultMsg();
		this.authCompanyService.deleteByIds(ids);
		return I18nUtil.i18nMsg(retMsg);
	}

	@RequiresPermissions("auth:company:audit")
	public ZKResultMsg audit(String ids) {
		ZKResultMsg retMsg = ZKResultMsg.msg(this.authCompanyService.auditByIds(ids));
		return I18nUtil.i18nMsg(retMsg);
	}

	public ZKResultMsg vaildPwd(String adminPwd) {
		// The check is tied to the current HTTP session id rather than to any id sent by the
		// client.
		boolean vaild = authCompanyService.vaildPwd(request.getSession().getId(), adminPwd);
		ZKResultMsg retMsg = ZKResultMsg.msg(vaild);
		// The boolean is also put in the data field so the caller can read the result without
		// parsing the message.
		retMsg.setData(vaild);
		return I18nUtil.i18nMsg(retMsg);
	}

	public Tree dynaTree(String id, Boolean showPersonCount) {
		List<AuthCompanyItem> authCompanyItemList = authCompanyService.getAuthCompanyFilter(request.getSession().getId(),
				id);
		List<TreeItem> items = new ArrayList<TreeItem>();
		TreeItem item = null;
		TreeItem pItem = null;
		for (AuthCompanyItem authCompanyItem : authCompanyItemList) {
			List<String> appIdList = authAppService.getAppIdsByCompanyId(authCompanyItem.getId());
			String appIds = StringUtils.join(appIdList, ",");
			// Company nodes appear only when id is blank; an id of "0" still lists departments but
			// adds no company nodes.
			if (StringUtils.isBlank(id)) {
				item = new TreeItem();
				// The company node id carries its joined app ids, e.g. apps a1 and a2 give
				// "appIds:a1,a2", and department nodes without a parent point back to this id.
				item.setId("appIds:" + appIds);
				item.setText(authCompanyItem.getCompanyName());
				item.setChild("1");
				item.setOpen(null);
				items.add(item);
			}
			AuthDepartmentItem authDepartmentItem = new AuthDepartmentItem();
			authDepartmentItem.setInAppId(appIds);
			// A department id limits the query to that department's direct children; a root
			// request or a company's own id sets no parent filter, so every department of those
			// apps is returned.
			if (!isQueryToDept(id) && !authCompanyItem.getId().equals(id)) {
				authDepartmentItem.setParentId(id);
			}
			List<AuthDepartmentItem> authDepartmentItems = authDepartmentService.getByCondition(authDepartmentItem);
			Set<String> isHasChild = null;
			// On a root request only the first two levels are kept, and the set of their parent
			// ids tells which top nodes have loaded children.
			if (isQueryToDept(id) && !CollectionUtils.isEmpty(authDepartmentItems)) {
				authDepartmentItems = getTopAndTwoDept(authDepartmentItems);
				isHasChild = authDepartmentItems.stream().map(AuthDepartmentItem::getParentId)
						.filter(StringUtils::isNotBlank).collect(Collectors.toSet());
			}
			Map<String, Integer> personCountMap = null;
			// Counts are fetched once per company, and only when requested and there is at least
			// one department, so the map is never read while null.
			if (Objects.nonNull(showPersonCount) && showPersonCount && !CollectionUtils.isEmpty(authDepartmentItems)) {
				personCountMap = authDepartmentService.getAllDeptPersonCount();
			}

			for (AuthDepartmentItem depart : authDepartmentItems) {
				item = new TreeItem();
				item.setId(depart.getId());
				item.setText(depart.getName());
				if (Objects.nonNull(showPersonCount) && showPersonCount) {
					item.setText(item.getText() + "(" + MapUtils.getInteger(personCountMap, item.getId(), 0) + ")");
				}
				item.setChild("1");

				// At the root, a parentless department opens when its children were loaded with
				// it; otherwise it is shown as a leaf by clearing its child flag.
				if (isQueryToDept(id) && Objects.isNull(depart.getParentId())) {
					if (Objects.nonNull(isHasChild) && isHasChild.contains(depart.getId())) {
						item.setOpen("1");
					} else {
						item.setOpen(null);
						item.setChild(null);
					}
				} else {
					item.setOpen(null);
				}
				if (depart.getParentId() != null) {
					pItem = new TreeItem(depart.getParentId());
				} else {
					pItem = new TreeItem("appIds:" + appIds);
				}
				item.setParent(pItem);
				items.add(item);
			}
		}
		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
		Tree tree = new Tree(treeItems);
		// The tree id echoes the requested node, using "0" for the root.
		tree.setId(StringUtils.isBlank(id) ? "0" : id);
		return tree;
	}


	@RequiresPermissions("auth:company:modifyPosition")
	public ModelAndView modifyPosition(String id) {
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", authCompanyService.getItemById(id));
		}
		return new ModelAndView("auth/company/modifyAuthCompanyPosition");
	}

	@RequiresPermissions({"auth:company:modifyPosition"})
	@LogRequest(module = "system_module", object = "auth_company", opType = "auth_company_modifyPosition", requestParams = {"companyName"}, opContent = "auth_company_companyName")
	@Override
	public ZKResultMsg modifyCompanyPosition(AuthCompanyItem authCompanyItem) {
		// Without an id nothing is saved, yet a success message is still returned.
		if (StringUtils.isNotBlank(authCompanyItem.getId())) {
			// A blank longitude is sent to the service as null, not as an empty string.
			if (StringUtils.isBlank(authCompanyItem.getLongitude())) {
				authCompanyItem.setLongitude(null);
			}
			authCompanyService.modifyCompanyPosition(authCompanyItem);
		}
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}

	/**
	 * Keeps departments whose parent is null or absent from the list (top level) plus those whose
	 * parent is one of them. Example: A(no parent), B(parent A), C(parent B), D(parent X, not
	 * listed) gives [A, D, B]; C is dropped. Duplicate ids make toMap throw IllegalStateException.
	 */
	private List<AuthDepartmentItem> getTopAndTwoDept(List<AuthDepartmentItem> authDepartmentItems) {
		Map<String, AuthDepartmentItem> authDeptMap = authDepartmentItems.stream()
				.collect(Collectors.toMap(AuthDepartmentItem::getId, Function.identity()));
		List<AuthDepartmentItem> topAndTwo = authDepartmentItems.stream().filter(
				item -> Objects.isNull(item.getParentId()) || !authDeptMap
						.containsKey(item.getParentId())).collect(Collectors.toList());
		Map<String, AuthDepartmentItem> topMap = topAndTwo.stream().collect(Collectors.toMap(AuthDepartmentItem::getId, Function.identity()));
		List<AuthDepartmentItem> twoList = authDepartmentItems.stream().filter(item -> Objects.nonNull(item.getParentId()) && topMap.containsKey(item.getParentId())).collect(Collectors.toList());
		topAndTwo.addAll(twoList);
		return topAndTwo;
	}

	/**
	 * A blank id or "0" both mean a root request.
	 */
	private boolean isQueryToDept(String id) {
		return StringUtils.isBlank(id) || "0".equals(id);
	}
}
