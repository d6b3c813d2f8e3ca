package com.quanetia.zkbiosecurity.space.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.space.service.SpaceMicrosoft365Service;
import com.quanetia.zkbiosecurity.space.vo.SpaceMicrosoft365RoomItem;
import java.util.Date;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SpaceMicrosoft365ServiceImpl implements SpaceMicrosoft365Service {

    @Override
    public ZKResultMsg getEventListByRoom(String roomId, Date date) {
        throw new UnsupportedOperationException("SpaceMicrosoft365Service.getEventListByRoom");
    }

    @Override
    public Pager searchRoomList(SpaceMicrosoft365RoomItem space) {
        throw new UnsupportedOperationException("SpaceMicrosoft365Service.searchRoomList");
    }
}
