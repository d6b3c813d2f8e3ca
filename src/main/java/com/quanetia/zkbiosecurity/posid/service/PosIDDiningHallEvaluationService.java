/*
 * Declares saving a dining-hall evaluation, which returns a result message, and loading evaluation
 * export rows by page index and page size.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallEvaluationExportItem;
import com.quanetia.zkbiosecurity.posid.vo.PosIDDiningHallEvaluationItem;

import java.util.List;

/**
 * Suppresses rawtypes warnings across the whole interface.
 */
@SuppressWarnings("rawtypes")
public interface PosIDDiningHallEvaluationService extends BaseService {
	public ZKResultMsg saveItem(PosIDDiningHallEvaluationItem posdinningHallItem);

	public List<PosIDDiningHallEvaluationExportItem> loadListByAuthFilter(PosIDDiningHallEvaluationItem item,
			int pageIndex, int pageSize);
}
