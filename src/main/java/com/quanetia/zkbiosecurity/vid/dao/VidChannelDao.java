/*
 * Finds VidChannel rows by name or enabled flag, optionally within one device, and counts them by
 * flag.
 */
package com.quanetia.zkbiosecurity.vid.dao;

import com.quanetia.zkbiosecurity.core.dao.BaseDao;
import com.quanetia.zkbiosecurity.vid.model.VidChannel;

import java.util.List;

public interface VidChannelDao extends BaseDao<VidChannel, String> {

    List<VidChannel> findByName(String name);

    List<VidChannel> findByVidDevice_IdAndEnabled(String deviceId, Boolean enabled);

    /**
     * A null flag is turned by Spring Data into IS NULL, which matches only rows with no flag set
     * and not the false ones.
     */
    List<VidChannel> findByEnabled(Boolean enabled);

    int countByEnabled(Boolean enabled);
}
