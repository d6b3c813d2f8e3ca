/*
 * Declares pushes of visitor data to a cloud side: visited persons, transactions, reservations,
 * visitors and notifications, plus deletions, a license check, photo building and an upload. Most
 * push methods return void. The visitor push, visitor delete and upload return ZKResultMsg, so
 * only they report an outcome to the caller.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitedPersonItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;

import java.util.List;

public interface VisCloudService {

	void syncPushVisitedPersonToCloud(List<VisVisitedPersonItem> visitedPersonItems);

	void asyncPushTransactionToCloud(List<VisTransactionItem> list);

	void asyncDelVisVisitedPersonToCloud(String personId);

	/**
	 * Takes a single id String, the same shape as asyncDelVisVisitedPersonToCloud just above.
	 */
	void asyncDelVisitedPersonToCloudByPersonId(String id);

    void asyncPushVisReservationVisitedToCloud(List<VisReservationItem> reservationItems);

	boolean isActiveLicense();

	/**
	 * 预约信息同步到云
	 */
	void asyncPushReservationToCloud(List<VisReservationItem> list);

	void asyncPushTransactionAndSmsStatusToCloud(List<VisTransactionItem> list);

	ZKResultMsg asyncPushVisitorToCloud(List<VisVisitorItem> list);

	ZKResultMsg delVisitorToCloud(List<VisVisitorItem> list);

	void asyncPushNotifyMsgToCloud(List<VisReservationItem> reservationItems);

	String buildBioPhoto(String fileId);

	ZKResultMsg upload(String url);
}
