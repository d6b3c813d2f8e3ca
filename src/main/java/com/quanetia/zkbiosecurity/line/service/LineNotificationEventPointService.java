/*
 * Declares lookups and deletion for the links between LINE notifications and event points, keyed
 * by notification id, plus a check on whether an event point id is in use.
 */
package com.quanetia.zkbiosecurity.line.service;

import com.quanetia.zkbiosecurity.line.vo.LineNotificationEventPointItem;

import java.util.Collection;
import java.util.List;

public interface LineNotificationEventPointService {
	
	
	public void deleteByNotificationId(String notificationId);
	
	public List<String> getEventPointIdsByNotificationId(String notificationId);
	
	public List<LineNotificationEventPointItem> findByNotificationIdIn(Collection<String> ids);
	
	public boolean isUsedInLine(String eventPointId, Short id);

}
