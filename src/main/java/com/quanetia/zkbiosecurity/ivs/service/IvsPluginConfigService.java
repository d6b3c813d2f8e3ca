package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsPluginConfigItem;

import java.util.List;

/**
 * Lookup by name also needs a type, so the same name may occur under more than one type.
 */
public interface IvsPluginConfigService extends BaseService {

    /**
     * 保存
     * @param ivsPluginConfigItem
     * @return IvsPluginConfigItem
     */
    IvsPluginConfigItem saveItem(IvsPluginConfigItem ivsPluginConfigItem);
    
    /**
     * 根据条件查询
     * @param cond
     * @return List<IvsPluginConfigItem>
     */
    List<IvsPluginConfigItem> getByCondition(IvsPluginConfigItem cond);
    
    /**
     * 根据主键查询
     * @param id
     * @return IvsPluginConfigItem
     */
    IvsPluginConfigItem getItemById(String id);

    /**
     * 根据名称和类型查询
     * @param name
     * @param type
     * @return IvsPluginConfigItem
     */
    IvsPluginConfigItem getItemByName(String name, String type);

}
