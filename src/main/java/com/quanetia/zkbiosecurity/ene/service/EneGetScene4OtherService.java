package com.quanetia.zkbiosecurity.ene.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ene.vo.EneSceneSelect4OtherItem;

import java.util.List;

/****************************
 * 获取预案拾取服务
 */
public interface EneGetScene4OtherService {

	/*****************
	 * 获取预案拾取信息
	 * 
	 * @param sessionId
	 * @param selcetItem 查询条件
	 * @param pageNo    分页页码
	 * @param pageSize  分页大小
	 * @return 拾取列表信息
	 */
	default Pager getSceneItems(String sessionId, EneSceneSelect4OtherItem selcetItem, int pageNo, int pageSize) {
		// When no implementation overrides this, the result is null, not an empty Pager, so
		// callers must check for null before reading rows.
		return null;
	}

	/*****************
	 * 执行预案的业务实现逻辑 
	 * 
	 * @param planIds 要执行的预案 id 列表。格式 <code>A,B,C</code>
	 * @return 执行结果
	 */
	default ZKResultMsg executeScene(String planIds) {
		// The default returns null rather than a result message, so a caller must handle null
		// before reading success or failure.
		return null;
	}

	/**************
	 * 获取预案信息 
	 * 
	 * @param planIds   使用英文逗号隔开的值 id 列表。格式 <code>A,B,C</code>
	 * @return List<EneSceneSelect4OtherItem> 预案信息
	 */
	default List<EneSceneSelect4OtherItem> getSceneByIds(String planIds) {
		// The default returns null, not an empty list; check for null before iterating.
		return null;
	}

}
