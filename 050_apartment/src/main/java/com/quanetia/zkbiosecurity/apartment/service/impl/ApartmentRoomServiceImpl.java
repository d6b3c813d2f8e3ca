package com.quanetia.zkbiosecurity.apartment.service.impl;

import com.quanetia.zkbiosecurity.apartment.service.ApartmentRoomService;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentApiResult;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentLockSelectRoomItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentRoomItem;
import com.quanetia.zkbiosecurity.apartment.vo.ApartmentSelectRoomItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class ApartmentRoomServiceImpl implements ApartmentRoomService {

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("ApartmentRoomService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("ApartmentRoomService.getItemsByPage");
    }

    @Override
    public ApartmentRoomItem saveRoom(ApartmentRoomItem roomItem) {
        throw new UnsupportedOperationException("ApartmentRoomService.saveRoom");
    }

    @Override
    public ZKResultMsg saveItem(ApartmentRoomItem roomItem) {
        throw new UnsupportedOperationException("ApartmentRoomService.saveItem");
    }

    @Override
    public List<ApartmentRoomItem> getByCondition(ApartmentRoomItem roomItem) {
        throw new UnsupportedOperationException("ApartmentRoomService.getByCondition");
    }

    @Override
    public ApartmentRoomItem getItemByLockMac(String roomLockMac) {
        throw new UnsupportedOperationException("ApartmentRoomService.getItemByLockMac");
    }

    @Override
    public ApartmentRoomItem getItemById(String id) {
        throw new UnsupportedOperationException("ApartmentRoomService.getItemById");
    }

    @Override
    public List<ApartmentRoomItem> getItemData(ApartmentRoomItem roomItem, int startIndex, int rows) {
        throw new UnsupportedOperationException("ApartmentRoomService.getItemData");
    }

    @Override
    public boolean isNotExistRoom() {
        throw new UnsupportedOperationException("ApartmentRoomService.isNotExistRoom");
    }

    @Override
    public Pager getSelectRoomList(ApartmentSelectRoomItem item, int startIndex, int rows) {
        throw new UnsupportedOperationException("ApartmentRoomService.getSelectRoomList");
    }

    @Override
    public Pager getLockSelectRoomList(ApartmentLockSelectRoomItem item, int startIndex, int rows) {
        throw new UnsupportedOperationException("ApartmentRoomService.getLockSelectRoomList");
    }

    @Override
    public ApartmentSelectRoomItem getSelectRoomItem(String roomId) {
        throw new UnsupportedOperationException("ApartmentRoomService.getSelectRoomItem");
    }

    @Override
    public Pager getAreaRoomList(ApartmentSelectRoomItem selectRoomItem, int startIndex, int rows) {
        throw new UnsupportedOperationException("ApartmentRoomService.getAreaRoomList");
    }

    @Override
    public String getRoomAreaByRoomId(String roomId) {
        throw new UnsupportedOperationException("ApartmentRoomService.getRoomAreaByRoomId");
    }

    @Override
    public ApartmentApiResult checkApartmentLock(String lockId) {
        throw new UnsupportedOperationException("ApartmentRoomService.checkApartmentLock");
    }

    @Override
    public long getDeviceCount() {
        throw new UnsupportedOperationException("ApartmentRoomService.getDeviceCount");
    }

    @Override
    public void changeRoomStatusDirty(String roomId, String status) {
        throw new UnsupportedOperationException("ApartmentRoomService.changeRoomStatusDirty");
    }

    @Override
    public Pager getRoom(BaseItem baseItem, int startIndex, int rows) {
        throw new UnsupportedOperationException("ApartmentRoomService.getRoom");
    }

    @Override
    public String getRoomNameById(String roomId) {
        throw new UnsupportedOperationException("ApartmentRoomService.getRoomNameById");
    }

    @Override
    public List<Map<String,String>> validRooms(String roomIds) {
        throw new UnsupportedOperationException("ApartmentRoomService.validRooms");
    }
}
