/*
 * Handles card issuing for checked-in guests. Cancelling a card by its serial number marks each
 * matching register entry as cancelled. The permission cleanup for a guest throws
 * UnsupportedOperationException.
 */
package com.quanetia.zkbiosecurity.offlineHotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.offlineHotel.dao.*;
import com.quanetia.zkbiosecurity.offlineHotel.model.*;
import com.quanetia.zkbiosecurity.offlineHotel.service.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.*;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelCheckinRegisterItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class OfflineHotelIssueCardServiceImpl implements OfflineHotelIssueCardService {

    @Autowired
    private OfflineHotelCheckinRegisterDao offlineHotelCheckinRegisterDao;
    @Autowired
    private OfflineHotelCheckinRegisterService offlineHotelCheckinRegisterService;

    @Override
    public void cancelCardInfo(String physicalNo) {
        // the card of that serial number is cancelled: held, it no longer opens
        OfflineHotelCheckinRegisterItem condition = new OfflineHotelCheckinRegisterItem();
        // A blank or null serial is searched as "-1" instead.
        condition.setPhysCardNo(StringUtils.defaultIfBlank(physicalNo, "-1"));
        // Only registers whose card state is 0 are selected, so a card already set to state 1 is
        // not touched again.
        condition.setCardState((short) 0);
        // The matched items are reloaded as entities by id, and each is saved with card state 1
        // and its cancel flag set. No match leaves the store unchanged.
        offlineHotelCheckinRegisterDao.findAllById(offlineHotelCheckinRegisterService.getByCondition(condition).stream()
            .map(OfflineHotelCheckinRegisterItem::getId).collect(Collectors.toList()))
            .forEach(register -> offlineHotelCheckinRegisterDao.save(register.setCardState((short) 1).setIsCancel(true)));
    }

    @Override
    public void delAccAndElePermission(OfflineHotelCheckinRegisterItem currentGuest) {
        // Calls receive the exception before the guest record is read.
        throw new UnsupportedOperationException("OfflineHotelIssueCardService.delAccAndElePermission");
    }
}
