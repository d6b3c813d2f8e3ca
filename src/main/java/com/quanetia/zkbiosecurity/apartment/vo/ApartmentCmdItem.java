/*
 * Holds the description of one apartment command: an event code and name, a gateway command
 * number, a lock-board command number and sub-command string, and a data length. The constructor
 * is package-private, so code outside this package gets instances through builder(). It sets any
 * of the six values on the nested builder and calls build(). Each value can then still be read or
 * replaced through the getters and chainable setters.
 */
package com.quanetia.zkbiosecurity.apartment.vo;

public class ApartmentCmdItem {

    private String  eventCmd;
    private String  eventName;
    //网关指令
    private Short gatewayCmd;
    //锁板指令
    private Short lockCmd;
    //锁板子指令
    private String  lockSubCmd;
    //数据长度
    private Integer length;

    /**
     * Package-private, so from other packages the builder is the way in. No argument is checked,
     * and any of the six values may be null.
     */
    ApartmentCmdItem(String eventCmd, String eventName, Short gatewayCmd, Short lockCmd, String lockSubCmd, Integer length) {
        this.eventCmd = eventCmd;
        this.eventName = eventName;
        this.gatewayCmd = gatewayCmd;
        this.lockCmd = lockCmd;
        this.lockSubCmd = lockSubCmd;
        this.length = length;
    }

    public static ApartmentCmdItemBuilder builder() {
        return new ApartmentCmdItemBuilder();
    }

    public String getEventCmd() {
        return eventCmd;
    }

    public String getEventName() {
        return eventName;
    }

    public Short getGatewayCmd() {
        return gatewayCmd;
    }

    public Short getLockCmd() {
        return lockCmd;
    }

    public String getLockSubCmd() {
        return lockSubCmd;
    }

    public Integer getLength() {
        return length;
    }

    /**
     * Each setter returns this so calls can be chained, for example
     * item.setLockCmd(a).setLength(b).
     */
    public ApartmentCmdItem setEventCmd(String eventCmd) {
        this.eventCmd = eventCmd;
        return this;
    }

    public ApartmentCmdItem setEventName(String eventName) {
        this.eventName = eventName;
        return this;
    }

    public ApartmentCmdItem setGatewayCmd(Short gatewayCmd) {
        this.gatewayCmd = gatewayCmd;
        return this;
    }

    public ApartmentCmdItem setLockCmd(Short lockCmd) {
        this.lockCmd = lockCmd;
        return this;
    }

    public ApartmentCmdItem setLockSubCmd(String lockSubCmd) {
        this.lockSubCmd = lockSubCmd;
        return this;
    }

    public ApartmentCmdItem setLength(Integer length) {
        this.length = length;
        return this;
    }

    /**
     * Collects values one at a time; any field left unset stays null in the built item.
     */
    public static class ApartmentCmdItemBuilder {
        private String eventCmd;
        private String eventName;
        private Short gatewayCmd;
        private Short lockCmd;
        private String lockSubCmd;
        private Integer length;

        ApartmentCmdItemBuilder() {
        }

        public ApartmentCmdItemBuilder eventCmd(String eventCmd) {
            this.eventCmd = eventCmd;
            return this;
        }

        public ApartmentCmdItemBuilder eventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public ApartmentCmdItemBuilder gatewayCmd(Short gatewayCmd) {
            this.gatewayCmd = gatewayCmd;
            return this;
        }

        public ApartmentCmdItemBuilder lockCmd(Short lockCmd) {
            this.lockCmd = lockCmd;
            return this;
        }

        public ApartmentCmdItemBuilder lockSubCmd(String lockSubCmd) {
            this.lockSubCmd = lockSubCmd;
            return this;
        }

        public ApartmentCmdItemBuilder length(Integer length) {
            this.length = length;
            return this;
        }

        /**
         * Each call creates a new item from the values held at that moment. One builder can
         * therefore produce several items, and later builder calls do not change items already
         * built.
         */
        public ApartmentCmdItem build() {
            return new ApartmentCmdItem(eventCmd, eventName, gatewayCmd, lockCmd, lockSubCmd, length);
        }

        @Override
        public String toString() {
            return "ApartmentCmdItem.ApartmentCmdItemBuilder(eventCmd=" + this.eventCmd + ", eventName=" + this.eventName + ", gatewayCmd=" + this.gatewayCmd + ", lockCmd=" + this.lockCmd + ", lockSubCmd=" + this.lockSubCmd + ", length=" + this.length + ")";
        }
    }
}
