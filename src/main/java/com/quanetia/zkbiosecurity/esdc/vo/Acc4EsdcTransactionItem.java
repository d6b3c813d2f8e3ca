/*
 * Carries one access-control event. It records who was involved (pin, card, first and last name),
 * where (device, reader, door, area, event point) and what happened (event number, name, time). It
 * is built either with the sixteen-argument constructor or by chaining setters on an empty
 * instance. It implements Serializable, so it can be written and read with Java serialization.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 这个门禁的 esdc连接实体类
 */
public class Acc4EsdcTransactionItem implements Serializable{

    /**
     * 设备序列号
     */
    private  String                   devSn;
    /**
     * 读头名称
     */
    private  String                   readerName;
    /**
     * 人员PIN
     */
    private  String                   pin;
    /**
     * 卡号
     */
    private  String                   cardNo;
    /**
     * 事件时间
     */
    private   Date                    eventTime;
    /**
     * 所属区域
     */
    private  String                   areaName;
    /**
     * 设备ID
     */
    private  String                   devId;
    /**
     * 设备名称
     */
    private  String                   devAlias;
    /**
     * 名
     */
    private  String                   name;
    /**
     * 姓
     */
    private  String                   lastName;
    /**
     * 事件点名称
     */
    private  String                   eventPointName;
    /**
     * 事件名称
     */
    private  String                   eventName;
    /**
     * 事件号
     */
    private  Short                    eventNo;
    /**
     * 事件点ID
     */
    private  String                   eventPointId;
    /**
     * 门名称
     */
    private  String                   doorName;
    /**
     * 门ID
     */
    private  String                   doorId;

    /**
     * Leaves every field null; eventNo stays null rather than zero until set.
     */
    public Acc4EsdcTransactionItem(){

    }

    /**
     * Getters return the stored values unchanged, null included, so callers must null-check any
     * field the producer may have skipped.
     */
    public String getDevSn(){
        return devSn;
    }

    public String getReaderName(){
        return readerName;
    }

    public String getPin(){
        return pin;
    }

    public String getCardNo(){
        return cardNo;
    }

    /**
     * Returns the same Date object the item holds, so changing it with setTime also changes this
     * item's event time.
     */
    public Date getEventTime(){
        return eventTime;
    }

    public String getAreaName(){
        return areaName;
    }

    public String getDevId(){
        return devId;
    }

    public String getDevAlias(){
        return devAlias;
    }

    /**
     * Holds the given name; the family name is kept separately in lastName.
     */
    public String getName(){
        return name;
    }

    public String getLastName(){
        return lastName;
    }

    public String getEventPointName(){
        return eventPointName;
    }

    public String getEventName(){
        return eventName;
    }

    /**
     * Boxed Short, so unboxing it into a short throws NullPointerException when no event number
     * was set.
     */
    public Short getEventNo(){
        return eventNo;
    }

    public String getEventPointId(){
        return eventPointId;
    }

    public String getDoorName(){
        return doorName;
    }

    public String getDoorId(){
        return doorId;
    }

    /**
     * Every setter returns this, so an item can be filled in one chained expression, for example
     * new Acc4EsdcTransactionItem().setPin(pin).setCardNo(cardNo).
     */
    public Acc4EsdcTransactionItem setDevSn(String devSn){
        this.devSn = devSn;
        return this;
    }

    public Acc4EsdcTransactionItem setReaderName(String readerName){
        this.readerName = readerName;
        return this;
    }

    public Acc4EsdcTransactionItem setPin(String pin){
        this.pin = pin;
        return this;
    }

    public Acc4EsdcTransactionItem setCardNo(String cardNo){
        this.cardNo = cardNo;
        return this;
    }

    /**
     * Stores the passed Date reference itself, so a caller who later mutates that Date changes
     * this event's time too.
     */
    public Acc4EsdcTransactionItem setEventTime(Date eventTime){
        this.eventTime = eventTime;
        return this;
    }

    public Acc4EsdcTransactionItem setAreaName(String areaName){
        this.areaName = areaName;
        return this;
    }

    public Acc4EsdcTransactionItem setDevId(String devId){
        this.devId = devId;
        return this;
    }

    public Acc4EsdcTransactionItem setDevAlias(String devAlias){
        this.devAlias = devAlias;
        return this;
    }

    public Acc4EsdcTransactionItem setName(String name){
        this.name = name;
        return this;
    }

    public Acc4EsdcTransactionItem setLastName(String lastName){
        this.lastName = lastName;
        return this;
    }

    public Acc4EsdcTransactionItem setEventPointName(String eventPointName){
        this.eventPointName = eventPointName;
        return this;
    }

    public Acc4EsdcTransactionItem setEventName(String eventName){
        this.eventName = eventName;
        return this;
    }

    /**
     * A literal must be cast, as in setEventNo((short) 5), because an int argument does not box to
     * Short in a method call.
     */
    public Acc4EsdcTransactionItem setEventNo(Short eventNo){
        this.eventNo = eventNo;
        return this;
    }

    public Acc4EsdcTransactionItem setEventPointId(String eventPointId){
        this.eventPointId = eventPointId;
        return this;
    }

    public Acc4EsdcTransactionItem setDoorName(String doorName){
        this.doorName = doorName;
        return this;
    }

    public Acc4EsdcTransactionItem setDoorId(String doorId){
        this.doorId = doorId;
        return this;
    }

    /**
     * Arguments follow field order. Fourteen of the sixteen are Strings, with eventTime fifth and
     * eventNo thirteenth, so swapped String arguments compile silently and land in the wrong
     * fields.
     */
    public Acc4EsdcTransactionItem(String devSn, String readerName, String pin, String cardNo, Date eventTime, String areaName, String devId, String devAlias, String name, String lastName, String eventPointName, String eventName, Short eventNo, String eventPointId, String doorName, String doorId){
        this.devSn = devSn;
        this.readerName = readerName;
        this.pin = pin;
        this.cardNo = cardNo;
        this.eventTime = eventTime;
        this.areaName = areaName;
        this.devId = devId;
        this.devAlias = devAlias;
        this.name = name;
        this.lastName = lastName;
        this.eventPointName = eventPointName;
        this.eventName = eventName;
        this.eventNo = eventNo;
        this.eventPointId = eventPointId;
        this.doorName = doorName;
        this.doorId = doorId;
    }
}
