/*
 * Declares the Spring MVC endpoints for auto-export entries under one path. A request parameter
 * selects the handler: edit, save, list, del, enable or disable, and index when none is present.
 * Beyond the usual page, save, list and delete, it adds enable and disable, which take the same
 * required ids parameter as delete.
 */
package com.quanetia.zkbiosecurity.hep.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hep.vo.HepAutoExportItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/hepAutoExport.do")
public interface HepAutoExportRemote {

	@RequestMapping
	ModelAndView index();

	@RequestMapping(params = "edit")
	ModelAndView edit(@RequestParam(value="id", required=false) String id);

	@ResponseBody
	@RequestMapping(params = "save")
	ZKResultMsg save(HepAutoExportItem form);

	@ResponseBody
	@RequestMapping(params="list")
	DxGrid list(HepAutoExportItem search);

	@ResponseBody
	@RequestMapping(params = "del")
	ZKResultMsg delete(@RequestParam("ids") String ids);

	/**
	 * enable and disable both require ids, and Spring rejects a request that lacks it.
	 */
	@ResponseBody
	@RequestMapping(params = "enable")
    ZKResultMsg enable(@RequestParam("ids") String ids);

	@ResponseBody
	@RequestMapping(params = "disable")
	ZKResultMsg disable(@RequestParam("ids") String ids);

}
