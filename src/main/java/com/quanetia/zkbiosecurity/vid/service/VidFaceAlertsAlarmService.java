/*
 * Declares the operations on face-alert alarm records, on top of the shared base service. Records
 * can arrive as a list of items or as a JSON object paired with a service string. They can be read
 * back by id or by an example item, and listed in pages scoped to a user id. Saves and edits
 * report back through a result message rather than returning the stored item.
 */
package com.quanetia.zkbiosecurity.vid.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsAlarmGridItem;
import com.quanetia.zkbiosecurity.vid.vo.VidFaceAlertsAlarmItem;

import java.util.List;

/**
 * <p>Title: VidFaceAlertsAlarmService</p>
 * <p>Description: VidFaceAlertsAlarmService</p>
 */
public interface VidFaceAlertsAlarmService extends BaseService {

    /**
     * Accepts several items in one call, and the single result message covers the whole batch.
     */
    ZKResultMsg saveItem(List<VidFaceAlertsAlarmItem> items);

    /**
     * 人员识别通知人脸回调接口时，调用考勤模块，生产考勤交易流水
     * @param vcmItem
     * @return
     */
    ZKResultMsg sendAlarmDataToAttTransaction(VidFaceAlertsAlarmItem vcmItem);

    VidFaceAlertsAlarmItem getItemById(String id);

    ZKResultMsg getFaceAlarmDevice(String status);

    /**
     * 根据查询条件查询对应数据
     * @param alarm
     * @return
     */
    List<VidFaceAlertsAlarmItem> getItemList(VidFaceAlertsAlarmItem alarm);

    /**
     * Intake path alongside saveItem for data that is still a raw JSON object.
     */
    ZKResultMsg saveItemByJson(JSONObject obj, String service);

    /**
     * 数据权限过滤查询人脸布控报警记录
     *
     * @param userId        操作用户ID
     * @param gridItem      查询事件信息
     * @param pageIndex     页码
     * @param pageSize      每页数量
     * @return              列表数据
     */
    Pager loadVidFaceAlertsAlarmGridItemPagerByAuthFilter(String userId, VidFaceAlertsAlarmGridItem gridItem, int pageIndex, int pageSize);

    Pager loadVidFaceAlertsAlarmItemPagerByAuthFilter(String userId, VidFaceAlertsAlarmItem item, int pageIndex, int pageSize);

    ZKResultMsg editVidFaceAlertsItem(VidFaceAlertsAlarmItem vidFaceAlertsAlarmItem);

    /**
     * 执行人脸布控报警记录的定时清除
     * @param days
     */
    void executeVidFaceAlertsAlarmDataClean(String days);
}
