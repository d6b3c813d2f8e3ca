/*
 * Holds one row of a tour-group room and card selection grid, pairing a room with a card number
 * and a guest name. It declares grid columns but no @From or @Column mapping, so its values come
 * only through the setters, which return this for chaining.
 */
package com.quanetia.zkbiosecurity.offlineHotel.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

@GridConfig
public class OfflineHotelTourGroupCardSelectRoomItem extends BaseItem {

    /**
     * Row key, shown in a narrow, centred column of type "ra" instead of the checkbox column used
     * by the other items.
     */
    @GridColumn(columnType = "ra", width = "40", align = "center")
    private String id;

    @GridColumn(label = "offlineHotel_room_roomName", width = "150")
    private String roomName;  //房间名
    
    @GridColumn(label = "offlineHotel_common_physicalNo", width = "150")
    private String physNo;  //卡号
    
    @GridColumn(label = "offlineHotel_common_guestName", width = "150")
    private String guestName;
    
    private String orderId;

    public String getId() {
        return id;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getPhysNo() {
        return physNo;
    }

    public String getGuestName() {
        return guestName;
    }

    public String getOrderId() {
        return orderId;
    }

    public OfflineHotelTourGroupCardSelectRoomItem setId(String id) {
        this.id = id;
        return this;
    }

    public OfflineHotelTourGroupCardSelectRoomItem setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public OfflineHotelTourGroupCardSelectRoomItem setPhysNo(String physNo) {
        this.physNo = physNo;
        return this;
    }

    public OfflineHotelTourGroupCardSelectRoomItem setGuestName(String guestName) {
        this.guestName = guestName;
        return this;
    }

    public OfflineHotelTourGroupCardSelectRoomItem setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    
}
