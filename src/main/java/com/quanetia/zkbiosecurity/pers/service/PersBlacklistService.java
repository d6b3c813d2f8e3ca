package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.pers.vo.PersBlacklistItem;

import java.util.List;

/**
 * Paging for the blacklist. Results are narrowed by the user given as userId, not by caller-side
 * filtering.
 */
public interface PersBlacklistService {

    /** 黑名单分页显示方法
     * @param userId    登录人ID
     * @param blacklistItem 参数
     * @param pageIndex int
     * @param pageSize int
     * @return Pager
     */
    Pager loadPagerByAuthUserFilter(String userId, PersBlacklistItem blacklistItem, int pageIndex, int pageSize);

    /** 查找已经导入的黑名单id
     * @return List<String>
     */
    List<String> getBlacklistIds();
}
