package com.quanetia.zkbiosecurity.system.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.system.vo.BaseOpLogItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 操作日志访问接口
 *
 */
@RequestMapping("/baseOpLog.do")
public interface BaseOpLogRemote {
	
	
	/** 页面模板
	 * @return ModelAndView
	 */
	@RequestMapping
	ModelAndView index();
	
	
	/** 操作日志的分页查询
	 * @param item
	 * @return DxGrid
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	DxGrid list(BaseOpLogItem item);
	
	
	/**
	 * <p>
	 * Function: export
	 * <p>
	 * Description: 表格数据导出
	 * <p>
	 * Param: HttpServletRequest request HttpServletResponse response
	 * <p>
	 * <p>
	 * return: void
	 * <p>
	 **/

	@RequestMapping(params = "export")
	@ResponseBody
	void export(HttpServletRequest request, HttpServletResponse response);

	
	/**
	 * 日志查看
	* @return ModelAndView
	 */
	@RequestMapping(params = "logView")
	ModelAndView logView();
	
	/**
	 * 日志下载
	 */
	@RequestMapping(params = "download")
	public void download();
}
