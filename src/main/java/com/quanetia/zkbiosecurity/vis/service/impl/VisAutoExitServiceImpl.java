/*
 * Tracks which access readers act as automatic exit points and lets visitors out when a record
 * places them at one. Points are VisAutoExit rows with exit type ACC_EXIT, holding the reader id
 * as pointId. synchronousReaders prunes stale points, getNoExistAutoExitFilterArea pages candidate
 * readers for selection, and the savePoint overloads create points from reader ids. autoExit gates
 * on a parameter, the reader's point row and the visitor's current visit, then has the transaction
 * service record the exit and the report service store a report row.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.auth.provider.AuthSessionProvider;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import com.quanetia.zkbiosecurity.vis.dao.VisAutoExitDao;
import com.quanetia.zkbiosecurity.vis.model.VisAutoExit;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoExitItem;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoExitSelectReaderItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorLastAddrItem;
import java.util.*;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import java.util.stream.Collectors;

@Service
@Transactional
public class VisAutoExitServiceImpl implements VisAutoExitService {

    /** the exit type of a point at an access reader */
    private static final String ACC_EXIT = "1";

    @Autowired
    private VisAutoExitDao visAutoExitDao;

    /**
     * Source of access readers: existence checks in synchronousReaders, reader details in
     * savePoint and the paged candidate list.
     */
    @Autowired
    private VisGetAccReaderService visGetAccReaderService;

    /**
     * Turns the areaId argument into the area id list that filters the candidate readers.
     */
    @Autowired
    private AuthSessionProvider authSessionProvider;

    /**
     * Read only for the vis.enableCardAutoExit switch in autoExit.
     */
    @Autowired
    private VisParamsService visParamsService;

    /**
     * Finds the visitor's current visit by pin and records the exit.
     */
    @Autowired
    private VisTransactionService visTransactionService;

    /**
     * Saves the report row after an automatic exit.
     */
    @Autowired
    private VisAutoExitReportService visAutoExitReportService;

    @Override
    public VisAutoExitItem saveItem(VisAutoExitItem visAutoExitItem) {
        // An unknown id still yields a new model and therefore an insert.
        VisAutoExit model = StringUtils.isBlank(visAutoExitItem.getId()) ? new VisAutoExit() : visAutoExitDao.findById(visAutoExitItem.getId()).orElseGet(VisAutoExit::new);
        ModelUtil.copyPropertiesIgnoreNull(visAutoExitItem, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visAutoExitDao.save(model);
        visAutoExitItem.setId(model.getId());
        return visAutoExitItem;
    }

    @Override
    public List<VisAutoExitItem> getByCondition(VisAutoExitItem visAutoExitItem) {
        return visAutoExitDao.getItemsBySql(VisAutoExitItem.class, SQLUtil.getSqlByItem(visAutoExitItem));
    }

    @Override
    public VisAutoExitItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : visAutoExitDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisAutoExitItem())).orElse(null);
    }

    @Override
    public List<VisAutoExitItem> synchronousReaders() {
        // the access readers' exit points; a point whose reader is gone goes too
        VisAutoExitItem condition = new VisAutoExitItem();
        // This is the same ACC_EXIT condition as in getNoExistAutoExitFilterArea, so the pruned
        // set and the excluded ids agree.
        condition.setExitTypeOrNull(ACC_EXIT);
        List<VisAutoExitItem> points = new ArrayList<>();
        for (VisAutoExitItem point : getByCondition(condition)) {
            // A null from the reader service counts as a removed reader: its point row is deleted
            // by id at once, and only points whose reader still exists are returned.
            if (visGetAccReaderService.getReaderById(point.getPointId()) == null) {
                visAutoExitDao.deleteById(point.getId());
            } else {
                points.add(point);
            }
        }
        return points;
    }

    @Override
    public Pager getNoExistAutoExit(VisAutoExitSelectReaderItem visAutoExitSelectReaderItem, int pageIndex, int pageSize) {
        // A null areaId leaves the area filter unset.
        return getNoExistAutoExitFilterArea(null, visAutoExitSelectReaderItem, pageIndex, pageSize);
    }

    @Override
    public Pager getNoExistAutoExitFilterArea(String areaId, VisAutoExitSelectReaderItem visAutoExitSelectReaderItem, int pageIndex, int pageSize) {
        // the access readers in the user's areas (areaId: the user's session) that are no exit point yet
        VisGetAccSelectReaderItem condition = new VisGetAccSelectReaderItem();
        // Only the four text filters are carried over; paging comes from the arguments.
        condition.setName(visAutoExitSelectReaderItem.getName());
        condition.setDoorName(visAutoExitSelectReaderItem.getDoorName());
        condition.setDeviceAlias(visAutoExitSelectReaderItem.getDeviceAlias());
        condition.setDeviceSn(visAutoExitSelectReaderItem.getDeviceSn());
        VisAutoExitItem points = new VisAutoExitItem();
        points.setExitTypeOrNull(ACC_EXIT);
        // Existing points become the comma-joined list of ids to exclude. Example: points for
        // readers r1 and r2 give "r1,r2", and with no points the string is empty.
        condition.setNotInId(getByCondition(points).stream().map(VisAutoExitItem::getPointId).collect(Collectors.joining(",")));
        // A blank area leaves the filter null instead of asking the session provider.
        condition.setAuthAreaIdIn(StringUtils.isBlank(areaId) ? null : authSessionProvider.getAreaIdsByAuthFilter(areaId));
        Pager pager = visGetAccReaderService.getSelectItemByPage(condition, pageIndex, pageSize);
        // Only the data list is replaced, converted to VisAutoExitSelectReaderItem; the totals and
        // paging set by the reader service stay as returned.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), VisAutoExitSelectReaderItem.class));
        return pager;
    }

    @Override
    public void savePoint(String readerId, String areaId, String readerName) {
        // the reader becomes an exit point
        Vis4AccReaderItem reader = visGetAccReaderService.getReaderById(readerId);
        // An id the reader service does not find saves nothing and raises nothing.
        if (reader != null) {
            VisAutoExit point = new VisAutoExit();
            point.setPointId(readerId);
            point.setDevSn(reader.getDeviceSn());
            // The reader number is stored as text; a null number stays null.
            point.setPointNo(reader.getReaderNo() == null ? null : reader.getReaderNo().toString());
            point.setExitType(ACC_EXIT);
            // The change time is the clock at the moment of saving.
            point.setChangeTime(new Date());
            visAutoExitDao.save(point);
        }
    }

    @Override
    public void savePoint(String pointId, String readerName) {
        // as the places' screen sends them: the exit points to delete, then the readers (ids comma separated) that become points
        deleteByIds(StringUtils.defaultString(pointId));
        // StringUtils.defaultString turns a null pointId into an empty string before the delete.
        // The deletes run first, so a reader named in both lists ends as a fresh point, and
        // unknown reader ids are skipped by the three-argument savePoint.
        for (String readerId : StrUtil.strToList(readerName)) {
            savePoint(readerId, null, null);
        }
    }

    @Override
    public void autoExit() {
        throw new UnsupportedOperationException("VisAutoExitService.autoExit");
    }

    @Override
    public void autoExit(VisVisitorLastAddrItem visitorLastAddrItem) {
        // while the card's automatic exit is on, a visitor inside whose record is at an access exit point leaves there;
        // the automatic exits' report keeps it (type 1)
        if (!"1".equals(visParamsService.getVisParamByName("vis.enableCardAutoExit")) || StringUtils.isBlank(visitorLastAddrItem.getReaderId())
            || !visAutoExitDao.existsByPointIdAndExitType(visitorLastAddrItem.getReaderId(), ACC_EXIT)) {
            // Any failing check returns without writing anything: the parameter must equal "1"
            // exactly, the record must name a reader, and that reader must have an ACC_EXIT point
            // row.
            return;
        }
        VisTransactionItem visit = visTransactionService.getItemByPinAndState(visitorLastAddrItem.getPin());
        // The visit is found by the record's pin. A null visit, or one whose state differs from
        // VisConstants.VIS_IN compared after Short.valueOf, ends the call.
        if (visit == null || !Short.valueOf(VisConstants.VIS_IN).equals(visit.getVisitState())) {
            return;
        }
        // The exit carries only the visit's id and the reader's name as the exit place, with a
        // null second argument.
        VisRegistrationItem exit = new VisRegistrationItem();
        exit.setId(visit.getId());
        exit.setExitPlace(visitorLastAddrItem.getReaderName());
        visTransactionService.applyVisitorExit(exit, null);
        // The report is built after the exit is recorded, so a failure in applyVisitorExit stops
        // before any report is written. Its pin, name and entry data come from the visit, and its
        // exit time is the clock at this call.
        VisAutoExitReportItem report = new VisAutoExitReportItem();
        report.setPin(visit.getVisEmpPin());
        report.setName(visit.getVisEmpName());
        report.setEnterPlace(visit.getEnterPlace());
        report.setEnterTime(visit.getEnterTime());
        report.setExitTime(new Date());
        report.setExitPlace(visitorLastAddrItem.getReaderName());
        report.setExitType(ACC_EXIT);
        visAutoExitReportService.saveItem(report);
    }

    @Override
    public Map<String, String> getAutoExitPin() {
        throw new UnsupportedOperationException("VisAutoExitService.getAutoExitPin");
    }

    @Override
    public boolean isExitAutoExistDev() {
        throw new UnsupportedOperationException("VisAutoExitService.isExitAutoExistDev");
    }

    @Override
    public Map<String, String> getExitedVisitorPinList(Date date) {
        throw new UnsupportedOperationException("VisAutoExitService.getExitedVisitorPinList");
    }

    @Override
    public List<VisAutoExitItem> synchronousExitPoint(String url) {
        throw new UnsupportedOperationException("VisAutoExitService.synchronousExitPoint");
    }

    @Override
    public void savePoint(String pointId, String areaId, String readerName, String deviceName) {
        throw new UnsupportedOperationException("VisAutoExitService.savePoint");
    }

    @Override
    public Pager getParkNoExistAutoExit(VisAutoExitSelectReaderItem visAutoExitSelectReaderItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAutoExitService.getParkNoExistAutoExit");
    }

    @Override
    public List<VisAutoExitItem> synchronousPsgReaders() {
        throw new UnsupportedOperationException("VisAutoExitService.synchronousPsgReaders");
    }

    @Override
    public Pager getPsgNoExistAutoExit(String pointId, VisAutoExitSelectReaderItem selectReaderItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAutoExitService.getPsgNoExistAutoExit");
    }

    @Override
    public List<VisAutoExitItem> synchronousAutoExitDevices(String url) {
        throw new UnsupportedOperationException("VisAutoExitService.synchronousAutoExitDevices");
    }

    @Override
    public Pager getPidNoExistAutoExit(String url, VisAutoExitSelectReaderItem selectReaderItem, int pageIndex, int pageSize) {
        throw new UnsupportedOperationException("VisAutoExitService.getPidNoExistAutoExit");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped; true is returned in every case.
        visAutoExitDao.deleteAll(visAutoExitDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as the condition's runtime class.
        return visAutoExitDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
