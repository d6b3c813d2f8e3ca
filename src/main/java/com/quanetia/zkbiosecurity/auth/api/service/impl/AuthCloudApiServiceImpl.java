/*
 * Serves areas to the cloud. Both queries build SQL from an AuthAppAreaItem condition through
 * SQLUtil, run it on AuthAreaDao, and wrap the total and the rows in a success message through
 * result.
 */
package com.quanetia.zkbiosecurity.auth.api.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.auth.api.service.AuthCloudApiService;
import com.quanetia.zkbiosecurity.auth.app.vo.AuthAppAreaItem;
import com.quanetia.zkbiosecurity.auth.dao.AuthAreaDao;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The areas as the cloud reads them: {"total": n, "data": [areas]}.
 */
@Service
public class AuthCloudApiServiceImpl implements AuthCloudApiService {

	@Autowired
	private AuthAreaDao authAreaDao;

	@Override
	public ZKResultMsg getAreaList(AuthAppAreaItem condition) {
		List<AuthAppAreaItem> items = authAreaDao.getItemsBySql(AuthAppAreaItem.class, SQLUtil.getSqlByItem(condition));
		// The list is not paged, so the total is the number of rows returned.
		return result(items.size(), items);
	}

	/**
	 * @param filter a part of the name of the areas
	 * @param pageCount the page, from 1
	 */
	@Override
	public ZKResultMsg getAreaByFilter(String filter, int pageCount, int pageSize) {
		// Only the name is set, so no other field narrows the query.
		AuthAppAreaItem condition = new AuthAppAreaItem();
		condition.setName(filter);
		// The page number is 1-based here and 0-based in the DAO, so pageCount 3 with pageSize 20
		// asks for page index 2.
		Pager pager = authAreaDao.getItemsBySql(AuthAppAreaItem.class, SQLUtil.getSqlByItem(condition), pageCount - 1, pageSize);
		return result(pager.getTotal(), pager.getData());
	}

	private static ZKResultMsg result(int total, List<?> items) {
		JSONObject data = new JSONObject();
		data.put("total", total);
		data.put("data", items);
		ZKResultMsg resultMsg = ZKResultMsg.successMsg();
		resultMsg.setData(data);
		return resultMsg;
	}
}
