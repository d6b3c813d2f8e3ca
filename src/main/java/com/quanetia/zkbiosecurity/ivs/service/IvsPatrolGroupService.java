package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolGroupItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolGroupSelectUserItem;
import com.quanetia.zkbiosecurity.ivs.vo.patrol.IvsPatrolGroupUserItem;

import java.util.List;

/**
 * 巡更组 Service
 */
public interface IvsPatrolGroupService extends BaseService {

    /**
     * 根据条件查询巡更组
     *
     * @param item 巡更组
     * @return 返回巡更组信息
     */
    List<IvsPatrolGroupItem> getByCondition(IvsPatrolGroupItem item);

    /**
     * 保存数据
     *
     * @param item 巡更组信息
     * @return 返回保存后的巡更组信息
     */
    IvsPatrolGroupItem saveItem(IvsPatrolGroupItem item);

    /**
     * 根据ID获取巡更组item
     *
     * @param id 巡更组ID
     * @return 返回根据ID获取到的巡更组item
     */
    IvsPatrolGroupItem getItemById(String id);

    /**
     * 根据名称获取巡更组item
     *
     * @param name 巡更组名称
     * @return 根据名称获取巡更组item
     */
    IvsPatrolGroupItem getItemByName(String name);

    /**
     * 分页查询巡更组用户
     *
     * @param item     巡更组相关人员
     * @param page     当前页码
     * @param pageSize 每页数量
     * @return 返回巡更组用户分页结果
     */
    Pager patrolGroupUserList(IvsPatrolGroupUserItem item, int page, int pageSize);

    /**
     * 根据用户ID获取巡更组列表
     *
     * @param userId 用户ID
     * @return 返回巡更组列表
     */
    List<SelectItem> getPatrolGroupList(String userId);

    /**
     * 巡更组和选择的用户
     *
     * @param patrolGroupUserItem 巡更组用户选项列表
     * @param page                当前页码
     * @param pageSize            每页数量
     * @return 返回巡更组和选择的用户结果集
     */
    Pager patrolGroupSelectUserList(IvsPatrolGroupSelectUserItem patrolGroupUserItem, int page, int pageSize);

    /**
     * 添加巡更组用户
     *
     * @param item   巡更用户组item
     * @param userId 用户ID
     */
    void addUser(String item, String userId);

    /**
     * 删除巡更组用户
     *
     * @param ids    用户IDS
     * @param userId 用户ID
     */
    void delUser(String ids, String userId);
}
