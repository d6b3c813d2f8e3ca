/*
 * Keeps records of pushes that failed and sends them again. saveItem creates a record or merges an
 * item into one, getItemsByPage pages records by a query condition, and deleteByIds removes them.
 * retry posts each record's content to every URL in its list and keeps only the URLs that failed.
 * It deletes the record once no URL is left. manual passes a time range and each chosen push type
 * to every injected PushCenterNotifyOtherService, so those modules can push their data again.
 */
package com.quanetia.zkbiosecurity.push.center.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.HttpUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.push.center.dao.PushCenterRecordDao;
import com.quanetia.zkbiosecurity.push.center.model.PushCenterRecord;
import com.quanetia.zkbiosecurity.push.center.service.PushCenterRecordService;
import com.quanetia.zkbiosecurity.push.center.vo.PushCenterRecordItem;
import com.quanetia.zkbiosecurity.push.enums.PushCenter4OtherEnum;
import com.quanetia.zkbiosecurity.push.service.PushCenterNotifyOtherService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 推送失败的记录：重试时把内容再推送到记录的各地址，全部成功即删除记录
 */
@Service
@Transactional
public class PushCenterRecordServiceImpl implements PushCenterRecordService {

    @Autowired
    private PushCenterRecordDao pushCenterRecordDao;

    @Autowired(required = false)
    private List<PushCenterNotifyOtherService> pushCenterNotifyOtherServices;

    @Override
    public void saveItem(PushCenterRecordItem item) {
        // A blank id, or an id with no stored record, yields a fresh model, so saving never fails
        // for a vanished id and a new record is inserted instead.
        PushCenterRecord model = StringUtils.isBlank(item.getId()) ? new PushCenterRecord()
            : pushCenterRecordDao.findById(item.getId()).orElseGet(PushCenterRecord::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id copied over from the item is cleared, so the save goes ahead as a new record
        // rather than one keyed by a blank value.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        pushCenterRecordDao.save(model);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return pushCenterRecordDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        // The limit argument is ignored, so paging works exactly as in the three-argument form.
        return getItemsByPage(condition, page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids are deleted one at a time in the order the list gives them; true is returned once
        // every delete call has run.
        StrUtil.strToList(ids).forEach(pushCenterRecordDao::deleteById);
        return true;
    }

    @Override
    public void retry(String ids) {
        // findAllById leaves out ids with no stored record, so unknown ids are skipped without
        // error.
        for (PushCenterRecord record : pushCenterRecordDao.findAllById(StrUtil.strToList(ids))) {
            List<String> failed = new ArrayList<>();
            String result = null;
            // Each URL is posted on its own, so one failing URL does not stop the others from
            // being tried.
            for (String url : StrUtil.strToList(record.getPushUrls())) {
                try {
                    // Null content is replaced before the call because Map.of rejects null values.
                    int status = HttpUtil.postAsResponse(url, Map.of("content", StringUtils.defaultString(record.getContent())))
                        .getStatusLine().getStatusCode();
                    // Any status outside 200 to 299 counts as a failure; for example 302 / 100 is
                    // 3, so a redirect is kept for the next retry.
                    if (status / 100 != 2) {
                        failed.add(url);
                        result = String.valueOf(status);
                    }
                } catch (RuntimeException e) {
                    failed.add(url);
                    result = e.getMessage();
                }
            }
            // result holds only the last failure seen, so with two failing URLs the record keeps
            // the status or message of the later one.
            if (failed.isEmpty()) {
                pushCenterRecordDao.delete(record);
            } else {
                // The URL list shrinks to the failed ones, so the next retry skips URLs that
                // already succeeded; for example, "a,b,c" with only b failing is saved as "b".
                pushCenterRecordDao.save(record.setPushUrls(String.join(",", failed)).setPushResult(result));
            }
        }
    }

    /**
     * 通知各模块重新推送时间段内所选推送类型（pushType，逗号分隔）的数据
     */
    @Override
    public void manual(Date startTime, Date endTime, String pushTypes) {
        List<String> types = StrUtil.strToList(pushTypes);
        for (PushCenter4OtherEnum pushType : PushCenter4OtherEnum.values()) {
            // When no notify service is injected, the list is null and nothing happens. Otherwise
            // every service is called once for each selected type, in enum order.
            if (types.contains(pushType.getPushType()) && pushCenterNotifyOtherServices != null) {
                pushCenterNotifyOtherServices.forEach(service -> service.notifyPushData(startTime, endTime, pushType));
            }
        }
    }
}
