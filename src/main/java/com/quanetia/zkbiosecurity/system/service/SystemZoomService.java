package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemZoomItem;
import com.quanetia.zkbiosecurity.system.vo.zoom.SystemZoomMeetingBody;

import java.util.List;

/**
 * This extends BaseService. Saving, deleting and finishing a meeting here return a ZKResultMsg,
 * unlike the String results from SystemZoomApiService, and deleting still takes meetingId before
 * userId.
 */
public interface SystemZoomService extends BaseService{

    SystemZoomItem saveItem(SystemZoomItem item);

    List<SystemZoomItem> getByCondition(SystemZoomItem item);

    SystemZoomItem getItemById(String magnetic);

    /**
     * pageSize and rows are both int, so swapping them still compiles and must be avoided.
     */
    Pager loadPagerByAuthFilter(String sqlCode, SystemZoomItem filterObj, int pageSize, int rows);

    /**
     * 判断名称是否重复
     * @param name
     * @return
     */
    boolean isExistName(String name);

    /**
     * zoom帐号测试连通
     * @param item
     * @return
     */
    ZKResultMsg connectionTest(SystemZoomItem item);

    /**
     * 保存zoom会议
     * @param meetingBody
     * @return
     */
    ZKResultMsg saveZoomMeeting(SystemZoomMeetingBody meetingBody);

    /**
     * 删除zoom会议
     * @param meetingId
     * @return
     */
    ZKResultMsg deleteZoomMeeting(String meetingId, String userId);

    /**
     * 结束zoom会议
     * @param meetingId
     * @return
     */
    ZKResultMsg finishZoomMeeting(String meetingId, String userId);

    /**
     * 启用
     * @param id
     * @return
     */
    ZKResultMsg enable(String id);

    /**
     * 禁用
     * @param id
     * @return
     */
    ZKResultMsg disable(String id);
}
