/*
 * Wraps ZKResultMsg with paging figures. The Pager constructor passes the pager's data to the
 * parent and copies its total, while the page number and page size come from the caller, not from
 * the pager. The ret/msg constructor and the successMsg and failMsg factories leave all three
 * paging fields null. A null pager makes the paging constructor throw NullPointerException.
 */
package com.quanetia.zkbiosecurity.pers.common;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public class ZKPageResultMsg extends ZKResultMsg {

	private Integer page;  // 当前页码
	
	private Integer pageSize;  // 每页数据量
	
	private Integer total;  // 数据总数

	public ZKPageResultMsg() {
		
	}

	public ZKPageResultMsg(Pager pager, Integer pagerNo, Integer pageSize) {
		super(pager.getData());

		this.total = pager.getTotal();
		this.page = pagerNo;
		this.pageSize = pageSize;

	}

	public ZKPageResultMsg(String ret, String msg){
		super(ret, msg);
	}

	public static ZKPageResultMsg successMsg() {
		return new ZKPageResultMsg("ok", "common_op_succeed");
	}

	public static ZKPageResultMsg failMsg() {
		return new ZKPageResultMsg("fail", "common_op_failed");
	}

	public Integer getPage() {
		return page;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public Integer getTotal() {
		return total;
	}

	public ZKPageResultMsg setPage(Integer page) {
		this.page = page;
		return this;
	}

	public ZKPageResultMsg setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
		return this;
	}

	public ZKPageResultMsg setTotal(Integer total) {
		this.total = total;
		return this;
	}
}
