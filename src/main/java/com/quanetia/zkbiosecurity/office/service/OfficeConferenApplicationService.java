package com.quanetia.zkbiosecurity.office.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.office.param.ConferenApplicationSelectParams;
import com.quanetia.zkbiosecurity.office.param.ConferenRoomApplicationParams;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenApplicationAddParams;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenApplicationParams;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenReservationParams;
import com.quanetia.zkbiosecurity.office.param.SendMailAutoParams;
import com.quanetia.zkbiosecurity.office.vo.OfficeApplicationPersonItem;

import java.util.Date;
import java.util.List;

/**
 * 会议申请业务层接口文件
 */
public interface OfficeConferenApplicationService extends BaseService{

    /**
     * 删除限定时间的预约记录
     *
     * @param deleteTime 删除时间条件
     * @param id 会议申请ID
     * @return
     */
    ZKResultMsg reserveDel(String deleteTime, String id);

    /**
     * 根据会议室ＩＤ和时间克隆会议预定信息
     *
     * @param params 会议申请传参
     */
    ZKResultMsg reservation(OfficeConferenReservationParams params);

    /**
     * 根据开始和结束时间查询预约记录
     *
     * @param params 查询会议条件
     * @return
     */
    List<ConferenApplicationSelectParams> getByCondition(ConferenApplicationSelectParams params);

    /**
     * 根据会议室ID列表查出会议记录
     *
     * @param params
     * @return
     */
    List<ConferenRoomApplicationParams> getRoomApplicationByCondition(ConferenRoomApplicationParams params);

    /**
     * 查询出这个时间范围内的会议预约
     *
     * @param queryStartTime
     * @param queryEndTime
     * @return
     */
    List<ConferenApplicationSelectParams> listConferenApplicationItemByTime(Date queryStartTime, Date queryEndTime);

    /**
     * 保存会议预约记录
     *
     * @param itemParams
     * @return
     */
    OfficeConferenApplicationAddParams saveItem(OfficeConferenApplicationAddParams itemParams);

    /**
     * 删除会议室id下的会议预定
     *
     * @param conferenId 会议室ID
     */
    void delApplicationByConferenRoomId(String conferenId);

    /**
     * 分页查询会议申请信息
     *
     * @param searchParams 查询条件
     * @return
     */
    Pager listConferenApplicationScheduleByPage(OfficeConferenApplicationParams searchParams);

    /**
     * 判断时间区间是否去程会议记录重合，排除记录ID：id获取其它重合数据
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param id        预约记录ID
     * @return
     */
    String timeIsExistByTwice(Date startTime, Date endTime, String id, String conferenRoomId);

    /**
     * 会议审核愿意（mail4）
     *
     * @param sendMailAutoParams 邮件传参
     * @return
     */
    ZKResultMsg sendMailConferenBatch(List<SendMailAutoParams> sendMailAutoParams);

    /**
     * 判断预约的在线会议时间是否有冲重复
     *
     * @param startTime 开始日期
     * @param endTime   结束日期
     * @return 判断结果
     */
    List<String> onlineMeetingServerByTwice(Date startTime, Date endTime);

    /**
     * 查询会议申请中的工作人次人员信息
     *
     * @param record 查询条件传参
     * @return
     */
    Pager getPersPersonItemByCondition(OfficeApplicationPersonItem record, int start, int limit, String systype);

    /**
     * 根据ID列表查询出保存的会议申请人员
     *
     * @param ids
     * @return
     */
    ZKResultMsg listPersonByIds(String ids);

    /**
     * 查询会议申请中的工作来宾人员信息
     *
     * @param record 查询条件传参
     * @return
     */
    Pager getVisVisitorItemByCondition(OfficeApplicationPersonItem record, int start, int limit, String systype);

    /**
     * 根据ID列表查询出保存的会议申请人员
     *
     * @param ids
     * @return
     */
    ZKResultMsg listVidVisitorByIds(String ids);

    /**
     * 发起进入会议人员的用户信息模板
     *
     * @param conferenApplicationId 会议申请ID
     */
    void handlerOfficeApplication(String conferenApplicationId);

    /**
     * 提前结束会议
     *
     * @param applicationId 申请预约ID
     * @return
     */
    ZKResultMsg earlyEnding(String applicationId, String endTime);

    /**
     * 延长结束时间
     *
     * @param applicationId 申请预约ID
     * @param endTime       结束时间
     * @return
     */
    ZKResultMsg prolongMeeting(String applicationId, String endTime, String isOnlineMeeting);

}
