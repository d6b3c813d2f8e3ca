/*
 * Keeps the automatic sign points, rows that each tie a point id of one autoType to a device, and
 * offers the screen the access readers that are not bound yet. Every list of points comes from
 * synchronousChennelByAutoType, which queries by type alone through getByCondition.
 * synchronousReaders also drops any access point whose reader the reader service no longer finds,
 * and getAccNoExistAutoSign hands the bound reader ids to that service as an exclusion list.
 * savePoint deletes the given rows before it creates one row per reader through saveItem. The
 * class-level @Transactional makes those steps, and the pruning in synchronousReaders, commit or
 * roll back together per call.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisAutoSignDao;
import com.quanetia.zkbiosecurity.vis.model.VisAutoSign;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoExitSelectReaderItem;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoSignItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorLastAddrItem;
import java.util.*;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisAutoSignServiceImpl implements VisAutoSignService {

    /** the point types, as the screen's tabs number them */
    private static final String ACC_SIGN = "1";
    private static final String PARK_SIGN = "2";
    private static final String PSG_SIGN = "3";

    @Autowired
    private VisAutoSignDao visAutoSignDao;

    /**
     * Source of the readers: getReaderById answers null for a reader it does not know, and both
     * synchronousReaders and savePoint take that to mean the reader is gone.
     */
    @Autowired
    private VisGetAccReaderService visGetAccReaderService;

    /**
     * Builds a Pager of the asked index and size with an empty, non-null data list, for the point
     * types that have no reader source here.
     */
    private static Pager emptyPager(int pageIndex, int pageSize) {
        Pager pager = new Pager(pageIndex, pageSize);
        pager.setData(new ArrayList<>());
        return pager;
    }

    @Override
    public List<VisAutoSignItem> synchronousChennel() {
        return synchronousChennelByAutoType(PARK_SIGN);
    }

    @Override
    public List<VisAutoSignItem> synchronousChennelByAutoType(String type) {
        // Only autoType is set, so getByCondition filters on the type and nothing else.
        VisAutoSignItem condition = new VisAutoSignItem();
        condition.setAutoType(type);
        return getByCondition(condition);
    }

    @Override
    public List<VisAutoSignItem> synchronousReaders() {
        // the access readers' sign-in points; a point whose reader is gone goes too
        List<VisAutoSignItem> points = new ArrayList<>();
        // An access point's pointId is the reader's id, so each point costs one reader lookup.
        for (VisAutoSignItem point : synchronousChennelByAutoType(ACC_SIGN)) {
            if (visGetAccReaderService.getReaderById(point.getPointId()) == null) {
                // Deletes by the row's own id, inside the call's transaction, so a later exception
                // restores the row.
                visAutoSignDao.deleteById(point.getId());
            } else {
                points.add(point);
            }
        }
        return points;
    }

    @Override
    public VisAutoSignItem saveItem(VisAutoSignItem visAutoSignItem) {
        // A blank id, or an id that no row has, starts a new model; any other id edits the stored
        // row.
        VisAutoSign model = StringUtils.isBlank(visAutoSignItem.getId()) ? new VisAutoSign() : visAutoSignDao.findById(visAutoSignItem.getId()).orElseGet(VisAutoSign::new);
        // Null fields in the item leave the model's values alone, so a partial item changes only
        // what it sets.
        ModelUtil.copyPropertiesIgnoreNull(visAutoSignItem, model);
        // A blank id such as " " is cleared to null, so the save treats the row as new rather than
        // as one keyed by blank text.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visAutoSignDao.save(model);
        // The saved id is written back onto the caller's item, and that item is what is returned.
        visAutoSignItem.setId(model.getId());
        return visAutoSignItem;
    }

    @Override
    public List<VisAutoSignItem> getByCondition(VisAutoSignItem visAutoSignItem) {
        // Runs the query that SQLUtil derives from the item and maps each row to a
        // VisAutoSignItem.
        return visAutoSignDao.getItemsBySql(VisAutoSignItem.class, SQLUtil.getSqlByItem(visAutoSignItem));
    }

    @Override
    public Pager getParkNoExistAutoSign(VisAutoExitSelectReaderItem visVisitorItem, int pageIndex, int pageSize) {
        // no module of the build hands vis its parking channels (nothing implements VisGetParkChannelService)
        return emptyPager(pageIndex, pageSize);
    }

    @Override
    public Pager getAccNoExistAutoSign(VisAutoExitSelectReaderItem visVisitorItem, int pageIndex, int pageSize) {
        // the access readers that are no sign-in point yet
        VisGetAccSelectReaderItem condition = new VisGetAccSelectReaderItem();
        // The screen's reader filters are copied across one by one.
        condition.setName(visVisitorItem.getName());
        condition.setDoorName(visVisitorItem.getDoorName());
        condition.setDeviceAlias(visVisitorItem.getDeviceAlias());
        condition.setDeviceSn(visVisitorItem.getDeviceSn());
        // Joins the already bound reader ids with commas for the reader service to leave out, e.g.
        // readers r1 and r2 give "r1,r2".
        condition.setNotInId(synchronousChennelByAutoType(ACC_SIGN).stream().map(VisAutoSignItem::getPointId).collect(Collectors.joining(",")));
        Pager pager = visGetAccReaderService.getSelectItemByPage(condition, pageIndex, pageSize);
        // Only the data list is converted to the selection type; index, size and total stay as the
        // reader service set them.
        pager.setData(ModelUtil.copyListProperties(pager.getData(), VisAutoExitSelectReaderItem.class));
        return pager;
    }

    @Override
    public void savePoint(String url, String pointId, String deviceId, String areaId) {
        // as the screen sends them: the points to delete (url), the readers that become points of the type (areaId)
        visAutoSignDao.deleteAll(visAutoSignDao.findAllById(StrUtil.strToList(url)));
        // Here the point ids to add are reader ids, and the deletion above has already run even
        // when nothing gets added.
        for (String readerId : StrUtil.strToList(pointId)) {
            // Any areaId other than ACC_SIGN skips the reader lookup, so no row is made for it; an
            // unknown reader is passed over the same way.
            Vis4AccReaderItem reader = ACC_SIGN.equals(areaId) ? visGetAccReaderService.getReaderById(readerId) : null;
            if (reader != null) {
                VisAutoSignItem point = new VisAutoSignItem();
                point.setPointId(readerId);
                point.setDevSn(reader.getDeviceSn());
                // The reader number is stored as text, and a missing number stays null rather than
                // becoming "null".
                point.setPointNo(reader.getReaderNo() == null ? null : reader.getReaderNo().toString());
                point.setAutoType(ACC_SIGN);
                point.setChangeTime(new Date());
                // The item has no id, so each save inserts a new row.
                saveItem(point);
            }
        }
    }

    @Override
    public boolean isSignAutoExistDev() {
        // Counts rows of every type, so a single parking or passage point also makes this true.
        return visAutoSignDao.count() > 0;
    }

    @Override
    public VisAutoSignItem findByPointId(String pointId) {
        // A blank pointId returns null before any query; otherwise the first row that the in-list
        // query yields is returned, or null when there is none.
        VisAutoSignItem condition = new VisAutoSignItem();
        condition.setInPointId(pointId);
        return StringUtils.isBlank(pointId) ? null : getByCondition(condition).stream().findFirst().orElse(null);
    }

    @Override
    public String getParkAutoSign() {
        throw new UnsupportedOperationException("VisAutoSignService.getParkAutoSign");
    }

    @Override
    public void setParkAutoSign(String pointId) {
        throw new UnsupportedOperationException("VisAutoSignService.setParkAutoSign");
    }

    @Override
    public void autoSign(VisVisitorLastAddrItem visitorLastAddrItem) {
        throw new UnsupportedOperationException("VisAutoSignService.autoSign");
    }

    @Override
    public List<VisAutoSignItem> synchronousPsgReaders() {
        // Passage points are the rows of type "3".
        return synchronousChennelByAutoType(PSG_SIGN);
    }

    @Override
    public Pager getPsgNoExistAutoSign(String addr, VisAutoExitSelectReaderItem item, int pageIndex, int pageSize) {
        // no module of the build hands vis its passage readers for points
        return emptyPager(pageIndex, pageSize);
    }

    @Override
    public List<VisAutoSignItem> synchronousAutoSignDevices(String url) {
        // The argument named url is used as the autoType, e.g. "1" gives the access points.
        return synchronousChennelByAutoType(url);
    }

    @Override
    public Pager getPidNoExistAutoSign(String addr, VisAutoExitSelectReaderItem item, int pageIndex, int pageSize) {
        // the consumption devices are not in the build
        return emptyPager(pageIndex, pageSize);
    }
}
