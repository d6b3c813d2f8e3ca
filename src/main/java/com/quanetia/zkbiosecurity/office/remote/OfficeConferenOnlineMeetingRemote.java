/*
 * Declares the video conference report endpoints: a page view on the bare path, and a grid query
 * filtered by fields bound into OfficeConferenOnlineMeetingRecordsItem.
 */
package com.quanetia.zkbiosecurity.office.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenOnlineMeetingRecordsItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@RequestMapping("/conferenOnlineMeetingReport.do")
public interface OfficeConferenOnlineMeetingRemote {

	/**
	 * Serves requests to /conferenOnlineMeetingReport.do that carry no
	 * listConferenOnlineMeetingReport parameter.
	 */
	@RequestMapping()
	public ModelAndView index();
	
	/**
	 * 查询视频会议数据集合
	 * 
	 * @param item
	 * @return
	 */
	@RequestMapping(params = "listConferenOnlineMeetingReport")
	@ResponseBody
	public DxGrid listConferenOnlineMeetingReport(OfficeConferenOnlineMeetingRecordsItem item);
}
