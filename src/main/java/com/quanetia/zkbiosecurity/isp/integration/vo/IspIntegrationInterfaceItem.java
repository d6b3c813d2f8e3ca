/*
 * Describes one integration interface row for a grid and its queries: @From reads
 * ISP_INTEGRATION_INTERFACE as t, left-joined to ISP_INTEGRATION_PLATFORM as p on the platform id,
 * @OrderBy puts the newest CREATE_TIME first, and each @Column names the expression a field is
 * read from. @GridColumn sets a label key, width, sort number and visibility for each shown
 * column, and @GridConfig adds edit and delete operations keyed on id, with delete tied to a
 * permission string. Fields with an in or not in tag pair t.ID or t.INTERFACE_CODE with that
 * operator.
 */
package com.quanetia.zkbiosecurity.isp.integration.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.util.List;

/**
 * Being a left join, it keeps interfaces that have no matching platform row, and for them p.NAME,
 * and so platformName, is null.
 */
@From(after = "ISP_INTEGRATION_INTERFACE t left join ISP_INTEGRATION_PLATFORM p on t.ISP_INTEGRATION_PLATFORM_ID=p.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 400, operates = {
        @GridOperate(type = "edit", url = "/ispIntegrationInterface.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", url = "/ispIntegrationInterface.do?del", label = "common_op_del", permission = "ispIntegration:interface:del")
})
public class IspIntegrationInterfaceItem extends BaseItem {

    private static final long serialVersionUID = 1L;

    // The checkbox column with sortNo 0; it is also the idField that the edit and delete
    // operations use.
    @Column(name = "t.ID")
    @GridColumn(width = "40", sortNo = 0, checkbox = true)
    private String id;

    @Column(name = "t.ISP_INTEGRATION_PLATFORM_ID")
    private String ispIntegrationPlatformId;

    /** 服务器类型 */
    @Column(name = "t.SERVER_TYPE")
    private String serverType;

    /** 数据类型 */
    @Column(name = "t.CONTENT_TYPE")
    @GridColumn(label = "ispIntegration_interface_content_type",width = "150",sortNo = 2)
    private String contentType;

    @Column(name = "t.INTERFACE_NAME")
    @GridColumn(label ="ispIntegration_interface_name",width = "150",sortNo = 2)
    private String interfaceName;

    // Read from the joined platform table rather than from t.
    @Column(name = "p.NAME")
    @GridColumn(label = "ispIntegration_platform_name", width = "100", sortNo = 3)
    private String platformName;

    // show = false keeps this column hidden in the grid, as with requestMethod and interfaceCode.
    @Column(name = "t.INTERFACE_PATH")
    @GridColumn(label = "ispIntegration_interface_path", width = "250", sortNo = 3, show = false)
    private String interfacePath;

    // Kept as a String code that the format maps to a label, so a stored "1" shows as POST and "3"
    // as DELETE.
    @Column(name = "t.REQUEST_METHOD")
    @GridColumn(label = "ispIntegration_request_method", width = "80", sortNo = 4, show = false, format = "0=GET,1=POST,2=PUT,3=DELETE")
    private String requestMethod;

    @Column(name = "t.INTERFACE_CODE")
    @GridColumn(label = "ispIntegration_interface_code", width = "100", sortNo = 5, show = false)
    private String interfaceCode;

    // Maps to the same column as interfaceCode but with equalTag in, so interfaceCode and this
    // field read the one column under different operators.
    @Column(name = "t.INTERFACE_CODE", equalTag = "in")
    private String inInterfaceCode;

    @Column(name = "t.DESCRIPTION")
    @GridColumn(label = "ispIntegration_interface_description", width = "80", sortNo = 10)
    private String description;

    @Column(name = "t.ORDER_INDEX")
    private Integer orderIndex;

    // notInId and inId both target t.ID through @Condition rather than @Column, with not in and in
    // as operators.
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    // linkId and requestParamItems have no column or condition annotation, so nothing here maps
    // them from the query.
    private String linkId;

    private List<IspIntegrationReqParamItem> requestParamItems;

    public IspIntegrationInterfaceItem() {
        super();
    }

    // Passes true to the BaseItem constructor, unlike the no-argument constructor, and sets only
    // id.
    public IspIntegrationInterfaceItem(String id) {
        super(true);
        this.id = id;
    }

    // Has no explicit super call, so the no-argument BaseItem constructor runs; id and every field
    // not passed in stay null.
    public IspIntegrationInterfaceItem(String ispIntegrationPlatformId, String interfaceName, String interfacePath, String requestMethod, String description) {
        this.ispIntegrationPlatformId = ispIntegrationPlatformId;
        this.interfaceName = interfaceName;
        this.interfacePath = interfacePath;
        this.requestMethod = requestMethod;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getIspIntegrationPlatformId() {
        return ispIntegrationPlatformId;
    }

    public String getServerType() {
        return serverType;
    }

    public String getContentType() {
        return contentType;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getInterfacePath() {
        return interfacePath;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public String getInterfaceCode() {
        return interfaceCode;
    }

    public String getInInterfaceCode() {
        return inInterfaceCode;
    }

    public String getDescription() {
        return description;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }

    public String getNotInId() {
        return notInId;
    }

    public String getInId() {
        return inId;
    }

    public String getLinkId() {
        return linkId;
    }

    public List<IspIntegrationReqParamItem> getRequestParamItems() {
        return requestParamItems;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIspIntegrationPlatformId(String ispIntegrationPlatformId) {
        this.ispIntegrationPlatformId = ispIntegrationPlatformId;
    }

    public void setServerType(String serverType) {
        this.serverType = serverType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public void setInterfacePath(String interfacePath) {
        this.interfacePath = interfacePath;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void setInterfaceCode(String interfaceCode) {
        this.interfaceCode = interfaceCode;
    }

    public void setInInterfaceCode(String inInterfaceCode) {
        this.inInterfaceCode = inInterfaceCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    // Stores the caller's list reference, so later changes to that list show through
    // getRequestParamItems.
    public void setRequestParamItems(List<IspIntegrationReqParamItem> requestParamItems) {
        this.requestParamItems = requestParamItems;
    }
}
