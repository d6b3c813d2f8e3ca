package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.psg.vo.Psg4VidChannelItem;

/**
 * Provides access to access to the module of the channel module (data manipulation)
 *
 */
@Deprecated
public interface PsgGetVidChannelService {
    /**
     * Access channel list of information
     *
     * @param sessionId
     * @param condition
     * @param pageNo
     * @param size
     * @return Channel list
     */
    Pager loadPagerByAuthFilter(String sessionId, Psg4VidChannelItem condition, int pageNo, int size);
}
