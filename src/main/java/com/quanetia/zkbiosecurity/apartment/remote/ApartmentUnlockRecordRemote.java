/*
 * Declares unlock record endpoints: a history page for one lock, a request to send offline unlock
 * records for the given locks, and paged grid data.
 */
package com.quanetia.zkbiosecurity.apartment.remote;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentUnlockRecordItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * This interface declares no bare mapping, so each handler here is reached only when its parameter
 * name is present. init requires lockId and sendUnlockOffLineRecord requires lockIds, and a
 * request missing either is rejected before the handler runs.
 */
@RequestMapping("/apartmentUnlockRecord.do")
public interface ApartmentUnlockRecordRemote {

	
    /**
     * 历史开锁记录分页显示
     * @return
     */
    @RequestMapping(params = { "init" })
	public ModelAndView init(@RequestParam("lockId") String lockId);
    
    /**
     * 发送离线数据
     * @param lockIds
     * @return
     */
    @ResponseBody
    @RequestMapping(params = { "sendUnlockOffLineRecord" })
    public ZKResultMsg sendUnlockOffLineRecord(@RequestParam("lockIds") String lockIds);
	
	/**
	 * 历史开锁记录分页显示
	 * @return
	 */
	@ResponseBody
	@RequestMapping(params = { "page" })
	public DxGrid page(ApartmentUnlockRecordItem item);
}
