/*
 * Keeps the capture and recording rows and their linkage events, and finds their files on local
 * disk through FileUtil.getLocalFullPath. saveItem inserts or updates one row from an item.
 * deleteByIds and clearData remove linkage events before the rows they belong to.
 * getVideoFileValidate and batchDownloadPic report a file only after checking that it is on disk.
 */
package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vid.dao.VidLinkageEventDao;
import com.quanetia.zkbiosecurity.vid.dao.VidTransactionDao;
import com.quanetia.zkbiosecurity.vid.model.VidTransaction;
import com.quanetia.zkbiosecurity.vid.service.VidTransactionService;
import com.quanetia.zkbiosecurity.vid.vo.VidTransactionItem;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The captures and recordings that the linkages of the cameras made (their files kept here).
 */
@Service
@Transactional
public class VidTransactionServiceImpl implements VidTransactionService {

    @Autowired
    private VidTransactionDao vidTransactionDao;

    @Autowired
    private VidLinkageEventDao vidLinkageEventDao;

    @Override
    public VidTransactionItem saveItem(VidTransactionItem vidTransactionItem) {
        // A blank id makes a new row. An id with no stored row also makes a new row, which then
        // keeps the given id.
        VidTransaction transaction = StringUtils.isBlank(vidTransactionItem.getId()) ? new VidTransaction()
            : vidTransactionDao.findById(vidTransactionItem.getId()).orElseGet(VidTransaction::new);
        // Null item fields are not copied, so on update they keep the stored values.
        ModelUtil.copyPropertiesIgnoreNull(vidTransactionItem, transaction);
        // The copy may leave a blank string as the id; setting it to null lets saving assign a new
        // id instead of storing a blank one.
        transaction.setId(StringUtils.isBlank(vidTransactionItem.getId()) ? null : vidTransactionItem.getId());
        vidTransactionDao.save(transaction);
        // The saved id is written back into the caller's item, which is returned.
        vidTransactionItem.setId(transaction.getId());
        return vidTransactionItem;
    }

    @Override
    public List<VidTransactionItem> getByCondition(VidTransactionItem vidTransactionItem) {
        return vidTransactionDao.getItemsBySql(VidTransactionItem.class, SQLUtil.getSqlByItem(vidTransactionItem));
    }

    @Override
    public VidTransactionItem getItemById(String id) {
        // Returns null for a blank id or a missing row.
        return StringUtils.isBlank(id) ? null
            : vidTransactionDao.findById(id).map(transaction -> ModelUtil.copyProperties(transaction, new VidTransactionItem())).orElse(null);
    }

    /**
     * Deletes every capture record with its linkage events.
     */
    @Override
    public void clearData() {
        // deleteAllInBatch issues one bulk delete per table without loading entities. Events go
        // first so none is left pointing at a deleted record.
        vidLinkageEventDao.deleteAllInBatch();
        vidTransactionDao.deleteAllInBatch();
    }

    @Override
    public List<VidTransactionItem> findTransactionByIds(Collection<String> cmdIds) {
        // Ids with no row are left out of the list.
        return ModelUtil.copyListProperties(vidTransactionDao.findAllById(cmdIds), VidTransactionItem.class);
    }

    /**
     * @param deviceId the record
     * @return its file (file, filePath) where the file is here; else ret, the failure
     */
    @Override
    public Map<String, Object> getVideoFileValidate(String deviceId) {
        // The map holds either ret with the failure, or filePath and file; callers tell them apart
        // by which key is present.
        Map<String, Object> result = new HashMap<>();
        VidTransaction transaction = StringUtils.isBlank(deviceId) ? null : vidTransactionDao.findById(deviceId).orElse(null);
        // A missing record, a blank stored path and a missing file all end in the same failure.
        String filePath = transaction == null || StringUtils.isBlank(transaction.getFilePath()) ? null : FileUtil.getLocalFullPath(transaction.getFilePath());
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.exists()) {
            result.put("ret", ZKResultMsg.failMsg("vid_trans_fileNotExist"));
            return result;
        }
        result.put("filePath", filePath);
        result.put("file", file);
        return result;
    }

    /**
     * @return the paths of the records' pictures that are here, comma separated
     */
    @Override
    public String batchDownloadPic(String ids) {
        StringBuilder paths = new StringBuilder();
        for (VidTransaction transaction : vidTransactionDao.findAllById(StrUtil.strToList(ids))) {
            // Only regular files count, and the stored path rather than the full local one is
            // added. Records with paths a, missing and c give "a,c"; if none is found the result
            // is an empty string.
            if (StringUtils.isNotBlank(transaction.getFilePath()) && new File(FileUtil.getLocalFullPath(transaction.getFilePath())).isFile()) {
                paths.append(paths.length() == 0 ? "" : ",").append(transaction.getFilePath());
            }
        }
        return paths.toString();
    }

    @Override
    public boolean deleteByIds(String ids) {
        for (VidTransaction transaction : vidTransactionDao.findAllById(StrUtil.strToList(ids))) {
            // Each record's linkage events are deleted before the record itself.
            vidLinkageEventDao.deleteAll(transaction.getVidLinkageEventSet());
            vidTransactionDao.delete(transaction);
        }
        // Returns true whenever the loop finishes; ids with no row are skipped.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The condition's own class is the row type the rows are mapped to.
        return vidTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
