/*
 * Saves, reads, pages and deletes global linkage event records, and lists the files of the linkage
 * records tied to one linkage handle. Every read and write goes through IvsGlobalLinkageEventDao
 * within the class's transaction. The query methods build SQL from an item's fields with SQLUtil.
 * The file listing walks each event found for a handle to its IvsGlobalLinkageTransaction and
 * keeps the records whose file type matches.
 */
package com.quanetia.zkbiosecurity.ivs.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ivs.dao.IvsGlobalLinkageEventDao;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkageEvent;
import com.quanetia.zkbiosecurity.ivs.model.IvsGlobalLinkageTransaction;
import com.quanetia.zkbiosecurity.ivs.service.IvsGlobalLinkageEventService;
import com.quanetia.zkbiosecurity.ivs.vo.IvsGlobalLinkageEventItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Intelligent video: IvsGlobalLinkageEventService. The calls that are not written yet answer that they are not supported.
 */
@Service
@Transactional
public class IvsGlobalLinkageEventServiceImpl implements IvsGlobalLinkageEventService {

    @Autowired
    private IvsGlobalLinkageEventDao ivsGlobalLinkageEventDao;

    @Override
    public IvsGlobalLinkageEventItem saveItem(IvsGlobalLinkageEventItem item) {
        // A blank or unknown id gives a new entity. A known id loads the stored one for update.
        IvsGlobalLinkageEvent model = StringUtils.isBlank(item.getId()) ? new IvsGlobalLinkageEvent() : ivsGlobalLinkageEventDao.findById(item.getId()).orElseGet(IvsGlobalLinkageEvent::new);
        // Null fields of the item are skipped, so a partial item keeps the stored values of the
        // fields it leaves null.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        ivsGlobalLinkageEventDao.save(model);
        // The id, new or existing, is written back into the caller's item, which is returned.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<IvsGlobalLinkageEventItem> getByCondition(IvsGlobalLinkageEventItem item) {
        // The SQL is built from the item's non-empty fields by SQLUtil, and the rows are mapped to
        // IvsGlobalLinkageEventItem.
        return ivsGlobalLinkageEventDao.getItemsBySql(IvsGlobalLinkageEventItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public IvsGlobalLinkageEventItem getItemById(String id) {
        // A blank id and an id with no row both give null.
        return StringUtils.isBlank(id) ? null : ivsGlobalLinkageEventDao.findById(id).map(m -> ModelUtil.copyProperties(m, new IvsGlobalLinkageEventItem())).orElse(null);
    }

    @Override
    public List<IvsGlobalLinkageEventItem> findByIvsLinkageHandleIn(Collection<String> ivsLinkageHandles) {
        throw new UnsupportedOperationException("IvsGlobalLinkageEventService.findByIvsLinkageHandleIn");
    }

    @Override
    public IvsGlobalLinkageEventItem addLinkageEvent(IvsGlobalLinkageEventItem item) {
        throw new UnsupportedOperationException("IvsGlobalLinkageEventService.addLinkageEvent");
    }

    @Override
    public Map<String, Object> getLinkCaptureOfBase64(Collection<String> handleList) {
        throw new UnsupportedOperationException("IvsGlobalLinkageEventService.getLinkCaptureOfBase64");
    }

    @Override
    public ZKResultMsg getVidLinkageEventData(String json, String linkId) {
        // as the controller hands them (the linkage event's handle, the file type): the linkage records of that handle with
        // their files of that type (all where none is given)
        JSONArray files = new JSONArray();
        // The parameter named json carries the linkage handle whose events are listed.
        for (IvsGlobalLinkageEvent event : ivsGlobalLinkageEventDao.findByIvsLinkageHandle(json)) {
            IvsGlobalLinkageTransaction record = event.getIvsGlobalLinkageTransaction();
            // Events without a linkage record are skipped. The file type is compared as text, so
            // fileType 2 matches "2". A blank linkId keeps every record.
            if (record != null && (StringUtils.isBlank(linkId) || linkId.equals(String.valueOf(record.getFileType())))) {
                // Each matching record becomes one JSON object of six fields, in the order the
                // events are found.
                files.add(new JSONObject().fluentPut("id", record.getId()).fluentPut("filePath", record.getFilePath()).fluentPut("fileType", record.getFileType())
                    .fluentPut("channelName", record.getChannelName()).fluentPut("startTime", record.getStartTime()).fluentPut("endTime", record.getEndTime()));
            }
        }
        // When nothing matches, the message still succeeds, with an empty array.
        return new ZKResultMsg(files);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // findAllById returns only the ids that exist, so unknown ids are ignored and the method
        // returns true in every case.
        ivsGlobalLinkageEventDao.deleteAll(ivsGlobalLinkageEventDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows are mapped to the class of the condition passed in.
        return ivsGlobalLinkageEventDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
