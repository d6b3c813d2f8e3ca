package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.hotel.vo.HotelCheckinRegisterItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 发卡报表
 */
@RequestMapping("/hotelIssueCardReport.do")
public interface HotelIssueCardReportRemote {
    
	/**
	 * 发卡报表首页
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
    public DxGrid list(HotelCheckinRegisterItem vo);

	/**
	 * 导出excel
	 */
    @RequestMapping(params="export")
    public void export(HttpServletRequest request, HttpServletResponse response);
    
    
    
}
