/*
 * Describes one alarm type with its category, code, level value, input type, user-defined flag,
 * level id, display name and type id.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.alarm;

/**
 * 告警类型
 */
public class AlarmTypeRespond {
    /**
     * 告警大类
     */
    private String alarmCategory;
    /**
     * 告警类型
     */
    private String alarmType;
    /**
     * 告警等级
     */
    private int alarmLevelValue;
    private String alarmInType;
    /**
     * 是否是用户自定义
     */
    private int userDefined;
    /**
     * 告警等级ID
     */
    private int alarmLevelId;
    /**
     * 告警类型名称
     */
    private String alarmTypeName;
    /**
     * 告警类型ID
     */
    private int alarmTypeId;

    public String getAlarmCategory(){
        return alarmCategory;
    }

    public String getAlarmType(){
        return alarmType;
    }

    /**
     * All numeric fields here are primitive ints, so any value missing from the source reads as 0
     * rather than null, and that 0 cannot be told apart from a real zero.
     */
    public int getAlarmLevelValue(){
        return alarmLevelValue;
    }

    public String getAlarmInType(){
        return alarmInType;
    }

    /**
     * The user-defined flag is an int here but an Integer named isUserDefined in
     * AlarmEventRespond, so only this class guarantees a non-null value.
     */
    public int getUserDefined(){
        return userDefined;
    }

    public int getAlarmLevelId(){
        return alarmLevelId;
    }

    public String getAlarmTypeName(){
        return alarmTypeName;
    }

    /**
     * alarmTypeId and alarmTypeName are stored independently, and nothing links the id to the name
     * or to alarmType.
     */
    public int getAlarmTypeId(){
        return alarmTypeId;
    }

    public void setAlarmCategory(String alarmCategory){
        this.alarmCategory=alarmCategory;
    }

    public void setAlarmType(String alarmType){
        this.alarmType=alarmType;
    }

    public void setAlarmLevelValue(int alarmLevelValue){
        this.alarmLevelValue=alarmLevelValue;
    }

    public void setAlarmInType(String alarmInType){
        this.alarmInType=alarmInType;
    }

    public void setUserDefined(int userDefined){
        this.userDefined=userDefined;
    }

    public void setAlarmLevelId(int alarmLevelId){
        this.alarmLevelId=alarmLevelId;
    }

    public void setAlarmTypeName(String alarmTypeName){
        this.alarmTypeName=alarmTypeName;
    }

    public void setAlarmTypeId(int alarmTypeId){
        this.alarmTypeId=alarmTypeId;
    }
}
