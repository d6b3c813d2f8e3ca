package com.quanetia.zkbiosecurity.auth.service;

import com.quanetia.zkbiosecurity.auth.vo.Auth2CloudDepartmentItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * 基础服务：部门对推送云服务接口
 */

public interface Auth2CloudService {
    /**
     * 推送部门到云服务
     * @param authDepartmentItems
     * @return
     */
    ZKResultMsg sendAuthDepartmentToCloud(List<Auth2CloudDepartmentItem> authDepartmentItems);

    /**
     * 从云服务中删除这些部门
     * @param ids
     * @return
     */
    ZKResultMsg delAuthDepartmentToCloud(List<String> ids);
}
