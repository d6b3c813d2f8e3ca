/*
 * Stores, queries and deletes IAS outputs through IasOutputDao, and switches a stored output on or
 * off on its panel. Switching reads the output by id, fetches its device through IasDeviceService,
 * then passes that device and the output's code to IasTestService with true for on or false for
 * off. Queries are built by SQLUtil.getSqlByItem, and the filter class doubles as the row type.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.ias.service.IasTestService;
import com.quanetia.zkbiosecurity.ias.service.IasDeviceService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.bean.IasCacheOutputItem;
import com.quanetia.zkbiosecurity.ias.dao.IasOutputDao;
import com.quanetia.zkbiosecurity.ias.model.IasOutput;
import com.quanetia.zkbiosecurity.ias.service.IasOutputService;
import com.quanetia.zkbiosecurity.ias.vo.IasOutputItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasOutputServiceImpl implements IasOutputService {
    /**
     * Carries out the on/off command sent to the panel.
     */
    @Autowired
    private IasTestService iasTestService;

    /**
     * Resolves the output's device id into the device item that the command needs.
     */
    @Autowired
    private IasDeviceService iasDeviceService;


    @Autowired
    private IasOutputDao iasOutputDao;

    @Override
    public ZKResultMsg saveItem(IasOutputItem item) {
        // A blank or unknown id starts a new IasOutput; a found id updates the stored output.
        IasOutput model = StringUtils.isNotBlank(item.getId()) ? iasOutputDao.findById(item.getId()).orElse(new IasOutput()) : new IasOutput();
        // Null fields of the item keep the stored values on update.
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        iasOutputDao.save(model);
        // The new or existing id is written into the caller's item, since only a success message
        // is returned.
        item.setId(model.getId());
        return ZKResultMsg.successMsg();
    }

    @Override
    public List<IasOutputItem> getByCondition(IasOutputItem item) {
        // Returns every match, with no paging.
        return iasOutputDao.getItemsBySql(IasOutputItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public IasOutputItem getItemById(String id) {
        // A blank id returns null without a query.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        IasOutputItem condition = new IasOutputItem();
        condition.setId(id);
        condition.setEquals(true);
        // The id is the only criterion; the first row matched is returned, or null when none
        // matches.
        return iasOutputDao.getItemsBySql(IasOutputItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public ZKResultMsg updateOutput(String id) {
        throw new UnsupportedOperationException("IasOutputService.updateOutput");
    }

    @Override
    public ZKResultMsg activeOutput(String id) {
        // A blank or unknown id yields a null output, and the next line then throws
        // NullPointerException, so the id must name a stored output.
        IasOutputItem output = getItemById(id);
        // Sends the output's code to its device with true, meaning switch on, and returns the
        // result message from the test service.
        return iasTestService.setOutputStatus(iasDeviceService.getItemById(output.getDeviceId()), output.getCode(), true);
    }

    @Override
    public ZKResultMsg inactiveOutput(String id) {
        IasOutputItem output = getItemById(id);
        // Same lookup as activeOutput, but false switches the output off.
        return iasTestService.setOutputStatus(iasDeviceService.getItemById(output.getDeviceId()), output.getCode(), false);
    }

    @Override
    public IasCacheOutputItem getCacheOutputItem(String devIp, Integer number) {
        throw new UnsupportedOperationException("IasOutputService.getCacheOutputItem");
    }

    @Override
    public List<IasCacheOutputItem> getCacheOutputItemList(String devIp) {
        throw new UnsupportedOperationException("IasOutputService.getCacheOutputItemList");
    }

    @Override
    public void updateCacheOutputItemStatus(String devIp, Integer number, String status) {
        throw new UnsupportedOperationException("IasOutputService.updateCacheOutputItemStatus");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true once the delete of the split id list returns; a failing delete throws
        // instead.
        iasOutputDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Paging in which the condition's runtime class sets both the SQL and the row type of the
        // Pager.
        return iasOutputDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
