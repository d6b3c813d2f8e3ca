package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.service.EleReaderMaskService;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleReaderMaskInfoItem;
import com.quanetia.zkbiosecurity.ele.vo.EleReaderMaskItem;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The masks of the readers: which floors a reader offers.
 */
@Service
@Transactional
public class EleReaderMaskServiceImpl implements EleReaderMaskService {

    @Override
    public void deleteByServiceConfigId(String id) {
        throw new UnsupportedOperationException("deleteByServiceConfigId");
    }

    @Override
    public EleReaderMaskItem saveItem(EleReaderMaskItem item) {
        throw new UnsupportedOperationException("saveItem");
    }

    @Override
    public List<EleReaderMaskItem> getByCondition(EleReaderMaskItem item) {
        throw new UnsupportedOperationException("getByCondition");
    }

    @Override
    public List<EleReaderMaskItem> getItemsByIdAndReaderIdIsNull(String levelId, String personId) {
        throw new UnsupportedOperationException("getItemsByIdAndReaderIdIsNull");
    }

    @Override
    public ZKResultMsg saveReaderMaskInfo(EleReaderMaskInfoItem item) {
        throw new UnsupportedOperationException("saveReaderMaskInfo");
    }

    @Override
    public void deleteByReaderId(String id) {
        throw new UnsupportedOperationException("deleteByReaderId");
    }

    @Override
    public void deleteByElevatorGroupId(String id) {
        throw new UnsupportedOperationException("deleteByElevatorGroupId");
    }

    @Override
    public ZKResultMsg clearSpecificMask(String readerId, String floorNo) {
        throw new UnsupportedOperationException("clearSpecificMask");
    }

    @Override
    public void initReaderGlobalMask(String id, List<EleFloorItem> list) {
        throw new UnsupportedOperationException("initReaderGlobalMask");
    }

    @Override
    public void initReaderSpecificMask(String readerId, String floorIds, List<EleFloorItem> items) {
        throw new UnsupportedOperationException("initReaderSpecificMask");
    }

    @Override
    public List<EleReaderMaskItem> getItemByElevatorGroupIdAndReaderIdIsNull(String id, String reader) {
        throw new UnsupportedOperationException("getItemByElevatorGroupIdAndReaderIdIsNull");
    }

    @Override
    public ZKResultMsg clearGlobalMask(String id, String readerId) {
        throw new UnsupportedOperationException("clearGlobalMask");
    }
}
