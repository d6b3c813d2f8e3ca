/*
 * Declares the /accPersonLevelByPerson.do routes for the person-to-level screen. The left grid
 * lists people, and two grids give a person's current and selectable levels. addLevel and delLevel
 * both require personId and levelIds. setAccParam opens a page for the selected ids, and
 * syncPersonLevel sends the chosen people's levels. Export, person-level export and template
 * export write to the servlet response, while importExcel reads an uploaded spreadsheet and
 * reports through ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByPersonItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonSelectLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonShowLevelItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accPersonLevelByPerson.do")
public interface AccPersonLevelByPersonRemote {

	/**
	 * 跳转到目录
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 用户权限表的左侧人员列表
	 */
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(AccPersonLevelByPersonItem accPersonLevelByPersonItem);

	/**
	 * 用户权限表的已有权限
	 */
	@RequestMapping(params="getPersonLevel")
	@ResponseBody
	public DxGrid getPersonLevel(AccPersonLevelItem accPersonLevelItem);

	/**
	 * 用户权限表的可选权限
	 */
	@RequestMapping(params="getPersonSelectLevel")
	@ResponseBody
	public DxGrid getPersonSelectLevel(AccPersonSelectLevelItem accPersonSelectLevelItem);
	
	/**
	 * 执行添加权限
	 */
	@RequestMapping(params = "addLevel")
	@ResponseBody
	public ZKResultMsg addLevel(@RequestParam("personId") String personId,@RequestParam("levelIds") String levelIds);

	/**
	 * 执行删除权限
	 */
	@RequestMapping(params = "delLevel")
	@ResponseBody
	public ZKResultMsg delLevel(@RequestParam("personId") String personId,@RequestParam("levelIds") String levelIds);
	
	/**
	 * 执行设置门禁参数操作
	 */
	@RequestMapping(params="setAccParam")
	@ResponseBody
	public ModelAndView setAccParam(@RequestParam("ids") String ids);
	
	/**
	 * 执行人员权限导出操作
	 */
	@RequestMapping(params="export")
	@ResponseBody
	public void export(HttpServletRequest request, HttpServletResponse response);

	/**
	 * 执行导出人员权限数据
	 */
	@RequestMapping(params="exportPersonLevel")
	@ResponseBody
	public void exportPersonLevel(HttpServletRequest request, HttpServletResponse response);

	/**
	 * 同步人员权限到设备
	 */
	@RequestMapping(params = "syncPersonLevel")
	@ResponseBody
	public ZKResultMsg syncPersonLevel(@RequestParam(value="personIds",required=true)String personIds);
	
	/**
	 * 选中人员查看已有权限和可选权限
	 */
	@RequestMapping(params="getPersonSelectLevelByPersonId")
	@ResponseBody
	public DxGrid getPersonSelectLevelByPersonId(AccPersonShowLevelItem accPersonShowLevelItem);

	/**
	 * 执行导入人员权限
	 */
	@RequestMapping(params = "import")
	@ResponseBody
	public ZKResultMsg importExcel(@RequestParam(value="upload") MultipartFile file) throws IOException;
	
	/**
	 * 执行人员权限模板导出操作
	 */
	@RequestMapping(params="exportTemplate")
	public void exportTemplate(HttpServletRequest request, HttpServletResponse response);

}
