package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcIndustryConfigItem;

import java.util.List;

/**
 * Industry configs. getItemsByPage takes a plain BaseItem. deleteByIds takes ids as one string and
 * answers through ZKResultMsg. Switching goes by a type string. Here getEsdcEventTypes returns a
 * plain String.
 */
public interface EsdcIndustryConfigService {

  /**
   * 分页查询 业界配置记录列表 并显示是否被选中标签明细
   *
   * @param esdcIndustryConfigItem
   * @param pageIndex
   * @param patchSize
   * @return
   */
  Pager getItemsByPage(BaseItem esdcIndustryConfigItem, int pageIndex, int patchSize);

  /**
   * 保存业界配置实体
   *
   * @param esdcIndustryConfigItem
   * @return
   */
  EsdcIndustryConfigItem saveItem(EsdcIndustryConfigItem esdcIndustryConfigItem);

  /**
   * 根据业界配置Id查询实体
   *
   * @param id 业界配置Id
   * @return 业界配置实体
   */
    EsdcIndustryConfigItem getItemById(String id);

    /**
     * 条件查询
     * @param esdcIndustryConfigItem
     * @return
     */
    List<EsdcIndustryConfigItem> getByCondition(EsdcIndustryConfigItem esdcIndustryConfigItem);

    /**
     * 根据Ids删除数据
     *
     * @param ids
     * @return
     */
    ZKResultMsg deleteByIds(String ids);

    /**
     * 切换业界
     *
     * @param type
     * @return
     */
    ZKResultMsg changeIndustryConfig(String type);

    /**
     * 查询事件类型树
     *
     * @return 事件树
     */
     String getEsdcEventTypes();

}
