/*
 * Stores linkage events, each tying a linkage handle to a capture record, and reads them by id, by
 * condition or by a set of handles. getLinkCaptureOfBase64 follows each event to its capture
 * through IvsTransactionDao, then reads the capture's picture file from local storage into Base64,
 * keyed by handle. Saves copy only the non-null fields of the item onto the stored event.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsLinkageEventDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsTransactionDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsLinkageEvent;
import com.quanetia.zkbiosecurity.ivs.model.IvsTransaction;
import com.quanetia.zkbiosecurity.ivs.service.IvsLinkageEventService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsLinkageEventItem;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The linkage events of the captures: which linkage (its handle) made which capture record.
 */
@Service
@Transactional
public class IvsLinkageEventServiceImpl implements IvsLinkageEventService {

    @Autowired
    private IvsLinkageEventDao ivsLinkageEventDao;

    @Autowired
    private IvsTransactionDao ivsTransactionDao;

    @Override
    public IvsLinkageEventItem saveItem(IvsLinkageEventItem item) {
        // A blank id, or an id with no stored event, gives a new event.
        IvsLinkageEvent event = StringUtils.isBlank(item.getId()) ? new IvsLinkageEvent()
            : ivsLinkageEventDao.findById(item.getId()).orElseGet(IvsLinkageEvent::new);
        // Null fields in the item keep their stored values.
        ModelUtil.copyPropertiesIgnoreNull(item, event);
        ivsLinkageEventDao.save(event);
        // The stored id goes back on the caller's item.
        item.setId(event.getId());
        return item;
    }

    @Override
    public List<IvsLinkageEventItem> getByCondition(IvsLinkageEventItem item) {
        // Returns every event that matches the item's filled fields, without paging.
        return ivsLinkageEventDao.getItemsBySql(IvsLinkageEventItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public IvsLinkageEventItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null
            : ivsLinkageEventDao.findById(id).map(event -> ModelUtil.copyProperties(event, new IvsLinkageEventItem())).orElse(null);
    }

    @Override
    public List<IvsLinkageEventItem> findByVidLinkageHandleIn(Collection<String> vidLinkageHandleList) {
        // Each matching event is copied into an item; a handle with no event adds nothing.
        return ModelUtil.copyListProperties(ivsLinkageEventDao.findByVidLinkageHandleIn(vidLinkageHandleList), IvsLinkageEventItem.class);
    }

    @Override
    public IvsLinkageEventItem addLinkageEvent(IvsLinkageEventItem item) {
        // Clearing the id makes saveItem insert a new event, even when the item came from a stored
        // one.
        item.setId(null);
        return saveItem(item);
    }

    /**
     * @return per linkage (handle): the picture of its capture, in Base64, where the picture is here
     */
    @Override
    public Map<String, Object> getLinkCaptureOfBase64(Collection<String> handleList) {
        Map<String, Object> captures = new HashMap<>();
        for (IvsLinkageEvent event : ivsLinkageEventDao.findByVidLinkageHandleIn(handleList)) {
            // An event with no transaction id, or whose capture is gone, is skipped instead of
            // failing.
            IvsTransaction capture = StringUtils.isBlank(event.getTransactionId()) ? null
                : ivsTransactionDao.findById(event.getTransactionId()).orElse(null);
            if (capture != null && StringUtils.isNotBlank(capture.getFilePath())) {
                // The stored path is turned into a full local path before reading. When two events
                // share a handle, the later one's picture replaces the earlier one.
                captures.put(event.getVidLinkageHandle(), FileUtil.getFileBase64Str(FileUtil.getLocalFullPath(capture.getFilePath())));
            }
        }
        return captures;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Unknown ids are passed over, and true comes back in every case.
        ivsLinkageEventDao.deleteAll(ivsLinkageEventDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows come back as the condition's own class.
        return ivsLinkageEventDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
