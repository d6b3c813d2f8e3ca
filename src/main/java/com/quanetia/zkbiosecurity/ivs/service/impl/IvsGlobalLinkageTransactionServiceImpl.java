/*
 * Stores and reads the records that global linkages write when they fire, together with their
 * event rows and the file each record may point to. A file counts only when FileUtil maps its
 * stored path to a local path that exists, and localFile applies that one test for validation,
 * batch download and record info. Deletion removes a record's events before the record, and
 * clearData empties the event table before the transaction table. Paging goes through SQLUtil with
 * the condition item's own class, and the userId and time given to loadPagerByAuthFilter do not
 * change the query.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkageEventDao;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkageTransactionDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkageTransaction;
import com.quanetia.zkbiosecurity.ivs.service.IvsGlobalLinkageTransactionService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageTransactionItem;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: the linkage records with their events and files (those on this machine).
 */
@Service
@Transactional
public class IvsGlobalLinkageTransactionServiceImpl implements IvsGlobalLinkageTransactionService {

    @Autowired
    private IvsGlobalLinkageTransactionDao ivsGlobalLinkageTransactionDao;

    @Autowired
    private IvsGlobalLinkageEventDao ivsGlobalLinkageEventDao;

    @Override
    public IvsGlobalLinkageTransactionItem saveItem(IvsGlobalLinkageTransactionItem item) {
        // A blank id or one not found makes a new record, so saving with a stale id creates a row
        // instead of failing.
        IvsGlobalLinkageTransaction model = StringUtils.isBlank(item.getId()) ? new IvsGlobalLinkageTransaction() : ivsGlobalLinkageTransactionDao.findById(item.getId()).orElseGet(IvsGlobalLinkageTransaction::new);
        // Null item fields keep the model's values.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        ivsGlobalLinkageTransactionDao.save(model);
        // The id is copied back so a new record's caller learns it.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<IvsGlobalLinkageTransactionItem> getByCondition(IvsGlobalLinkageTransactionItem item) {
        return ivsGlobalLinkageTransactionDao.getItemsBySql(IvsGlobalLinkageTransactionItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public IvsGlobalLinkageTransactionItem getItemById(String dataId) {
        return StringUtils.isBlank(dataId) ? null : ivsGlobalLinkageTransactionDao.findById(dataId).map(m -> ModelUtil.copyProperties(m, new IvsGlobalLinkageTransactionItem())).orElse(null);
    }

    @Override
    public void clearData() {
        // Events are emptied first, as in deleteByIds. deleteAllInBatch issues one bulk delete per
        // table without loading the rows.
        ivsGlobalLinkageEventDao.deleteAllInBatch();
        ivsGlobalLinkageTransactionDao.deleteAllInBatch();
    }

    @Override
    public List<IvsGlobalLinkageTransactionItem> findTransactionByIds(Collection<String> eventIds) {
        // Ids with no record are skipped, so the list can be shorter than eventIds.
        return ModelUtil.copyListProperties(ivsGlobalLinkageTransactionDao.findAllById(eventIds), IvsGlobalLinkageTransactionItem.class);
    }

    @Override
    public Map<String, Object> getVideoFileValidate(String recordId) {
        Map<String, Object> result = new HashMap<>();
        // A blank id, a missing record, a blank path and an absent file all end in the same
        // failure message under "ret".
        String filePath = localFile(StringUtils.isBlank(recordId) ? null : ivsGlobalLinkageTransactionDao.findById(recordId).orElse(null));
        if (filePath == null) {
            result.put("ret", ZKResultMsg.failMsg("vid_trans_fileNotExist"));
            return result;
        }
        // On success the map holds the full local path and a File for it, and has no "ret" key.
        result.put("filePath", filePath);
        result.put("file", new File(filePath));
        return result;
    }

    @Override
    public String batchDownloadPic(String ids) {
        // Only records whose file exists locally are kept, but the stored path is joined, not the
        // local full path. Two present files give "p1,p2", and none gives "".
        return ivsGlobalLinkageTransactionDao.findAllById(StrUtil.strToList(ids)).stream().filter(record -> localFile(record) != null)
            .map(IvsGlobalLinkageTransaction::getFilePath).collect(Collectors.joining(","));
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, IvsGlobalLinkageTransactionItem item, int page, int pageSize) {
        return getItemsByPage(item, page, pageSize);
    }

    @Override
    public Pager loadPagerByAuthFilter(String userId, IvsGlobalLinkageTransactionItem item, int page, int pageSize, long now) {
        // Both overloads page by the item alone; userId and now are not used.
        return getItemsByPage(item, page, pageSize);
    }

    @Override
    public Map<String, Object> getVideoRecordInfo(String channelId) {
        Map<String, Object> info = new HashMap<>();
        // channelId is looked up as the record's own id. A blank or unknown id gives an empty map.
        IvsGlobalLinkageTransaction record = StringUtils.isBlank(channelId) ? null : ivsGlobalLinkageTransactionDao.findById(channelId).orElse(null);
        if (record != null) {
            info.put("channelName", record.getChannelName());
            info.put("startTime", record.getStartTime());
            info.put("endTime", record.getEndTime());
            info.put("fileType", record.getFileType());
            info.put("filePath", record.getFilePath());
            info.put("exists", localFile(record) != null);
        }
        return info;
    }

    @Override
    public List<SelectItem> getEventTypeList() {
        // Every record is loaded. Records without an event number are dropped, a null name becomes
        // "", and only the first record of each number is kept, in load order.
        return ivsGlobalLinkageTransactionDao.findAll().stream().filter(record -> record.getEventNo() != null)
            .map(record -> new SelectItem(StringUtils.defaultString(record.getEventName()), String.valueOf(record.getEventNo())))
            .filter(distinctValue()).collect(Collectors.toList());
    }

    /**
     * The set belongs to one predicate, so each stream needs a fresh one. seen.add returns false
     * for a value already met, which filters it out.
     */
    private static Predicate<SelectItem> distinctValue() {
        Set<String> seen = new HashSet<>();
        return item -> seen.add(item.getValue());
    }

    /** The full path of the record's file where it is on this machine, else null. */
    private String localFile(IvsGlobalLinkageTransaction record) {
        // The stored path is mapped only when present, and the mapped file must then exist on
        // disk.
        String filePath = record == null || StringUtils.isBlank(record.getFilePath()) ? null : FileUtil.getLocalFullPath(record.getFilePath());
        return filePath != null && new File(filePath).exists() ? filePath : null;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Each record's event rows go first, and records whose event set is null are skipped.
        ivsGlobalLinkageTransactionDao.findAllById(StrUtil.strToList(ids)).stream().map(IvsGlobalLinkageTransaction::getIvsLinkageEventSet)
            .filter(Objects::nonNull).forEach(ivsGlobalLinkageEventDao::deleteAll);
        // The records are looked up again and deleted. Unknown ids are skipped, and true is
        // returned.
        ivsGlobalLinkageTransactionDao.deleteAll(ivsGlobalLinkageTransactionDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return ivsGlobalLinkageTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
