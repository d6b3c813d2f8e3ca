/*
 * Data access for the links between LINE notifications and their event points, searched by
 * notification, by a set of notifications, by event point, or checked by point and notification
 * type.
 */
package com.quanetia.zkbiosecurity.line.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.line.model.LineNotificationEventPoint;

import java.util.Collection;
import java.util.List;

public interface LineNotificationEventPointDao extends BaseDao<LineNotificationEventPoint, String> {

    List<LineNotificationEventPoint> findByLineNotificationId(String notificationId);

    List<LineNotificationEventPoint> findByLineNotificationIdIn(Collection<String> notificationIds);

    List<LineNotificationEventPoint> findByEventPointId(String eventPointId);

    /**
     * The notification type is read through each link's notification, so this answers isUsedInLine
     * without loading any link.
     */
    boolean existsByEventPointIdAndLineNotificationNotificationType(String eventPointId, Short notificationType);
}
