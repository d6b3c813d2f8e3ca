package com.quanetia.zkbiosecurity.isp.integration.service.consumer;

import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationGetVisVisitorItem;

import java.util.List;

/*
 * @Description 具有对外提供 访客数据 作用的 数据接口
 */
public interface IspIntegrationGetVisitorService {

    /**
     * 根据id获取访客信息
     * @param applyId
     * @return
     */
    IspIntegrationGetVisVisitorItem getItemById(String applyId);

    /**
     * 根据筛选条件获取访客
     * @param item
     * @return
     */
    List<IspIntegrationGetVisVisitorItem> getByCondition(IspIntegrationGetVisVisitorItem item);
}
