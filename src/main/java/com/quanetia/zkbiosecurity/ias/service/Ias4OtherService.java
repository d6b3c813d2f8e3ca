/*
 * Every method has a default that returns null or does nothing, so an implementation may override
 * any subset, and callers must tolerate null from the rest.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ias.vo.Ias4OtherArmTypeItem;
import com.quanetia.zkbiosecurity.ias.vo.Ias4OtherPartitionItem;

import java.util.List;

/**
 * 门禁以外的 防盗报警
 * */
public interface Ias4OtherService {
    //根据分区ID找到分区信息
    public default List<Ias4OtherPartitionItem> getItemsByIds( List<String> partitionIdList ){
        return null;
    }
    /**
     * 获取分页数据和权限过滤
     */
    public default Pager getItemByAuthFilter( String sessionId, Ias4OtherPartitionItem condition, int pageNo, int size ){
        return null;
    }

    //返回给前端展示的布防模式集合
    public default List<Ias4OtherArmTypeItem> getArmType(String manufacturer ) {
        // The default ignores manufacturer and returns null rather than an empty list.
        return null;
    }
    //布防 disarm 撤防
    public default ZKResultMsg arm( String partitionId , Integer armType ){
        return null;
    }
    public default ZKResultMsg disarm( String partitionId ){
        return null;
    }


    /**
     * This has the same signature as in Ias4OtherNotifyService, so a class implementing both
     * interfaces must override it.
     */
    public default void checkIasPartitionIsUsed( String partitionIds ){
    }
    public default void checkIasPointIsUsed( String pointIds ){
    }
}
