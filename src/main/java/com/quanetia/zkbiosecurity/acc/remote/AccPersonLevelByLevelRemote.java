/*
 * Declares the /accPersonLevelByLevel.do routes for the level-to-person screen. The left grid
 * lists levels, and the right grid lists people for a chosen level through getLevelPerson.
 * addPerson and delPerson change membership, with addPerson also requiring deptIds. Export,
 * level-person export and template export write straight to the response. Import takes an uploaded
 * file plus docPassword and returns a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccPersonForLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonLevelByLevelItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonListItem;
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

/**
 * The bare mapping on index handles requests without any of the named parameters. Every other
 * method needs its named parameter present.
 */
@RequestMapping("/accPersonLevelByLevel.do")
public interface AccPersonLevelByLevelRemote {

	/**
	 * 跳转到目录
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 权限表的左侧列表
	 */
	@RequestMapping(params="list")
	@ResponseBody
	public DxGrid list(AccPersonLevelByLevelItem accPersonLevelByLevelItem);

	/**
	 * 权限表的右侧列表
	 */
	@RequestMapping(params="getLevelPerson")
	@ResponseBody
	public DxGrid getLevelPerson(AccPersonListItem codition);
	
	/**
	 * 执行添加人员
	 */
	@RequestMapping(params = "addPerson")
	@ResponseBody
	public ZKResultMsg addPerson(@RequestParam("levelId") String levelId,@RequestParam("personIds") String personIds, @RequestParam("deptIds") String deptIds);

	/**
	 * 执行删除人员
	 */
	@RequestMapping(params = "delPerson")
	@ResponseBody
	public ZKResultMsg delPerson(@RequestParam("levelId") String levelId,@RequestParam("personIds") String personIds);
	
	/**
	 * 执行导出操作
	 */
	@RequestMapping(params="export")
	@ResponseBody
	public void export(HttpServletRequest request, HttpServletResponse response);

	/**
	 * 执行导出权限人员表数据
	 */
	@RequestMapping(params="exportLevelPerson")
	@ResponseBody
	public void exportLevel(HttpServletRequest request, HttpServletResponse response);
	
	/**
	 * 执行导入权限人员表数据
	 */
	@RequestMapping(params="importLevelPerson")
	@ResponseBody
	public ZKResultMsg importLevelPerson(MultipartFile upload, String docPassword) throws IOException;	

    @RequestMapping(params = "exportPersonLevelTemplate")
    void exportPersonLevelTemplate(HttpServletRequest request, HttpServletResponse response);
}
