package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalReaderItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalTemplateEditVOItem;
import com.quanetia.zkbiosecurity.ele.vo.EleExternalTemplateItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorExtItem;

import java.util.List;

/**
 * @Desc 外部梯控模板 Interface
 * @TableName ele_external_template
 */
public interface EleExternalTemplateService extends BaseService {
    /**
     * 根据主键查询数据实体对象
     *
     * @param id
     * @return
     */
    EleExternalTemplateItem getItemById(String id);

    /**
     * 根据楼栋id删除相关数据
     *
     * @param eleBuildingId
     * @return
     */
    ZKResultMsg deleteByBuildingId(String eleBuildingId);

    /**
     * 根据外部读头id删除外部模板
     *
     * @param id
     * @return
     */
    ZKResultMsg deleteByExterReaderId(String id);

    /**
     * 根据EleExternalTemplateList 集合进行初始化
     *
     * @param eleExternalTemplateList
     * @return
     */
    ZKResultMsg initEleExternalTemplate(List<EleFloorExtItem> eleExternalTemplateList);

    /**
     * 根据EleExternalReaderItem List 集合进行保存
     *
     * @param eleExternalTemplateList
     * @return
     */
    ZKResultMsg initEleExternalReaderTemplate(List<EleExternalReaderItem> eleExternalTemplateList);

    /**
     * EleExternalTemplateItem对象条件查询
     *
     * @param condition
     * @return
     */
    List<EleExternalTemplateItem> getByCondition(EleExternalTemplateItem condition);

    /**
     * 获取外部梯控模板数据编辑，并下发模板到对应的设备中
     *
     * @param externalTemplateEditVOItem
     * @return
     */
    ZKResultMsg saveExtTemplateAllData(EleExternalTemplateEditVOItem externalTemplateEditVOItem);

    /**
     * EleExternalTemplateItem 保存方法
     *
     * @param externalTemplate
     * @return
     */
    ZKResultMsg saveItem(EleExternalTemplateItem externalTemplate);
}
