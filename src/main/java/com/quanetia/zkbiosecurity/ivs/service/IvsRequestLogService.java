package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsRequestLogItem;

import java.util.List;

/**
 * getItemData here takes startIndex where several other services take pageIndex. Check which one
 * an implementation expects before passing values.
 */
public interface IvsRequestLogService extends BaseService {

    /**
     * 清理数据
     */
    void clearData();

    /**
     * 保存
     * 
     * @param requestLogItem
     * @return IvsRequestLogItem
     */
    IvsRequestLogItem saveItem(IvsRequestLogItem requestLogItem);

    /**
     * 根据条件查询
     * 
     * @param cond
     * @return List<IvsRequestLogItem>
     */
    List<IvsRequestLogItem> getByCondition(IvsRequestLogItem cond);

    /**
     * 根据主键查询
     * 
     * @param id
     * @return IvsRequestLogItem
     */
    IvsRequestLogItem getItemById(String id);

    /**
     * 动态条件查询
     * 
     * @param item
     * @param startIndex
     * @param pageSize
     * @return List<IvsRequestLogItem>
     */
    List<IvsRequestLogItem> getItemData(IvsRequestLogItem item, int startIndex, int pageSize);

}
