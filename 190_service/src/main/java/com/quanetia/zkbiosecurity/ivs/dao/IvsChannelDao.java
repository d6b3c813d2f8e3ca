package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel;

public interface IvsChannelDao extends BaseDao<IvsChannel, String> {
}
