/*
 * Describes a parent device through the API: its address, port, login, type and online status,
 * plus a list of its child channel items. The static factory copies the scalar fields from an
 * IvsClientParentDeviceItem but does not touch the child list. That list stays null until
 * setIvsApiDeviceItems is called, which can take items built by IvsApiExtDeviceItem's factory.
 * Setters return the instance for chaining.
 */
package com.quanetia.zkbiosecurity.ivs.api.vo;

import com.quanetia.zkbiosecurity.ivs.vo.IvsClientParentDeviceItem;

import java.io.Serializable;
import java.util.List;

public class IvsApiParentDeviceItem implements Serializable {
    private static final long serialVersionUID = 1L;


    /**
     * 父设备id
     */
    private String id;
    /**
     * 设备ip
     */
    private String ip;

    /**
     * 是否在线
     */
    private String status;
    /**
     * 用户名
     */
    private String userName;
    /**
     * 密码
     */
    private String passWord;
    /**
     * 端口
     */
    private String port;
    /**
     * 设备类型
     */
    private String type;

    /**
     * 子设备列表
     */
    private List<IvsApiExtDeviceItem> ivsApiDeviceItems;

    /**
     * Returns null for null input. Otherwise it copies seven fields one to one, including the user
     * name and password, and leaves ivsApiDeviceItems null. So getIvsApiDeviceItems on a fresh
     * result returns null rather than an empty list.
     */
    public static IvsApiParentDeviceItem createIvsApiParentDeviceItem(IvsClientParentDeviceItem item) {
        IvsApiParentDeviceItem apiParentDeviceItem = null;

        if (item != null) {
            apiParentDeviceItem = new IvsApiParentDeviceItem();
            apiParentDeviceItem.setId(item.getId());
            apiParentDeviceItem.setIp(item.getIp());
            apiParentDeviceItem.setStatus(item.getStatus());
            apiParentDeviceItem.setUserName(item.getUserName());
            apiParentDeviceItem.setPassWord(item.getPassWord());
            apiParentDeviceItem.setPort(item.getPort());
            apiParentDeviceItem.setType(item.getType());
        }
        return apiParentDeviceItem;
    }

    public IvsApiParentDeviceItem setId(String id) {
        this.id = id;
        return this;
    }

    public IvsApiParentDeviceItem setIp(String ip) {
        this.ip = ip;
        return this;
    }

    public IvsApiParentDeviceItem setStatus(String status) {
        this.status = status;
        return this;
    }

    public IvsApiParentDeviceItem setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public IvsApiParentDeviceItem setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public IvsApiParentDeviceItem setPort(String port) {
        this.port = port;
        return this;
    }

    public IvsApiParentDeviceItem setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Stores the caller's list reference as is, so later additions or removals on that list show
     * through getIvsApiDeviceItems.
     */
    public IvsApiParentDeviceItem setIvsApiDeviceItems(List<IvsApiExtDeviceItem> ivsApiDeviceItems) {
        this.ivsApiDeviceItems = ivsApiDeviceItems;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public String getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getPort() {
        return port;
    }

    public String getType() {
        return type;
    }

    /**
     * May return null when no list was set; the factory never sets one.
     */
    public List<IvsApiExtDeviceItem> getIvsApiDeviceItems() {
        return ivsApiDeviceItems;
    }
}
