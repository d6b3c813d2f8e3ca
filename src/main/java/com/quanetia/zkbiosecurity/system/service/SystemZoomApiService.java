package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemZoomItem;
import com.quanetia.zkbiosecurity.system.vo.zoom.SystemZoomMeetingBody;

/**
 * Create, update, delete and status calls return a plain String, while the connection test, user
 * info and meeting listing return ZKResultMsg. deleteZoomMeeting takes meetingId before userId,
 * but getZoomUserInfo and listZoomMeeting take userId first.
 */
public interface SystemZoomApiService {

    /**
     * 测试zoom连接
     *
     * @param item
     * @return
     */
    ZKResultMsg connectionTest(SystemZoomItem item);

    /**
     * 创建zoom会议
     * @param meetingBody
     * @return
     */
    String createZoomMeeting(SystemZoomMeetingBody meetingBody);
    /**
     * 编辑zoom会议
     * @param meetingBody
     * @return
     */
    String updateZoomMeeting(SystemZoomMeetingBody meetingBody);

    /**
     * 获取zoom用户信息
     *
     * @param userId
     * @param id
     * @return
     */
    ZKResultMsg getZoomUserInfo(String userId, String id);

    /**
     * 删除zoom会议
     * @param meetingId
     * @return
     */
    String deleteZoomMeeting(String meetingId, String userId);

    /**
     * 列出用户、管理员或企业帐户下的所有有效现有会议。
     * @param userId
     * @param id
     * @return
     */
    ZKResultMsg listZoomMeeting(String userId, String id);

    /**
     * 更新会议的现场状态。若要结束正在进行的会议，请使用 end 作为 action
     * @param meetingId
     * @param userId
     * @param status
     * @return
     */
    String updateZoomMeetingStatus(String meetingId, String userId, String status);

}
