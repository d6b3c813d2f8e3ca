package com.quanetia.zkbiosecurity.office.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenApplicationAddParams;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenceMeetingRecordsItem;

import java.util.List;

/**
 * Extends BaseService. getItemData's element parameter is typed
 * Class<OfficeConferenceMeetingRecordsItem>, so OfficeConferenceMeetingRecordsItem.class is the
 * only argument that compiles. saveRecords and failToReservation take their codes as Strings, so
 * values such as 1 or 2 must be passed as text ("1", "2"), not as numbers. Results are paged by
 * start and limit.
 */
public interface OfficeConferenMeetingReportService extends BaseService{
    /**
     * 根据条件查询出详细数据
     *
     * @param element
     * @param params
     * @param start
     * @param limit
     * @return
     */
    List<OfficeConferenceMeetingRecordsItem> getItemData(
            Class<OfficeConferenceMeetingRecordsItem> element,
            OfficeConferenceMeetingRecordsItem params, int start,
            int limit);
    
    
    /**
     * @param id       人员或者来宾轮巡卡的id
     * @param cardType 人员：1，来宾：2
     */
    void saveRecords(OfficeConferenceMeetingRecordsItem officeConferenceMeetingRecordsItem, String id, String cardType);

    /**
     * @param officeConferenApplicationAddParams 会议申请参数
     * @param type                               0，开会时间重叠，1，申请者时间重叠，
     *                                           2，对应时间下的在线会议服务器超出两个范围，3，服务器时间和会议室时间重叠 ,4:参会人信息已失效或被删除
     */
    void failToReservation(OfficeConferenApplicationAddParams officeConferenApplicationAddParams, String type);

    /**
     * 根据条件查询会议记录数据
     *
     * @param officeConferenceMeetingRecordsItem 查询条件
     * @return 会议记录数据
     */
    List<OfficeConferenceMeetingRecordsItem> getByCondition(OfficeConferenceMeetingRecordsItem officeConferenceMeetingRecordsItem);

    /**
     * 保存取消会议时的会议签到签退记录
     *
     * @param personId           发起会议的人员的轮巡卡
     * @param appliactionId            会议ID
     */
    void saveDelMeetingRecords(String personId, String appliactionId);

    /**
     * 修改结束会议时的签退情况
     *
     * @param versionId          发起会议的人员的轮巡卡
     */
    void saveNoCheckedRecords(String versionId);
}
