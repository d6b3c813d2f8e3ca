package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeDelayItem;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectAuthorizeDelayItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
* 停车场延期Remote类</br>
 */
@RequestMapping("/parkAuthorizeDelay.do")
public interface ParkAuthorizeDelayRemote {
	/**  
	 * @Title: index 
	 * @return ModelAndView
	 */
	@RequestMapping
	public ModelAndView index();

	/**  
	 * @Title: edit 编辑
	 * @param @param id
	 * @param @return    
	 * @return ModelAndView
	 */
	@RequestMapping(params = {"edit"})
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * Saves one delay record. The item is filled from request parameters by field name. The
	 * ZKResultMsg is written to the response body rather than resolved as a view. Only the "save"
	 * parameter selects this over saveBatchAuthorizeDelay, which takes the same item type.
	 */
	@RequestMapping(params = { "save" })
	@ResponseBody
	public ZKResultMsg save(ParkAuthorizeDelayItem authorizeDelayItem);

	/**  
	 * @Title: list 
	 * @param @param item
	 * @param @return    
	 * @return DxGrid
	 */
	@RequestMapping(params = { "list" })
	@ResponseBody
	public DxGrid list(ParkAuthorizeDelayItem item);

	/**  
	 * @Title: delete 
	 * @param @param ids
	 * @param @return    
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = { "del" })
	@ResponseBody
	public ZKResultMsg delete(@RequestParam(value = "ids") String ids);
	
	/**  
	 * @Title: batchDelay 批量延期
	 * @param @return    
	 * @return ModelAndView
	 */
	@RequestMapping(params = { "batchDelay" })
	public ModelAndView batchDelay();
	
	/**
	 * 查询可批量延期的权限列表
	 * @return
	 */
	@RequestMapping(params = { "getSelectList" })
	@ResponseBody
	public DxGrid getSelectList(ParkSelectAuthorizeDelayItem item);
	
	/**
	 * 保存批量延期
	 * @param batchAuthorizeItem
	 * @return
	 */
	@RequestMapping(params = { "saveBatchAuthorizeDelay" })
	@ResponseBody
	public ZKResultMsg saveBatchAuthorizeDelay(ParkAuthorizeDelayItem batchAuthorizeItem);
	
	
}
