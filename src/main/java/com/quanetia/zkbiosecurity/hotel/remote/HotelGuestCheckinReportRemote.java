package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGuestCheckinReportItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 客人入住报表
 */
@RequestMapping("/hotelGuestCheckinReport.do")
public interface HotelGuestCheckinReportRemote {
    
	/**
	 * 入住报表首页
	 * @return
	 */
	@RequestMapping()
    public ModelAndView index();
    
	/**
	 * 查询
	 * @param vo
	 * @return
	 */
	@RequestMapping(params="list")
	@ResponseBody
    public DxGrid list(HotelGuestCheckinReportItem vo);

	/**
	 * 导出excel
	 */
    @RequestMapping(params="export")
    public void export(HttpServletRequest request, HttpServletResponse response);
    
    
    
}
