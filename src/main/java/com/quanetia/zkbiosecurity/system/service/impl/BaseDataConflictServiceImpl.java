/*
 * Keeps records of data that failed to sync, one per supported type and data key, and clears them
 * once the data goes through. A record is checked again by handing its JSON content to the check
 * service whose supported type matches the record's type name; a passing check clears the record
 * through saveDataSuccess, which logs a handling entry with the current operator for each record
 * it removes. The batch methods loop over the single ones.
 */
package com.quanetia.zkbiosecurity.system.service.impl;

import com.google.gson.Gson;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.security.SessionManager;
import com.quanetia.zkbiosecurity.system.dao.BaseDataConflictDao;
import com.quanetia.zkbiosecurity.system.model.BaseDataConflict;
import com.quanetia.zkbiosecurity.system.service.BaseDataConflictCheckService;
import com.quanetia.zkbiosecurity.system.service.BaseDataConflictService;
import com.quanetia.zkbiosecurity.system.service.ConflictProcessLogsService;
import com.quanetia.zkbiosecurity.system.utils.BaseDataConflictUtil;
import com.quanetia.zkbiosecurity.system.vo.BaseDataConflictItem;
import com.quanetia.zkbiosecurity.system.vo.ConflictProcessLogsItem;
import com.quanetia.zkbiosecurity.system.vo.DataConflictInfoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 数据冲突：同步失败的数据存为冲突，由各模块的冲突校验（BaseDataConflictCheckService）重新校验，
 * 校验通过或删除时记录处理日志
 */
@Service
@Transactional
public class BaseDataConflictServiceImpl implements BaseDataConflictService {

    @Autowired
    private BaseDataConflictDao baseDataConflictDao;

    @Autowired
    private ConflictProcessLogsService conflictProcessLogsService;

    @Autowired
    private SessionManager sessionManager;

    /**
     * Every check service bean is injected here; with required false and the empty default, having
     * no such bean leaves the list empty and check finds nothing.
     */
    @Autowired(required = false)
    private List<BaseDataConflictCheckService<?>> checkServices = Collections.emptyList();

