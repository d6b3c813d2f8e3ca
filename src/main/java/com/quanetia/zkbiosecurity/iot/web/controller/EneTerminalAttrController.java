/*
 * Lists terminal attributes and drives the control dialog for one attribute. terminalAttrOpView
 * loads the attribute, turns it into a command object, and picks a switch, select or number view
 * by its option type. setCmdTerminalAttr receives the filled-in command back and lets the service
 * apply it.
 */
package com.quanetia.zkbiosecurity.iot.web.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.ene.bean.cmd.EneCmdTerminalAttr;
import com.quanetia.zkbiosecurity.ene.remote.EneTerminalAttrRemote;
import com.quanetia.zkbiosecurity.ene.service.EneTerminalAttrService;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 终端属性ctrl
 */
@Controller
public class EneTerminalAttrController extends BaseController implements EneTerminalAttrRemote {
	@Autowired
	private EneTerminalAttrService eneTerminalAttrService;

	/**
	 * 分页查询终端属性
	 * @param condition
	 * @return
	 */
	@RequiresPermissions("ene:terminalAttr:list")
	public DxGrid list(EneTerminalAttrItem condition) {
		// Rows are converted with the condition's runtime class as the grid type, using the base
		// paging values.
		Pager pager = eneTerminalAttrService.getItemsByPage(condition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 定位到控制属性操作页面
	 * @param id
	 * @return
	 */
	@RequiresPermissions("ene:terminalAttr:operate")
	public ModelAndView terminalAttrOpView(String id) {
		EneTerminalAttrItem terminalAttrItem = eneTerminalAttrService.getItemById(id);
		// The command object is stored on the request before the view is chosen, so each of the
		// three views reads it under cmdTerminalAttr.
		EneCmdTerminalAttr cmdTerminalAttr = eneTerminalAttrService.getCmdTerminalAttr(terminalAttrItem);
		request.setAttribute("cmdTerminalAttr", cmdTerminalAttr);
		// Option types are compared with the literal first, so a null type matches none and falls
		// through to the empty view name.
		String optionType = cmdTerminalAttr.getOptionType();
		//开关控制
		if ("switch".equals(optionType)) {
			return new ModelAndView("ene/terminal/opEneAttrSwitch");
		}
		//选择控制
		if ("select".equals(optionType)) {
			return new ModelAndView("ene/terminal/opEneAttrSelect");
		}
		//数值控制
		if ("number".equals(optionType)) {
			return new ModelAndView("ene/terminal/opEneAttrNumber");
		}
		//不支持该操作类型
		return new ModelAndView("");
	}

    /**
     * 根据前端传入设置指定测点的配置指令和区域属性值
     * @param cmdTerminalAttr
     * @return
     */
	@RequiresPermissions("ene:terminalAttr:operate")
	@LogRequest(module="ene_module",object="ene_terminal_attr",opType = "ene_terminal_attrOperate",requestParams = "terminalAttrName",opContent = "ene_terminal_attrName")
	public ZKResultMsg setCmdTerminalAttr(EneCmdTerminalAttr cmdTerminalAttr) {
		// The service's result message is returned as is, whether it reports success or failure.
		ZKResultMsg zkResultMsg = eneTerminalAttrService.setCmdTerminalAttr(cmdTerminalAttr);
		return zkResultMsg;
	}
}
