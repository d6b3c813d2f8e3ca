/*
 * Repository for channel-to-group links, looked up by group or by group and channel together. The
 * second lookup returns a list, so duplicate links all come back.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel2Group;

import java.util.List;

public interface IvsChannel2GroupDao extends BaseDao<IvsChannel2Group, String> {

    List<IvsChannel2Group> findByGroupId(String groupId);

    List<IvsChannel2Group> findByGroupIdAndChannelId(String groupId, String channelId);
}
