package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttBreakTimeItem;
import com.quanetia.zkbiosecurity.att.vo.AttBreakTimeSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * Break periods are read by id, by name, by condition, or by an exact start and end time given as
 * strings. Among these lookups, only selectList is limited by the user's permissions.
 */
public interface AttBreakTimeService extends BaseService{

    /**
     * 保存休息时间段，调用此方法时，需要把关联的排班时间段重新生成
     * @param breakTime 休息时间段
     * @return 休息时间段返回值
     */
    AttBreakTimeItem saveItem(AttBreakTimeItem breakTime);

    /**
     * 根据休息时间段ID获取休息时间段信息
     * @param id 休息时间段ID
     * @return 休息时间段对象
     */
    AttBreakTimeItem getItemById(String id);

    /**
     * 根据条件获取休息时间段列表
     * @param breakTime 休息时间段对象
     * @return 休息时间段对象列表
     */
    List<AttBreakTimeItem> getByCondition(AttBreakTimeItem breakTime);

    /**
     * 分页查询休息时间段 用户有权限相关限制
     * @param userId 用户ID
     * @param attBreakTime 休息时间段对象
     * @param pageSize 页大小
     * @param pageIndex 页码
     * @return pager对象
     */
    Pager selectList(String userId, AttBreakTimeSelectItem attBreakTime, int pageSize, int pageIndex);

    /**
     * 判断时间段是否有关联数据
     * @param id 时间段ID
     * @return true：有关联数据 false： 没有关联数据
     */
    boolean isExistFkData(String id);

    /**
     * 判断休息名称是否存在
     * @param name 休息名称
     * @return true：存在 false：不存在
     */
    boolean existsByName(String name);

    /**
     *
     * 根据时间获取休息时间段
     *
     * @param startTime 开始时间
     * @param endTime 结束时间
     *
     * @return 休息时间段实体
     */
    AttBreakTimeItem getItemByStartTimeAndEndTime(String startTime, String endTime);
}
