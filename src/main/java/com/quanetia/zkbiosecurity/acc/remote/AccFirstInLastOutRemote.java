/*
 * Maps the first-in last-out record page, its grid query, a data clear and an export under
 * /accFirstInLastOut.do.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccFirstInLastOutItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/accFirstInLastOut.do")
public interface AccFirstInLastOutRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AccFirstInLastOutItem fp);

	@RequestMapping(params = "clearData")
	@ResponseBody
	public ZKResultMsg clearData();

	@RequestMapping(params = "export")
	public void export(HttpServletRequest request,
			HttpServletResponse response) throws InvocationTargetException,
			IllegalAccessException;
}
