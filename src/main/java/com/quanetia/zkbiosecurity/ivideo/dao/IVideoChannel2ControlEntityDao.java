/*
 * Repository of channel-to-control-entity bindings, adding queries that find or delete one control
 * entity's bindings and delete one channel's bindings.
 */
package com.quanetia.zkbiosecurity.ivideo.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivideo.model.IVideoChannel2ControlEntity;

import java.util.List;

public interface IVideoChannel2ControlEntityDao extends BaseDao<IVideoChannel2ControlEntity, String> {

    List<IVideoChannel2ControlEntity> findByControlEntityId(String controlEntityId);

    void deleteByControlEntityId(String controlEntityId);

    void deleteByChannelId(String channelId);
}
