/*
 * Repository for VmsChannel2Entity rows; it deletes every row whose channel id is in the given
 * collection.
 */
package com.quanetia.zkbiosecurity.vms.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vms.model.VmsChannel2Entity;

import java.util.Collection;

public interface VmsChannel2EntityDao extends BaseDao<VmsChannel2Entity, String> {

    void deleteByVmsChannel_IdIn(Collection<String> channelIds);
}
