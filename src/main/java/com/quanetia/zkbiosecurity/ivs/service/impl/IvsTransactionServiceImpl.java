/*
 * Keeps transaction records in the database and serves them as items. Saving copies an item's
 * non-null fields onto the stored model, or onto a new one, and the DAO writes it. Records are
 * read back by id, listed by a condition turned into SQL, or paged. Pictures go to the edge device
 * service as Base64 text, and its Base64 answer is decoded back into bytes. Each public method
 * runs in a Spring transaction because the class is annotated @Transactional.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsTransactionDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsTransaction;
import com.quanetia.zkbiosecurity.ivs.service.IvsEdgeDeviceService;
import com.quanetia.zkbiosecurity.ivs.service.IvsTransactionService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsTransactionItem;

import java.util.Base64;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsTransactionService. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsTransactionServiceImpl implements IvsTransactionService {

    /**
     * Reads and writes the stored transaction rows; every database step in this class goes through
     * it.
     */
    @Autowired
    private IvsTransactionDao ivsTransactionDao;

    /**
     * Used only by isEnablePictureBlur, which hands it the picture as Base64 text.
     */
    @Autowired
    private IvsEdgeDeviceService ivsEdgeDeviceService;

    @Override
    public IvsTransactionItem saveItem(IvsTransactionItem transactionItem) {
        // A blank id means a new record. An id that matches no stored row also starts from a fresh
        // model rather than failing.
        IvsTransaction model = StringUtils.isBlank(transactionItem.getId()) ? new IvsTransaction() : ivsTransactionDao.findById(transactionItem.getId()).orElseGet(IvsTransaction::new);
        // Null fields on the item leave the model's stored values in place, so a partial item
        // changes only the fields it sets.
        ModelUtil.copyPropertiesIgnoreNull(transactionItem, model);
        ivsTransactionDao.save(model);
        // The id is written back so that a caller saving a new item learns the id the save gave
        // it.
        transactionItem.setId(model.getId());
        return transactionItem;
    }

    @Override
    public List<IvsTransactionItem> getByCondition(IvsTransactionItem cond) {
        return ivsTransactionDao.getItemsBySql(IvsTransactionItem.class, SQLUtil.getSqlByItem(cond));
    }

    @Override
    public IvsTransactionItem getItemById(String id) {
        // A blank id, or an id with no row, gives null instead of an exception.
        return StringUtils.isBlank(id) ? null : ivsTransactionDao.findById(id).map(m -> ModelUtil.copyProperties(m, new IvsTransactionItem())).orElse(null);
    }

    @Override
    public void clearData() {
        throw new UnsupportedOperationException("IvsTransactionService.clearData");
    }

    @Override
    public List<IvsTransactionItem> findTransactionByIds(Collection<String> transactionIds) {
        throw new UnsupportedOperationException("IvsTransactionService.findTransactionByIds");
    }

    @Override
    public Map<String, Object> getVideoFileValidate(String name) {
        throw new UnsupportedOperationException("IvsTransactionService.getVideoFileValidate");
    }

    @Override
    public String batchDownloadPic(String name) {
        throw new UnsupportedOperationException("IvsTransactionService.batchDownloadPic");
    }

    @Override
    public void handlerTransfer(List<IvsTransactionItem> transactions) {
        throw new UnsupportedOperationException("IvsTransactionService.handlerTransfer");
    }

    @Override
    public Pager loadPagerByAuthFilter(String loginUserId, IvsTransactionItem cond, int start, int limit) {
        throw new UnsupportedOperationException("IvsTransactionService.loadPagerByAuthFilter");
    }

    @Override
    public void executeVidDataClean(String userId) {
        throw new UnsupportedOperationException("IvsTransactionService.executeVidDataClean");
    }

    /**
     * The bytes go out as standard Base64 and come back through the MIME decoder, which also
     * accepts line breaks in the answer.
     */
    @Override
    public byte[] isEnablePictureBlur(byte[] picture) {
        // blurred as the searches' pictures are, for a user who holds the capture photo's encryption permission
        return Base64.getMimeDecoder().decode(ivsEdgeDeviceService.isEnablePictureBlur(Base64.getEncoder().encodeToString(picture)));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // ids is one string that StrUtil.strToList splits. Ids with no row are passed over by
        // findAllById, and the method answers true whatever was found.
        ivsTransactionDao.deleteAll(ivsTransactionDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are read into the condition's own runtime class, so the item type passed in decides
        // the type of the page's data.
        return ivsTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
