package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * 获取防盗接口
 */
public interface VisGetDefencePersPersonService {
    /**
     * 批量添加人员到白名单
     * @param empIds 人员Ids
     * @param key 字典key
     * @return 成功或者失败的数量
     */
    ZKResultMsg batchAddPeople(List<String> empIds, String key);
    /**
     * 获取默认的白名单id
     */
    String getPersonDefaultLibraryId();

    /**
     *根据人员id查询所在名单
     * @param employeeIds 需要查询的人员id
     */
    String findGroupByVisId(String employeeIds);

    /**
     * 给访客添加名单
     * @param key 字典key
     * @param objects 赋值的数据对象类名
     */
    ZKResultMsg savePersonInLibrary(String key, String objects);
}
