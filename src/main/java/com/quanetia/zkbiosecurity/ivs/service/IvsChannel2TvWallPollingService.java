/*
 * Reads the channel ids of a TV-wall polling entry and deletes links by polling ids.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import java.util.List;

public interface IvsChannel2TvWallPollingService{
    
    List<String> findChannelIdByTvWallPollingId(String id);

    void deleteByTvWallPollingIds(String tvWallIds);

}
