/*
 * Declares the /authUser.do endpoints for user records, covering viewing, listing, editing,
 * saving, deleting, field checks, import and export. Each operation is selected by a flag
 * parameter in the query, such as ?list or ?del. index and edit render views, export writes its
 * own response, and the rest put a DxGrid, ZKResultMsg or String into the response body.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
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

@RequestMapping("/authUser.do")
public interface AuthUserRemote {

	@RequestMapping
	ModelAndView index();

	/**
	 * AuthUserItem carries no annotation, so Spring fills its fields from request parameters with
	 * matching names.
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(AuthUserItem item);

	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg delete(@RequestParam("ids") String ids);

	/**
	 * All three parameters are optional and arrive as null when absent.
	 */
	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value = "id", required = false) String id,
			@RequestParam(value = "editType", required = false) String editType,
			@RequestParam(value = "newUser", required = false) String newUser);

	/**
	 * The item is bound from request parameters the same way as in list, and newUser is null when
	 * omitted.
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(AuthUserItem item, @RequestParam(value = "newUser", required = false) String newUser);

	@RequestMapping(params = "valid")
	@ResponseBody
	String valid(@RequestParam("username") String username);

	@RequestMapping(params = "verifyLoginPwd")
	@ResponseBody
	String verifyLoginPwd(@RequestParam("loginPwd") String loginPwd);

	/**
	 * The security code is read from the request parameter named mode, not securityCode.
	 */
	@RequestMapping(params="verifySecurity")
	@ResponseBody
	String verifySecurity(@RequestParam("loginPwd") String loginPwd,@RequestParam("mode") String securityCode);

	/**
	 * The file must arrive as a multipart part named upload, and an IOException raised while
	 * reading it propagates to Spring's exception handling.
	 */
	@RequestMapping(params = "import")
	@ResponseBody
	ZKResultMsg importExcel(@RequestParam("upload") MultipartFile upload) throws IOException;

	/**
	 * Returns nothing because the handler receives the HttpServletResponse, and Spring then treats
	 * the response as already written.
	 */
	@RequestMapping(params = "export")
	public void export(HttpServletRequest request,HttpServletResponse response);

}
