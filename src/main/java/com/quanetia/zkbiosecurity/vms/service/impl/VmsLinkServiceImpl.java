/*
 * Stores and reads link rows through VmsLinkDao, and every read goes through getByCondition, which
 * turns an item into SQL with SQLUtil and maps the rows back into VmsLinkItem. saveItem merges the
 * item onto the stored row and then re-reads it through getItemById, and getLinkList turns the
 * full list into JSON.
 */
package com.quanetia.zkbiosecurity.vms.service.impl;

import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import java.util.Arrays;
import com.quanetia.zkbiosecurity.vms.model.VmsLink;
import com.quanetia.zkbiosecurity.vms.dao.VmsLinkDao;
import org.springframework.beans.factory.annotation.Autowired;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vms.service.VmsLinkService;
import com.quanetia.zkbiosecurity.vms.vo.VmsLinkItem;
import java.util.List;
import org.springframework.stereotype.Service;

/**
 * The module's VmsLinkService; what no screen reaches yet answers UnsupportedOperationException.
 */
@Service
public class VmsLinkServiceImpl implements VmsLinkService {

    @Autowired
    private VmsLinkDao vmsLinkDao;

    @Override
    public VmsLinkItem saveItem(VmsLinkItem item) {
        // A blank id, or an id with no stored row, starts a new VmsLink; otherwise the stored row
        // is updated.
        VmsLink link = StringUtils.isBlank(item.getId()) ? new VmsLink() : vmsLinkDao.findById(item.getId()).orElseGet(VmsLink::new);
        // Only the item's non-null fields are copied, so fields left null keep their stored
        // values.
        ModelUtil.copyPropertiesIgnoreNull(item, link);
        // The saved row is read back by its id, so the caller gets the row as the query maps it
        // rather than the input item.
        return getItemById(vmsLinkDao.save(link).getId());
    }

    @Override
    public List<VmsLinkItem> getByCondition(VmsLinkItem item) {
        return vmsLinkDao.getItemsBySql(VmsLinkItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public VmsLinkItem getItemById(String id) {
        List<VmsLinkItem> items = getByCondition(new VmsLinkItem().setId(id));
        // No match gives null; with several matches, the first in query order is returned.
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public JSONArray getLinkList() {
        // An empty condition selects every link, and fastjson turns the list into a JSONArray,
        // which the cast relies on.
        return (JSONArray) com.alibaba.fastjson.JSON.toJSON(getByCondition(new VmsLinkItem()));
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids come comma-separated, so "a,b" deletes two rows; true is returned whenever no
        // exception is thrown.
        vmsLinkDao.deleteAllById(Arrays.asList(ids.split(",")));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped into the condition's own runtime class.
        return vmsLinkDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
