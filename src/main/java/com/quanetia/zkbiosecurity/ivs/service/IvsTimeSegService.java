package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTimeSegItem;

import java.util.Date;
import java.util.List;

/**
 * This service handles time segment items: saving, lookup, name checking and time checks.
 */
public interface IvsTimeSegService extends BaseService {

    /**
     * 保存时间段
     * @param ivsTimeSegItem
     * @return IvsTimeSegItem
     */
    IvsTimeSegItem saveItem(IvsTimeSegItem ivsTimeSegItem);
    
    /**
     * 根据主键查询
     * @param id
     * @return IvsTimeSeg
     */
    IvsTimeSegItem getItemById(String id);
    
    /**
     * 根据条件查询
     * @param cond
     * @return List<IvsTimeSeg>
     */
    List<IvsTimeSegItem> getByCondition(IvsTimeSegItem cond);
    
    /**
     * 校验名称是否存在，生成永不的名称
     * @param name
     * @return
     */
    String validName(String name);

    /**
     * This takes no arguments and returns nothing, so any result is visible only through other
     * methods.
     */
    void initData();
    
    /**
     * 判断时间是否在时间段里
     * @param id
     * @param createdTime
     * @return
     */
    boolean isInThisTime(String id, Date createdTime);
}
