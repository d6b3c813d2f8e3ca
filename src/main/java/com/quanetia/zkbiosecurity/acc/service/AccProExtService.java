package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.acc.vo.AccLevelDoorItem;
import com.quanetia.zkbiosecurity.acc.vo.AccPersonOptItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method has a default body, so implementers override only what they extend; the rest stay
 * no-ops.
 */
public interface AccProExtService {

    /**
     * 获取触发事件名称
     * @param event 事件编号
     * @return 事件名称
     */
    default String getTriggerEventName(Integer event) {
        // The default is an empty string, never null, so callers can use the result without a null
        // check.
        return new String();   }

    /**
     * 检查门磁状态和继电器状态
     * @param sn 设备序列号
     * @param sensorState 门磁状态
     * @param relayState 继电器状态
     * @return
     */
    default boolean checkSensorStateAndRelayState(String sn, String sensorState, String relayState) {
        // By default the check always fails.
        return false;
    }


    /**
     * 扩展人员层级的设置
     * @param opt   人员操作项
     * @param personId  人员标识
     */
    default void setThreatLevel(AccPersonOptItem opt,String personId){

    }
    /**
     * 扩展人员层级的设置（批量）
     */
    default void setThreatLevel(List<AccPersonOptItem> personOptItemList){

    }
    /**
     * 层级同步到设备
     */
    default void setLevelToDev(List<AccLevelDoorItem> acclevelList){

    }
 	/**
     * 删除权限组关联的门
     */
    default void delLevelDoorByParams(String levelId,List<String> doorIds){
    	
    }
   /**
    * 删除人员验证方式规则
    */
    default void deleteAccPersonVerifyModeRuleByPersPersonIdIn(List<String> personIds){

    }

    /**
     * The default returns a new empty mutable list, never null; the capacity of 4 does not affect
     * its size of zero.
     */
    default List<Object[]> getAccLevelDoorByPersonIdsAndDevId(List<String> personId, String devId){return new ArrayList<>(4);}
    /**
     * 删除设备关联数据
     * @param accDevice ：设备实体
     */
    default void deleteProExtData(AccDeviceItem accDevice){

    }
  
}
