/*
 * Reads and removes the links between LINE notifications and their event points, the ids of doors
 * or devices, through LineNotificationEventPointDao. LineNotificationServiceImpl calls
 * deleteByNotificationId before it saves a new set of points and when it deletes a notification,
 * and uses the id lists for its detail view and its grid.
 */
package com.quanetia.zkbiosecurity.line.service.impl;

import com.quanetia.zkbiosecurity.line.dao.LineNotificationEventPointDao;
import com.quanetia.zkbiosecurity.line.model.LineNotificationEventPoint;
import com.quanetia.zkbiosecurity.line.service.LineNotificationEventPointService;
import com.quanetia.zkbiosecurity.line.vo.LineNotificationEventPointItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The event points (doors or devices, by id) of the LINE notifications.
 */
@Service
@Transactional
public class LineNotificationEventPointServiceImpl implements LineNotificationEventPointService {

    @Autowired
    private LineNotificationEventPointDao lineNotificationEventPointDao;

    @Override
    public void deleteByNotificationId(String notificationId) {
        // The links are loaded first and then deleted as entities; a notification with no links
        // deletes nothing.
        lineNotificationEventPointDao.deleteAll(lineNotificationEventPointDao.findByLineNotificationId(notificationId));
    }

    @Override
    public List<String> getEventPointIdsByNotificationId(String notificationId) {
        // Only the event point ids are kept, in the order the dao returns the links.
        return lineNotificationEventPointDao.findByLineNotificationId(notificationId).stream()
            .map(LineNotificationEventPoint::getEventPointId).collect(Collectors.toList());
    }

    @Override
    public List<LineNotificationEventPointItem> findByNotificationIdIn(Collection<String> ids) {
        List<LineNotificationEventPointItem> items = new ArrayList<>();
        for (LineNotificationEventPoint point : lineNotificationEventPointDao.findByLineNotificationIdIn(ids)) {
            // Each link is flattened to its own id, its notification's id and its event point id;
            // getItemsByPage groups these by notification id.
            items.add(new LineNotificationEventPointItem().setId(point.getId())
                .setLineNotificationId(point.getLineNotification().getId()).setEventPointId(point.getEventPointId()));
        }
        return items;
    }

    /**
     * @param id the notification type (access control or attendance) that the event point is of
     * @return whether a notification of that type has the event point
     */
    @Override
    public boolean isUsedInLine(String eventPointId, Short id) {
        // The check runs in the dao as one existence query on the event point and the
        // notification's type.
        return lineNotificationEventPointDao.existsByEventPointIdAndLineNotificationNotificationType(eventPointId, id);
    }
}
