/*
 * Declares the endpoints at /vmsLink.do for links: index and edit views, a DxGrid list filtered by
 * VmsLinkItem, save and delete results, and getLinkList returning its data in a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.vms.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsLinkItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping(value = "/vmsLink.do")
public interface VmsLinkRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@ResponseBody
	@RequestMapping(params = "save")
	public ZKResultMsg save(VmsLinkItem item);

	@ResponseBody
	@RequestMapping(params = "list")
	public DxGrid list(VmsLinkItem item);

	/**
	 * The action parameter is del even though the Java method is delete, so clients must send del
	 * together with the required ids.
	 */
	@ResponseBody
	@RequestMapping(params = "del")
	public ZKResultMsg delete(@RequestParam(value = "ids") String ids);

	@ResponseBody
	@RequestMapping(params = "getLinkList")
	public ZKResultMsg getLinkList();

}
