/*
 * Maps PARK_VIDCHANNEL rows through JPA, each tying a video source's address, port, login, video
 * channel id and name, enable flag and priority to one ParkChannel through the CHANNEL_ID foreign
 * key. Many rows may point at the same channel, and this side owns the join column, so
 * setParkChannel is what decides the stored link. Setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.park.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name="PARK_VIDCHANNEL")
public class ParkVidChannel extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;

    //关联通道信息
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "CHANNEL_ID")
    private ParkChannel parkChannel;

    //IP地址
    @Column(name = "IP_ADDRESS", length = 20)
    private String ipAddress;


    //端口号
    @Column(name = "PORT", length = 10)
    private Integer port;

    //登录名
    @Column(name = "LOGIN_NAME", length = 50)
    private String loginName;

    //密码
    @Column(name = "LOGIN_PWD", length = 50)
    private String loginPwd;

    //启用枚举
    @Column(name = "AVOPTION", length = 2)
    private Short avoption;

    //视频通道ID
    @Column(name = "VID_CHANNELID", length = 50)
    private String vidChannelId;

    //视频通道名称
    @Column(name = "VID_CHANNELNAME", length = 50)
    private String vidChannelName;

    //优先级
    @Column(name = "PRIORITIES")
    private Short priorities;

    /**
     * Fetched lazily, so the channel's own fields load on first access; reading them after the
     * persistence context has closed can fail, depending on the JPA provider.
     */
    public ParkChannel getParkChannel() {
        return parkChannel;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Boxed Integer, so null stands for a port that was never set; unboxing it then throws
     * NullPointerException.
     */
    public Integer getPort() {
        return port;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    /**
     * Boxed Short that is null until set; the codes it may hold are not defined in this class.
     */
    public Short getAvoption() {
        return avoption;
    }

    public String getVidChannelId() {
        return vidChannelId;
    }

    public String getVidChannelName() {
        return vidChannelName;
    }

    public Short getPriorities() {
        return priorities;
    }

    public ParkVidChannel setParkChannel(ParkChannel parkChannel) {
        this.parkChannel = parkChannel;
        return this;
    }

    public ParkVidChannel setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public ParkVidChannel setPort(Integer port) {
        this.port = port;
        return this;
    }

    public ParkVidChannel setLoginName(String loginName) {
        this.loginName = loginName;
        return this;
    }

    public ParkVidChannel setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
        return this;
    }

    public ParkVidChannel setAvoption(Short avoption) {
        this.avoption = avoption;
        return this;
    }

    public ParkVidChannel setVidChannelId(String vidChannelId) {
        this.vidChannelId = vidChannelId;
        return this;
    }

    public ParkVidChannel setVidChannelName(String vidChannelName) {
        this.vidChannelName = vidChannelName;
        return this;
    }

    /**
     * Stores the Short as given, null included; whether a lower or higher number ranks first is
     * not decided by this class.
     */
    public ParkVidChannel setPriorities(Short priorities) {
        this.priorities = priorities;
        return this;
    }
}
