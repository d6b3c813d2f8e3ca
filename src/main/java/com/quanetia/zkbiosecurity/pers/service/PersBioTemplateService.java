package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiBioDataCountItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiBioTemplateItem;
import com.quanetia.zkbiosecurity.pers.api.vo.PersApiFaceTemplateItem;
import com.quanetia.zkbiosecurity.pers.vo.PersBioTemplateItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * There are three counting shapes. getBioTemplateCountByPersonIdList maps person id to an inner
 * map keyed by the Short type code. getBioTypeAndCountByPersonIdList uses String keys in its inner
 * map. countBioTemplateCountByPersonIdList keys only by type, with no person key, so it cannot be
 * split back per person. getItemByPersonId and getItemByPersonIds exclude face templates. Callers
 * needing faces must use another query. The delete variants differ in scope: by one pin, by one
 * pin and one type, by many pins and one type, or by pins, a second pin list and several types.
 * Pick the narrowest one. getItemData takes ids as a joined string and pages by pageIndex and
 * pageSize.
 */
public interface PersBioTemplateService  extends BaseService {


    /**
     * 保存生物模板实体类
     * @param ps
     * @return
     */
    PersBioTemplateItem saveItem(PersBioTemplateItem ps);

    /**
     * 保存生物模板json到数据库中
     * @param bioTemplateJson 生物模板json
     * @param personnelId 人员id
     */
    void saveBioTemplateJson(String bioTemplateJson, String personnelId);

    /**
     * 更新生物模板的json
     * @param bioTemplateJson 生物模板json
     * @param personnelId 人员id
     */
    void updateBioTemplateJson(String bioTemplateJson, String personnelId);

    /**
     * 获取生物模板的items(包含排序)
     * @param persBioTemplate
     * @return
     */
    List<PersBioTemplateItem> getByCondition(PersBioTemplateItem persBioTemplate);

    /**
     * 根据id获取生物模板的对象flags
     * @param id 生物模板id
     * @return 生物模板对象对象
     */
    PersBioTemplateItem getItemById(String id);

    /**
     * 根据人员id获取用户所拥有的指纹和静脉生物模板（不包括脸部模板）
     * @param personId 人员id
     * @return 生物模板对象集合
     */
    List<PersBioTemplateItem> getItemByPersonId(String personId);

    /**
     * 根据逗号分隔的人员id获取用户所拥有的指纹和静脉生物模板（不包括脸部模板）
     * @param personIds 多个人员id字符串
     * @return 生物模板对象集合
     */
    List<PersBioTemplateItem> getItemByPersonIds(String personIds);

    /**
     * 根据人员id集合获取人员生物模板对象item对象
     * @param persIds 人员id集合
     * @return 生物模板对象集合
     */
    List<PersBioTemplateItem> getItemByPersonIdList(List<String> persIds);

    /**
     * 获取人员ID与指纹模板数量为全部
     * @param personIds
     * @return <key = personID， value = BioTemplateCount>
     */
    Map<String, Map<Short, Integer>> getBioTemplateCountByPersonIdList(Collection<String> personIds);

    /**
     * 验证哪些人存在别的类型模板人脸的人员编号集合
     * @param personIds
     * @return
     */
    Map<Short, Integer> countBioTemplateCountByPersonIdList(Collection<String> personIds);

    /**
     * 根据人员编号获取生物模板项目介绍对象map,去除脸部模板，并获取模板数据(去掉先不需要)
     * @param personnelId 人员id
     * @return 生物模板对象map
     */
    Map<String,Object> getItemMapByPersonId(String personnelId);


    /**
     * 人员编号，指纹个数，指静脉静脉个数放到map中
     * @param personIds
     * @return
     */
    Map<String, Map<String, Integer>> getBioTypeAndCountByPersonIdList(Collection<String> personIds);


    /**
     *  批量导入生物模板
     * @param bioTemplates 人员生物模板item对象集合
     * @return 处理成功和失败的数据集合
     */
    ZKResultMsg importData(List<PersBioTemplateItem> bioTemplates);

    /**
     * 批量导出生物模板(定制锁库需要)
     * @param searchPersBioTemplateItem 人员生物模板item对象
     * @param ids 指定人员id集合
     * @param pageIndex 页码
     * @param pageSize 每页大小
     * @return 导出的生物模板对象(生物模板对象返回前需移除模板数据)
     */
    List<PersBioTemplateItem> getItemData(PersBioTemplateItem searchPersBioTemplateItem, String ids,
                               int pageIndex, int pageSize);

    /**
     * 升级删除所有非人脸类型为9(agq)的生物模板（可优化）
     */
    void initUpgradeData();

    /**
     * 导入生物模板数据强转属性
     * @param bioTemplates 人员生物模板item对象集合
     */
    void handlerTransfer(List<PersBioTemplateItem> bioTemplates);

    
    /**
     * 根据人员编号和模板号删除生物模板
     * @param personPin 人员编号
     * @param bioTemplateNo 生物模板号
     * @return
     */
    int deleteBioTemplateByPinAndTemplateNo(String personPin, Short bioTemplateNo);
    
    /**
     * 创建一条生物模板信息
     * @param persApiBioTemplate
     * @return
     */
    int addBioTemplate(PersApiBioTemplateItem persApiBioTemplate);


    /**
     * 删除生物模板根据人员编号
     * @param personPin
     */
    void deleteByPersonPin(String personPin);

    /**
     * 根据人员编号和生物类型删除生物模板
     * @param personPin 人员编号
     * @param bioType 生物类型
     */
    void deleteByPersonPinAndBioType(String personPin, Short bioType);

    /**
     * 根据PIN和生物类型删除数据指所有人员的所有生物模板
     * @param personPins 人员编号集合
     * @param bioTypes 人员生物类型编号集合
     */
    void deleteByPersonPinsAndBioType(List<String> personPins, Short bioTypes);


    /**
     * 根据PIN和生物类型删除数据指所有人员的所有生物模板
     * @param personPins 人员编号集合
     */
    void deleteByPersonPinsAndBioTypes(List<String> personPins,List<String> pinList, List<Short> bioType);


    /**
     * Takes a list, so several templates are updated in one call.
     */
    void updateBioTemplate(List<PersBioTemplateItem> biolist);

    /**
     * 根据人员条件，删除人员的生物模板
     * @param personItem 人员信息
     * @param bioType 生物模板类型
     * @param templateNo 生物模板号
     * @return
     */
    int deleteBioTemplateByCondition(PersPersonItem personItem, Short bioType, Short templateNo);

    List<PersBioTemplateItem> getItemByPersonIdAndBioType(String personId, Short bioType);

    int deleteBioTemplateByPinAndBioTypeAndTemplateNo(String personPin, Short bioType, Short templateNo);

    /**
     * Like addBioTemplate, and -35 when bioType is missing.
     */
    int addBioTemplateService(PersApiBioTemplateItem persApiBioTemplate);

    List<PersApiFaceTemplateItem> getFaceItemByPersonId(PersPersonItem personItem);

    PersApiBioDataCountItem getBioDataCount();
}
