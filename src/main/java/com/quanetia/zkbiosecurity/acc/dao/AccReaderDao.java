/*
 * Queries readers: checks whether a name or IP is taken, finds them by door, device, state, number
 * or communication settings, and maps reader ids to their doors and devices.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccReader;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface AccReaderDao extends BaseDao<AccReader, String> {

    boolean existsByName(String name);

    boolean existsByIp(String ip);

    /**
     * Ordered by readerNo ascending, so results follow reader numbers.
     */
    List<AccReader> findByAccDoor_IdOrderByReaderNoAsc(String doorId);

    List<AccReader> findByAccDoor_Device_IdOrderByReaderNoAsc(String devId);

    /**
     * Returns the door's first reader in that state, or null. No order is given, so which reader
     * comes back is unspecified when several match.
     */
    AccReader findFirstByReaderStateAndAccDoor_Id(Short readerState, String doorId);

    /**
     * Reader numbers are looked up across all doors of one device.
     */
    AccReader findFirstByReaderNoAndAccDoor_Device_Id(Short readerNo, String devId);

    int countByAccDoor_Device_Id(String devId);

    /**
     * All three must match: the device, the commType and the commAddress.
     */
    List<AccReader> findByAccDoor_Device_IdAndCommTypeAndCommAddress(String devId, Short commType, Short commAddress);

    /**
     * Returns the ids of every reader whose commType is in the set.
     */
    @Query("select r.id from AccReader r where r.commType in ?1")
    List<String> findIdsByCommTypeIn(Collection<Short> commTypes);

    /**
     * DISTINCT collapses readers that share a door, e.g. two readers of door D give D once.
     */
    @Query("select distinct r.accDoor.id from AccReader r where r.id in ?1")
    List<String> findDoorIdsByIdIn(Collection<String> ids);

    /**
     * Follows each reader to its door and then to that door's device, so readers on one device
     * give that device once.
     */
    @Query("select distinct r.accDoor.device.id from AccReader r where r.id in ?1")
    List<String> findDeviceIdsByIdIn(Collection<String> ids);
}
