package com.quanetia.zkbiosecurity.offlineHotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCardStatusDetailItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * description: OfflineHotelCardStatusReportRemote.java
 * 
 */
@RequestMapping("/offlineHotelCardStatusReport.do")
public interface OfflineHotelCardStatusReportRemote {

	/**
	 * 跳转界面
	 * 
	 * @return
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 查询列表
	 * 
	 * @param offlineHotelCardStatusDetailItem
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(OfflineHotelCardStatusDetailItem offlineHotelCardStatusDetailItem);
}
