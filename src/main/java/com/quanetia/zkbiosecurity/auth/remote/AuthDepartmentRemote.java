/*
 * Declares department endpoints under /authDepartment.do: edit and list pages, two tree forms, two
 * selection grids, name and code checks, a parent lookup, and file import and export. Each
 * non-index method is picked by the presence of its params value, and a request carrying none of
 * them reaches index. The tree methods share a showPersonCount flag that defaults to false, and
 * the export methods write to the servlet response themselves.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentSelectDeptItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentSelectItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/authDepartment.do")
public interface AuthDepartmentRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AuthDepartmentItem item);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AuthDepartmentItem item);

	/**
	 * The action parameter is del, and the Java method is also named del, unlike the delete
	 * methods of the sibling interfaces.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);

	/**
	 * Unlike the area tree, this one accepts showPersonCount, which becomes false when the
	 * parameter is missing.
	 */
	@RequestMapping(params = "tree")
	@ResponseBody
	public TreeItem tree(@RequestParam(value = "showPersonCount", required = false, defaultValue = "false") Boolean showPersonCount);

    @RequestMapping(params = "dynaTree", produces = "application/xml;charset=UTF-8")
    @ResponseBody
    Tree dynaTree(@RequestParam(value = "id", required = false) String id,
        @RequestParam(value = "showPersonCount", required = false, defaultValue = "false") Boolean showPersonCount);

	/**
	 * The two selection grids bind different item types, so the action parameter alone decides
	 * which filter object Spring fills.
	 */
	@RequestMapping(params = "listSelect")
	@ResponseBody
	public DxGrid listSelect(AuthDepartmentSelectItem item);

	@RequestMapping(params = "listSelectDept")
	@ResponseBody
	public DxGrid listSelectDept(AuthDepartmentSelectDeptItem item);

	@RequestMapping(params = "validCode")
	@ResponseBody
	public String validCode(@RequestParam("code") String code);

	/**
	 * Only name is required here, and id and parentId arrive as null when omitted.
	 */
	@RequestMapping(params = "validName")
	@ResponseBody
	public String validName(@RequestParam(value = "id", required = false) String id, @RequestParam(value = "parentId",required = false) String parentId, @RequestParam("name") String name);

	@RequestMapping(params = "import")
	@ResponseBody
	public ZKResultMsg importExcel(@RequestParam("upload") MultipartFile upload) throws IOException;

	@RequestMapping(params = "getParentsIds")
	@ResponseBody
	public ZKResultMsg getParentsIds(@RequestParam("id") String id);

	@RequestMapping(params = "export")
	public void export(HttpServletRequest request, HttpServletResponse response);

	@RequestMapping(params = "exportTemplate")
	public void exportTemplate(HttpServletRequest request, HttpServletResponse response);

	@RequestMapping(params = "isItself")
	@ResponseBody
	public ZKResultMsg isItself(@RequestParam(value = "id", required = false) String id,
	                            @RequestParam(value = "parentId", required = false) String parentId);

	/**
	 * All three parameters are optional, so a call with none of them still reaches the method with
	 * three nulls. The answer is wrapped in a result message instead of the bare string that
	 * validName returns.
	 */
	@RequestMapping(params = "isDepartmentNameExist")
	@ResponseBody
	public ZKResultMsg isDepartmentNameExist(@RequestParam(value = "id",required = false) String id,
	                            @RequestParam(value = "parentId", required = false) String parentId, @RequestParam(value = "name",required = false) String name);
}
