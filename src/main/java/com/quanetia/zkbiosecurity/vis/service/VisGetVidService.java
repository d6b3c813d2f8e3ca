package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * Visitor-side list operations. checkLibrary returns a boxed Boolean, so unboxing a null result in
 * a condition would throw.
 */
public interface VisGetVidService {

    /**
     * 批量添加访客到白名单
     *
     * @param empIds 人员Ids
     * @param key    字典key
     * @return 成功或者失败的数量
     */
    ZKResultMsg batchAddVisitorPeople(List<String> empIds, String key);

    /**
     * 根据id删除人员
     *
     * @param bioId id
     */
    ZKResultMsg delPersonByPersId(String bioId);

    /**
     * 根据人员id查询是否存在白名单
     *
     * @param emplyoeeIds 人员id
     */
    Boolean checkLibrary(String emplyoeeIds);

    /**
     * 根据访客id查询所在名单
     *
     * @param empIds 需要查询的人员id
     */
    String findGroupByVisId(String empIds);

}
