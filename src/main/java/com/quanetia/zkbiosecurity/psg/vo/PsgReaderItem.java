/*
 * Describes a card reader row as both a query and a grid. @From joins each reader to its gate and
 * that gate's device, @OrderBy sorts the rows, and each @Column maps a field to a selected column.
 * The @Condition fields narrow the query by device area or by lists of reader ids. @GridConfig
 * adds an edit action and a custom bind-channel action to each row. The constructors cover empty,
 * dictionary-flag, id-only and four-value creation, and fluent setters return this for chaining.
 */
package com.quanetia.zkbiosecurity.psg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The LEFT JOINs keep a reader whose gate or device row is missing, and gateName and the device
 * columns then come back null; ordering by dev.BUSINESS_ID and then t.READER_NO groups readers by
 * device and numbers them within it.
 */
@From(after = "PSG_READER t LEFT JOIN PSG_GATE pd ON pd.ID = t.GATE_ID LEFT JOIN PSG_DEVICE dev ON dev.ID = pd.DEV_ID ")
@OrderBy(after = "dev.BUSINESS_ID ASC, t.READER_NO ASC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 450, operates = {@GridOperate(type = "edit", permission = "psg:reader:edit", url = "/psgReader.do?edit", label = "common_op_edit"), @GridOperate(type = "custom", permission = "psg:reader:bindChannel", filter = "psgShowBindChannel", click = "psgReaderCheckChannel", label = "common_vid_bindOrUnbindChannel", iconShow = true, iconUrl = "#comm_bingOrUnbind_camera")})
public class PsgReaderItem
        extends BaseItem {
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", show = false)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "psg_readerDefine_readerName", width = "150", columnType = "edit", editUrl = "/psgReader.do?edit", editPermission = "psg:reader:edit")
    private String name;

    @Column(name = "t.GATE_ID")
    @GridColumn(label = "psg_gate_id", show = false)
    private String gateId;

    @Column(name = "pd.NAME")
    @GridColumn(label = "psg_gate_name", width = "150")
    private String gateName;

    @Column(name = "t.READER_NO")
    @GridColumn(label = "common_number")
    private Short readerNo;

    // Stored as a Short code; the grid format maps 0 to the in label and 1 to the out label, so
    // any other value has no entry in this format string.
    @Column(name = "t.READER_STATE")
    @GridColumn(label = "psg_reader_inout", format = "0=common_in,1=common_out")
    private Short readerState;

    // Bound to t.ID, the same column as id, so after a query both fields hold the reader's id.
    @Column(name = "t.ID")
    private String channelId;

    // Has no @Column, so the query does not fill it; its showHeader hook has the same name as the
    // filter on the custom bind-channel operation.
    @GridColumn(label = "psg_common_boundChannel", width = "250", sort = "na", showHeader = "psgShowBindChannel")
    private String channelName;


    // The %s placeholder receives this string with formatType quote, so it supplies the contents
    // of the IN clause on the device's authorization area id.
    @Condition(value = "dev.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String areaIdIn;

    // inId and notId both test t.ID, one with in and one with not in, so a caller can keep only
    // the given readers or leave them out.
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    @Condition(value = "t.ID", equalTag = "not in")
    private String notId;

    // Carries no annotation, so it neither appears as a grid column nor takes part in the query.
    private String deviceId;

    public PsgReaderItem() {
    }

    // Passes the dictionary-handling flag on to BaseItem; the id constructor below always passes
    // true, while the four-argument constructor uses BaseItem's no-argument constructor.
    public PsgReaderItem(Boolean useHandlerDic) {
        super(useHandlerDic);
    }

    public PsgReaderItem(String id) {
        super(Boolean.valueOf(true));
        this.id = id;
    }

    public PsgReaderItem(String id, String name, Short no, Short state) {
        this.id = id;
        this.name = name;
        this.readerNo = no;
        this.readerState = state;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getGateId() {
        return this.gateId;
    }

    public String getGateName() {
        return this.gateName;
    }

    public Short getReaderNo() {
        return this.readerNo;
    }

    public Short getReaderState() {
        return this.readerState;
    }

    public String getChannelId() {
        return this.channelId;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public String getAreaIdIn() {
        return this.areaIdIn;
    }

    public String getInId() {
        return this.inId;
    }

    public String getNotId() {
        return this.notId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public PsgReaderItem setId(String id) {
        this.id = id;
        return this;
    }

    public PsgReaderItem setName(String name) {
        this.name = name;
        return this;
    }

    public PsgReaderItem setGateId(String gateId) {
        this.gateId = gateId;
        return this;
    }

    public PsgReaderItem setGateName(String gateName) {
        this.gateName = gateName;
        return this;
    }

    public PsgReaderItem setReaderNo(Short readerNo) {
        this.readerNo = readerNo;
        return this;
    }

    public PsgReaderItem setReaderState(Short readerState) {
        this.readerState = readerState;
        return this;
    }

    public PsgReaderItem setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public PsgReaderItem setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public PsgReaderItem setAreaIdIn(String areaIdIn) {
        this.areaIdIn = areaIdIn;
        return this;
    }

    public PsgReaderItem setInId(String inId) {
        this.inId = inId;
        return this;
    }

    public PsgReaderItem setNotId(String notId) {
        this.notId = notId;
        return this;
    }

    public PsgReaderItem setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
}
