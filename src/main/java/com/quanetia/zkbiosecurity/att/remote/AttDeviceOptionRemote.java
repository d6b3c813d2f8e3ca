/*
 * Declares device option endpoints under one path: the default page, an edit page, and
 * @ResponseBody save, list and delete calls picked by selector parameter.
 */
package com.quanetia.zkbiosecurity.att.remote;

import com.quanetia.zkbiosecurity.att.vo.AttDeviceOptionItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/attDeviceOption.do")
public interface AttDeviceOptionRemote {
	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "edit")
	public ModelAndView edit(String id);

	@ResponseBody
	@RequestMapping(params = "save")
	public ZKResultMsg save(AttDeviceOptionItem item);

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(AttDeviceOptionItem item);

	@ResponseBody
	@RequestMapping(params = "del")
	public ZKResultMsg del(@RequestParam("ids") String ids);
}
