/*
 * Stores the readers of the gates and looks them up. saveItem copies an item onto a new or loaded
 * model and links its gate by id. Every read runs SQL that SQLUtil builds from the fields set on a
 * condition item, so each lookup fills one field (id, inId, gateId or areaIdIn) and passes the
 * item to getByCondition or getItemsByPage. The lookups by device first walk the device's gates,
 * then collect the readers of each gate.
 */
package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.psg.dao.PsgGateDao;
import com.quanetia.zkbiosecurity.psg.dao.PsgReaderDao;
import com.quanetia.zkbiosecurity.psg.model.PsgReader;
import com.quanetia.zkbiosecurity.psg.service.PsgChannelService;
import com.quanetia.zkbiosecurity.psg.service.PsgReaderService;
import com.quanetia.zkbiosecurity.psg.vo.PsgReaderItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The readers of the gates (an entry and an exit reader each).
 */
@Service
@Transactional
public class PsgReaderServiceImpl implements PsgReaderService {

    @Autowired
    private PsgReaderDao psgReaderDao;
    @Autowired
    private PsgGateDao psgGateDao;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private PsgChannelService psgChannelService;

    @Override
    public PsgReaderItem saveItem(PsgReaderItem item, String opt, String devId, String type) {
        // A blank id, or an id with no stored reader, starts a new reader;
        // copyPropertiesIgnoreNull leaves a field as it was when the item's value for it is null.
        PsgReader model = StringUtils.isBlank(item.getId()) ? new PsgReader() : psgReaderDao.findById(item.getId()).orElse(new PsgReader());
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isNotBlank(item.getGateId())) {
            // The gate changes only for a non-blank gate id that exists; an unknown id keeps the
            // current gate.
            model.setPsgGate(psgGateDao.findById(item.getGateId()).orElse(model.getPsgGate()));
        }
        psgReaderDao.save(model);
        // The stored id is written back into the item, so the caller of a new reader learns its
        // generated id from the returned item.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<PsgReaderItem> getByCondition(PsgReaderItem item) {
        return psgReaderDao.getItemsBySql(PsgReaderItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public PsgReaderItem getItemById(String id) {
        // A blank id gives null without a query; otherwise the first row of the id condition, or
        // null when there is none.
        return StringUtils.isBlank(id) ? null : getByCondition(new PsgReaderItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return true when no reader has the name (it is free)
     */
    @Override
    public boolean isExist(String name) {
        return !psgReaderDao.existsByName(name);
    }

    /** whether the video module has cameras to bind to the readers */
    @Override
    public boolean isExistVid() {
        // TRUE.equals makes a null or non-Boolean answer count as false.
        return Boolean.TRUE.equals(psgChannelService.isExistVidChannel().getData());
    }

    @Override
    public PsgReaderItem getByReaderStateAndGateId(short readerState, String gateId) {
        PsgReader reader = psgReaderDao.findByReaderStateAndPsgGate_Id(readerState, gateId);
        // The model found by state and gate is read again by id, to return the item form that the
        // SQL query fills.
        return reader == null ? null : getItemById(reader.getId());
    }

    @Override
    public List<PsgReaderItem> getItemListByDevId(String devId) {
        // List.of rejects null, so devId must not be null.
        return getItemsByDevIds(List.of(devId));
    }

    @Override
    public Pager loadPagerByAuthFilter(String authFilter, PsgReaderItem item, int pageIndex, int pageSize) {
        // The item is changed in place: its area restriction is replaced by the areas of the
        // user's filter.
        item.setAreaIdIn(authAreaService.getAreaIdsByAuthFilter(authFilter));
        return getItemsByPage(item, pageIndex, pageSize);
    }

    @Override
    public List<PsgReaderItem> getItemsByIds(List<String> ids) {
        // Null or no ids give an empty list instead of a query with an empty id set.
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        PsgReaderItem condition = new PsgReaderItem();
        condition.setInId(StrUtil.collectionToStr(ids));
        return getByCondition(condition);
    }

    @Override
    public List<PsgReaderItem> getItemsByDevIds(List<String> devIds) {
        // Gates come device by device in ascending gate number, and readers are fetched gate by
        // gate, one query for each gate, so the result keeps the readers grouped in that gate
        // order.
        List<String> gateIds = devIds.stream().flatMap(devId -> psgGateDao.findByDevice_IdOrderByGateNoAsc(devId).stream())
            .map(gate -> gate.getId()).collect(Collectors.toList());
        return gateIds.stream().flatMap(gateId -> getItemsByPsgGateId(gateId).stream()).collect(Collectors.toList());
    }

    @Override
    public List<PsgReaderItem> getItemsByPsgGateId(String gateId) {
        PsgReaderItem condition = new PsgReaderItem();
        condition.setGateId(gateId);
        return getByCondition(condition);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no reader are skipped by findAllById; true is returned whatever was found.
        psgReaderDao.deleteAll(psgReaderDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return psgReaderDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
