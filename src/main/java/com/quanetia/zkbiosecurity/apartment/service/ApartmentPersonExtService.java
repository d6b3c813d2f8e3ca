package com.quanetia.zkbiosecurity.apartment.service;

import com.quanetia.zkbiosecurity.apartment.vo.ApartmentPersPersonExtItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

/**
 * Pages by curpage and pagesize rather than a start index. tab is passed as a String code, such as
 * "1" or "2".
 */
public interface ApartmentPersonExtService {

	/**
	 * 
	 * @Description 获取已绑定和未绑定的人员信息
	 * @param tab 1：取没有绑定房间的人员缓存 2: 取没有绑定房间的人员数据库里面所有数据
	 * @param item
	 * @param curpage
	 * @param pagesize
	 * @return
	 */
	Pager getPersonPageList(String tab, ApartmentPersPersonExtItem item, int curpage, int pagesize);

}
