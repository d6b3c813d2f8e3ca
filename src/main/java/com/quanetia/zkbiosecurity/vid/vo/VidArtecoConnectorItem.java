/*
 * Describes one connector row from VID_ARTECO_CONNECTOR (alias t), joined to
 * ISP_INTEGRATION_SERVER (alias s) so that each row also carries its server's name and enabled
 * flag, ordered by t.id descending. The grid annotations set up a checkbox column, four labelled
 * columns, and edit and delete actions whose URLs and permission keys are given inline. The delete
 * URL puts connectorName in parentheses.
 */
package com.quanetia.zkbiosecurity.vid.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Because this is a left join, connectors whose server ID matches no server are kept, and their s
 * columns come back null.
 */
@From(after = "VID_ARTECO_CONNECTOR t left join ISP_INTEGRATION_SERVER s on t.ISP_INTEGRATION_SERVER_ID=s.ID")
@OrderBy(after = "t.id DESC")
@GridConfig(operate = true, idField = "id", winHeight = 330, winWidth = 450,operates = {
        @GridOperate(type = "edit", permission = "vid:artecoConnector:edit", url = "/vidArtecoConnector.do?edit&type=edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "vid:artecoConnector:delete", url = "/vidArtecoConnector.do?del&names=(connectorName)", label = "common_op_del")
})
@Getter
@Setter
@ToString
@Accessors(chain = true)
public class VidArtecoConnectorItem extends BaseItem {


    /**
     * 用于序列化Item对象
     */
    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40")
    private String id;

    // Has no @Column, so it serves only as a filter, matching t.ID against the given IDs through
    // the in tag.
    @Condition(value = "t.ID", equalTag = "in")
    private String idIn;

    @Column(name = "t.ISP_INTEGRATION_SERVER_ID")
    private String ispIntegrationServerId;

    @Column(name = "s.SERVER_NAME")
    @GridColumn(label = "ispIntegration_server_name", width = "120")
    private String ispIntegrationServerName;

    // This flag is read from the joined server, not from the connector itself.
    @Column(name = "s.ENABLED")
    private Boolean enabled;

    @Column(name = "t.CONNECTOR_NAME")
    @GridColumn(label = "vid_arteco_connectorName", width = "150")
    private String connectorName;

    @Column(name = "t.CONNECTOR_ID")
    @GridColumn(label = "vid_arteco_connectorId", width = "150")
    private String connectorId;

    @Column(name = "t.WEB_DEVICE_ID")
    @GridColumn(label = "vid_arteco_webDeviceId", width = "150")
    private String webDeviceId;

    public VidArtecoConnectorItem() {
    }

    public VidArtecoConnectorItem(Boolean equals) {
        super(equals);
    }

    // Sets only the id and passes true to the BaseItem constructor that takes a Boolean, the same
    // constructor the Boolean overload above calls with its argument.
    public VidArtecoConnectorItem(String id) {
        super(true);
        this.id = id;
    }
}
