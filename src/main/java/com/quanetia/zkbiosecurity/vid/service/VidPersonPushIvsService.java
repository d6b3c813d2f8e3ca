package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * <p>Title: VidPersonPushIvsService</p>
 * <p>Description: VidPersonPushIvsService</p>
 */
public interface VidPersonPushIvsService {

    /**
     * 批量将人员推送至智能识别服务器布控库
     * @param groupId
     * @param personIds
     * @return
     */
    ZKResultMsg batchPushPeople(String groupId, String personIds);
}
