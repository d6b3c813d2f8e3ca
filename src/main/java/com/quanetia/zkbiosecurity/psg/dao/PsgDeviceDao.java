/*
 * Stores PsgDevice records and answers lookups by sn, alias and IP address, counts per PsgDSTime,
 * and the highest businessId.
 */
package com.quanetia.zkbiosecurity.psg.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.psg.model.PsgDevice;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface PsgDeviceDao extends BaseDao<PsgDevice, String> {

    PsgDevice findBySn(String sn);

    boolean existsByAlias(String alias);

    boolean existsByIpAddress(String ipAddress);

    /**
     * Checks whether a device other than the one with this id already uses the IP address.
     */
    boolean existsByIpAddressAndIdNot(String ipAddress, String id);

    int countByPsgDSTime_Id(String dsTimeId);

    List<PsgDevice> findByPsgPassage_Id(String passageId);

    /**
     * The maximum is taken over every device and is null when there are none.
     */
    @Query("select max(t.businessId) from PsgDevice t")
    Long findMaxBusinessId();
}
