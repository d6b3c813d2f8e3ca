/*
 * Handles requests under /accResource.do, choosing a method by which request parameter is present;
 * save also takes an optional uploaded file, and isResourceNameExit answers with a Boolean body.
 */
package com.quanetia.zkbiosecurity.acc.remote;

import com.quanetia.zkbiosecurity.acc.vo.AccResourceItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * 语音文本库
 */
@RequestMapping(value = "/accResource.do")
public interface AccResourceRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * mediaFile is optional and is null when the request has no part with that name.
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AccResourceItem item, @RequestParam(value = "mediaFile", required = false) MultipartFile mediaFile);

	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(AccResourceItem item);


	/**
	 * Mapped by the del parameter despite the method name; ids is required.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam(value = "ids") String ids);

	@RequestMapping(params = "isResourceNameExit")
	@ResponseBody
	public Boolean isResourceNameExit(@RequestParam(value = "resourceName") String resourceName);
}
