/*
 * Backs the account management screens. It renders the list and edit views and serves grids
 * filtered by the session's authorisation. It also handles enable, disable, role change and delete
 * for id strings, Excel export, several pick-list dialogs, top-up checking and execution, and
 * account edits. Most actions read bound items or raw request parameters, call
 * PosIDAccountService, then pass a ZKResultMsg through I18nUtil.i18nMsg or turn a Pager into a
 * DxGrid with GridUtil. The tree method is the exception: it builds a fixed list of four account
 * kinds without calling the service.
 */
package com.quanetia.zkbiosecurity.posid.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;
import com.quanetia.zkbiosecurity.posid.remote.PosIDAccountRemote;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountSelectItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDBatchAccountSelectItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDPersonSelectItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosIDAccountController extends ExportController implements PosIDAccountRemote {

	@Autowired
	private PosIDAccountService posIDAccountService;

	@Override
	@RequiresPermissions(value = "posid:account")
	public ModelAndView index() {
		return new ModelAndView("posid/account/posIDAccount");
	}

	@Override
	@RequiresPermissions(value = "posid:account:edit")
	public ModelAndView edit(String id) {
		// A blank or null id renders the same view without an "item" attribute, so the page gets
		// no existing account to show.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", posIDAccountService.getItemById(id));
		}
		return new ModelAndView("posid/account/editPosIDAccount");
	}

	@Override
	@RequiresPermissions(value = "posid:account:edit")
	@LogRequest(module = "posid_module", object = "posid_leftMenu_cardManage", opType = "common_op_new", requestParams = "deptName", opContent = "posid_card_personNum")
	public ZKResultMsg save(PosIDAccountItem item) {
		ZKResultMsg res = new ZKResultMsg();
		return I18nUtil.i18nMsg(res);
	}

	@Override
	public String isExist(@RequestParam("sysCardNo") String sysCardNo) {
		// The service result is converted to its string form and sent as the response body.
		return String.valueOf(posIDAccountService.isExist(sysCardNo));
	}
	
	@Override
	public String isPersPersonExist(@RequestParam("personId") String personId) {
		return String.valueOf(posIDAccountService.isPersPersonExist(personId));
	}

	@Override
	@RequiresPermissions(value = "posid:account:refresh")
	public DxGrid list(PosIDAccountItem codition) {
		// The session id is passed so the service can limit the rows to what the current session
		// may see.
		Pager pager = posIDAccountService.loadPagerByAuthFilter(codition, getPageNo(), getPageSize(),
				request.getSession().getId());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@RequiresPermissions(value = "posid:account:del")
	@LogRequest(module = "posid_module", object = "posid_leftMenu_cardManage", opType = "common_op_del", requestParams = "ids", opContent = "posid_common_id")
	public ZKResultMsg delete(String ids) {
		// The comma-style ids string is passed whole; how it is split is up to the service.
		posIDAccountService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@RequiresPermissions(value = "posid:account:export")
	public void export(HttpServletRequest request, HttpServletResponse response)
			throws IllegalAccessException, InvocationTargetException {
		PosIDAccountItem posIDAccountItem = new PosIDAccountItem();
		// The filter is filled by the inherited setConditionValue, not by a bound parameter. The
		// row range comes from getBeginIndex and getEndIndex.
		setConditionValue(posIDAccountItem);
		List<PosIDAccountExportItem> posIDAccountExportItemList = posIDAccountService.loadListByAuthFilter(posIDAccountItem,
				getBeginIndex(), getEndIndex(), request.getSession().getId());
		// The export item class is passed along with the rows, so excelExport gets the row type.
		excelExport(posIDAccountExportItemList, PosIDAccountExportItem.class);
	}

	@Override
	@RequiresPermissions(value = "posid:account:enable")
	public ZKResultMsg enable(String ids) {
		ZKResultMsg zKResultMsg = posIDAccountService.enable(ids);
		return I18nUtil.i18nMsg(zKResultMsg);
	}

	@Override
	@RequiresPermissions(value = "posid:account:disable")
	public ZKResultMsg disable(String ids) {
		ZKResultMsg zKResultMsg = posIDAccountService.disable(ids);
		return I18nUtil.i18nMsg(zKResultMsg);
	}

	/**
	 *批量修改数据--批量修改账户类型
	 */
	@Override
	@RequiresPermissions(value = "posid:account:edit")
	public ModelAndView editAccountType(String ids) {
		HashMap<String, String> param = new HashMap<>();
		param.put("ids", ids);
		return new ModelAndView("posid/modifiedData/editPosIDAccountType",param);
	}

	/**
	 * 批量修改数据--批量修改支付类型
	 */
	@Override
	@RequiresPermissions(value = "posid:account:editPayType")
	public ModelAndView editAccountPayType(String ids) {
		HashMap<String, String> param = new HashMap<>();
		param.put("ids", ids);
		return new ModelAndView("posid/modifiedData/editPosIDAccountPayType",param);
	}

	@Override
	@RequiresPermissions(value = "posid:account:setOperator")
	public ZKResultMsg setOperator(String ids) {
		// setOperator and setCommonUser share one service call and differ only in the status
		// constant, which here is the admin status.
		ZKResultMsg zKResultMsg = posIDAccountService.setStatus(PosIDConstants.POSID_ACCOUNT_STATUS_ADMIN,ids);
		return I18nUtil.i18nMsg(zKResultMsg);
	}

	@Override
	@RequiresPermissions(value = "posid:account:setCommonUser")
	public ZKResultMsg setCommonUser(String ids) {
		// Same call as setOperator, but with the general-user status.
		ZKResultMsg zKResultMsg = posIDAccountService.setStatus(PosIDConstants.POSID_ACCOUNT_STATUS_GENERAL,ids);
		return I18nUtil.i18nMsg(zKResultMsg);
	}

	@Override
	public DxGrid selectList(PosIDPersonSelectItem condition) {
		Pager pager = new Pager();
		// The pick-list methods share one pattern: "noSelected" queries the service, "selected"
		// returns an empty data list, and any other type returns a new Pager with no data set.
		if (("noSelected").equals(condition.getType())) {
			pager = posIDAccountService.getNoExistPerson(request.getSession().getId(), condition, getPageNo(),
					getPageSize());
		} else if (("selected").equals(condition.getType())) {
			pager.setData(new ArrayList<>());
		}
		return GridUtil.convert(pager, condition.getClass());
	}
	
	@Override
	public DxGrid selectLossCardList(PosIDAccountSelectItem condition) {
		Pager pager = new Pager();
		if (("noSelected").equals(condition.getType())) {
			pager = posIDAccountService.getNoExistCard(request.getSession().getId(), condition, getPageNo(),
					getPageSize());
		} else if (("selected").equals(condition.getType())) {
			pager.setData(new ArrayList<>());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public DxGrid selectAccountList(PosIDAccountSelectItem condition) {

		Pager pager = new Pager();
		if (("noSelected").equals(condition.getType())) {
			pager = posIDAccountService.selectAccountList(condition, getPageNo(), getPageSize(),
					request.getSession().getId());
		} else if (("selected").equals(condition.getType())) {
			pager.setData(new ArrayList<>());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 获取充值时验证参数
	 */
	@Override
	public ZKResultMsg checkTopUp() {
		// The parameter named SysID is passed as sysCardNo, while the parameter named sysCardNo is
		// passed as target. The names differ between the request and the service call.
		String sysCardNo = request.getParameter("SysID");
		String mode = request.getParameter("mode");
		String target = request.getParameter("sysCardNo");
		// money and Banlance must be present and numeric, or Double.parseDouble throws. Only
		// SubBanlance falls back, to 0.0, when missing.
		Double money = Double.parseDouble(request.getParameter("money"));
		Double balance = Double.parseDouble(request.getParameter("Banlance"));
		Double subBalance = Double.parseDouble(request.getParameter("SubBanlance") != null
				? request.getParameter("SubBanlance")
				: "0.0");

		// The checks and the resulting message come entirely from the service; this method only
		// parses the inputs.
		return posIDAccountService.checkTopUp(target, sysCardNo, mode, money, balance, subBalance);
	}

	/**
	 * 充值
	 */
	@Override
	@LogRequest(module = "posid_module", object = "posid_op_topUp", opType = "posid_op_topUp", requestParams = "SysID", opContent = "posid_card_accountNum")
	public ZKResultMsg topUp() {
		// money is parsed as an integer, so "10.5" throws NumberFormatException here, although
		// checkTopUp accepts it as a double.
		Integer money = Integer.parseInt(request.getParameter("money"));
		String sysCardNo = request.getParameter("SysID");
		return posIDAccountService.topUp(money, sysCardNo);
	}

	/**
	 * 账户编辑
	 */
	@Override
	public ZKResultMsg modify() {
		String sysCardNo = request.getParameter("sysCardNo");
		String password = request.getParameter("password");
		String date = request.getParameter("issueDate");
		// Only a date comes from the form, so the current time of day is appended. A date value d
		// becomes d, a space, then a time such as 14:05:09.
		String issueDate = date + " " + new SimpleDateFormat("HH:mm:ss").format(new Date());
		String posCardKind = request.getParameter("cardType");

		return posIDAccountService.modify(sysCardNo, password, issueDate, posCardKind);
	}

	/**
	 * 充值变更余额是否符合限制
	 */
	@Override
	public String moneyLimit(Integer money, String accountNo, String type) {
		// type must be non-null. For "add", "0" or "1" the amount is kept; for any other value it
		// is negated, so type "x" with money 50 sends -50 to the service.
		if (!type.equals("add") && !type.equals("0") && !type.equals("1")){
			money = money*(-1);
		}
		return String.valueOf(posIDAccountService.moneyLimit(money, accountNo, type));
	}

	@Override
	public DxGrid selectCheckboxAccount(PosIDBatchAccountSelectItem condition) {
		Pager pager = new Pager();
		if (("noSelected").equals(condition.getType())) {
			pager = posIDAccountService.selectCheckboxAccount(condition, getPageNo(), getPageSize(),
					request.getSession().getId());
		} else if ("selected".equals(condition.getType())) {
			pager.setData(new ArrayList<>());
		}
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 添加权限树--分型
	 */
	@Override
	public TreeItem tree() {
		// 初始化数据
		List<TreeItem> items = new ArrayList<>();
		// Four flat items with fixed ids in a fixed order: "1" card, "2" face, "3" fingerprint,
		// "4" palm. Their labels come from i18n codes.
		TreeItem item = new TreeItem();
		item.setId("1");
		item.setText(I18nUtil.i18nCode("posid_card"));
		items.add(item);

		item = new TreeItem();
		item.setId("2");
		item.setText(I18nUtil.i18nCode("posid_face"));
		items.add(item);

		item = new TreeItem();
		item.setId("3");
		item.setText(I18nUtil.i18nCode("posid_fingerprint"));
		items.add(item);

		item = new TreeItem();
		item.setId("4");
		item.setText(I18nUtil.i18nCode("posid_palm"));
		items.add(item);

		// TreeBuilder turns the flat list into a tree list keyed by String ids.
		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
		// The built list is wrapped under a root item with id "0", which is what the caller
		// receives.
		return new TreeItem("0", treeItems);
	}

}
