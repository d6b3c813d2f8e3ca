/*
 * Serves the web endpoints for terminals: a list page, paged grids, edit, uniqueness checks on
 * name and code, save, add with attributes, delete, and bulk area assignment. The grid queries
 * pass the session id to the service's auth filter. add reads its inputs from request parameters
 * and rejects a name already used on the same gateway. It then saves the terminal parsed from JSON
 * and saves each attached attribute under the new terminal id. editArea and saveArea both turn a
 * comma-separated id list into terminals through getByCondition with setInId.
 */
package com.quanetia.zkbiosecurity.ba.controller;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.ba.remote.BaTerminalRemote;
import com.quanetia.zkbiosecurity.ba.service.BaSubSystemService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalAttributeService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalService;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalAttributeItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalCardItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BaTerminalController extends BaseController implements BaTerminalRemote {

	@Autowired
	private BaTerminalService baTerminalService;

	@Autowired
	private BaTerminalAttributeService baTerminalAttributeService;

	@Autowired
	private BaSubSystemService baSubSystemService;

	@RequiresPermissions("ba:terminal")
	@Override
	public ModelAndView index() {

		return new ModelAndView("ba/terminal/baTerminal");
	}

	@Override
	public DxGrid list(BaTerminalItem baTerminalItem) {
		// The session id lets the service limit the page to what this session is allowed to see.
		Pager pager = baTerminalService.loadPagerByAuthFilter(request.getSession().getId(), baTerminalItem,
				getPageNo(), getPageSize());

		return GridUtil.convert(pager, baTerminalItem.getClass());
	}

	@Override
	public DxGrid listBySubSystem(BaTerminalCardItem baTerminalItem) {

		Pager pager = baTerminalService.loadTerminalPagerByAuthFilter(request.getSession().getId(), baTerminalItem,
				getPageNo(), getPageSize());

		// The card grid is converted with BaTerminalCardItem as a fixed class, not the runtime
		// class of the argument.
		return GridUtil.convert(pager, BaTerminalCardItem.class);
	}

	@Override
	@RequiresPermissions("ba:terminal:edit")
	public ModelAndView edit(String id) {

		if (StringUtils.isNotBlank(id)) {

			request.setAttribute("item", baTerminalService.getItemById(id));
		}

		return new ModelAndView("ba/terminal/editBaTerminal");
	}

	@Override
	public String validateName(String name) {
		boolean ret = false;
		BaTerminalItem baTerminalItem = baTerminalService.validateName(name);
		// Returns "true" when no terminal has the name, meaning it is available;
		// validateTerminalCode below follows the same rule for codes.
		if (baTerminalItem == null) {
			ret = true;
		}
		return String.valueOf(ret);
	}

	@Override
	public String validateTerminalCode(String terminalCode) {
		boolean ret = false;
		BaTerminalItem baTerminalItem = baTerminalService.validateTerminalCode(terminalCode);
		if (baTerminalItem == null) {
			ret = true;
		}
		return String.valueOf(ret);
	}

	@Override
	public ZKResultMsg save(BaTerminalItem item) {

		// A non-blank id returned by saveItem counts as success; a blank id gives a failure
		// message.
		if (StringUtils.isNotBlank(baTerminalService.saveItem(item))) {
			return I18nUtil.i18nMsg(new ZKResultMsg());
		}
		return I18nUtil.i18nMsg(ZKResultMsg.failMsg());

	}

	@Override
	public ZKResultMsg add() {
		String gatewayId = request.getParameter("gatewayId");
		String terminalName = request.getParameter("terminalName");
		BaTerminalItem baTerminalItem = new BaTerminalItem();
		// Only terminals on the same gateway are compared. The match is an exact, case-sensitive
		// equals, and a missing terminalName never matches.
		baTerminalItem.setGatewayId(gatewayId);
		// 和已经存在的对比
		List<BaTerminalItem> baTerminalItemList = baTerminalService.getByCondition(baTerminalItem);
		if (!baTerminalItemList.isEmpty()) {
			for (BaTerminalItem index : baTerminalItemList) {
				if (index.getName().equals(terminalName)) {
					return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("ba_gateway_existTerminal"));
				}
			}
		}

		String subSystemId = request.getParameter("subSystemId");
		String terminalParams = request.getParameter("terminalParams");
		String areaId = request.getParameter("areaId");
		String iconId = request.getParameter("iconId");
		// The terminal is built from the terminalParams JSON, and the separate request parameters
		// below override its fields only when they are not blank.
		BaTerminalItem terminalItem = JSONObject.parseObject(terminalParams, BaTerminalItem.class);
		if (StringUtils.isNotBlank(iconId)) {
			terminalItem.setIconId(iconId);
		}
		if (StringUtils.isNotBlank(terminalName))
			terminalItem.setName(terminalName);
		if (StringUtils.isNotBlank(subSystemId))
			terminalItem.setSubsystemId(subSystemId);
		if (StringUtils.isNotBlank(areaId))
			terminalItem.setAreaId(areaId);
		// The id returned here becomes the terminalId of every attribute saved next, so the
		// terminal must be saved first.
		String terminalId = baTerminalService.saveItem(terminalItem);
		List<BaTerminalAttributeItem> attributeItems = terminalItem.getPointAttrs();

		if (attributeItems != null) {
			// Each attribute from the JSON is forced to read-only with function "value", whatever
			// the incoming values were.
			attributeItems.forEach(baPointAttributeItem -> {
				baPointAttributeItem.setTerminalId(terminalId);
				baPointAttributeItem.setWriteable(false);
				baPointAttributeItem.setMyFunction("value");
				baTerminalAttributeService.saveItem(baPointAttributeItem);
			});
		}
		// Success is returned without i18n wrapping and without checking what the attribute saves
		// returned.
		return ZKResultMsg.successMsg();
	}

	@RequiresPermissions("ba:terminal:del")
	@Override
	public ZKResultMsg delete(String ids) {
		baTerminalService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ModelAndView editArea(String ids) {
		if (StringUtils.isNotBlank(ids)) {
			BaTerminalItem baTerminalItem = new BaTerminalItem();
			baTerminalItem.setInId(ids);
			List<BaTerminalItem> itemList = baTerminalService.getByCondition(baTerminalItem);
			// Names and ids are built as comma lists and the trailing comma is stripped; for
			// example, terminals A and B give "A,B". When nothing matches, both attributes are set
			// to null.
			String baTerminalName = "";
			String baTerminalId = "";
			for (BaTerminalItem baTerminal : itemList) {
				baTerminalName = baTerminalName + baTerminal.getName() + ",";
				baTerminalId = baTerminalId + baTerminal.getId() + ",";
			}

			request.setAttribute("baTerminalName",
					baTerminalName.length() > 0 ? baTerminalName.substring(0, baTerminalName.length() - 1) : null);
			request.setAttribute("baTerminalId",
					baTerminalId.length() > 0 ? baTerminalId.substring(0, baTerminalId.length() - 1) : null);
		}
		return new ModelAndView("ba/terminal/editTerminalArea");
	}

	@Override
	public ZKResultMsg saveArea(String ids, String authAreaId) {
		BaTerminalItem baTerminalItem = new BaTerminalItem();
		baTerminalItem.setInId(ids);
		List<BaTerminalItem> baTerminalItemList = baTerminalService.getByCondition(baTerminalItem);
		// Each matched terminal is saved on its own with the new area, and ids that match no
		// terminal are skipped without error.
		for (BaTerminalItem baTerminal : baTerminalItemList) {
			baTerminal.setAreaId(authAreaId);
			baTerminalService.saveItem(baTerminal);
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	@RequiresPermissions("ba:terminal:add")
	public ModelAndView addBaTerminal() {
		// Opens the scan page for adding terminals; access needs the add permission, although add
		// itself carries no permission annotation.
		return new ModelAndView("ba/terminal/baTerminalScan");
	}
}
