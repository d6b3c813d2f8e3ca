/*
 * Maps print parameter rows, which are name and value pairs, each linked to a visitor place, for a
 * query and an editable grid. The class-level annotations left-join each parameter to its place
 * and sort rows newest first. The edit and delete actions are gated by the vis:printParam
 * permissions. Unlike the sibling items, its setters return void, so they cannot be chained.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

/**
 * The left join keeps parameter rows whose place is missing, and in that case every p column below
 * is null.
 */
@From(after = "VIS_PRINTPARAM t LEFT JOIN VIS_PLACE p ON t.PLACE_ID=p.ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 600, operates = {
        @GridOperate(type = "edit", permission = "vis:printParam:edit", url = "visPrintParam.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "vis:printParam:del", url = "visPrintParam.do?del", label = "common_op_del")})
public class VisPrintParamItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    // Read from the place side of the join (p.ID) and not from t.PLACE_ID, so it is null whenever
    // no place matches.
    @Column(name = "p.ID")
    @GridColumn(label = "vis_printParam_visPlace")
    private String placeId;

    // Has a grid column with no label attribute.
    @Column(name = "p.PLACE_IP")
    @GridColumn
    private String placeIp;

    @Column(name = "t.PARAM_NAME")
    @GridColumn(label = "vis_printParam_paramName")
    private String paramName;

    @Column(name = "t.PARAM_VALUE")
    @GridColumn(label = "vis_printParam_paramValue")
    private String paramValue;

    // Has no column mapping, so the query leaves it null unless setPlaceName is called.
    private String placeName;

    public VisPrintParamItem() {
        super();
    }

    public VisPrintParamItem(Boolean equals) {
        super(equals);
    }

    // Calls super(true) and presets the ID for single-row lookup, matching the pattern of the
    // sibling items.
    public VisPrintParamItem(String id) {
        super(true);
        this.id = id;
    }

    // Sets only the ID and the name/value pair, and it relies on the implicit BaseItem no-argument
    // constructor.
    public VisPrintParamItem(String id, String paramName, String paramValue) {
        this.id = id;
        this.paramName = paramName;
        this.paramValue = paramValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getPlaceIp() {
        return placeIp;
    }

    public void setPlaceIp(String placeIp) {
        this.placeIp = placeIp;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }
}
