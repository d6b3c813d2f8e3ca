package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkAuthorizeItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
 * 
 * @Description:停车场权限设置
 */
@RequestMapping("/parkAuthorize.do")
public interface ParkAuthorizeRemote {

	/**
	 * 
	* @Title: index 
	* @return ModelAndView
	 */
	@RequestMapping
	public ModelAndView index();

	/**
	 * 
	* @Title: edit 
	* @param id
	* @return ModelAndView
	 */
	@RequestMapping(params = { "edit" })
	public ModelAndView edit(@RequestParam(value = "id", required = false) String id);

	/**
	 * 
	* @Title: save 
	* @param authorizeItem
	* @return ZKResultMsg
	 */
	@RequestMapping(params = { "save" })
	@ResponseBody
	public ZKResultMsg save(ParkAuthorizeItem authorizeItem);

	/**
	 * Selected by a "saveTempCar" parameter on /parkAuthorize.do. It takes the same
	 * ParkAuthorizeItem as save, so both accept identical form fields and only the action
	 * parameter decides which runs. A request carrying both "save" and "saveTempCar" matches two
	 * equally specific mappings and cannot be dispatched, so callers must send exactly one.
	 */
	@RequestMapping(params = { "saveTempCar" })
	@ResponseBody
	public ZKResultMsg saveTempCar(ParkAuthorizeItem authorizeItem);
	
	/**
	 * 
	* @Title: list 
	* @param authorizeItem
	* @return DxGrid
	 */
	@RequestMapping(params = { "list" })
	@ResponseBody
	public DxGrid list(ParkAuthorizeItem authorizeItem);

	/**
	 * 
	* @Title: delete 删除
	* @param ids
	* @return ZKResultMsg
	 */
	@RequestMapping(params = { "del" })
	@ResponseBody
	public ZKResultMsg delete(@RequestParam(value = "ids") String ids);
	
	/**
	 * 
	* checkAuthorizeTmpCarType(检查是否存在车辆类型)
	* @return * ZKResultMsg
	 */
	@RequestMapping(params = { "checkAuthorizeTmpCarType" })
	@ResponseBody
	public ZKResultMsg checkAuthorizeTmpCarType(@RequestParam(value = "id", required = false) String id);
	
	/**
	 * 
	* getEntranceAreaTree(获取出入口树)
	* @return * TreeItem
	 */
	@RequestMapping(params = { "getEntranceAreaTree" })
	@ResponseBody
	public TreeItem getEntranceAreaTree(@RequestParam(value = "parkingSpaceId", required = false) String parkingSpaceId,//车场Id
			@RequestParam(value = "init", required = false) Boolean init);
	
	/**
	 * 
	* @Title: batchAdd 批量新增
	* @param @return    
	* @return ModelAndView
	 */
	@RequestMapping(params = { "batchAdd" })
	public ModelAndView batchAdd();
	
	/**
	 * 
	 * 保存批量权限
	 * @param item
	 * @return
	 */
	@RequestMapping(params = {"saveBatchAuthorize"})
	@ResponseBody
	public ZKResultMsg saveBatchAuthorize(ParkAuthorizeItem item);
	
	/**  
	 * @Title: syncAuth 同步过期权限
	 * @param @return    
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = {"syncAuth"})
	@ResponseBody
	public ZKResultMsg syncAuth();
	
	/**
	 * 
	* @Title: isExistAuthorizeTemp 临时权限同步提示
	* @return ZKResultMsg
	 */
	@RequestMapping(params = {"isExistAuthorizeTemp"})
	@ResponseBody
	public ZKResultMsg isExistAuthorizeTemp();
	
	/**  
	 * @Title: parkAuthorizeExport 权限导出
	 * @param @param request
	 * @param @param response    
	 * @return void
	 */
	@RequestMapping(params = {"parkAuthorizeExport"})
	public void parkAuthorizeExport(HttpServletRequest request, HttpServletResponse response);
	
	/**  
	 * @Title: batchAreaEntranceSave 保存批量修改出入口
	 * @param @param authIds
	 * @param @param parkEntZoneIds
	 * @param @return    
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = {"batchAreaEntranceSave"})
	@ResponseBody
	public ZKResultMsg batchAreaEntranceSave(@RequestParam(value = "authIds", required = false) String authIds, 
		      									@RequestParam(value = "parkEntZoneIds", required = false) String parkEntZoneIds);
	
}
