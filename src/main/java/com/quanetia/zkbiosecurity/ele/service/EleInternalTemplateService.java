package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorExtItem;
import com.quanetia.zkbiosecurity.ele.vo.EleInternalReaderItem;
import com.quanetia.zkbiosecurity.ele.vo.EleInternalTemplateEditVOItem;
import com.quanetia.zkbiosecurity.ele.vo.EleInternalTemplateItem;

import java.util.List;

/**
 * @Desc 内部梯控模板 Interface
 * @TableName ele_internal_template
 */
public interface EleInternalTemplateService extends BaseService {
    /**
     * 根据主键查询数据实体对象
     *
     * @param id
     * @return
     */
    EleInternalTemplateItem getItemById(String id);

    /**
     * 根据楼栋id删除相关数据
     *
     * @param eleBuildingId
     * @return
     */
    ZKResultMsg deleteByBuildingId(String eleBuildingId);

    /**
     * 根据EleFloorExt List 集合进行保存
     *
     * @param eleInternalTemplateList
     * @return
     */
    ZKResultMsg initEleExternalTemplate(List<EleFloorExtItem> eleInternalTemplateList);

    /**
     * 根据EleInternalReaderItem List 集合进行保存
     *
     * @param eleInternalTemplateList
     * @return
     */
    ZKResultMsg initEleInternalReaderTemplate(List<EleInternalReaderItem> eleInternalTemplateList);

    /**
     * 根据内部读头id删除内部模板
     *
     * @param id
     * @return
     */
    ZKResultMsg deleteByInterReaderId(String id);

    /**
     * 获取内部梯控模板数据编辑
     *
     * @param internalTemplateEditVOItem
     * @return
     */
    ZKResultMsg saveIntTemplateAllData(EleInternalTemplateEditVOItem internalTemplateEditVOItem);

    /**
     * 条件查询
     *
     * @param eleInternalTemplateItem
     * @return
     */
    List<EleInternalTemplateItem> getByCondition(EleInternalTemplateItem eleInternalTemplateItem);

    /**
     * 保存
     *
     * @param eleInternalTemplateItem
     * @return
     */
    ZKResultMsg saveItem(EleInternalTemplateItem eleInternalTemplateItem);

    /**
     * 该内部读头清除模版
     *
     * @param eleInternalReaderItem
     * @return
     */
    ZKResultMsg sendClearTempCommandToKone(EleInternalReaderItem eleInternalReaderItem);
}
