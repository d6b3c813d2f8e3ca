package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.hotel.vo.HotelLockItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 锁管理remote
 */
@RequestMapping("/hotelLock.do")
public interface HotelLockRemote {

	/**
	 * 编辑实时房态锁的信息
	 * 
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "edit")
	public ModelAndView edit(@RequestParam("id") String id);

	/**
	 * 锁管理--清房
	 * 
	 * @param ids
	 */
	@RequestMapping(params = "clearRoom")
	@ResponseBody
	public ZKResultMsg clearRoom(@RequestParam("ids") String ids);

	/**
	 * 保存锁的信息
	 * 
	 * @param vo
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	public ZKResultMsg save(HotelLockItem vo);

	/**
	 * 锁管理查询
	 * 
	 * @param vo
	 * @return DxGrid
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(HotelLockItem vo);

	/**
	 * 删除锁信息
	 * 
	 * @param ids
	 * @return ZKResultMsg
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	public ZKResultMsg delete(@RequestParam("ids") String ids);

	/**
	 * 判断锁名是否存在
	 * 
	 * @param lockName
	 * @return boolean
	 */
	@RequestMapping(params = "isNotExistLockName")
	@ResponseBody
	public boolean isNotExistLockName(String lockName);

	/**
	 * 启用锁
	 * 
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "enable")
	@ResponseBody
	public ZKResultMsg enable(@RequestParam("ids") String ids);

	/**
	 * 禁用锁
	 * 
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "disable")
	@ResponseBody
	public ZKResultMsg disable(@RequestParam("ids") String ids);

	/**
	 * 校时锁
	 * 
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "syncTime")
	@ResponseBody
	public ZKResultMsg syncTime(@RequestParam("ids") String ids);

	/**
	 * 远程开锁
	 * 
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "openLock")
	@ResponseBody
	public ZKResultMsg openLock(@RequestParam("ids") String ids);

	/**
	 * 取消远程开锁
	 * 
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "closeLock")
	@ResponseBody
	public ZKResultMsg closeLock(@RequestParam("ids") String ids);

	/**
	 * 查询开锁记录
	 * 
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "lockRecord")
	@ResponseBody
	public ZKResultMsg lockRecord(@RequestParam("ids") String ids);

	/**
	 * 查询酒店锁
	 *
	 * @param id
	 * @return
	 */
	@RequestMapping(params = "findHotelLock")
	@ResponseBody
	public ZKResultMsg findHotelLock(@RequestParam("id") String id);
}
