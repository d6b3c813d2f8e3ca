/*
 * Describes one row of ESDC_RANKING_WIDGET_LINK (alias t), which pairs a widget id with one data
 * type and one data value, listed newest first by CREATE_TIME. Each row holds a single dataType
 * and dataValue. It extends BaseItem and has no grid annotations.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@From(after = "ESDC_RANKING_WIDGET_LINK t")
@OrderBy(after = "t.CREATE_TIME DESC")

public class EsdcRankingWidgetLinkItem extends BaseItem {

    @Column(name = "t.ID")
    private String id;  //ID

    @Column(name = "t.WIDGET_ID")
    private String widgetId; //排行榜ID

    @Column(name = "t.DATA_TYPE")
    private String dataType;    //数据类型

    @Column(name = "t.DATA_VALUE")
    private String dataValue;   //数据的值

    public EsdcRankingWidgetLinkItem() {
    }

    /**
     * Fills the three data fields and leaves id null until setId is called.
     */
    public EsdcRankingWidgetLinkItem(String widgetId, String dataType, String dataValue) {
        this.widgetId = widgetId;
        this.dataType = dataType;
        this.dataValue = dataValue;
    }

    /**
     * Setters return this, so either constructor can be followed by a chain such as
     * setId(i).setDataValue(v).
     */
    public EsdcRankingWidgetLinkItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcRankingWidgetLinkItem setWidgetId(String widgetId) {
        this.widgetId = widgetId;
        return this;
    }

    public EsdcRankingWidgetLinkItem setDataType(String dataType) {
        this.dataType = dataType;
        return this;
    }

    public EsdcRankingWidgetLinkItem setDataValue(String dataValue) {
        this.dataValue = dataValue;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getWidgetId() {
        return widgetId;
    }

    public String getDataType() {
        return dataType;
    }

    public String getDataValue() {
        return dataValue;
    }
}
