package com.quanetia.zkbiosecurity.park.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 
* 停车场设备操作记录Remote类</br>
 */
@RequestMapping("/parkDeviceOpRecord.do")
public interface ParkDeviceOpRecordRemote {

	/**  
	 * @Title: index 
	 * @param @param devIpAddress
	 * @param @return    
	 * @return ModelAndView
	 */
	@RequestMapping
	public ModelAndView index(@RequestParam(value = "devIpAddress", required = false) String devIpAddress);

	/**  
	 * @Title: list 查询
	 * @param @param recordItem
	 * @param @return    
	 * @return DxGrid
	 */
	@RequestMapping(params = { "list" })
	@ResponseBody
	public DxGrid list(ParkDeviceOpRecordItem recordItem);

	/**  
	 * @Title: delete 删除
	 * @param @param ids
	 * @param @return    
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = { "del" })
	@ResponseBody
	public ZKResultMsg delete(@RequestParam(value = "ids") String ids);
	
	/**
	 * 
	* clean(清除所有数据)
	* @return * ZKResultMsg
	 */
	@RequestMapping(params = { "clean" })
	@ResponseBody
	public ZKResultMsg clean();
	
}
