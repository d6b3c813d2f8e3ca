package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.ele.vo.Ele4VidChannelItem;

/**
 * Deprecated. Pages video channels, with sessionId passed for the authorization filter.
 */
@Deprecated
public interface EleGetVidChannelService {

    /**
     * 分页查询可配置的视频通道中信息
     *
     * @param sessionId
     * @param conditionParams
     * @param pageNo
     * @param pageSize
     * @return
     */
    Pager loadPagerByAuthFilter(String sessionId, Ele4VidChannelItem conditionParams, int pageNo, int pageSize);
}
