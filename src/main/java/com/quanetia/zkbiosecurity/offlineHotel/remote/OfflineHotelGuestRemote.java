/*
 * Declares the guest endpoints under /offlineHotelGuest.do, selected by the save, list, del or
 * find request parameter, and writes every result into the response body.
 */
package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelGuestItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * description: OfflineHotelGuestRemote.java
 * 
 */
@RequestMapping("/offlineHotelGuest.do")
public interface OfflineHotelGuestRemote {
	
	/**
	 * 添加或编辑客人
	 * @param offlineHotelGuestItem
	 * @return
	 */
	@RequestMapping(params = "save")
	@ResponseBody
	ZKResultMsg save(OfflineHotelGuestItem offlineHotelGuestItem);
	/**
	 * 客人列表查询
	 * @param offlineHotelGuestItem
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(OfflineHotelGuestItem offlineHotelGuestItem);
	/**
	 * 删除客人
	 * @param ids
	 * @return
	 */
	@RequestMapping(params = "del")
	@ResponseBody
	ZKResultMsg delete(@RequestParam("ids") String ids);
	
	/**
	 * Binds the same OfflineHotelGuestItem as save and list, so only the find key tells these
	 * requests apart.
	 */
	@RequestMapping(params = "find")
	@ResponseBody
	ZKResultMsg find(OfflineHotelGuestItem offlineHotelGuestItem);
}
