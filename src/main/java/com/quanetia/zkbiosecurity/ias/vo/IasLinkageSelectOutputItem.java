/*
 * Describes one alarm output row for a linkage picker. IAS_OUTPUT is left-joined to IAS_DEVICE on
 * DEV_ID, and rows are ordered by device ID, then output code ascending, so the outputs of one
 * device are grouped and listed by code. Annotated fields name their source columns; the checkbox,
 * device name, code and output name are grid columns, while manufacturer is read only. Setters
 * return the object for chaining, and two ID conditions drop outputs from the list.
 */
package com.quanetia.zkbiosecurity.ias.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**联动设置输出选择
 */
@From(after="IAS_OUTPUT t LEFT JOIN IAS_DEVICE d ON d.ID = t.DEV_ID ")
@OrderBy(after="d.ID, t.CODE ASC")
@GridConfig
public class IasLinkageSelectOutputItem extends BaseItem{

    @Column(name="t.ID", equalTag="=")
    @GridColumn(checkbox=true, sort="na", width="40")
    private String id;
    /**
     * Comes from the left-joined device, so an output whose DEV_ID matches no device shows a null
     * name and manufacturer.
     */
    @Column(name="d.NAME")
    @GridColumn(label="common_dev_name", width="140")
    private String deviceName;
    @Column(name="d.MANUFACTURER")
    private String manufacturer;
    /**
     * Boxed Integer, so a null code stays null rather than becoming 0.
     */
    @Column(name="t.CODE")
    @GridColumn(label="ias_output_code", width="100")
    private Integer code;
    @Column(name="t.NAME")
    @GridColumn(label="ias_output_name", width="140")
    private String name;
    /** 联动设置-输出*/
    private String type;
    /**
     * Shares the "t.ID not in" test with filterId, so either one can leave out outputs already
     * chosen.
     */
    @Condition(value="t.ID", equalTag="not in")
    private String selectId;
    @Condition(value="t.ID", equalTag="not in")
    private String filterId;

    /**
     * Each setter assigns one field and returns this, so a query object can be built in one
     * chained expression.
     */
    public IasLinkageSelectOutputItem setId(String id) {
        this.id = id;
        return this;
    }

    public IasLinkageSelectOutputItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public IasLinkageSelectOutputItem setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public IasLinkageSelectOutputItem setCode(Integer code) {
        this.code = code;
        return this;
    }

    public IasLinkageSelectOutputItem setName(String name) {
        this.name = name;
        return this;
    }

    public IasLinkageSelectOutputItem setType(String type) {
        this.type = type;
        return this;
    }

    public IasLinkageSelectOutputItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public IasLinkageSelectOutputItem setFilterId(String filterId) {
        this.filterId = filterId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getFilterId() {
        return filterId;
    }
}
