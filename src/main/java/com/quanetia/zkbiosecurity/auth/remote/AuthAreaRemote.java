/*
 * Declares the area endpoints under /authArea.do: edit and list pages, a full tree and an XML tree
 * keyed by an optional node id, checks on code and name, and file import and export. Requests are
 * routed by which named parameter they carry, and the bare path falls through to index. The export
 * methods write directly to the servlet response, so they return nothing and carry no
 * @ResponseBody.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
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

@RequestMapping("/authArea.do")
public interface AuthAreaRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AuthAreaItem item);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AuthAreaItem item);

	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);

	@RequestMapping(params = "tree")
	@ResponseBody
	public TreeItem tree();

	@RequestMapping(params = "valid")
	@ResponseBody
	public String valid(@RequestParam("code") String code);

    /**
     * name may be absent and then reaches the method as null, but parentId is required, so a
     * request without parentId fails before the method runs.
     */
    @RequestMapping(params="validName")
    @ResponseBody
    public String validName(@RequestParam(value = "name", required = false) String name, @RequestParam("parentId")String parentId);

    @RequestMapping(params = "isItself")
    @ResponseBody
    public ZKResultMsg isItself(@RequestParam(value = "id", required = false) String id,
        @RequestParam(value = "parentId", required = false) String parentId);

    /**
     * The produces value limits this mapping to clients that accept XML and sets the response
     * content type. showPersonCount becomes false when the parameter is missing.
     */
    @RequestMapping(params = "dynaTree", produces = "application/xml;charset=UTF-8")
    @ResponseBody
    Tree dynaTree(@RequestParam(value = "id", required = false) String id,
        @RequestParam(value = "showPersonCount", required = false, defaultValue = "false") Boolean showPersonCount);

    /**
     * The file must be sent as a multipart part named upload, and an IOException from reading it
     * may propagate to the caller.
     */
    @RequestMapping(params = "import")
    @ResponseBody
    ZKResultMsg importExcel(@RequestParam("upload") MultipartFile upload) throws IOException;

    @RequestMapping(params = "export")
    void export(HttpServletRequest request, HttpServletResponse response);

    @RequestMapping(params = "exportTemplate")
    void exportTemplate(HttpServletRequest request, HttpServletResponse response);

}
