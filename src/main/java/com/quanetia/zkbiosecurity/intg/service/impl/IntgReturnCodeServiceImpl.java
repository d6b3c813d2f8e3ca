/*
 * Stores and looks up the return codes of the third-party systems through IntgReturnCodeDao.
 * importExcel resolves each imported row's source name to a system id through
 * IntgServerNameService, then uses the code-and-source lookup to turn the row into an update of
 * the matching code or a new one. The queries build their SQL from the item's set fields with
 * SQLUtil.
 */
package com.quanetia.zkbiosecurity.intg.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.intg.dao.IntgReturnCodeDao;
import com.quanetia.zkbiosecurity.intg.model.IntgReturnCode;
import com.quanetia.zkbiosecurity.intg.service.IntgReturnCodeService;
import com.quanetia.zkbiosecurity.intg.service.IntgServerNameService;
import com.quanetia.zkbiosecurity.intg.vo.IntgReturnCodeItem;
import com.quanetia.zkbiosecurity.intg.vo.IntgServerNameItem;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The codes that the third-party systems answer, each known by its code and its source (the name
 * of its system, INTG_SERVERNAME).
 */
@Service
@Transactional
public class IntgReturnCodeServiceImpl implements IntgReturnCodeService {

    @Autowired
    private IntgReturnCodeDao intgReturnCodeDao;
    @Autowired
    private IntgServerNameService intgServerNameService;

    @Override
    public IntgReturnCodeItem saveItem(IntgReturnCodeItem item) {
        // A blank id or one without a row yields a new code, which is how importExcel inserts by
        // clearing the id.
        IntgReturnCode returnCode = StringUtils.isBlank(item.getId()) ? null : intgReturnCodeDao.findById(item.getId()).orElse(null);
        if (returnCode == null) {
            returnCode = new IntgReturnCode();
        }
        // Null fields keep the stored values, so a re-import cannot clear a connotation or level
        // by leaving it empty.
        ModelUtil.copyPropertiesIgnoreNull(item, returnCode);
        intgReturnCodeDao.save(returnCode);
        item.setId(returnCode.getId());
        return item;
    }

    @Override
    public List<IntgReturnCodeItem> getByCondition(IntgReturnCodeItem condition) {
        return intgReturnCodeDao.getItemsBySql(IntgReturnCodeItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public IntgReturnCodeItem getItemById(String id) {
        return StringUtils.isBlank(id) ? null : getByCondition(new IntgReturnCodeItem(id)).stream().findFirst().orElse(null);
    }

    /**
     * @return the rows pageNo to pageSize (both counted from 0, both included), as the export asks
     */
    @Override
    public List<IntgReturnCodeItem> getItemData(Class<IntgReturnCodeItem> clazz, IntgReturnCodeItem item, int pageNo, int pageSize) {
        return intgReturnCodeDao.getRowsBySql(clazz, SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public IntgReturnCodeItem getItemByCodeAndSource(String code, String returnSource) {
        // A blank code or source returns null without a query, so isCodeAndSourceExist then
        // reports false.
        if (StringUtils.isBlank(code) || StringUtils.isBlank(returnSource)) {
            return null;
        }
        IntgReturnCodeItem condition = new IntgReturnCodeItem(true);
        condition.setCode(code);
        condition.setSource(returnSource);
        // When several rows share the pair, the first row the query returns is used.
        return getByCondition(condition).stream().findFirst().orElse(null);
    }

    /**
     * Each row needs its code and its source, the name of a known system; a code that its source
     * already has is updated.
     */
    @Override
    public ZKResultMsg importExcel(List<IntgReturnCodeItem> optContent) {
        // A row failing either check throws; importExcel declares no exception, so it is unchecked
        // and, when called through the Spring proxy, the class-level @Transactional rolls back the
        // rows saved earlier in the call.
        for (IntgReturnCodeItem item : optContent) {
            if (StringUtils.isBlank(item.getCode()) || StringUtils.isBlank(item.getSource())) {
                throw ZKBusinessException.warnException("common_jqMsg_required");
            }
            // The source is matched against the system's name, not its code.
            IntgServerNameItem serverName = intgServerNameService.getItemByName(item.getSource());
            if (serverName == null) {
                throw ZKBusinessException.warnException("intg_returnCode_sourceNotExist", item.getSource());
            }
            // Takes the id of the row with the same code and source so a re-import updates it;
            // otherwise the id is set to null, so an id carried in by the row cannot steer the
            // save.
            IntgReturnCodeItem existing = getItemByCodeAndSource(item.getCode(), item.getSource());
            item.setId(existing == null ? null : existing.getId());
            // Links the code to the system found by name through its id.
            item.setServerId(serverName.getId());
            // Called on this object directly, so it runs inside the import's own transaction.
            saveItem(item);
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public Boolean isCodeAndSourceExist(String code, String returnSource) {
        return getItemByCodeAndSource(code, returnSource) != null;
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids without a row are skipped; the result is true in every case.
        intgReturnCodeDao.deleteAll(intgReturnCodeDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return intgReturnCodeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        // The limit is ignored; this delegates to the three-argument overload.
        return getItemsByPage(condition, page, size);
    }
}
