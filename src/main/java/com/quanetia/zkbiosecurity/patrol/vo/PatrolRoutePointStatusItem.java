/*
 * Holds one patrol check-in status: route and point ids, the punch time, the person's PIN, a route
 * info string, Redis key and field names, and a planned Calendar. No column or grid annotations
 * apply. Unlike the other items in this package, it has only Lombok getters and setters, with no
 * chaining setters and no toString.
 */
package com.quanetia.zkbiosecurity.patrol.vo;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * <p>
 * 巡更放行状态表
 * </p>
 */
@Setter
@Getter
public class PatrolRoutePointStatusItem extends BaseItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    /**
     * 巡更路线标识
     */
    private String routeId;

    /**
     * 进设备的巡更点标识
     */
    private String pointId;

    /**
     * 打卡时间
     */
    private Date eventDate;

    private String routeInfo;

    /**
     * 巡更人pin
     */
    private String persPin;

    /**
     * redisRouteInfoKey and redisRouteInfoField are plain strings with no binding; nothing in this
     * class reads or writes Redis.
     */
    private String redisRouteInfoKey;

    private String redisRouteInfoField;

    private Calendar planCalendar;

    public PatrolRoutePointStatusItem() {
    }

    public PatrolRoutePointStatusItem(Boolean equals) {
        super(equals);
    }

    /**
     * Stores every argument as given. The Date and Calendar references are kept rather than
     * copied, so the caller and this item share the same mutable objects.
     */
    public PatrolRoutePointStatusItem(String id, String routeId, String pointId, Date eventDate, String routeInfo,
                                      String persPin, String redisRouteInfoKey, String redisRouteInfoField,
                                      Calendar planCalendar) {
        this.id = id;
        this.routeId = routeId;
        this.pointId = pointId;
        this.eventDate = eventDate;
        this.routeInfo = routeInfo;
        this.persPin = persPin;
        this.redisRouteInfoKey = redisRouteInfoKey;
        this.redisRouteInfoField = redisRouteInfoField;
        this.planCalendar = planCalendar;
    }
}
