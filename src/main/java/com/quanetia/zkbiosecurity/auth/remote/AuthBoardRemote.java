/*
 * Declares the board pages and body responses under /authBoard.do. Five methods return views, and
 * six write a result message or a string into the response body. A request carrying none of the
 * listed parameters reaches index.
 */
package com.quanetia.zkbiosecurity.auth.remote;

import com.quanetia.zkbiosecurity.auth.vo.AuthBoardItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/authBoard.do")
public interface AuthBoardRemote {

	@RequestMapping
	public ModelAndView index();

	@RequestMapping(params = "listView")
	public ModelAndView listView();

	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = "selectModule")
	public ModelAndView selectModule(@RequestParam(value = "module", required = false) String module);

	/**
	 * Both id and type are optional and become null when omitted.
	 */
	@RequestMapping(params = "view")
	public ModelAndView view(@RequestParam(value = "id", required = false) String id, @RequestParam(value = "type", required = false) String type);

	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(AuthBoardItem item);

	@RequestMapping(params = "list")
	@ResponseBody
	public ZKResultMsg list(AuthBoardItem item);

	/**
	 * Binds no request parameters, unlike list, which binds a board item.
	 */
	@RequestMapping(params = "listByUser")
	@ResponseBody
	public ZKResultMsg listByUser();

	@RequestMapping(params = "getModules")
	@ResponseBody
	public ZKResultMsg getModules();

	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);

	/**
	 * Unlike edit, this method requires its parameter, name.
	 */
	@RequestMapping(params = "validName")
	@ResponseBody
	public String validName(@RequestParam("name") String name);
}
