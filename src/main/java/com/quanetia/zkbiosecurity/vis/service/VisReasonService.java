package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisReasonItem;

import java.util.List;

/**
 * 称：VisReasonService <br/>
 * 功能：访客原因实体类服务接口类 <br/>
 * 描述: <br/>
 *
 */
public interface VisReasonService extends BaseService {
	/**
	 * Saves one reason. saveNewReason and saveBatchNewReason take plain reason text instead.
	 */
	public VisReasonItem saveItem(VisReasonItem item);

	/**
	 * Returns a List, so the condition may match several reasons or none.
	 */
	public List<VisReasonItem> getByCondition(VisReasonItem item);

	/**
	 * Looks up one reason by its ID.
	 */
	public VisReasonItem getItemById(String id);

	/**
	 * Matches on the reason text. getItemByCode matches on the reason code instead.
	 */
	public VisReasonItem getItemByName(String voperreason);

	/**
	 * 保持新原因
	 * @param reason 原因
	 */
	public void saveNewReason(String reason);

    /**
     * 初始化数据
     * @param t 原因实体类
     * @return 返回原因实体类
     */
	public VisReasonItem initData(VisReasonItem t);

	/**
	 * Lookup by reason code, separate from the text match in getItemByName.
	 */
	public VisReasonItem getItemByCode(String reasonCode);

	/**
	 * 批量迁移访客原因
	 */
	void handlerTransfer(List<VisReasonItem> list);

	/**
	 * 批量保持新原因
	 * @param listReson 原因列表
	 */
	void saveBatchNewReason(List<String> listReson);
	List<VisReasonItem> getAllVisReasonItem();
}
