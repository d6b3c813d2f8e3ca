/*
 * Stores and reads visit history records, which are keyed by a history pin. saveItem updates the
 * record with that pin, or creates one when none exists. Lookups by check status, visitor pin,
 * phone or certificate all go through histories, which copies each record into an API item and
 * wraps the list in a result message. Check-in and check-out go through setState, which looks up
 * the record, sets a check status and a time stamp, and saves it.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vis.api.vo.VisApiVisitorHistoryItem;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import java.util.*;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorDao;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorHistoryDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitor;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import com.quanetia.zkbiosecurity.vis.model.VisVisitorHistory;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisVisitorHistoryServiceImpl implements VisVisitorHistoryService {

    @Autowired
    private VisVisitorHistoryDao visVisitorHistoryDao;

    @Autowired
    private VisVisitorDao visVisitorDao;

    @Override
    public VisApiVisitorHistoryItem saveItem(VisApiVisitorHistoryItem visApiVisitorHistoryItem) {
        // one history a reservation: its history pin (the reservation's id) finds the one to update
        VisVisitorHistory model = visVisitorHistoryDao.findByHistoryPin(visApiVisitorHistoryItem.getHistoryPin());
        // The stored id is kept aside so the save below updates the existing row instead of adding
        // a second one for the same history pin.
        String id = model == null ? null : model.getId();
        // Null fields in the incoming item leave the stored values as they are; when no record
        // exists, a new one is filled.
        model = ModelUtil.copyPropertiesIgnoreNull(visApiVisitorHistoryItem, model == null ? new VisVisitorHistory() : model);
        model.setId(id); // the item's id is the visitor's
        // The caller's item is returned as given; the stored record's id is not written back into
        // it.
        visVisitorHistoryDao.save(model);
        return visApiVisitorHistoryItem;
    }

    @Override
    public List<VisApiVisitorHistoryItem> getByCondition(VisApiVisitorHistoryItem visApiVisitorHistoryItem) {
        throw new UnsupportedOperationException("VisVisitorHistoryService.getByCondition");
    }

    /**
     * A status that is null or not numeric becomes -1 through NumberUtils.toInt and is passed to
     * the lookup as it stands.
     */
    @Override
    public ZKResultMsg getByStatus(String status) {
        // the kiosk's visits in the check state given (VisConstants.RESERVATION_INS_...)
        return histories(visVisitorHistoryDao.findByCheckStatus(NumberUtils.toInt(status, -1)));
    }

    @Override
    public ZKResultMsg getByVisPin(String visPin) {
        // The pin is passed to the lookup as given, with no blank check.
        return histories(visVisitorHistoryDao.findByPin(visPin));
    }

    @Override
    public ZKResultMsg getByPhone(String phone) {
        // the visits of the visitor of the phone number
        VisVisitor visitor = StringUtils.isBlank(phone) ? null : visVisitorDao.findFirstByPhone(phone);
        // A blank phone, or a phone that no visitor has, gives an empty list. Only the first
        // visitor with that phone is used, so if several visitors share it, only that one's visits
        // are returned.
        return histories(visitor == null ? new ArrayList<>() : visVisitorHistoryDao.findByPin(visitor.getPin()));
    }

    @Override
    public ZKResultMsg getByCertTypeAndCertNumber(String certType, String certNumber) {
        // Both values go to the lookup unchanged; a null certificate type is not turned into an
        // empty list.
        return histories(visVisitorHistoryDao.findByCertTypeAndCertNumber(certType, certNumber));
    }

    private static ZKResultMsg histories(List<VisVisitorHistory> models) {
        // Every record is copied into a new API item; no records gives a message holding an empty
        // list.
        return new ZKResultMsg(models.stream().map(model -> ModelUtil.copyProperties(model, new VisApiVisitorHistoryItem())).collect(Collectors.toList()));
    }

    @Override
    public ZKResultMsg updateStateToCheckIn(String visPin) {
        // the visit of the history pin is in: the state that the kiosk's exit asks for
        return setState(visPin, VisConstants.RESERVATION_INS_SIGN_OUT, history -> history.setCheckInDate(System.currentTimeMillis()));
    }

    @Override
    public ZKResultMsg updateStateToCheckout(String visPin) {
        // Check-out sets the state RESERVATION_INS_SIGN_OVER and stamps checkOutDate with the
        // current time in milliseconds.
        return setState(visPin, VisConstants.RESERVATION_INS_SIGN_OVER, history -> history.setCheckOutDate(System.currentTimeMillis()));
    }

    /** the visit of the history pin (its reservation's id) takes the check state given */
    private ZKResultMsg setState(String historyPin, Short state, Consumer<VisVisitorHistory> time) {
        // A blank pin fails straight away, without a query.
        VisVisitorHistory history = StringUtils.isBlank(historyPin) ? null : visVisitorHistoryDao.findByHistoryPin(historyPin);
        if (history == null) {
            return ZKResultMsg.failMsg();
        }
        // setCheckStatus returns the history itself, so the state is set first and the time
        // callback then stamps the same object; both changes go out in the one save that follows.
        time.accept(history.setCheckStatus(state));
        visVisitorHistoryDao.save(history);
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg delByHistoryPin(String visPin) {
        throw new UnsupportedOperationException("VisVisitorHistoryService.delByHistoryPin");
    }

    @Override
    public VisApiVisitorHistoryItem getByHistoryPin(String historyPin) {
        // Returns null when no record has the history pin.
        VisVisitorHistory model = visVisitorHistoryDao.findByHistoryPin(historyPin);
        return model == null ? null : ModelUtil.copyProperties(model, new VisApiVisitorHistoryItem());
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VisVisitorHistoryService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VisVisitorHistoryService.getItemsByPage");
    }
}
