package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.vo.VisGetAccLevelItem;

import java.util.List;

/**
 * 定义访客服务访问门禁权限相关方法
 */
public interface VisGetAccLevelService {

    /**
     * 根据Session获取其可操作的分页权限
     * @param sessionId Session ID
     * @param item 查询条件
     * @param page 页码
     * @param rows 每页数量
     * @return 可操作的分页权限
     */
    Pager loadPagerByAuthFilter(String sessionId, VisGetAccLevelItem item, int page, int rows);

    /**
     * Returns Object rather than a typed item, so callers must cast to whatever type the
     * implementer returns.
     */
    Object getItemById(String id);

    /**
     * 获取所有的基础权限，包含区域
     * @return ZKResultMsg
     */
    ZKResultMsg getAllAccLevels(String sessionId, List<String> firstLevelAreaIds, String areaId, int currentPage, int pageSize);

    /**
     * 根据查询条件分页获取权限集合
     * @return
     */
    Pager getItemsPager(VisGetAccLevelItem item, int currentPage, int pageSize);
}
