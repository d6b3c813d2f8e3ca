package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolChannelSelectItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolEmailSettingItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolIvsItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolPlanItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolShiftItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsRtPatrolParamItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsTodayPatrolPlanStatusItem;

import java.util.List;

/**
 * 
 * <p>
 * Description: 巡更任务service
 * </p>
 */
public interface IvsPatrolPlanService extends BaseService {

    /**
     * Both the caller's userId and a filter item are passed. start and limit select one page, and
     * the result comes back as a Pager rather than a plain list.
     */
    Pager loadPagerByAuthFilter(String userId, IvsPatrolPlanItem patrolPlanItem, int start, int limit);

    /**
     * The answer is a single boolean for one primary key, so the caller learns only whether the
     * plan is in use, not by what.
     */
    boolean validatePlanIsUsed(String primaryKey);

    /**
     * This returns an item of the same type. The contract does not say whether it is the argument
     * itself, so callers should keep the returned one.
     */
    IvsPatrolPlanItem saveItem(IvsPatrolPlanItem item);

    /**
     * This looks up one plan by its id and returns a single item.
     */
    IvsPatrolPlanItem getItemById(String id);

    /**
     * The result is a single item, not a list, so a name is expected to select at most one plan.
     */
    IvsPatrolPlanItem getItemByName(String name);

    /**
     * 根据巡更计划、当班时间获取当班所对应的人员列表
     * 
     * @param planId
     * @param userId
     * @param ignorePermission
     *            忽略权限控制
     * 
     * @return 班次Item列表
     */
    List<IvsPatrolShiftItem> getTodayPatrolPlanShift(String planId, String userId, Boolean ignorePermission);

    /**
     * 根据巡更计划ID，用户ID获取对应班次的信息(未巡更和漏检的)
     * 
     * @param planId
     * @param userId
     * @return
     */
    List<IvsPatrolShiftItem> getPatrolShiftByPlanId(String planId, String userId);

    /**
     * 根据巡更计划ID，获取对应班次的任务(已巡更)
     * 
     * @param planId
     * @param status
     * @return
     */
    List<IvsPatrolShiftItem> getPatrolShiftsByStatus(String planId, String status);

    /**
     * 根据巡更计划获取巡更任务统计信息
     * 
     * @param planId
     * @return
     */
    IvsTodayPatrolPlanStatusItem getPatrolTaskCount(String planId);

    /**
     * 根据计划ID生成巡更策略
     */
    List<IvsPatrolIvsItem> createTactics(String shiftId, String userId);

    /**
     * 根据计划ID、班次ID、人、当前或下一个设备ID获取下一个需要巡更的设备
     */
    IvsPatrolIvsItem getNextIvsDevice(String planId, String shiftId, String userId, String currentDeviceId,
            boolean loop);

    /**
     * 检查当班人员是否合法
     */
    void checkPlanShiftUser(String planId, String shiftId, String userId);

    /**
     * 签到
     * 
     * @param planId
     * @param shiftId
     * @param userId
     */
    void ivsColckIn(String planId, String shiftId, String userId);

    /**
     * 根据巡更计划ID，获取巡更计划信息
     * 
     * @param planId
     * @param shiftId
     * @param userId
     * @return
     */
    IvsRtPatrolParamItem getInfoByPlanId(String planId, String shiftId, String userId);

    /**
     * 获取巡更地图数据
     * 
     * @param userId
     * @return
     */
    List<SelectItem> getPatrolPlanMapData(String userId);

    /**
     * 根据巡更点启用的通道来分页
     * 
     * @param userId
     * @param selectItem
     * @param start
     * @param limit
     * @return
     */
    Pager getPatrolChannelsByPage(String userId, IvsPatrolChannelSelectItem selectItem, int start, int limit);

    /**
     * 测试发送
     * 
     * @param type
     * @param emailSetting
     * @return
     */
    ZKResultMsg sendEmail(String type, IvsPatrolEmailSettingItem emailSetting);

    /**
     * 获取之前的邮箱设置
     * 
     * @return
     */
    IvsPatrolEmailSettingItem getEmailSetting(String type);

    /**
     * 更新报告预览图缓存
     * 
     * @param token
     * @param picPath
     * @return
     */
    String updateReportPictureCache(String token, String picPath);
}
