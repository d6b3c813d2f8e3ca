package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiAttributeItem;
import com.quanetia.zkbiosecurity.pers.vo.PersAttributeItem;

import java.util.List;

/**
 * findIdsByAttrName returns a list, so one attribute name can map to several ids. initData may
 * rewrite the attribute identifier before saving. Callers should therefore use the returned item
 * rather than the one they passed in. getItemsByInit returns every attribute field without
 * filtering.
 */
public interface PersAttributeService extends BaseService {

    /**
     * 保存实体到数据库
     * @param persAttribute 人员属性实体
     * @return 人员属性实体
     */
    PersAttributeItem saveItem(PersAttributeItem persAttribute);

    /**
     * 校验属性名称和属性标识是否满足初始字段，如不满足，为字段自动拼接索引
     * 如：属性名称为为【个人满助力】，属性标识为【personblood0】，生成的属性标识为【personblood0X】；
     * @param persAttribute 人员属性实体
     * @return 处理后的人员属性实体（属性标识和标识都移除特殊字符）
     */
    PersAttributeItem initData(PersAttributeItem persAttribute);

    /**
     * 根据条件获取人员属性对象返回数据
     * @param persAttribute 人员属性实体
     * @return 人员属性查询list返回数据
     */
    List<PersAttributeItem> getByCondition(PersAttributeItem persAttribute);

    /**
     * 获取所有的属性字段（不做其他删选）
     * @return 人员属性对象返回数据
     */
    List<PersAttributeItem> getItemsByInit();

    /**
     * 返回初始的字段对应前端搜索范围所需要的内容
     * @return 人员属性对象返回数据
     */
    List<PersAttributeItem> getItemsByShow();

    /**
     * 获取单个人员属性实体对象
     * @param id 人员属性实体id
     * @return 人员属性实体
     */
    PersAttributeItem getItemById(String id);

    /**
     * 根据已存的属性实体对象名称获取属性id集合
     * @param attributeName 人员属性名称
     * @return 属性名称对应的id集合
     */
    List<String> findIdsByAttrName(String attributeName);

    /**
     * 属性字段导入初始化
     * @param persAttributes 导入人员属性实体list
     */
    void handlerTransfer(List<PersAttributeItem> persAttributes);

    /**
     * 根据控制类型获取属性实体内容
     * @param controlType 属性框的控制类型
     * @return 人员属性实体list
     */
    List<PersAttributeItem> getItemsByControlType(String controlType);

    /**
     * 处理遗留的多余属性，将属性增加其他唯一标识
     */
    void delHepAttribute();

    ApiResultMessage addPersApiAttribute(PersApiAttributeItem attribute);

    ApiResultMessage updatePersApiAttribute(PersApiAttributeItem attribute);

    ApiResultMessage getAttributesList(int pageNo, Integer pageSize);

    ApiResultMessage delAttributesByIds(String ids);
}
