package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemThreatLevelItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface SystemThreatLevelService extends BaseService {

    /**
     * 根据ID查询威胁等级
     * @param id
     * @return
     */
    SystemThreatLevelItem getItemById(String id);

    /**
     * 根据条件查询威胁等级
     * @param item
     * @return
     */
    List<SystemThreatLevelItem> getByCondition(SystemThreatLevelItem item);

    /**
     * 切换威胁等级
     * @param id
     * @return
     */
    boolean changeLevel(String id);

    /**
     * 保存威胁等级
     * @param allowedTimesForm
     * @return
     */
    ZKResultMsg save(SystemThreatLevelItem allowedTimesForm);

    /**
     * 取消所有阈值等级
     */
    public void uncheckAll();

    /**
     * 获取当前等级
     * @return
     */
    public SystemThreatLevelItem getCurrentLevel();

    /**
     * 定义一个获取级别的方法，根据id查询所有威胁等级
     *
     * @param threatLevelId
     * @return
     */
    List<String> getLevelNoByIdList(Collection<String> threatLevelId);

    /**
     * 获取威胁等级Map(id,levelNo)
     *
     * @param threatLevelId
     * @return
     */
    Map<String, Integer> getLevelNoMapByIdList(Collection<String> threatLevelId);

    /**
     * 获取威胁等级名称
     *
     * @param threatLevelId
     * @return
     */
    List<String> getLevelNameByIdList(Collection<String> threatLevelId);

    /**
     * 根据最高威胁等级返回字符串
     *
     * @param levelNoMapByIdList
     * @return
     */
    String createBestThreatStr(List<String> levelNoMapByIdList);

    /**
     * 初始化威胁等级
     *
     * @param systemThreatLevelItems
     */
    void initThreatLevel(List<SystemThreatLevelItem> systemThreatLevelItems);

    /**
     * 查询名称在某个字符串的值的威胁等级
     *
     * @param dbData
     * @return
     */
    List<SystemThreatLevelItem> getItemsByNameIn(String dbData);

}
