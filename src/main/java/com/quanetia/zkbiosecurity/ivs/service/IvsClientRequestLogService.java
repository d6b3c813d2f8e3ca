/*
 * Declares the client request log: saving and querying log items, paged listing, clearing stored
 * data, and a flag for whether client logging is enabled.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsClientRequestLogItem;

import java.util.List;

public interface IvsClientRequestLogService extends BaseService {

    void clearData();

    List<IvsClientRequestLogItem> getByCondition(IvsClientRequestLogItem entity);

    IvsClientRequestLogItem getItemById(String id);

    IvsClientRequestLogItem saveItem(IvsClientRequestLogItem entity);
    
    /**
     * Paged form of getByCondition.
     */
    List<IvsClientRequestLogItem> getItemData(IvsClientRequestLogItem item, int start, int rows);
    
    /**
     * @description 是否启用客户端日志
     */
    boolean isEnableLog();
}
