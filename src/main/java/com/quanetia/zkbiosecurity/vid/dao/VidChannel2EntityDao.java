/*
 * Finds channel-to-entity links either from an entity's id and class name, or from a device serial
 * number by way of each link's channel and that channel's device. Both finders also require the
 * class name, so links to other entity classes are excluded.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidChannel2Entity;

import java.util.List;

public interface VidChannel2EntityDao extends BaseDao<VidChannel2Entity, String> {

    List<VidChannel2Entity> findByEntityIdAndEntityClassName(String entityId, String entityClassName);

    List<VidChannel2Entity> findByVidChannel_VidDevice_SnAndEntityClassName(String sn, String entityClassName);
}
