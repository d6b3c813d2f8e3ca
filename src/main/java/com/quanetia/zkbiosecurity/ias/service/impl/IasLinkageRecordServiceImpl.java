/*
 * Stores and reads linkage records, together with the files and videos tied to each record. It
 * does this through one IasLinkageRecordDao and needs no other shared state. Each query is built
 * by SQLUtil.getSqlByItem from a filter item, and the class of that filter is also the type of the
 * rows returned. Saving is an insert or an update decided by the item's id. The file and video
 * lookups build a filter whose only field is linkageRecordId.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.dao.IasLinkageRecordDao;
import com.quanetia.zkbiosecurity.ias.model.IasLinkageRecord;
import com.quanetia.zkbiosecurity.ias.service.IasLinkageRecordService;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageRecordFileItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageRecordItem;
import com.quanetia.zkbiosecurity.ias.vo.IasLinkageRecordVideoItem;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasLinkageRecordServiceImpl implements IasLinkageRecordService {

    /**
     * This is the only DAO here; it serves records, record files and record videos alike, chosen
     * by the item class passed to getItemsBySql.
     */
    @Autowired
    private IasLinkageRecordDao iasLinkageRecordDao;

    @Override
    public IasLinkageRecordItem saveItem(IasLinkageRecordItem item) {
        // A blank id, or an id that finds no stored row, starts from a fresh IasLinkageRecord;
        // only an id that is found makes this call an update of the stored record.
        IasLinkageRecord model = StringUtils.isNotBlank(item.getId()) ? iasLinkageRecordDao.findById(item.getId()).orElse(new IasLinkageRecord()) : new IasLinkageRecord();
        // Null fields of the item are skipped, so on update every field the caller left null keeps
        // its stored value.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        iasLinkageRecordDao.save(model);
        // The caller gets back its own item carrying the id of the saved model, so after an insert
        // it learns the new key.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<IasLinkageRecordItem> getByCondition(IasLinkageRecordItem item) {
        // Returns the complete matching list, not a page.
        return iasLinkageRecordDao.getItemsBySql(IasLinkageRecordItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public List<IasLinkageRecordItem> getItemData(String areaIds, IasLinkageRecordItem item, int startEvent, int endEvent) {
        // The event window becomes a page: its size is endEvent - startEvent + 1 and its index is
        // startEvent divided by that size, e.g. 20..29 gives size 10 and page 2, while 0..9 gives
        // page 0. When endEvent equals startEvent - 1 the size is 0 and the integer division
        // throws ArithmeticException.
        return iasLinkageRecordDao.getItemsBySql(IasLinkageRecordItem.class, SQLUtil.getSqlByItem(item), startEvent / (endEvent - startEvent + 1), endEvent - startEvent + 1).getData();
    }

    @Override
    public void saveLinkageRecordItem(IasLinkageRecordItem item) {
        throw new UnsupportedOperationException("IasLinkageRecordService.saveLinkageRecordItem");
    }

    @Override
    public void deleteAllData() {
        // Removes every stored record; no filter is applied.
        iasLinkageRecordDao.deleteAll();
    }

    @Override
    public Pager loadTransactionByAuthUserFilter(String areaIds, IasLinkageRecordItem filter, int pageIndex, int pageSize, long uId) {
        // The filter's own class is the row type of the returned Pager, and pageIndex and pageSize
        // pass straight to the DAO.
        return iasLinkageRecordDao.getItemsBySql(filter.getClass(), SQLUtil.getSqlByItem(filter), pageIndex, pageSize);
    }

    @Override
    public ZKResultMsg getLinkageFileUrl(String recordId) {
        // Every file row whose linkageRecordId equals recordId is matched; only the file paths are
        // kept, in the order the query returns them.
        List<IasLinkageRecordFileItem> files = iasLinkageRecordDao.getItemsBySql(IasLinkageRecordFileItem.class,
            SQLUtil.getSqlByItem(new IasLinkageRecordFileItem().setLinkageRecordId(recordId)));
        return new ZKResultMsg(files.stream().map(IasLinkageRecordFileItem::getFilePath).collect(Collectors.toList()));
    }

    @Override
    public ZKResultMsg getLinkageVideoInfo(String recordId) {
        // Unlike the file lookup, the video rows are returned whole as IasLinkageRecordVideoItem
        // objects inside the result message.
        return new ZKResultMsg(iasLinkageRecordDao.getItemsBySql(IasLinkageRecordVideoItem.class,
            SQLUtil.getSqlByItem(new IasLinkageRecordVideoItem().setLinkageRecordId(recordId))));
    }

    @Override
    public boolean isLinkageFile(String filePath) {
        // Answers purely from the DAO's existence query on the given path.
        return iasLinkageRecordDao.existsFileByFilePath(filePath);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // StrUtil.strToList splits the id string; the method returns true whenever deleteAllById
        // returns, and any exception from the delete propagates instead.
        iasLinkageRecordDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Generic paging: the condition's runtime class decides both the SQL built and the type of
        // the rows in the page.
        return iasLinkageRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
