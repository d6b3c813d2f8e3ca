package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelLockcardSetItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 门锁卡基础设置remote
 * 
 */
@RequestMapping("/hotelLockcardSet.do")
public interface HotelLockcardSetRemote {
    
	/**
	 * 门锁卡基础设置首页
	 * @return
	 */
	@RequestMapping()
    public ModelAndView index();
    
	/**
	 * 编辑门锁卡信息
	 * @param id
	 * @return
	 */
	@RequestMapping(params="edit")
	public ModelAndView edit(@RequestParam(value="id",required = false) String id);
	
	/**
	 * 保存门锁卡信息
	 * @param vo
	 * @return
	 */
	@RequestMapping(params="save")
	@ResponseBody
	public ZKResultMsg save(HotelLockcardSetItem vo);
	
	/**
	 * 获取门锁卡信息
	 * @param vo
	 * @return DxGrid
	 */
	@RequestMapping(params="list")
	@ResponseBody 
	public DxGrid list(HotelLockcardSetItem vo);
	
	/**
	 * 删除门锁卡信息
	 * @param ids
	 * @return ZKResultMsg
	 */
	@RequestMapping(params="del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids")String ids);
	
}