    /**
     * A conflict of the same data (type and key) replaces the stored one.
     */
    @Override
    public ZKResultMsg saveDataError(BaseDataConflictItem item) {
        // Only the first stored record for the type and key is reused; if there are more, the
        // others stay.
        List<BaseDataConflict> stored = baseDataConflictDao.findBySupportedTypeAndDataKey(item.getSupportedType(), item.getDataKey());
        BaseDataConflict model = stored.isEmpty() ? new BaseDataConflict() : stored.get(0);
        // Setting the item's id to the stored one before the null-ignoring copy keeps the row's
        // id: for a new row it is null and not copied, for a stored one it is that same id.
        item.setId(model.getId());
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        baseDataConflictDao.save(model);
        // Copied back after save so the caller of a new record gets the generated id.
        item.setId(model.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg saveDataErrorBatch(List<BaseDataConflictItem> itemList) {
        itemList.forEach(this::saveDataError);
        return ZKResultMsg.successMsg();
    }

    /**
     * The data went through: its conflicts are removed and the handling is logged.
     *
     * @param ver the session of the operator
     */
    @Override
    public ZKResultMsg saveDataSuccess(String name, String siteCode, short dataType, String ver) {
        // The name is matched as the supported type and the site code as the data key, the same
        // pair saveDataError stores by.
        List<BaseDataConflict> conflicts = baseDataConflictDao.findBySupportedTypeAndDataKey(name, siteCode);
        // With no session behind ver the operator is logged as null rather than failing.
        SecuritySubject subject = sessionManager.getCurrentSubject(ver);
        for (BaseDataConflict conflict : conflicts) {
            // Each record gets its own log entry, written before the record is removed; dataType
            // goes in as the handling method.
            conflictProcessLogsService.saveItem(new ConflictProcessLogsItem().setDataSource(conflict.getCompanyId())
                .setDataType(conflict.getSupportedType()).setHandlingMethod(dataType)
                .setOperator(subject == null ? null : subject.getUserCode()));
            baseDataConflictDao.delete(conflict);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public ZKResultMsg saveDataSuccessBatch(String siteCode, List<String> names, short dataType, String ver) {
        names.forEach(name -> saveDataSuccess(name, siteCode, dataType, ver));
        return ZKResultMsg.successMsg();
    }

    /**
     * Checks the conflict's data again; data that passes is handled as a success.
     *
     * @param param3 the session of the operator
     */
    @Override
    public ZKResultMsg saveAgainById(String id, String param3, short operationType) {
        BaseDataConflict conflict = baseDataConflictDao.findById(id).orElse(null);
        if (conflict == null) {
            return ZKResultMsg.failMsg();
        }
        ZKResultMsg result = check(conflict);
        // A null result, from no matching check service, counts as a fail. Otherwise an
        // operationType of 0 is logged as automatic handling and any other value as manual.
        if (result != null && result.isSuccess()) {
            return saveDataSuccess(conflict.getSupportedType(), conflict.getDataKey(),
                operationType == 0 ? BaseDataConflictUtil.CONFLICT_HANDLING_METHOD_AUTO : BaseDataConflictUtil.CONFLICT_HANDLING_METHOD_MANUAL, param3);
        }
        return ZKResultMsg.failMsg();
    }

    @Override
    public BaseDataConflictItem getById(String id) {
        return baseDataConflictDao.findById(id).map(model -> ModelUtil.copyProperties(model, new BaseDataConflictItem())).orElse(null);
    }

    /**
     * @return the stored data that the conflict's data conflicts with, from its check
     */
    @Override
    public List<DataConflictInfoItem> dataConflictInfoItemList(BaseDataConflictItem dataConflictItem) {
        BaseDataConflict conflict = baseDataConflictDao.findById(dataConflictItem.getId()).orElse(null);
        // With no stored record or no matching check, nothing is added and an empty list goes to
        // mergeItemList.
        ZKResultMsg result = conflict == null ? null : check(conflict);
        List<BaseDataConflictItem> items = new ArrayList<>();
        // The check's data may be one conflict item or a list of them; both end up in one list.
        if (result != null && result.getData() instanceof BaseDataConflictItem) {
            items.add((BaseDataConflictItem) result.getData());
        } else if (result != null && result.getData() instanceof List) {
            for (Object item : (List<?>) result.getData()) {
                items.add((BaseDataConflictItem) item);
            }
        }
        return BaseDataConflictUtil.mergeItemList(items);
    }

    @Override
    public List<String> selectAllId() {
        return baseDataConflictDao.findAllId();
    }

    /**
     * @return the rows from pageIndex to pageSize (row indexes from 0, both included)
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<BaseDataConflictItem> getItemData(Class<BaseDataConflictItem> itemClass, BaseDataConflictItem queryItem, int pageIndex, int pageSize) {
        return Pager.rows((p, s) -> getItemsByPage(queryItem, p, s), pageIndex, pageSize);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped, so only stored records reach deleteById; the result is true
        // whatever was found.
        StrUtil.strToList(ids).stream().filter(baseDataConflictDao::existsById).forEach(baseDataConflictDao::deleteById);
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return baseDataConflictDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    /**
     * @return the result of the check of the module whose data class the conflict's data is, or
     *         null when no module checks it
     */
    private ZKResultMsg check(BaseDataConflict conflict) {
        for (BaseDataConflictCheckService<?> checkService : checkServices) {
            // The record's type may name the class in full or by its simple name; the first
            // service matching either is the one used.
            Class<?> type = checkService.getSupportedType();
            if (StringUtils.equalsAny(conflict.getSupportedType(), type.getName(), type.getSimpleName())) {
                return checkService.dataCheckFun(new Gson().fromJson(conflict.getContent(), type), true);
            }
        }
        return null;
    }
}
