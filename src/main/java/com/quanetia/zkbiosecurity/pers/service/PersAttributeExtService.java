package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiAttributeExtItem;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeExtItem;

import java.util.List;

/**
 * Extension values are stored per person. getItemByPersonIds takes all ids in a single String,
 * while getItemByPersonIdList takes a List. deleteAttrValueByFiledIndex clears one column of the
 * extension table by position. It belongs after an attribute definition is deleted, so a reused
 * column index does not expose stale values.
 */
public interface PersAttributeExtService extends BaseService {

    /**
     * 保存实体到数据库
     * @param persAttributeExt 属性扩展内容实体
     * @return 属性扩展内容实体
     */
    PersAttributeExtItem saveItem(PersAttributeExtItem persAttributeExt);

    /**
     * 批量保存实体到数据库
     * @param persAttributeExts 属性扩展内容实体list
     */
    void batchSaveAttributeExts(List<PersAttributeExtItem> persAttributeExts);

    /**
     * 根据条件获取属性扩展内容实体list(包含排序)
     * @param persAttributeExt 实体
     * @return 属性扩展内容实体list
     */
    List<PersAttributeExtItem> getByCondition(PersAttributeExtItem persAttributeExt);

    /**
     * 根据id获取单个属性扩展实体item对象
     * @param id 属性扩展实体item对象的id
     * @return 属性扩展实体item对象
     */
    PersAttributeExtItem getItemById(String id);

    /**
     * 根据人员id删除人员属性扩展内容
     * @param personnelId 人员id
     */
    void deleteByPersonId(String personnelId);

    /**
     * 根据人员id获取单个人员属性扩展实体item对象
     * @param personnelId 人员id
     * @return 人员属性扩展实体item对象
     */
    PersAttributeExtItem getItemByPersonId(String personnelId);

    /**
     * 根据人员id集合字符串获取人员属性扩展实体item对象集合
     * @param personIds 人员id集合
     * @return 人员属性扩展实体item对象集合
     */
    List<PersAttributeExtItem> getItemByPersonIds(String personIds);

    /**
     * 根据人员id集合获取人员属性扩展实体item集合
     * @param personIds 人员id集合
     * @return 人员属性扩展实体item集合
     */
    List<PersAttributeExtItem> getItemByPersonIdList(List<String> personIds);

    /**
     * 导入属性扩展的转换
     * @param persAttributeExts 导入的数据
     */
    void handlerTransfer(List<PersAttributeExtItem> persAttributeExts);

    /**
     * 删除人员属性设置后，删除扩展的值内容
     * @param fieldIndex 人员属性对应扩展表中的第几列
     */
    void deleteAttrValueByFiledIndex(int fieldIndex);

    ApiResultMessage updatePersApiAttributeExtList(List<PersApiAttributeExtItem> attributeExtList);

    ApiResultMessage getAttributeExtList(int pageNo, Integer pageSize);

    ApiResultMessage getAttributeExtListByPersonnelIds(String personnelIds);

    ApiResultMessage delAttributeExtByIds(String ids);

    ApiResultMessage delAttributeExtByPersonnelIds(String personnelIds);
}
