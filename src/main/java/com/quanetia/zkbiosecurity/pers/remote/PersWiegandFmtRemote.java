/*
 * Declares Spring MVC endpoints for Wiegand formats under persWiegandFmt.do, where each handler is
 * picked by which named request parameter is present. The edit page accepts optional cardFmt,
 * parityFmt, wiegandCount and siteCode values besides the id, so it can open with those fields
 * filled. Save binds the form into PersWiegandFmtItem and also receives every request parameter as
 * a string map in extParams.
 */
package com.quanetia.zkbiosecurity.pers.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.vo.PersWiegandFmtItem;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 韦根格式远程调用接口
 */
@RequestMapping(value = "persWiegandFmt.do")
public interface PersWiegandFmtRemote{

	/**
	 * 主页显示
	 * 
	 * @return
	 */

	@RequestMapping
	public ModelAndView index();

	/**
	 * 新增修改编辑页面
	 * 
	 * @return
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id,
			@RequestParam(value = "cardFmt", required = false) String cardFmt,
			@RequestParam(value = "parityFmt", required = false) String parityFmt,
			@RequestParam(value = "wiegandCount", required = false) String wiegandCount,
			@RequestParam(value = "siteCode", required = false) String siteCode);
	/**
	 * 韦根格式保存接口
	 * 
	 * @param persWiegandFmtInfo
	 *            保存的属性信息 {@link PersWiegandFmtItem}
	 * @return <lu>
	 *         <li>resultCode： 0为成功， 请查看业务常量类以复选</li>
	 *         <li>resType: 操作结果返回类型， 如 new 新增， inedit ，重新编辑以重新保存， 不可编辑 noedit</li>
	 *         <li>resultMsg: 操作结果信息描述</li>
	 *         </lu>
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(PersWiegandFmtItem persWiegandFmtInfo, @RequestParam Map<String, String> extParams);
	/**
	 * 查询韦根格式信息列表
	 * 
	 * @return DxGrid
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(PersWiegandFmtItem persWiegandFmtInfo);

	/**
	 * The "ids" parameter is required, so a request without it fails binding.
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg del(@RequestParam("ids") String ids);

	/**
	 * Looks a format up by name and returns a plain String body rather than a ZKResultMsg.
	 */
	@RequestMapping(params = "isExist")
	@ResponseBody
	public String isExist(@RequestParam("name") String name);
	
	@RequestMapping(params = "checkSiteCode")
	@ResponseBody
	public ZKResultMsg checkSiteCode(String siteCode,String id);
	
	/**
	 * Takes no input and writes the boolean result straight into the response body.
	 */
	@RequestMapping(params = "isExistAcc")
	@ResponseBody
	public boolean isExistAcc();
	
}
