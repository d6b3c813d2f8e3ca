/*
 * Describes one row of a reader-selection grid: a checkbox column keyed by id and three visible
 * name columns. Alongside these it holds filter fields. Only authAreaId carries a query condition,
 * on a device area column under the alias dev. Values are set through chained setters.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.experimental.Accessors;

/**
 * idField points at the id field, which is also the checkbox column.
 */
@GridConfig(operate = false,idField = "id")
@Accessors(chain = true)
@Getter
public class AccReaderSelectContentItem extends BaseItem {

    /**
     * The serialization version is fixed here, so it is not derived from the class's current
     * shape.
     */
    private static final long serialVersionUID = 1L;

    public AccReaderSelectContentItem() {

    }

    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;

    @GridColumn(label = "acc_readerDefine_readerName", width = "120")
    private String name;

    @GridColumn(label = "base_area_name", width = "120")
    private String authAreaName;

    @GridColumn(label = "common_ownedDev", width = "120")
    private String deviceName;

    @Condition(value = "dev.AUTH_AREA_ID", equalTag = "in")
    private String authAreaId;

    /**
     * selectId, type and accReaderNameLike carry no annotations, so any filtering on them is done
     * outside this class.
     */
    private String selectId;

    private String type;

    private String accReaderNameLike;

    /**
     * Setters are hand-written because Lombok generates only getters here; each assigns one field
     * and returns this.
     */
    public AccReaderSelectContentItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccReaderSelectContentItem setName(String name) {
        this.name = name;
        return this;
    }

    public AccReaderSelectContentItem setAuthAreaName(String authAreaName) {
        this.authAreaName = authAreaName;
        return this;
    }

    public AccReaderSelectContentItem setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public AccReaderSelectContentItem setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
        return this;
    }

    public AccReaderSelectContentItem setSelectId(String selectId) {
        this.selectId = selectId;
        return this;
    }

    public AccReaderSelectContentItem setType(String type) {
        this.type = type;
        return this;
    }

    /**
     * The text is stored exactly as given, with no wildcards added.
     */
    public AccReaderSelectContentItem setAccReaderNameLike(String accReaderNameLike) {
        this.accReaderNameLike = accReaderNameLike;
        return this;
    }
}
