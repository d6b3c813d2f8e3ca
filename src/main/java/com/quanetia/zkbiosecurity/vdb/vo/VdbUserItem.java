/*
 * Holds one user in string form: the group and index that identify it, display data, relays,
 * cards, status and type. The field comments say group and index together make a user unique on a
 * device, and that pin means the same as index's zid. The nine-argument constructor fills every
 * field except pin, which only setPin sets. Values are stored as given.
 */
package com.quanetia.zkbiosecurity.vdb.vo;

public class VdbUserItem {

    /** 设备上的userId group与index 确定唯一性, index 为第三代的zid */
    private String group;

    /**
     * Forms the key together with group, so two users in different groups may share an index.
     */
    private String index;

    /** 名字 */
    private String name;

    /** 房间 */
    private String room;

    /** 图片 */
    private String pic;

    /** 继电器列表 */
    private String relays;

    /** 卡列表 */
    private String cards;

    /** 用户状态 */
    private String status;

    /** 用户类型 */
    private String type;

    /** pin,和zid一个意思 */
    private String pin;

    /**
     * Leaves all ten fields null.
     */
    public VdbUserItem() {
    }

    /**
     * Arguments go in the order group, index, name, room, pic, relays, cards, status, type. pin is
     * not among them and stays null.
     */
    public VdbUserItem(String group, String index, String name, String room, String pic, String relays, String cards, String status, String type) {
        this.group = group;
        this.index = index;
        this.name = name;
        this.room = room;
        this.pic = pic;
        this.relays = relays;
        this.cards = cards;
        this.status = status;
        this.type = type;
    }

    public String getGroup() {
        return this.group;
    }

    public String getIndex() {
        return this.index;
    }

    public String getName() {
        return this.name;
    }

    public String getRoom() {
        return this.room;
    }

    public String getPic() {
        return this.pic;
    }

    public String getRelays() {
        return this.relays;
    }

    public String getCards() {
        return this.cards;
    }

    public String getStatus() {
        return this.status;
    }

    public String getType() {
        return this.type;
    }

    public String getPin() {
        return this.pin;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRelays(String relays) {
        this.relays = relays;
    }

    public void setCards(String cards) {
        this.cards = cards;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The only way to set pin. The field comment treats it as the same value as index, but nothing
     * here keeps the two in step.
     */
    public void setPin(String pin) {
        this.pin = pin;
    }
}
