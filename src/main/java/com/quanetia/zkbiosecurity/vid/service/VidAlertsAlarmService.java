package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidAlertsAlarmItem;

import java.util.List;

/**
 * ClassName: VidAlertsAlarmService. <br/>
 */
public interface VidAlertsAlarmService {

    /**
     * 保存视频报警信息
     *
     * @param vidAlertsAlarm
     */
    public VidAlertsAlarmItem saveAlertsAlarm(VidAlertsAlarmItem vidAlertsAlarm);

    /**
     * 保存视频报警信息，并设置当前分组人员的redis值
     *
     * @param vidAlertsAlarm
     */
    public VidAlertsAlarmItem saveAlertsAlarmAndRedis(VidAlertsAlarmItem vidAlertsAlarm);

    /**
     * 按报警类型删除视频报警信息
     *
     * @param ivsType 报警类型 1、事件类 2、算法类
     */
    public ZKResultMsg deleteAlertsAlarmByType(String ivsType);

    /**
     * 按ivsIds删除视频报警信息
     *
     * @param ivsIds
     */
    public ZKResultMsg deleteAlertsAlarmByIdList(List<String> ivsIds);

    /**
     * 按devs删除视频报警信息
     *
     * @param devs
     */
    public ZKResultMsg deleteAlertsAlarmByDevIdList(List<String> devs);

    /**
     * 修改视频报警信息
     *
     * @param vidAlertsAlarm
     */
    public VidAlertsAlarmItem updateAlertsAlarm(VidAlertsAlarmItem vidAlertsAlarm);

    /**
     * 按条件查询视频视频信息
     *
     * @param vidAlertsAlarm
     */
    public List<VidAlertsAlarmItem> getAlertsAlarmByCondition(VidAlertsAlarmItem vidAlertsAlarm);

    /**
     * 通过条件获取实体类信息
     *
     * @param params
     * @return
     */
    public List<?> getItemByCondition(BaseItem params);

    /**
     * 分页查询视频视频信息
     *
     * @return
     */
    public Pager getAlertsAlarmByPage(BaseItem baseItem, int page, int rows);

    /**
     * 获取报警详情
     *
     * @param id
     */
    public ZKResultMsg getAlarmDetailById(String id);

    /**
     * 智能算法映射报警类型
     *
     * @param ivsIds
     */
    public String getIvsAlarmType(String ivsIds);


    /**
     * 获取vcm算法
     *
     * @param alarmRuleIds
     */
    public ZKResultMsg getVidVcmAlgorithmItem(String alarmRuleIds);

    /**
     * 执行VidAlertsAlarm表的数据清理
     *
     * @param dataCleanTime VidAlertsAlarm表数据清理时间参数，若为空，传""。
     */
    public void executeVidAlertsAlarmDataClean(String dataCleanTime);

    /**
     * 删除视频报警信息
     *
     * @param accAlarmIds
     * @return
     */
    public ZKResultMsg deleteAlertsAlarmByAccAlarmIdList(List<String> accAlarmIds);

}
