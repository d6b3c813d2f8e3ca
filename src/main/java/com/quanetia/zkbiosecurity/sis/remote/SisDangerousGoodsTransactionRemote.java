/*
 * Declares the dangerous-goods transaction record endpoints on one base path, each selected by a
 * request parameter. List returns grid data in the response body. The export handlers take the
 * servlet request and response so they can write their output directly, which is why they return
 * void.
 */
package com.quanetia.zkbiosecurity.sis.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.sis.vo.SisDangerousGoodsTransactionItem;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 主功能：危险品交易信息-远程接口类
 *
 */
@RequestMapping("/sisDangerousGoodsTransaction.do")
public interface SisDangerousGoodsTransactionRemote {

	/**
	 * Matches the base path when no params condition below applies, and returns the page view.
	 */
	@RequestMapping
	ModelAndView index();

	/**
	 * 危险品交易信息list数据
	 * 
	 * @return
	 */
	@RequestMapping(params = "list")
	@ResponseBody
	public DxGrid list(SisDangerousGoodsTransactionItem item);

	/**
	 * 导出图片
	 */
	@RequestMapping(params = "exportPhoto")
	public void exportPhoto(SisDangerousGoodsTransactionItem item)throws Exception;
	
	/**
	 * 导出
	 */
	@RequestMapping(params = "export")
	public void export(HttpServletRequest request, HttpServletResponse response);

    /**
     * 危险品交易记录excel导出
     */
	@RequestMapping(params = "exportExcelInPhoto")
	public void exportExcelInPhoto(HttpServletRequest request, HttpServletResponse response);
}
