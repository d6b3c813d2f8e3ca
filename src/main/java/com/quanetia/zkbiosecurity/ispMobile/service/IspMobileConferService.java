package com.quanetia.zkbiosecurity.ispMobile.service;

import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

/**
 * Pages conferences for the mobile side; start and end times arrive as strings, and the caller
 * passes the logged-in user explicitly.
 */
public interface IspMobileConferService {

    /**
     * @description 会议分页列表
     * @param conferenceName
     * @param startTime
     * @param endTime
     * @param pageNum
     * @param pageSize
     * @param topState
     * @param loginUser
     * @return com.quanetia.zkbiosecurity.base.bean.Pager
     */
    Pager getConferencePageList(String conferenceName, String startTime, String endTime, Integer pageNum, Integer pageSize, Integer topState, AuthUserItem loginUser);
}
