/*
 * Declares the LINE notification service on top of BaseService. Notification items are saved and
 * found by name, token, id or contact ids. Access-door and attendance-device tree items are
 * supplied, and transaction items are handed over for delivery as LINE messages using a token.
 */
package com.quanetia.zkbiosecurity.line.service;

import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.line.vo.LineNotificationItem;
import com.quanetia.zkbiosecurity.line.vo.LineNotificationTransactionItem;

import java.util.List;

public interface LineNotificationService extends BaseService {
	
	public LineNotificationItem saveItem(LineNotificationItem notification);
	
	public LineNotificationItem getItemByName(String name);
	
	public LineNotificationItem getItemByToken(String token);
	
	public List<TreeItem> getAccDoorItems();
	
	public List<TreeItem> getAttDeviceItems();
	
	public LineNotificationItem getItemById(String notificationId);

	public void sendMessageToLine(String methodType, String token, String message);
	
	/**
	 * Answers a yes-or-no check from a validTime string and start and end time strings.
	 */
	public boolean isValidTime(String validTime, String sTime, String eTime);

	public void handleTransactionToLine(LineNotificationTransactionItem lnti);
	
	public boolean isShowMenu();
	
	public List<LineNotificationItem> getItemByContactIds(String contactIds);
	
	public void updateData();
}
