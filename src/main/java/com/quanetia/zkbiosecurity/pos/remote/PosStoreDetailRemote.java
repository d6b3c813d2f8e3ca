/*
 * Maps /posStoreDetail.do to index, edit, save, list, del and validCode by which parameter is
 * present; save and list bind request fields into PosStoreDetailItem.
 */
package com.quanetia.zkbiosecurity.pos.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pos.vo.PosStoreDetailItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/posStoreDetail.do")
public interface PosStoreDetailRemote {

	@RequestMapping
    ModelAndView index();

	@RequestMapping(params = "edit")
    ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(PosStoreDetailItem item);

	@RequestMapping(params="list")
	@ResponseBody
    DxGrid list(PosStoreDetailItem item);

	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg delete(@RequestParam("ids") String ids);

	/**
	 * code is required and the returned String is written as-is as the body; for example
	 * /posStoreDetail.do?validCode&code=A1 reaches this method with code "A1".
	 */
	@ResponseBody
	@RequestMapping(params = "validCode")
	String validCode(@RequestParam("code") String code);

}
