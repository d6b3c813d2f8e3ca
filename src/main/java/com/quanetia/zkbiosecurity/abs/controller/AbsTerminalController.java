/*
 * Serves the terminal pages and actions: a paged list, syncing, moving terminals to another area,
 * enabling, disabling and deleting. Every action passes the caller's comma-joined ids string,
 * unchanged, to AbsTerminalService, which does the work. syncTerminal, saveTerminalArea,
 * enabledTerminal and disableTerminal return a plain new ZKResultMsg. del returns a message
 * localized by I18nUtil.i18nMsg.
 */
package com.quanetia.zkbiosecurity.abs.controller;

import com.quanetia.zkbiosecurity.abs.remote.AbsTerminalRemote;
import com.quanetia.zkbiosecurity.abs.service.AbsTerminalService;
import com.quanetia.zkbiosecurity.abs.vo.AbsTerminalItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class AbsTerminalController extends BaseController implements AbsTerminalRemote {

	@Autowired
	private AbsTerminalService absTerminalService;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quanetia.zkbiosecurity.abs.remote.AbsTerminalRemote#index()
	 */
	@RequiresPermissions("abs:terminal")
	public ModelAndView index() {
		return new ModelAndView("abs/terminal/absTerminal");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.quanetia.zkbiosecurity.abs.remote.AbsTerminalRemote#list(com.quanetia.
	 * zkbiosecurity.abs.vo.AbsTerminalItem)
	 */
	@RequiresPermissions("abs:terminal:refresh")
	public DxGrid list(AbsTerminalItem condition) {
		// The session id, the filter and BaseController's page number and size go to the service.
		// GridUtil converts the Pager using the condition's runtime class.
		Pager pager = absTerminalService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(),
				getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quanetia.zkbiosecurity.abs.remote.AbsTerminalRemote#syncTerminal()
	 */
	@RequiresPermissions("abs:terminal:sync")
	public ZKResultMsg syncTerminal() {
		// No arguments are taken. The service decides what to sync, and the reply is not
		// localized.
		absTerminalService.syncTerminal();
		return new ZKResultMsg();
	}

	/* (non-Javadoc)
	 * @see com.quanetia.zkbiosecurity.abs.remote.AbsTerminalRemote#adjustArea(java.lang.String)
	 */
	@RequiresPermissions("abs:terminal:adjustArea")
	public ModelAndView adjustArea(String ids) {
		// Builds a semicolon-separated list of the selected terminal names for the dialog. For
		// example, terminals named "T1" and "T2" give the buffer "T1;T2;", which is trimmed to
		// "T1;T2".
		List<AbsTerminalItem> absTerminalItemList = absTerminalService.getItemsByIds(ids);
		StringBuffer nameStrBuf = new StringBuffer();
		absTerminalItemList.forEach(item -> nameStrBuf.append(item.getName() + ";"));
		// This guard leaves selectedTerminal unset when no terminals were found, which also avoids
		// a negative substring end on an empty buffer.
		if (nameStrBuf.length() > 0) {
			request.setAttribute("selectedTerminal", nameStrBuf.substring(0, nameStrBuf.length() - 1));
		}
		// The raw ids are always passed back to the view, even when no terminal matched.
		request.setAttribute("ids", ids);
		return new ModelAndView("abs/terminal/adjustArea");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quanetia.zkbiosecurity.abs.remote.AbsTerminalRemote#
	 * saveTerminalArea(java.lang.String,java.lang.String)
	 */
	@Override
	@RequiresPermissions("abs:terminal:adjustArea")
	public ZKResultMsg saveTerminalArea(String ids, String authAreaId) {
		// The ids and the target area id go to the service unchanged, and a plain ZKResultMsg is
		// returned.
		absTerminalService.saveTerminalArea(ids, authAreaId);
		return new ZKResultMsg();
	}

	/* (non-Javadoc)
	 * @see com.quanetia.zkbiosecurity.abs.remote.AbsTerminalRemote#enabledTerminal(java.lang.String)
	 */
	@Override
	@RequiresPermissions("abs:terminal:enable")
	@LogRequest(module = "abs_module", object = "abs_terminal", opType = "common_enable", requestParams= "names", opContent = "abs_terminal_name")
	public ZKResultMsg enabledTerminal(String ids) {
		// The ids are enabled by the service. The log entry reads a "names" request parameter, so
		// the page is expected to send the names alongside the ids.
		absTerminalService.enabledTerminal(ids);
		return new ZKResultMsg();
	}

	/* (non-Javadoc)
	 * @see com.quanetia.zkbiosecurity.abs.remote.AbsTerminalRemote#disableTerminal(java.lang.String)
	 */
	@Override
	@RequiresPermissions("abs:terminal:disable")
	@LogRequest(module = "abs_module", object = "abs_terminal", opType = "common_disable", requestParams= "names", opContent = "abs_terminal_name")
	public ZKResultMsg disableTerminal(String ids) {
		// Mirrors enabledTerminal, calling disableTerminal on the same ids string.
		absTerminalService.disableTerminal(ids);
		return new ZKResultMsg();
	}

	/* (non-Javadoc)
	 * @see com.quanetia.zkbiosecurity.abs.remote.AbsTerminalRemote#del(java.lang.String)
	 */
	@Override
	@RequiresPermissions("abs:terminal:del")
	@LogRequest(module = "abs_module", object = "abs_terminal", opType = "common_op_del", requestParams= "names", opContent = "abs_terminal_name")
	public ZKResultMsg del(@RequestParam("ids") String ids) {
		// Only this terminal action localizes its reply, through I18nUtil.i18nMsg.
		this.absTerminalService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
}
