package com.quanetia.zkbiosecurity.hotel.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.hotel.vo.HotelUnlockRecordItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 开锁记录
 * 
 */
@RequestMapping("/hotelOpenLockReport.do")
public interface HotelOpenLockReportRemote {
    
	/**
	 * 开锁记录首页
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
    public DxGrid list(HotelUnlockRecordItem vo);

	/**
	 * 导出excel
	 */
    @RequestMapping(params="export")
    public void export(HttpServletRequest request, HttpServletResponse response);
    
    
    
}
