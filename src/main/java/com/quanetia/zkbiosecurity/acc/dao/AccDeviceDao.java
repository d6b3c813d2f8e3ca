/*
 * Looks up access devices by serial number, id, parent, machine type, communication type,
 * daylight-saving record or IP address, and checks alias, IP and serial for existing use.
 */
package com.quanetia.zkbiosecurity.acc.dao;

import com.quanetia.zkbiosecurity.acc.model.AccDevice;
import com.quanetia.zkbiosecurity.core.dao.BaseDao;

import java.util.Collection;
import java.util.List;

public interface AccDeviceDao extends BaseDao<AccDevice, String> {

    /**
     * Returns null when no device has this serial and fails if two do.
     */
    AccDevice findBySn(String sn);

    List<AccDevice> findBySnIn(Collection<String> sns);

    List<AccDevice> findByIdIn(Collection<String> ids);

    /**
     * The devices whose parentDevice association points at the given id.
     */
    List<AccDevice> findByParentDevice_Id(String parentId);

    List<AccDevice> findByMachineType(Short machineType);

    List<AccDevice> findByCommTypeIn(Collection<Short> commTypes);

    List<AccDevice> findByAccDSTime_IdIn(Collection<String> dsTimeIds);

    List<AccDevice> findByIpAddress(String ipAddress);

    boolean existsByAlias(String alias);

    boolean existsByIpAddress(String ipAddress);

    boolean existsBySn(String sn);

    /**
     * Counts the devices tied to any of the given daylight-saving records.
     */
    long countByAccDSTime_IdIn(Collection<String> dsTimeIds);
}
