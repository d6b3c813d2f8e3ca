package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisGetEleLevelItem;

import java.util.List;

/**
 * @description: 提供外部查询电梯权限的接口
 **/
public interface VisGetEleLevelService {
    /**
     * 根据sessionid,级别名称筛选获取分页的级别集合
     * @param sessionId
     * @param item
     * @param currentPage
     * @param pageSize
     * @return
     */
    Pager loadPagerByAuthFilter(String sessionId, VisGetEleLevelItem item, int currentPage, int pageSize);

    /**
     * 获取所有的基础权限，包含区域
     * @return
     */
    ZKResultMsg getAllEleLevels(String sessionId, List<String> firstLevelAreaIds, String areaId, int currentPage, int pageSize);

    /**
     * 分页根据查询条件获取满足条件的权限组集合及详细的区域名称字符串拼接
     * 场景：权限管理、对访客授权权限时使用
     *
     * @param item        权限对象
     * @param currentPage 当前页
     * @param pageSize    页面size
     * @return 分页中包含了该条件所获取到的权限对象带有区域名称的以/隔开组成的集合
     */
    Pager getItemsPager(VisGetEleLevelItem item, int currentPage, int pageSize);
}
