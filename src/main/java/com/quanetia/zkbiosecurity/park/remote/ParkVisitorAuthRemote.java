/*
 * Declares the temporary-vehicle entry and exit permission endpoints under /parkVisitorAuth.do,
 * selecting list or del by which request parameter is present and serving the page view otherwise.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkVisitorAuthItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 临时车进出权限
 * 
 */
@RequestMapping(value = "/parkVisitorAuth.do")
public interface ParkVisitorAuthRemote {
	@RequestMapping()
	public ModelAndView index();

	/**
	 * Spring binds matching request parameters onto the item's properties, which become the query.
	 */
	@RequestMapping(params = "list")
	public @ResponseBody
	DxGrid list(ParkVisitorAuthItem parkVisitorAuthItem);

	@RequestMapping(params = "del")
	public @ResponseBody
	ZKResultMsg delete(@RequestParam("ids") String ids);
}
