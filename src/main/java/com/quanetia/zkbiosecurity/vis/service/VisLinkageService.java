/*
 * Declares linkage configuration (save, and lookup by id, name or condition) and the triggers that
 * fire linkages on registration, reservation and audit refusal. It also declares two
 * advance-notification jobs with no parameters. Each trigger takes a short linkType followed by a
 * transaction or reservation item.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.vis.vo.VisLinkageItem;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;

import java.util.List;

public interface VisLinkageService extends BaseService {
	VisLinkageItem getItemById(String id);

	VisLinkageItem saveItem(VisLinkageItem visLinkageItem);

	/**
	 * A second save entry point next to saveItem, taking its item as a final parameter.
	 */
	VisLinkageItem saveVisLinkageItem(final VisLinkageItem item);

	List<VisLinkageItem> getByCondition(final VisLinkageItem visLinkageItem);

	VisLinkageItem getItemByName(String string);


	/**
	 * 登记行为联动
	 * @param linkType  签到/签离类型
	 * @param transactionItem 签到/签离对象
	 */
	void registrationLinkage(short linkType,VisTransactionItem transactionItem);

	/**
	 * 预约行为联动
	 * @param linkType 预约审核状态
	 * @param reservationItem 预约对象
	 */
	void reservationLinkage(short linkType, VisReservationItem reservationItem);

    /**
     * Takes no arguments, like reservationAdvanceNotify below, so each implementation must find
     * its own work.
     */
    void expiredBadgesAdvanceLinkage();

    void reservationAdvanceNotify();
	void reservationAuditRefuse(short linkType, VisReservationItem reservationItem);
}
