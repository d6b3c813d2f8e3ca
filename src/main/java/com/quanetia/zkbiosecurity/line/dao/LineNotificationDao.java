/*
 * Data access for LINE notifications: lookups by token, by a set of contact ids, and of the
 * notifications that still hold a token of their own.
 */
package com.quanetia.zkbiosecurity.line.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.line.model.LineNotification;

import java.util.Collection;
import java.util.List;

public interface LineNotificationDao extends BaseDao<LineNotification, String> {

    LineNotification findFirstByToken(String token);

    List<LineNotification> findByContactIdIn(Collection<String> contactIds);

    /**
     * These are notifications with a token but no contact; updateData moves each of them onto a
     * contact.
     */
    List<LineNotification> findByTokenNotNullAndContactIdNull();
}
