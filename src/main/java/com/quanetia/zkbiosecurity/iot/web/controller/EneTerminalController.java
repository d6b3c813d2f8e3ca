/*
 * Serves the web pages and JSON actions for energy terminals: the grid list, edit forms, area
 * assignment, enable and disable, remote open and close, sync, air panel search and two kinds of
 * delete. Each handler is guarded by a @RequiresPermissions key and hands the work to
 * EneTerminalService, or to EneGatewayService for sync. Methods returning a ModelAndView put their
 * data on the inherited request as attributes for the template. The op* dialog methods fill those
 * attributes through setOpTerminalList, grouping the selected terminals. The matching remote
 * actions call ProgressCache.beginProcess first and call finishProcess before each of their
 * returns.
 */
package com.quanetia.zkbiosecurity.iot.web.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.ExportController;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;
import com.quanetia.zkbiosecurity.ene.bean.EneAirPanelSearchItem;
import com.quanetia.zkbiosecurity.ene.bean.EneTerminalOpItem;
import com.quanetia.zkbiosecurity.ene.remote.EneTerminalRemote;
import com.quanetia.zkbiosecurity.ene.service.EneGatewayService;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalService;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EneTerminalController extends ExportController implements EneTerminalRemote {

	@Autowired
	private EneTerminalService eneTerminalService;

	@Autowired
	private ProgressCache progressCache;
	@Autowired
	private EneGatewayService eneGatewayService;
	@Autowired
	private AuthUserService authUserService;
	
	@RequiresPermissions(value = "ene:terminal")
	public ModelAndView index() {
		return new ModelAndView("ene/terminal/eneTerminal");
	}
	
	@RequiresPermissions(value = "ene:terminal:refresh")
	public DxGrid list(EneTerminalItem condition) {
		
		// The list is narrowed to the logged-in user by looking up the user id that belongs to the
		// current session id. When no user id is found, the condition keeps whatever userId the
		// request bound.
		String sessionId = request.getSession().getId();
		String userId = authUserService.getUserIdBySessionId(sessionId);
		if(StringUtils.isNotBlank(userId)) {
			condition.setUserId(userId);
		}
		
		// The page number and size come from the inherited controller. The condition's class is
		// passed to GridUtil as the row type of the grid.
		Pager pager = eneTerminalService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}
	
	@RequiresPermissions(value = "ene:terminal:edit")
	public ModelAndView edit(String id) {
		// A blank id opens the form with no "item" attribute, so the template gets nothing to
		// prefill.
		if(StringUtils.isNotBlank(id)) {
			request.setAttribute("item", eneTerminalService.getItemById(id));
		}
		return new ModelAndView("ene/terminal/editEneTerminal");
	}
	
	@RequiresPermissions(value = "ene:terminal:edit")
	@LogChangeRequest(module = "ene_module", object = "ene_terminal", opType="common_op_edit", vo = EneTerminalItem.class, service = EneTerminalService.class)
	public ZKResultMsg save(EneTerminalItem item) {
		// The returned ZKResultMsg is built without looking at anything saveItem produces.
		eneTerminalService.saveItem(item);
		return new ZKResultMsg();
	}
	
	@RequiresPermissions(value = "ene:terminal:edit")
	public ModelAndView editArea(String ids) {
		// ids is a comma-separated selection. "5" gives one element and prefills the form from
		// that terminal. "5,7" gives two elements and shows an empty item, because no single
		// terminal's area applies.
		String[] idsArray = ids.split(",");
		if(idsArray.length == 1) {
			request.setAttribute("item", eneTerminalService.getItemById(idsArray[0]));
		}else {
			request.setAttribute("item", new EneTerminalItem());
		}
		
		// The raw comma string is passed through unchanged, so the form can post it back as
		// saveArea's terminalIds.
		request.setAttribute("terminalIds", ids);
		return new ModelAndView("ene/terminal/editEneTerminalArea");
	}
	
	@RequiresPermissions(value = "ene:terminal:edit")
	@LogChangeRequest(module = "ene_module", object = "ene_terminal", opType="common_op_edit", vo = EneTerminalItem.class, service = EneTerminalService.class)
	public ZKResultMsg saveArea(String terminalIds, String authAreaId) {
		// The service takes the area id first and the terminal ids second, which is the reverse of
		// this method's parameter order.
		eneTerminalService.batchSaveArea(authAreaId, terminalIds);
		return new ZKResultMsg();
	}
	
	@LogRequest(module = "ene_module", object = "ene_terminal", opType = "common_enable", requestParams = "names", opContent = "ene_terminal_name")
	@RequiresPermissions(value="ene:terminal:enable")
	public ZKResultMsg enable(@RequestParam("ids") String ids){
		// The service builds the result itself; i18nMsg turns its message key into localized text
		// before it is returned.
		ZKResultMsg zkResultMsg = eneTerminalService.enableTerminal(ids);
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	@LogRequest(module = "ene_module", object = "ene_terminal", opType = "common_disable", requestParams = "names", opContent = "ene_terminal_name")
	@RequiresPermissions(value="ene:terminal:disable")
	public ZKResultMsg disable(@RequestParam("ids") String ids){		
		ZKResultMsg zkResultMsg = eneTerminalService.disableTerminal(ids);
		return I18nUtil.i18nMsg(zkResultMsg);
	}
	
	@RequiresPermissions("ene:terminal:remoteOpen")
	public ModelAndView opEneRemoteOpen(String names, String ids) {
		// Fills the dialog with the selected terminals split into groups, so it can show which
		// ones the open will act on.
		setOpTerminalList(ids);
		return new ModelAndView("ene/terminal/opEneRemoteOpen");
	}
	
	@RequiresPermissions("ene:terminal:remoteOpen")
	@LogRequest(module = "ene_module", object = "ene_terminal", opType="ene_terminal_open", requestParams = "names", opContent = "ene_terminal_name")
	public ZKResultMsg remoteOpen(String ids) {
		// The progress display is started before the password check, so a wrong password is
		// reported in the same progress window.
		progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");

		// The login password is checked against the current session only when isNeedValid("pwd")
		// reports true.
		if(this.isNeedValid("pwd")){
			String loginPwd = request.getParameter("loginPwd");
			boolean ret = authUserService.verifySecurity(request.getSession().getId(), loginPwd, "pwd");
			if(!ret) {
				// The progress is closed with the error text before returning, so the progress
				// display is not left open.
				progressCache.finishProcess("<font class='zk-msg-error'>" + I18nUtil.i18nCode("auth_user_pwdIncorrect") + "</font><br/>", "", "");
				return I18nUtil.i18nMsg(ZKResultMsg.failMsg("auth_user_pwdIncorrect"));
			}
		}
		
		// The clientId request parameter is handed to the service together with the ids.
		String clientId = request.getParameter("clientId");
		ZKResultMsg result = eneTerminalService.remoteOpen(ids, clientId);
		// On failure the result's message is used as an i18n key for the progress text, and the
		// same result is then localized for the response.
		if (!result.isSuccess()) {
			progressCache.finishProcess("<font class='zk-msg-error'>" + I18nUtil.i18nCode(result.getMsg()) + "</font><br/>", "", "");
			return I18nUtil.i18nMsg(result);
		}
		progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
		return I18nUtil.i18nMsg(result);
	}
	
	@RequiresPermissions("ene:terminal:remoteClose")
	public ModelAndView opEneRemoteClose(String names, String ids) {
		setOpTerminalList(ids);
		return new ModelAndView("ene/terminal/opEneRemoteClose");
	}
	
	@RequiresPermissions("ene:terminal:remoteClose")
	@LogRequest(module = "ene_module", object = "ene_terminal", opType="ene_terminal_close", requestParams = "names", opContent = "ene_terminal_name")
	public ZKResultMsg remoteClose(String ids) {		
		// Follows the same begin-progress, optional-password, service-call and finish-progress
		// sequence as remoteOpen; only the service call differs.
		progressCache.beginProcess(I18nUtil.i18nCode("common_op_startProcessing") + "<br/>");

		if(this.isNeedValid("pwd")){
			String loginPwd = request.getParameter("loginPwd");
			boolean ret = authUserService.verifySecurity(request.getSession().getId(), loginPwd, "pwd");
			if(!ret) {
				progressCache.finishProcess("<font class='zk-msg-error'>" + I18nUtil.i18nCode("auth_user_pwdIncorrect") + "</font><br/>", "", "");
				return I18nUtil.i18nMsg(ZKResultMsg.failMsg("auth_user_pwdIncorrect"));
			}
		}
		
		String clientId = request.getParameter("clientId");
		ZKResultMsg result = eneTerminalService.remoteClose(ids, clientId);
		if (!result.isSuccess()) {
			progressCache.finishProcess("<font class='zk-msg-error'>" + I18nUtil.i18nCode(result.getMsg()) + "</font><br/>", "", "");
			return I18nUtil.i18nMsg(result);
		}
		progressCache.finishProcess(I18nUtil.i18nCode("common_progress_finish") + "<br/>", "", I18nUtil.i18nCode("common_op_currProgress"));
		return I18nUtil.i18nMsg(result);
	}
	/**
	 * Asks the service to split the comma-separated ids into four lists: op, offline, disabled and
	 * not-supported. For each list it sets the list itself plus its ids and names joined by
	 * commas, and an empty list yields "" for both joined strings. For example, with ids "1,2", if
	 * the service puts terminal 2 in the offline list, opIds is "1" and offLineIds is "2".
	 */
	private void setOpTerminalList(String ids) {
		EneTerminalOpItem terminalOpItem = eneTerminalService.getTerminalOpItemList(ids);
		List<EneTerminalItem> opList = terminalOpItem.getOpList();
		request.setAttribute("opList", opList);
		// The ids are joined with "," so the dialog can send them back in the same comma form that
		// remoteOpen and remoteClose receive.
		request.setAttribute("opIds", opList.stream().map(EneTerminalItem::getId).collect(Collectors.joining(",")));
		request.setAttribute("opNames", opList.stream().map(EneTerminalItem::getTerminalName).collect(Collectors.joining(",")));
		
		List<EneTerminalItem> offLineList = terminalOpItem.getOffLineList();
		request.setAttribute("offLineList", offLineList);
		request.setAttribute("offLineIds", offLineList.stream().map(EneTerminalItem::getId).collect(Collectors.joining(",")));
		request.setAttribute("offLineNames", offLineList.stream().map(EneTerminalItem::getTerminalName).collect(Collectors.joining(",")));
		
		List<EneTerminalItem> disabledList = terminalOpItem.getDisabledList();
		request.setAttribute("disabledList", disabledList);
		request.setAttribute("disabledIds", disabledList.stream().map(EneTerminalItem::getId).collect(Collectors.joining(",")));
		request.setAttribute("disabledNames", disabledList.stream().map(EneTerminalItem::getTerminalName).collect(Collectors.joining(",")));
		
		List<EneTerminalItem> notSupportList = terminalOpItem.getNotSupportList();
		request.setAttribute("notSupportList", notSupportList);
		request.setAttribute("notSupportIds", notSupportList.stream().map(EneTerminalItem::getId).collect(Collectors.joining(",")));
		request.setAttribute("notSupportNames", notSupportList.stream().map(EneTerminalItem::getTerminalName).collect(Collectors.joining(",")));
	}

	@RequiresPermissions("ene:terminal:sync")
	@LogRequest(module = "ene_module", object = "ene_terminal", opType ="common_dev_synchronize", opContent = "common_dev_synchronize")
	public ZKResultMsg sync() {
		// Passes null as the only argument and returns the gateway service's result without
		// running it through i18nMsg.
		return eneGatewayService.searchTerminal(null);
	}
	
	@RequiresPermissions("ene:terminal:airPanelSearch")
	public ModelAndView opAirPanelSearch(String ids) {
		// The selected ids are kept as an attribute so the search dialog can submit them back with
		// its form.
		request.setAttribute("ids", ids);
		return new ModelAndView("ene/terminal/opAirPanelSearch");
	}
	
	@RequiresPermissions("ene:terminal:airPanelSearch")
	@LogRequest(module = "ene_module", object = "ene_terminal", opType="ene_terminal_attrAdd", opContent = "ene_terminal_attrAdd")
	public ZKResultMsg airPanelSearch(EneAirPanelSearchItem airPanelSearchItem) {
		// The bound search item goes to the service whole, and its result is returned unchanged.
		return eneTerminalService.airPanelSearch(airPanelSearchItem);
	}

	@RequiresPermissions("ene:terminal:delWebTerminal")
	@LogRequest(module = "ene_module", object = "ene_terminal", opType = "ene_terminal_delWebTerminal", requestParams = "names", opContent = "ene_terminal_name")
	public ZKResultMsg delWebTerminal(String ids){
		// A success message is built after deleteByIds returns, without checking anything from it.
		eneTerminalService.deleteByIds(ids);
		return I18nUtil.i18nMsg(ZKResultMsg.successMsg());
	}


	@RequiresPermissions("ene:terminal:delGatewayTerminal")
	@LogRequest(module = "ene_module", object = "ene_terminal", opType = "ene_terminal_delGatewayTerminal", requestParams = "names", opContent = "ene_terminal_name")
	public ZKResultMsg delGatewayTerminal(String ids){
		// Unlike delWebTerminal, the service's own result is returned as is, without i18nMsg.
		return eneTerminalService.delGatewayTerminal(ids);
	}
}
