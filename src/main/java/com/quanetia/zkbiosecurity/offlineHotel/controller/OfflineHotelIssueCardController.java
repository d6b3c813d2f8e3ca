/*
 * Forwards a card cancellation, keyed by physical card number, to the issue-card service and
 * returns an empty success message once that call completes.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelIssueCardRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelIssueCardService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class OfflineHotelIssueCardController extends BaseController implements OfflineHotelIssueCardRemote {
    @Autowired
    private OfflineHotelIssueCardService offlineHotelIssueCardService;

    @Override
    public ZKResultMsg cancelCardInfo(String physCardNo) {
        // physCardNo is passed on as received, with no blank check in this method.
        this.offlineHotelIssueCardService.cancelCardInfo(physCardNo);
        return new ZKResultMsg();
    }
}
