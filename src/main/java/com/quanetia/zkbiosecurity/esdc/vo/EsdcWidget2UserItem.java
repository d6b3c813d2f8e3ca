/*
 * Describes one row of ESDC_WIDGET2USER, which links a widget id to a user id. Rows are read from
 * table alias t and ordered newest first by CREATE_TIME.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import java.io.Serializable;

@From(after = "ESDC_WIDGET2USER t")
@OrderBy(after = "t.CREATE_TIME DESC")
public class EsdcWidget2UserItem extends BaseItem implements Serializable{
    private static final long serialVersionUID = 1L;

    /**
     * The column name is written in lower case, unlike the upper-case names on the other fields.
     */
    @Column(name = "t.id")
    private String id;

    @Column(name = "t.USER_ID")
    private String userId;

    @Column(name = "t.WIDGET_ID")
    private String widgetId;


    public EsdcWidget2UserItem() {
    }

    /**
     * The widget id comes first and the user id second, the reverse of the field order, so
     * swapping the arguments would store a wrong link without any error.
     */
    public EsdcWidget2UserItem(String widgetId, String userId) {
        this.userId = userId;
        this.widgetId = widgetId;
    }

    /**
     * Setters return this so a link can be built in one chained expression.
     */
    public EsdcWidget2UserItem setId(String id) {
        this.id = id;
        return this;
    }

    public EsdcWidget2UserItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public EsdcWidget2UserItem setWidgetId(String widgetId) {
        this.widgetId = widgetId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getWidgetId() {
        return widgetId;
    }
}
