/*
 * Records one link between a user id and a widget id as a row of ESDC_WIDGET2USER, with its own
 * row id from BaseModel. Both ids are plain strings of up to 50 characters, not JPA relationships.
 */
package com.quanetia.zkbiosecurity.esdc.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * <p>
 * 工作台关联用户
 * </p>
 */
@Entity
@Table(name = "ESDC_WIDGET2USER")
public class EsdcWidget2User extends BaseModel implements Serializable  {

    private static final long serialVersionUID = 1L;

    /**
     * 用户id
     */
    @Column(name = "USER_ID", length = 50)
    private String userId;

    /**
     * 工作台id
     */
    @Column(name = "WIDGET_ID", length = 50)
    private String widgetId;

    public EsdcWidget2User() {
    }

    /**
     * A single String sets the row's own id, not userId; the two-argument constructor sets the
     * link.
     */
    public EsdcWidget2User(String esdcWidget2UserId) {
        super.id = esdcWidget2UserId;
    }

    /**
     * Argument order is userId, then widgetId; the row id is left unset.
     */
    public EsdcWidget2User(String userId, String widgetId) {
        this.widgetId = widgetId;
        this.userId = userId;
    }

    public EsdcWidget2User setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public EsdcWidget2User setWidgetId(String widgetId) {
        this.widgetId = widgetId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public String getWidgetId() {
        return widgetId;
    }
}
