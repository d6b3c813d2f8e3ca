/*
 * Floor operations, lookups by id and paged queries all default to null, so callers must
 * null-check each result.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ivs.vo.IvsSelectFloorItem;

import java.util.List;

/**
 * 根据电梯ID 获取这个电梯下的所有楼层按钮信息
 */
public interface IvsGetEleFloorService {

    /**
     * 对楼层执行操作
     *
     * @param type 操作类型
     * @param opInterval 操作间隔
     * @param floorId 楼层id
     */
    public default  ZKResultMsg operate(String type,int opInterval,String floorId){
        // opInterval is a primitive int and cannot be null, and the default ignores type,
        // opInterval and floorId alike and returns null.
        return null;
    };

    public default List<IvsSelectFloorItem> getItemsByIds( List<String> floorIds ){
        return null;
    };

    /**
     * 获取分页数据和权限过滤，用于多选框组件初始数据
     */
    public default Pager getItemByAuthFilter( String sessionId, IvsSelectFloorItem condition, int pageNo, int size ){
        return null;
    };


}
