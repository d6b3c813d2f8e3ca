/*
 * Holds the consumption records that devices kept aside, and moves them into the consumption
 * records on request. handlerBuyLogBak takes a device upload, builds each record with
 * PosTransactionServiceImpl's helpers and stores it as a PosTransactionBak. Later, correct copies
 * the chosen backups into PosTransaction rows and removes them from the backup. The other methods
 * read, page, delete and save backups through PosTransactionBakDao, with condition queries built
 * by SQLUtil.getSqlByItem.
 */
package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.pos.model.PosTransaction;
import com.quanetia.zkbiosecurity.pos.dao.PosTransactionDao;
import com.quanetia.zkbiosecurity.pos.dao.PosCardManageDao;
import com.quanetia.zkbiosecurity.pos.dao.PosDeviceDao;
import com.quanetia.zkbiosecurity.pos.dao.PosMealDao;
import com.quanetia.zkbiosecurity.pos.model.PosDevice;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosTransactionBakDao;
import com.quanetia.zkbiosecurity.pos.model.PosTransactionBak;
import com.quanetia.zkbiosecurity.pos.service.PosTransactionBakService;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionBakItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosTransactionBakService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosTransactionBakServiceImpl implements PosTransactionBakService {

    @Autowired
    private PosTransactionBakDao posTransactionBakDao;

    /**
     * Target of correct: each corrected backup becomes a new row here.
     */
    @Autowired
    private PosTransactionDao posTransactionDao;

    /**
     * Finds the uploading device by serial number in handlerBuyLogBak.
     */
    @Autowired
    private PosDeviceDao posDeviceDao;

    /**
     * Passed to PosTransactionServiceImpl's card and meal look-ups in handlerBuyLogBak, together
     * with posMealDao below.
     */
    @Autowired
    private PosCardManageDao posCardManageDao;

    @Autowired
    private PosMealDao posMealDao;

    @Override
    public ZKResultMsg correct(String idsStr) {
        // The kept-aside records are recorded as consumption records (as the device sent them) and leave the backup.
        List<PosTransactionBak> baks = posTransactionBakDao.findAllById(StrUtil.strToList(idsStr));
        // Each loaded backup is copied field by field onto a new PosTransaction. Ids in the string
        // with no backup are never loaded, so they are neither copied nor deleted.
        for (PosTransactionBak bak : baks) {
            PosTransaction transaction = ModelUtil.copyProperties(bak, new PosTransaction());
            // The copy took the backup's id. Clearing it makes the save add a new transaction
            // instead of reusing the backup's key.
            transaction.setId(null);
            posTransactionDao.save(transaction);
        }
        // The backups are deleted only after every copy is saved, inside the class's transaction.
        // A runtime failure in any save therefore rolls back the earlier saves and leaves the
        // backups in place.
        posTransactionBakDao.deleteAll(baks);
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        posTransactionBakDao.deleteAll(posTransactionBakDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public List<PosTransactionBakItem> getByCondition(PosTransactionBakItem queryItem) {
        return posTransactionBakDao.getItemsBySql(PosTransactionBakItem.class, SQLUtil.getSqlByItem(queryItem));
    }

    @Override
    public PosTransactionBakItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : posTransactionBakDao.findById(id).map(model -> ModelUtil.copyProperties(model, new PosTransactionBakItem())).orElse(null);
    }

    @Override
    public List<PosTransactionBakItem> getItemData(PosTransactionBakItem queryItem, int startRow, int pageSize) {
        // Rows are read into PosTransactionBakItem, which is what keeps the cast of the page data
        // in line with the returned type.
        return (List<PosTransactionBakItem>) posTransactionBakDao.getItemsBySql(PosTransactionBakItem.class, SQLUtil.getSqlByItem(queryItem), startRow, pageSize).getData();
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posTransactionBakDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * The consumption records that the device kept aside (BUYLOGBAK, in the rows of its consumption records) are kept aside
     * here, to be recorded when they are corrected (correct).
     */
    @Override
    public void handlerBuyLogBak(String sn, String data) {
        // The device is looked up once per upload and shared by every row in it.
        PosDevice device = posDeviceDao.findFirstBySn(sn);
        // rows splits the upload into field arrays, given the count 11. Field 0 feeds the card
        // look-up and field 7 the meal look-up, and buyRecord builds the transaction from all of
        // them.
        for (String[] fields : PosTransactionServiceImpl.rows(data, 11)) {
            PosTransaction record = PosTransactionServiceImpl.buyRecord(sn, device, PosTransactionServiceImpl.card(posCardManageDao, fields[0]),
                PosTransactionServiceImpl.meal(posMealDao, fields[7]), fields);
            // Each built record is copied into a backup and saved on its own. Nothing is written
            // to the transaction table here; only correct does that.
            posTransactionBakDao.save(ModelUtil.copyProperties(record, new PosTransactionBak()));
        }
    }

    @Override
    public List<PosTransactionBakItem> loadListByAuthFilter(PosTransactionBakItem queryItem, int start, int limit, String authFilter) {
        // The same paged query as getItemData, returning only the page's rows.
        return (List<PosTransactionBakItem>) posTransactionBakDao.getItemsBySql(PosTransactionBakItem.class, SQLUtil.getSqlByItem(queryItem), start, limit).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosTransactionBakItem queryItem, int start, int limit, String authFilter) {
        // Unlike the list form, rows here are read into the query item's runtime class, and the
        // whole Pager is returned.
        return posTransactionBakDao.getItemsBySql(queryItem.getClass(), SQLUtil.getSqlByItem(queryItem), start, limit);
    }

    @Override
    public PosTransactionBakItem saveItem(PosTransactionBakItem item) {
        // A found id updates the stored backup. A blank or unknown id starts a new one filled only
        // from the item.
        PosTransactionBak model = StringUtils.isBlank(item.getId()) ? new PosTransactionBak() : posTransactionBakDao.findById(item.getId()).orElseGet(PosTransactionBak::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id is cleared so the save does not use an empty string as the key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posTransactionBakDao.save(model);
        // The item leaves with the id the save gave the model, so a new backup's item carries its
        // key.
        item.setId(model.getId());
        return item;
    }
}
