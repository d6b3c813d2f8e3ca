package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

public interface Acc4OtherGetAccLevelService {
    /**
     * 根据门禁权限组获取门id
     * @param levelIds 门禁权限组id集
     * @return 门id集合
     */
    default List<String> getDoorIdsByLevelIds(List<String> levelIds){
        // The default returns null rather than an empty id list.
        return null;
    }

    /**
     * 根据门Id来获取对应门禁权限组Id
     * @param doorIds 门id集
     * @return 门禁权限组id集合
     */
    default List<String> getLevelIdsByDoorIds(List<String> doorIds){
        // The default returns null rather than an empty id list.
        return null;
    }

    /**
     * 根据条件获取门禁权限组信息
     */
    default List getLevelByItem(BaseItem condition){
        // Raw List: the element type is left to the implementation. The default returns null.
        return null;
    }

    /**
     * @description 根据人员id获取其门禁权限组id
     * @param personId 人员id
     * @return 门禁权限组id集合
     */
    default List<String> getLevelIdsByPersonId(String personId) {
        // The default returns null for any person id.
        return null;
    }
}
