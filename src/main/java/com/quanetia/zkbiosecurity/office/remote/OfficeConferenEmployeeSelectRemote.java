/*
 * Declares one grid query that lists employees for selection, with the filter fields bound from
 * request parameters and the DxGrid written as the response body.
 */
package com.quanetia.zkbiosecurity.office.remote;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenEmployeeSelectItem;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The handler is reached only when the request carries a parameter named listEmployeeSelectItem.
 */
@RequestMapping("/conferenEmployeeSelect.do")
public interface OfficeConferenEmployeeSelectRemote {

	/**
	 * 查询员工选择管理数据集合
	 * 
	 * @param item
	 * @return
	 */
	@RequestMapping(params = "listEmployeeSelectItem")
	@ResponseBody
	public DxGrid listEmployeeSelectItem(OfficeConferenEmployeeSelectItem item);
}
