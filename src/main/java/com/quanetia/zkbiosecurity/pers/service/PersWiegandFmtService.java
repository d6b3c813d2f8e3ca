/*
 * Declares the Wiegand-format service on top of BaseService. PersWiegandFmtItem records are saved,
 * initialised, queried by id, id list, name, filter or bit count, and auto-matched.
 * handlerTransfer converts a list of items in place, since it returns nothing.
 */
package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.pers.vo.PersWiegandFmtItem;

import java.util.List;

/**
 * 韦根格式业务接口
 *
 * @ClassName: PersWiegandFmtService
 *
 */
public interface PersWiegandFmtService extends BaseService {
    PersWiegandFmtItem saveItem(PersWiegandFmtItem item);
    
    PersWiegandFmtItem initData(PersWiegandFmtItem item);
    
    List<PersWiegandFmtItem> getByCondition(PersWiegandFmtItem filterVo);
    
    PersWiegandFmtItem getItemById(String id);
    
    List<PersWiegandFmtItem> getItemsByIds(List<String> ids);
    
    /**
     * Returns the single default auto-match item, whereas getAutoMatch returns a list.
     */
    PersWiegandFmtItem getDefAutoMatch();
    
    List<PersWiegandFmtItem> getAutoMatch();
    
    /**
     * Checks a name by returning a boolean rather than the matching item.
     */
    boolean existsByName(String name);
    
    /**
     * 转换处理，转换为0,1交替的格式
     *
     * @param wiegandFmtItems
     */
    void handlerTransfer(List<PersWiegandFmtItem> wiegandFmtItems);
    
    /**
     * 根据位数获取
     *
     * @param wiegandCount
     * @return
     */
    List<PersWiegandFmtItem> getItemsByWiegandCount(Short wiegandCount);
    
    /**
     * 是否存在使用当前韦根格式的门禁
     *
     * @return
     */
    boolean isExistAcc();
}
