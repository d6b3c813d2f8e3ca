/*
 * Repository of video channels; it declares nothing beyond what BaseDao gives.
 */
package com.quanetia.zkbiosecurity.ivideo.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivideo.model.IVideoChannel;

public interface IVideoChannelDao extends BaseDao<IVideoChannel, String> {
}
