/*
 * Serves the workbench pages and their JSON calls. The user's boards are looked up by the http
 * session id, and board items are listed, edited, saved and deleted through AuthBoardService. The
 * module menus come from every AuthCustomBoardService bean found. Page handlers put their data on
 * the request as attributes for the named view, and the JSON handlers wrap the same data in a
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.auth.controller;

import com.quanetia.zkbiosecurity.auth.remote.AuthBoardRemote;
import com.quanetia.zkbiosecurity.auth.service.AuthBoardService;
import com.quanetia.zkbiosecurity.auth.service.AuthCustomBoardService;
import com.quanetia.zkbiosecurity.auth.vo.AuthBoardItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthBoardModuleItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 工作台：用户的看板，看板的编辑及各模块提供的看板菜单
 */
@Controller
public class AuthBoardController extends BaseController implements AuthBoardRemote {

	@Autowired
	private AuthBoardService authBoardService;

	/**
	 * Optional: with no such beans the empty default stays, so the module list is empty rather
	 * than null.
	 */
	@Autowired(required = false)
	private List<AuthCustomBoardService> authCustomBoardServices = Collections.emptyList();

	@Override
	public ModelAndView index() {
		// The session id stands for the logged-in user when the service looks up that user's
		// boards.
		request.setAttribute("items", authBoardService.findBySubject(request.getSession().getId()));
		return new ModelAndView("auth/board/authBoard");
	}

	@Override
	public ModelAndView listView() {
		request.setAttribute("items", authBoardService.getByCondition(new AuthBoardItem()));
		return new ModelAndView("auth/board/authBoardList");
	}

	@Override
	public ModelAndView edit(String id) {
		// Without an id no item is set, and the form opens empty for a new board.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", authBoardService.getItemById(id));
		}
		return new ModelAndView("auth/board/editAuthBoard");
	}

	@Override
	public ModelAndView selectModule(String module) {
		request.setAttribute("module", module);
		request.setAttribute("modules", getModuleItems());
		return new ModelAndView("auth/board/selectModule");
	}

	@Override
	public ModelAndView view(String id, String type) {
		request.setAttribute("item", authBoardService.getItemById(id));
		request.setAttribute("type", type);
		return new ModelAndView("auth/board/viewAuthBoard");
	}

	@Override
	public ZKResultMsg save(AuthBoardItem item) {
		authBoardService.saveItem(item);
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}

	@Override
	public ZKResultMsg list(AuthBoardItem item) {
		return new ZKResultMsg(authBoardService.getByCondition(item));
	}

	@Override
	public ZKResultMsg listByUser() {
		return new ZKResultMsg(authBoardService.findBySubject(request.getSession().getId()));
	}

	@Override
	public ZKResultMsg getModules() {
		return new ZKResultMsg(getModuleItems());
	}

	@Override
	public ZKResultMsg delete(String ids) {
		authBoardService.deleteByIds(ids);
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}

	@Override
	public String validName(String name) {
		// Returns "true" when no board has this name yet, "false" when one does.
		return authBoardService.getItemByName(name) == null ? "true" : "false";
	}

	/**
	 * The board menus that the modules give, by module.
	 */
	private List<AuthBoardModuleItem> getModuleItems() {
		// One entry per module service, in the order of the injected list; the module name is
		// translated through I18nUtil while the menus are passed on as the service gives them.
		return authCustomBoardServices.stream().map(service -> new AuthBoardModuleItem(service.getModule())
			.setModuleName(I18nUtil.i18nCode(service.getModuleName())).setMenus(service.getMenus())).collect(Collectors.toList());
	}
}
