/*
 * Finds VidDevice rows by alias, host, serial number, enabled flag, area, or serial number within
 * one integration server.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidDevice;

import java.util.Collection;
import java.util.List;

public interface VidDeviceDao extends BaseDao<VidDevice, String> {

    /**
     * The finders that return one device, by alias, by sn, and by server plus sn, give null when
     * there is no match and fail when more than one row matches.
     */
    VidDevice findByAlias(String alias);

    List<VidDevice> findByHost(String host);

    VidDevice findBySn(String sn);

    List<VidDevice> findBySnIn(Collection<String> sns);

    List<VidDevice> findByEnabled(Boolean enabled);

    List<VidDevice> findByAreaId(String areaId);

    VidDevice findByIspIntegrationServerIdAndSn(String ispIntegrationServerId, String sn);
}
