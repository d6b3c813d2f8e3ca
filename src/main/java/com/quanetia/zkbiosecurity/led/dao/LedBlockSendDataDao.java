/*
 * A data access interface for LedBlockSendData rows keyed by a String id. It can look rows up by
 * several block ids at once or by one send-data id.
 */
package com.quanetia.zkbiosecurity.led.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.led.model.LedBlockSendData;

import java.util.Collection;
import java.util.List;

public interface LedBlockSendDataDao extends BaseDao<LedBlockSendData, String> {

    /**
     * Takes a collection, so the blocks are looked up in one call.
     */
    List<LedBlockSendData> findByLedDeviceBlockIdIn(Collection<String> blockIds);

    List<LedBlockSendData> findByLedExtSendDataId(String sendDataId);
}
