/*
 * Models the fixed header of a broadcast auto-search message and packs it into a 16-byte array
 * through toByteArray. The two toLH helpers write the multi-byte fields little-endian.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.device;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.Serializable;

public class SearchMasterDeviceNvr800 implements Serializable {
    private static final long serialVersionUID = -1L;

    /**
     * Fields are written in a different order from their declaration: Version, Reserved, then
     * AckFlag, MsgType, MsgSubType, MsgSize and Seq; ExtSize is held but never written.
     */
    byte Version;
    byte ExtSize;
    byte Reserved;
    short AckFlag;
    //00: 广播消息
    short MsgType;
    //02: 自动搜索消息
    short MsgSubType;
    //消息头长度: 无扩展包为16, 有扩展包时为32
    int MsgSize;
    //序列号
    int Seq;

    //ExtSize 不写入, 共16字节
    public byte[] toByteArray(){
        // The bytes add up as 1 + 1 + 2 + 2 + 2 + 4 + 4 = 16, exactly the capacity asked for here.
        ByteBuf buf = Unpooled.buffer(16);
        buf.writeByte(this.getVersion());
        buf.writeByte(this.getReserved());
        // The getters' return types pick the overload: short fields go through the 2-byte toLH,
        // while MsgSize and Seq go through the 4-byte one.
        buf.writeBytes(toLH(this.getAckFlag()));
        buf.writeBytes(toLH(this.getMsgType()));
        buf.writeBytes(toLH(this.getMsgSubType()));
        buf.writeBytes(toLH(this.getMsgSize()));
        buf.writeBytes(toLH(this.getSeq()));
        // array() hands back the whole backing array, which equals the written bytes only because
        // exactly 16 bytes fill a 16-byte heap buffer.
        return buf.array();
    }

    //int 转成小端字节数组
    public static byte[] toLH(int n) {
        // Low byte first: 0x01020304 becomes {0x04, 0x03, 0x02, 0x01}, and a MsgSize of 16 becomes
        // {0x10, 0, 0, 0}. The mask after each shift drops the sign-extended bits of negative
        // values.
        byte[] b = new byte[4];
        b[0] = (byte) (n & 0xff);
        b[1] = (byte) (n >> 8 & 0xff);
        b[2] = (byte) (n >> 16 & 0xff);
        b[3] = (byte) (n >> 24 & 0xff);
        return b;
    }

    //short 转成小端字节数组
    public static byte[] toLH(short n){
        // Same layout in two bytes: 0x0102 becomes {0x02, 0x01}.
        byte[] b = new byte[2];
        b[0] = (byte) (n & 0xff);
        b[1] = (byte) (n >> 8 & 0xff);
        return b;
    }

    public byte getVersion() {
        return Version;
    }

    public byte getExtSize() {
        return ExtSize;
    }

    public byte getReserved() {
        return Reserved;
    }

    public short getAckFlag() {
        return AckFlag;
    }

    public short getMsgType() {
        return MsgType;
    }

    public short getMsgSubType() {
        return MsgSubType;
    }

    public int getMsgSize() {
        return MsgSize;
    }

    public int getSeq() {
        return Seq;
    }

    public void setVersion(byte Version) {
        this.Version = Version;
    }

    public void setExtSize(byte ExtSize) {
        this.ExtSize = ExtSize;
    }

    public void setReserved(byte Reserved) {
        this.Reserved = Reserved;
    }

    public void setAckFlag(short AckFlag) {
        this.AckFlag = AckFlag;
    }

    public void setMsgType(short MsgType) {
        this.MsgType = MsgType;
    }

    public void setMsgSubType(short MsgSubType) {
        this.MsgSubType = MsgSubType;
    }

    public void setMsgSize(int MsgSize) {
        this.MsgSize = MsgSize;
    }

    public void setSeq(int Seq) {
        this.Seq = Seq;
    }
}
