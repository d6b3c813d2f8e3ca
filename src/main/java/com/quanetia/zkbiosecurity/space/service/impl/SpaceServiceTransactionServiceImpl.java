/*
 * Records how a space's manager dealt with the services a reservation asked for, and pages or
 * exports those records. saveServiceTransaction reads the reservation's links to services. It sets
 * the new status on each link whose status differs, then saves one record per changed link with a
 * copy of the reservation's details and the manager's pin. Both read paths then pass the rows
 * through fillManager, which turns that pin into the manager's whole name when the rows are read.
 */
package com.quanetia.zkbiosecurity.space.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;
import com.quanetia.zkbiosecurity.space.app.vo.SpaceAppReservationDealItem;
import com.quanetia.zkbiosecurity.space.dao.SpaceReservationServiceRelationDao;
import com.quanetia.zkbiosecurity.space.dao.SpaceServiceDao;
import com.quanetia.zkbiosecurity.space.dao.SpaceServiceTransactionDao;
import com.quanetia.zkbiosecurity.space.model.SpaceReservationServiceRelation;
import com.quanetia.zkbiosecurity.space.model.SpaceServiceTransaction;
import com.quanetia.zkbiosecurity.space.service.SpaceReservationService;
import com.quanetia.zkbiosecurity.space.service.SpaceService;
import com.quanetia.zkbiosecurity.space.vo.SpaceItem;
import com.quanetia.zkbiosecurity.space.vo.SpaceReservationItem;
import com.quanetia.zkbiosecurity.space.service.SpaceServiceTransactionService;
import com.quanetia.zkbiosecurity.space.vo.SpaceServiceTransactionItem;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The services that reservations asked for and their managers dealt with (SPACE_SERVICE_TRANSACTION).
 */
@Service
@Transactional
public class SpaceServiceTransactionServiceImpl implements SpaceServiceTransactionService {

    @Autowired
    private SpaceServiceTransactionDao spaceServiceTransactionDao;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private SpaceReservationServiceRelationDao spaceReservationServiceRelationDao;
    @Autowired
    private SpaceServiceDao spaceServiceDao;
    @Autowired
    private SpaceReservationService spaceReservationService;
    @Autowired
    private SpaceService spaceService;

    /**
     * The space's manager has dealt with the services of the reservation (item.id): each service not yet
     * dealt with takes the status given and is recorded with the remark.
     */
    @Override
    public void saveServiceTransaction(SpaceAppReservationDealItem item) {
        SpaceReservationItem reservation = spaceReservationService.getItemById(item.getId());
        // An unknown reservation id makes the call do nothing; a missing space only leaves the
        // manager pin empty.
        if (reservation == null) {
            return;
        }
        SpaceItem space = spaceService.getItemById(reservation.getSpaceId());
        // Only the links of this one reservation are visited.
        for (SpaceReservationServiceRelation relation : spaceReservationServiceRelationDao
            .findByReservationIdIn(Collections.singletonList(item.getId()))) {
            // Links already at the requested status are skipped, so repeating the same call writes
            // no second record. A reservation with three services, one already at status X, gives
            // two records when X is sent.
            if (item.getStatus().equals(relation.getStatus())) {
                continue;
            }
            relation.setStatus(item.getStatus());
            SpaceServiceTransaction record = new SpaceServiceTransaction();
            // The record copies the reservation's fields instead of pointing to the reservation,
            // so it keeps the values from the time it was dealt with.
            record.setSpaceName(reservation.getSpaceName());
            record.setSubject(reservation.getSubject());
            record.setApplyPersonName(spaceReservationService.getReservationApplyPersonWholeName(reservation));
            record.setStartTime(reservation.getStartTime());
            record.setEndTime(reservation.getEndTime());
            // A link to a removed service gives a record with no service name.
            record.setServiceName(spaceServiceDao.findById(relation.getServiceId()).map(service -> service.getName()).orElse(null));
            // Only the pin is stored; fillManager turns it into a name when the rows are read.
            record.setSpacePersonPin(space == null ? null : space.getPersonPin());
            record.setRemark(item.getRemark());
            spaceServiceTransactionDao.save(record);
        }
    }

    /**
     * @return the page, each row with the name of the space's manager
     */
    @Override
    public Pager getItemsByPage(BaseItem item, int pageIndex, int pageSize) {
        Pager pager = spaceServiceTransactionDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
        fillManager(pager.getData());
        return pager;
    }

    @Override
    public Pager getItemsByPage(BaseItem item, int pageIndex, int pageSize, long reservationNum) {
        // Delegates to the three-argument form, so these rows also get the manager's name filled
        // in.
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public Pager loadServiceTransactionByAuthFilter(String sessionId, SpaceServiceTransactionItem item, int pageIndex, int pageSize,
        long reservationNum) {
        // Delegates to the three-argument form, so the rows are paged by the item's own fields and
        // get the manager's name.
        return getItemsByPage(item, pageIndex, pageSize);
    }

    private void fillManager(List<?> rows) {
        // Rows of any other class, such as an export may ask for, are left as they are; each
        // matching row costs one person lookup by pin.
        for (Object row : rows) {
            if (row instanceof SpaceServiceTransactionItem) {
                SpaceServiceTransactionItem item = (SpaceServiceTransactionItem)row;
                item.setSpaceManager(persPersonService.getWholeNameByPin(item.getSpacePersonPin()));
            }
        }
    }

    /**
     * @return the rows pageIndex to pageSize (both counted from 0, both included), as the export asks
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> List<T> getExportItemData(Class<T> dataCls, BaseItem item, int pageIndex, int pageSize) {
        List<T> rows = spaceServiceTransactionDao.getRowsBySql(dataCls, SQLUtil.getSqlByItem(item), pageIndex, pageSize);
        // Only rows that are SpaceServiceTransactionItem instances get the manager name; other
        // dataCls types come back as the DAO returned them.
        fillManager(rows);
        return rows;
    }
}
