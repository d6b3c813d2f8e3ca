/*
 * Reads doors by device, serial, door number or name, counts doors that use a given time segment,
 * and answers several id-only JPQL queries across devices, readers, levels, persons and first-auth
 * rows.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccDoor;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

import org.springframework.data.jpa.repository.Query;

public interface AccDoorDao extends BaseDao<AccDoor, String> {

    /**
     * Doors of one device, sorted by doorNo ascending.
     */
    List<AccDoor> findByDevice_IdOrderByDoorNoAsc(String deviceId);

    List<AccDoor> findByDevice_SnOrderByDoorNoAsc(String sn);

    /**
     * Null when none match; it fails if two doors of the device share the number.
     */
    AccDoor findByDevice_IdAndDoorNo(String deviceId, Short doorNo);

    AccDoor findByDevice_SnAndDoorNo(String sn, Short doorNo);

    List<AccDoor> findByDevice_SnAndDoorNoIn(String sn, Collection<Short> doorNos);

    /**
     * The first door with the name, or null.
     */
    AccDoor findFirstByName(String name);

    boolean existsByName(String name);

    /**
     * The count of doors whose activeTimeSeg points at this id; the two counts below do the same
     * for the pass-mode and latch segments.
     */
    int countByActiveTimeSeg_Id(String timeSegId);

    int countByPassModeTimeSeg_Id(String timeSegId);

    int countByLatchTimeSeg_Id(String timeSegId);

    /**
     * Every door id, oldest createTime first.
     */
    @Query("select d.id from AccDoor d order by d.createTime")
    List<String> findAllIds();

    /**
     * Distinct, so several doors on one device give a single device id.
     */
    @Query("select distinct d.device.id from AccDoor d where d.id in ?1")
    List<String> findDeviceIdsByIdIn(Collection<String> ids);

    /**
     * The path through parentDevice joins it, and the null test also keeps out doors whose device
     * has no parent.
     */
    @Query("select distinct d.device.parentDevice.id from AccDoor d where d.id in ?1 and d.device.parentDevice is not null")
    List<String> findParentDeviceIdsByIdIn(Collection<String> ids);

    /** the doors of the devices that serve as Wiegand readers of another device */
    @Query("select d.id from AccDoor d where d.device.wgReaderId is not null and d.device.wgReaderId <> ''")
    List<String> findIdsAsWGReader();

    /** the doors of the devices that serve as Wiegand readers of the readers of the given doors */
    @Query("select d.id from AccDoor d where d.device.wgReaderId in (select r.id from AccReader r where r.accDoor.id in ?1)")
    List<String> findIdsAsWGReaderByDoorIdIn(Collection<String> doorIds);

    /**
     * Same as the reader-based lookup above, but it keeps only doors that an AccLevelDoor row ties
     * to level ?2. For example, if door D1 has reader R1 and device X has wgReaderId R1, door X1
     * is returned only when X1 belongs to that level.
     */
    @Query("select d.id from AccDoor d where d.device.wgReaderId in (select r.id from AccReader r where r.accDoor.id in ?1)"
        + " and d.id in (select ld.accDoor.id from AccLevelDoor ld where ld.accLevel.id = ?2)")
    List<String> findIdsAsWGReaderByDoorIdInAndLevelId(Collection<String> doorIds, String levelId);

    /**
     * A person reaches a door when some level holds both the AccLevelPerson row for the person's
     * id and the AccLevelDoor row for the door. Distinct matters because levels L1 and L2 may both
     * hold D1 for pin "1", and D1 is still returned once.
     */
    @Query("select distinct ld.accDoor.id from AccLevelDoor ld, AccLevelPerson lp, PersPerson p"
        + " where lp.accLevel = ld.accLevel and lp.persPersonId = p.id and p.pin = ?1 and ld.accDoor.id in ?2")
    List<String> findIdsOfPersonPinAndIdIn(String pin, Collection<String> doorIds);

    /**
     * The pins of every person sharing a level with the door, each pin once even if several levels
     * link them.
     */
    @Query("select distinct p.pin from AccLevelDoor ld, AccLevelPerson lp, PersPerson p"
        + " where lp.accLevel = ld.accLevel and lp.persPersonId = p.id and ld.accDoor.id = ?1")
    List<String> findPersonPinsById(String doorId);

    /**
     * Not distinct, so a door with two first-auth rows appears twice.
     */
    @Query("select fa.accDoor.id from AccFirstAuth fa")
    List<String> findIdsWithFirstAuth();
}
