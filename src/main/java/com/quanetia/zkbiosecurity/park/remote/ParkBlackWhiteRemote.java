/*
 * Declares the web endpoints for parking black and white list records under one path, where the
 * request parameter that is present picks the handler. A request with none of the listed flags
 * gets the page from index. Handlers marked ResponseBody return their value as the response body
 * instead of a view.
 */
package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkBlackWhiteItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
* 停车场黑白名单ParkBlackWhiteRemote</br>
 */
@RequestMapping("/parkBlackWhite.do")
public interface ParkBlackWhiteRemote {

	@RequestMapping
	public ModelAndView index();

	/**
	 * The id is optional, so a request without it reaches edit with null.
	 */
	@RequestMapping(params = { "edit" })
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	@RequestMapping(params = { "save" })
	@ResponseBody
	public ZKResultMsg save(ParkBlackWhiteItem item);

	@RequestMapping(params = { "list" })
	@ResponseBody
	public DxGrid list(ParkBlackWhiteItem item);

	/**
	 * ids is required, so Spring rejects a del request that lacks it before the method runs.
	 */
	@RequestMapping(params = { "del" })
	@ResponseBody
	public ZKResultMsg delete(@RequestParam(value = "ids") String ids);
	
	/**  
	 * @Title: isNotExist 重复校验
	 * @param @param carNumber
	 * @param @return    
	 * @return boolean
	 */
	@RequestMapping(params = {"isNotExist"})
	@ResponseBody
	public boolean isNotExist(@RequestParam(value = "carNumber", required = false) String carNumber);
	
	/**  
	 * @Title: syncWhite 白名单同步
	 * @param @return    
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = {"syncWhite"})
	@ResponseBody
	public ZKResultMsg syncWhite();
	
	/**
	 * 黑名单同步
	 * @return
	 */
	@RequestMapping(params = {"syncBlack"})
	@ResponseBody
	public ZKResultMsg syncBlack();
}
