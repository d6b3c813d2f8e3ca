/*
 * Links a LINE notification to one event point, one row per pair, read from
 * LINE_NOTIFICATION_EVENTPOINT joined to LINE_NOTIFICATION, oldest first. Unlike the other items,
 * it extends no base item and is not Serializable.
 */
package com.quanetia.zkbiosecurity.line.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@From(after = "LINE_NOTIFICATION_EVENTPOINT t LEFT JOIN LINE_NOTIFICATION ln ON ln.ID = t.LINE_NOTIFICATION_ID")
@OrderBy(after = "t.CREATE_TIME ASC")
@Getter
@Setter
@ToString
@Accessors(
        chain = true
)
public class LineNotificationEventPointItem {

    @Column(
            name = "t.ID",
            equalTag = "="
    )
    private String id;

    /**
     * This value is matched against LINE_NOTIFICATION.ID in the left join.
     */
    @Column(
            name = "t.LINE_NOTIFICATION_ID"
    )
    private String lineNotificationId;

    @Column(
            name = "t.EVENT_POINT_ID"
    )
    private String eventPointId;


}
