/*
 * Persistence access for contact books keyed by String id; the service treats a null
 * findFirstByName result as no match.
 */
package com.quanetia.zkbiosecurity.videoIntercom.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.videoIntercom.model.VideoIntercomContactBook;

public interface VideoIntercomContactBookDao extends BaseDao<VideoIntercomContactBook, String> {

    VideoIntercomContactBook findFirstByName(String name);
}
