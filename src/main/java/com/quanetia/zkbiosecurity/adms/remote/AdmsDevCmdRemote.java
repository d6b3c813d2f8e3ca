/*
 * Declares the /admsDevCmd.do handlers, routed by which request parameter is present, with index
 * as the default. They cover pages, saving, listing and exporting AdmsDevCmdItem data, actions on
 * a set of ids, and a clean operation.
 */
package com.quanetia.zkbiosecurity.adms.remote;

import com.quanetia.zkbiosecurity.adms.vo.AdmsDevCmdItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value="/admsDevCmd.do")
public interface AdmsDevCmdRemote {
	
	/**
	 * sn is optional and arrives as null when absent.
	 */
	@RequestMapping
	ModelAndView index(@RequestParam(required = false,value = "sn") String sn);

	@RequestMapping(params="edit")
	ModelAndView edit(String id);

	@RequestMapping(params="testCmd")
	ModelAndView testCmd(String sn);

	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(AdmsDevCmdItem item);

	/**
	 * The action parameter both selects this mapping and supplies the action argument, while dstr
	 * and ids bind from request parameters of the same names.
	 */
	@RequestMapping(params="action")
	@ResponseBody
	public ZKResultMsg action(String dstr, String ids, String action);

	@RequestMapping(params="clean")
	@ResponseBody
	public ZKResultMsg clean();

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AdmsDevCmdItem item);

	/**
	 * 删除设备命令
	 * @param id
	 * @return
	 */
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg delete(String id);

	/**
	 * The method is void and takes the response as a parameter, so it writes its own output
	 * through res.
	 */
	@RequestMapping(params = "export")
	@ResponseBody
	void export(HttpServletRequest request, HttpServletResponse res);
}
