/*
 * Declares Spring MVC endpoints under one base path. A bare request renders a view, and each of
 * the four parameter-selected calls returns a ZKResultMsg in the response body.
 */
package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.DataSourceItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/systemDataMigration.do")
public interface SystemDataMigrationRemote {

	@RequestMapping
	ModelAndView index();

	@RequestMapping(params = "configDataSource")
	@ResponseBody
	ZKResultMsg configDataSource(DataSourceItem dataSourceItem);
	
	@RequestMapping(params = "handlerDataMigration")
	@ResponseBody
	ZKResultMsg handlerDataMigration();

	@RequestMapping(params = "handlerUpgrade")
	@ResponseBody
	ZKResultMsg handlerUpgrade();

	@RequestMapping(params = "reInit")
	@ResponseBody
	ZKResultMsg reInit();
}
