/*
 * Repository for channels: lists by parent device or by device, one channel by its code under a
 * parent, and the first channel with a given code.
 */
package com.quanetia.zkbiosecurity.ivs.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsChannel;

import java.util.List;

public interface IvsChannelDao extends BaseDao<IvsChannel, String> {

    List<IvsChannel> findByParentDeviceId(String parentDeviceId);

    List<IvsChannel> findByDeviceId(String deviceId);

    IvsChannel findByCodeAndParentDeviceId(String code, String parentDeviceId);

    IvsChannel findFirstByCode(String code);
}
