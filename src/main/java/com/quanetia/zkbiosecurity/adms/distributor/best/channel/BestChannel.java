/*
 * Holds the per-device session state for one connection, keyed by serial number: the Netty
 * channel, the issued auth code and secret, and two progress flags. BestChannelManager creates an
 * instance at registration and then mutates its fields as the device moves through accredit, login
 * and report.
 */
package com.quanetia.zkbiosecurity.adms.distributor.best.channel;

import io.netty.channel.Channel;

public class BestChannel {

    private String sn;

    private String authCode;

    private String secret;

    private Channel channel;

    /**
     * Boxed Boolean defaults to false, so getters return false rather than null until a setter
     * stores null explicitly.
     */
    private Boolean logined = false;

    private Boolean reported = false;

    public BestChannel() {

    }

    /**
     * Leaves authCode and secret null and both flags false, which is the state right after
     * registration.
     */
    public BestChannel(String sn, Channel channel) {
        this.sn = sn;
        this.channel = channel;
    }

    public String getSn() {
        return sn;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getSecret() {
        return secret;
    }

    public Channel getChannel() {
        return channel;
    }

    public Boolean getLogined() {
        return logined;
    }

    public Boolean getReported() {
        return reported;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public void setLogined(Boolean logined) {
        this.logined = logined;
    }

    public void setReported(Boolean reported) {
        this.reported = reported;
    }

    /**
     * Printing "******" versus null still shows whether a secret has been issued without exposing
     * it.
     */
    @Override
    public String toString() {
        // 密码不输出明文
        return "BestChannel(sn=" + this.getSn() + ", authCode=" + this.getAuthCode() + ", secret=" + (this.getSecret() != null ? "******" : null) + ", channel=" + this.getChannel() + ", logined=" + this.getLogined() + ", reported=" + this.getReported() + ")";
    }
}
