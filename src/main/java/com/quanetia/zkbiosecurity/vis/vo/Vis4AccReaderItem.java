/*
 * Holds one card reader's settings as a data object: identity and name, the door and channel it
 * belongs to, its reader number, communication type, address and state, network endpoint,
 * encryption flag, area filter and device serial number. Values go in through four constructors or
 * through setters that return the same object, so calls can be chained. The getters read the
 * values back unchanged.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

public class Vis4AccReaderItem extends BaseItem {
    //标识 主键
    private String id;

    //名称
    private String name;
    //所属门
    private String doorId;
    //所属门名称
    private String doorName;

    //读卡器编号
    private Short readerNo;

    //通信方式 1：RS485 2：wiegand正向 3：wiegend反向
    private Short commType;
    //通信地址 1-4
    private Short commAddress;

    //读卡器状态 0：禁用 1：启用
    private Short readerState;

    //通道ID
    private String channelId;
    //通道名称
    private String channelName;

    //IP 地址
    private String ip;
    //端口
    private Short port;

    //MAC 地址
    private String mac;
    //组播地址
    private String multicast;

    //通信否加密
    private Boolean readerEncrypt;

    //区域ID 可多选
    private String areaIdIn;

    //设备序列号
    private String deviceSn;

    /**
     * Sets no field, so everything starts null, and the parent's no-argument constructor runs.
     */
    public Vis4AccReaderItem() {
    }
    /**
     * Passes the flag straight to the parent constructor; no field of this class is set.
     */
    public Vis4AccReaderItem(Boolean $needInit) {
        super($needInit);
    }
    /**
     * Calls the parent constructor with true, then sets only the id; every other field stays null.
     */
    public Vis4AccReaderItem(String id) {
        super(true);
        this.id = id;
    }
    /**
     * Has no explicit parent call, so the parent's no-argument constructor runs, and doorId,
     * doorName, channelId, channelName, areaIdIn and deviceSn stay null. readerState comes before
     * commType here, unlike the field order. Both are Short, so swapping them still compiles but
     * stores each value in the other field.
     */
    public Vis4AccReaderItem(String id, String name, Short readerNo, Short readerState, Short commType, Short commAddress,
                        String ip, Short port, String mac, String multicast, Boolean readerEncrypt) {
        this.id = id;
        this.name = name;
        this.readerNo = readerNo;
        this.readerState = readerState;
        this.commType = commType;
        this.commAddress = commAddress;
        this.ip = ip;
        this.port = port;
        this.mac = mac;
        this.multicast = multicast;
        this.readerEncrypt = readerEncrypt;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDoorId() {
        return doorId;
    }

    public String getDoorName() {
        return doorName;
    }

    public Short getReaderNo() {
        return readerNo;
    }

    public Short getCommType() {
        return commType;
    }

    public Short getCommAddress() {
        return commAddress;
    }

    /**
     * Returns a boxed Short that is null until set; unboxing it to a short, as in a comparison
     * with a literal, throws NullPointerException.
     */
    public Short getReaderState() {
        return readerState;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getIp() {
        return ip;
    }

    public Short getPort() {
        return port;
    }

    public String getMac() {
        return mac;
    }

    public String getMulticast() {
        return multicast;
    }

    /**
     * Null means the flag was never set, which is not the same as false; testing it directly in an
     * if statement unboxes it and throws on null.
     */
    public Boolean getReaderEncrypt() {
        return readerEncrypt;
    }

    public String getAreaIdIn() {
        return areaIdIn;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    /**
     * Each setter stores the argument as given, with no range or format check, and returns this.
     * For example, new Vis4AccReaderItem().setId("r1").setReaderNo((short) 1) yields an item with
     * id "r1" and reader number 1.
     */
    public Vis4AccReaderItem setId(String id) {
        this.id = id;
        return this;
    }

    public Vis4AccReaderItem setName(String name) {
        this.name = name;
        return this;
    }

    public Vis4AccReaderItem setDoorId(String doorId) {
        this.doorId = doorId;
        return this;
    }

    public Vis4AccReaderItem setDoorName(String doorName) {
        this.doorName = doorName;
        return this;
    }

    public Vis4AccReaderItem setReaderNo(Short readerNo) {
        this.readerNo = readerNo;
        return this;
    }

    public Vis4AccReaderItem setCommType(Short commType) {
        this.commType = commType;
        return this;
    }

    public Vis4AccReaderItem setCommAddress(Short commAddress) {
        this.commAddress = commAddress;
        return this;
    }

    public Vis4AccReaderItem setReaderState(Short readerState) {
        this.readerState = readerState;
        return this;
    }

    public Vis4AccReaderItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public Vis4AccReaderItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public Vis4AccReaderItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public Vis4AccReaderItem setPort(Short port) {
        this.port = port;
        return this;
    }

    public Vis4AccReaderItem setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public Vis4AccReaderItem setMulticast(String multicast) {
        this.multicast = multicast;
        return this;
    }

    public Vis4AccReaderItem setReaderEncrypt(Boolean readerEncrypt) {
        this.readerEncrypt = readerEncrypt;
        return this;
    }

    public Vis4AccReaderItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public Vis4AccReaderItem setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
        return this;
    }
}
