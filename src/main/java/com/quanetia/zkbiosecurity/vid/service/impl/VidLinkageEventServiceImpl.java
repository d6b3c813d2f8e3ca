/*
 * Links a linkage handle to a capture record (VidTransaction) through VidLinkageEvent rows.
 * saveItem writes the link, and addLinkageEvent forces it to be a new row. The read methods
 * convert entities through the private item mapper, which turns the transaction reference into its
 * id. getLinkCaptureOfBase64 follows the same link to read each capture file and returns the files
 * as Base64 text keyed by handle.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidLinkageEventDao;
import com.quanetia.zkbiosecurity.vid.dao.VidTransactionDao;
import com.quanetia.zkbiosecurity.vid.model.VidLinkageEvent;
import com.quanetia.zkbiosecurity.vid.service.VidLinkageEventService;
import com.quanetia.zkbiosecurity.vid.vo.VidLinkageEventItem;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The linkage events of the captures: which linkage (its handle) made which capture record.
 */
@Service
@Transactional
public class VidLinkageEventServiceImpl implements VidLinkageEventService {

    @Autowired
    private VidLinkageEventDao vidLinkageEventDao;

    @Autowired
    private VidTransactionDao vidTransactionDao;

    @Override
    public VidLinkageEventItem saveItem(VidLinkageEventItem vidLinkageEventItem) {
        VidLinkageEvent event = StringUtils.isBlank(vidLinkageEventItem.getId()) ? new VidLinkageEvent()
            : vidLinkageEventDao.findById(vidLinkageEventItem.getId()).orElseGet(VidLinkageEvent::new);
        // The handle is always overwritten, with null if the item has none.
        event.setVidLinkageHandle(vidLinkageEventItem.getVidLinkageHandle());
        // A blank transaction id leaves the stored link as it is, while an id with no record sets
        // the link to null.
        if (StringUtils.isNotBlank(vidLinkageEventItem.getTransactionId())) {
            event.setVidTransaction(vidTransactionDao.findById(vidLinkageEventItem.getTransactionId()).orElse(null));
        }
        vidLinkageEventDao.save(event);
        // The generated id is written back into the caller's item, and that same object is
        // returned rather than a new copy.
        vidLinkageEventItem.setId(event.getId());
        return vidLinkageEventItem;
    }

    @Override
    public List<VidLinkageEventItem> getByCondition(VidLinkageEventItem vidLinkageEventItem) {
        return vidLinkageEventDao.getItemsBySql(VidLinkageEventItem.class, SQLUtil.getSqlByItem(vidLinkageEventItem));
    }

    @Override
    public VidLinkageEventItem getItemById(String id) {
        // A blank id returns null without querying, and an unknown id also gives null.
        return StringUtils.isBlank(id) ? null : vidLinkageEventDao.findById(id).map(this::item).orElse(null);
    }

    @Override
    public List<VidLinkageEventItem> findByVidLinkageHandleIn(Collection<String> ids) {
        return vidLinkageEventDao.findByVidLinkageHandleIn(ids).stream().map(this::item).collect(Collectors.toList());
    }

    @Override
    public VidLinkageEventItem addLinkageEvent(VidLinkageEventItem vidLinkageEventItem) {
        // Clearing the id makes saveItem insert a new event even if the caller passed an existing
        // id.
        vidLinkageEventItem.setId(null);
        return saveItem(vidLinkageEventItem);
    }

    /**
     * @param ids the linkages (handles)
     * @return per linkage: the picture of its capture, in Base64, where the picture is here
     */
    @Override
    public Map<String, Object> getLinkCaptureOfBase64(Collection<String> ids) {
        Map<String, Object> captures = new HashMap<>();
        for (VidLinkageEvent event : vidLinkageEventDao.findByVidLinkageHandleIn(ids)) {
            // Events without a capture, or with a blank file path, add no entry, so a requested
            // handle can be missing from the map.
            if (event.getVidTransaction() != null && StringUtils.isNotBlank(event.getVidTransaction().getFilePath())) {
                // The stored path goes through FileUtil.getLocalFullPath before it is read. If
                // several events share a handle, the one read last replaces the earlier picture.
                captures.put(event.getVidLinkageHandle(), FileUtil.getFileBase64Str(FileUtil.getLocalFullPath(event.getVidTransaction().getFilePath())));
            }
        }
        return captures;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // The method returns true whatever was deleted.
        vidLinkageEventDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The SQL comes from the condition's fields, and the rows are mapped into the condition's
        // class.
        return vidLinkageEventDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    private VidLinkageEventItem item(VidLinkageEvent event) {
        VidLinkageEventItem item = new VidLinkageEventItem();
        item.setId(event.getId());
        item.setVidLinkageHandle(event.getVidLinkageHandle());
        // An event without a capture maps to a null transaction id.
        item.setTransactionId(event.getVidTransaction() == null ? null : event.getVidTransaction().getId());
        return item;
    }
}
