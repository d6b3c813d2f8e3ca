/*
 * Describes one decoder row read from VMS_DECODER, newest first, for a grid with edit and delete
 * operations. Each field maps to a column: serial, name, IP, port and online status are shown,
 * while output count, username and password are marked show = false. Every value, port and counts
 * included, is held as a String.
 */
package com.quanetia.zkbiosecurity.vms.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

import lombok.Getter;

@From(after = "VMS_DECODER t ")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", operates = {
        @GridOperate(type = "edit", permission = "vms:decoder:edit", url = "vmsDecoder.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "vms:decoder:del", url = "vmsDecoder.do?del&decoderName=(decoderName)", label = "common_op_del")
})
public class VmsDecoderItem extends BaseItem implements Serializable {

    // id is marked show = true, while outputCount, username and password are marked show = false;
    // these three are still mapped to columns and so are held in the item.
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @Getter
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na", show = true)
    private String id;

    /**
     * 解码器编号
     */
    @Getter
    @Column(name = "t.DECODER_SERIAL")
    @GridColumn(label = "vms_decoder_decoder_serial", width = "200")
    private String decoderSerial;

    /**
     * 解码器名称
     */
    @Getter
    @Column(name = "t.DECODER_NAME")
    @GridColumn(label = "vms_decoder_decoder_name", width = "150")
    private String decoderName;

    /**
     * 解码器IP地址
     */
    @Getter
    @Column(name = "t.DECODER_IP")
    @GridColumn(label = "common_ipAddress", width = "100")
    private String decoderIp;

    /**
     * 解码器端口
     */
    @Getter
    @Column(name = "t.DECODER_PORT")
    @GridColumn(label = "vms_decoder_decoder_port", width = "150")
    private String decoderPort;

    /**
     * 设备是否在线
     */
    @Getter
    @Column(name = "t.IS_ONLINE")
    @GridColumn(label = "common_status", width = "100")
    private String isOnline;

    /**
     * 解码器输出电视墙数量
     */
    @Getter
    @Column(name = "t.OUTPUT_COUNT")
    @GridColumn(label = "vms_decoder_output_count", width = "100", show = false)
    private String outputCount;

    /**
     * 用户名
     */
    @Getter
    @Column(name = "t.USERNAME")
    @GridColumn(label = "vms_decoder_username", width = "100", show = false)
    private String username;

    /**
     * 密码
     */
    @Getter
    @Column(name = "t.PASSWORD")
    @GridColumn(label = "vms_decoder_password", width = "100", show = false)
    private String password;

    // Every field starts null.
    public VmsDecoderItem() {
    }

    // Sets only the key, leaving connection details and credentials null.
    public VmsDecoderItem(String id) {
        this.id = id;
    }

    // Setters assign one field and return this, e.g. new
    // VmsDecoderItem(id).setDecoderIp(ip).setDecoderPort(port).
    public VmsDecoderItem setId(String id) {
        this.id = id;
        return this;
    }

    public VmsDecoderItem setDecoderSerial(String decoderSerial) {
        this.decoderSerial = decoderSerial;
        return this;
    }

    public VmsDecoderItem setDecoderName(String decoderName) {
        this.decoderName = decoderName;
        return this;
    }

    public VmsDecoderItem setDecoderIp(String decoderIp) {
        this.decoderIp = decoderIp;
        return this;
    }

    public VmsDecoderItem setDecoderPort(String decoderPort) {
        this.decoderPort = decoderPort;
        return this;
    }

    public VmsDecoderItem setIsOnline(String isOnline) {
        this.isOnline = isOnline;
        return this;
    }

    public VmsDecoderItem setOutputCount(String outputCount) {
        this.outputCount = outputCount;
        return this;
    }

    public VmsDecoderItem setUsername(String username) {
        this.username = username;
        return this;
    }

    public VmsDecoderItem setPassword(String password) {
        this.password = password;
        return this;
    }
}
