/*
 * Declares two operations: applying an Acc4OaLevelItem edit to a level module, and checking a list
 * of module IDs, which returns a String.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4OaLevelItem;

import java.util.List;

public interface Acc4OaTempPassageLevelService {
    /**
     * 通过OA编辑临时出入权限组模块
     */
    void editLevelModule(Acc4OaLevelItem tempPassageLevelItem);

    /**
     * 验证moduleId是否使用
     */
    String checkLevelModuleIdIsUsed(List<String> moduleIds);
}
