/*
 * Writes and reads automatic exit report rows through one DAO; VisAutoExitServiceImpl.autoExit
 * saves a new report through saveItem each time it lets a visitor out. getItemData cuts a range
 * from the full query result in memory, while getItemsByPage leaves paging to the DAO.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisAutoExitReportDao;
import com.quanetia.zkbiosecurity.vis.model.VisAutoExitReport;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisAutoExitReportItem;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisAutoExitReportServiceImpl implements VisAutoExitReportService {

    @Autowired
    private VisAutoExitReportDao visAutoExitReportDao;

    @Override
    public List<VisAutoExitReportItem> getItemData(Class<VisAutoExitReportItem> classObj, BaseItem item, int page, int rows) {
        List itemRows = visAutoExitReportDao.getItemsBySql(classObj, SQLUtil.getSqlByItem(item));
        // Both bounds are clamped to the row count. Example: 5 rows with page 2 and rows 10 give
        // subList(2, 5), rows 2 to 4, and page 7 gives subList(5, 5), an empty list. If page is
        // more than rows + 1 and below the count, the start passes the end and subList throws
        // IllegalArgumentException; for example, page 4 and rows 1 on 5 rows give subList(4, 2).
        return itemRows.subList(Math.min(page, itemRows.size()), Math.min(rows + 1, itemRows.size()));
    }

    @Override
    public VisAutoExitReportItem saveItem(VisAutoExitReportItem visAutoExitReportItem) {
        // As in the other services, a blank or unknown id makes a new row, and a known id updates
        // that row with the item's non-null fields.
        VisAutoExitReport model = StringUtils.isBlank(visAutoExitReportItem.getId()) ? new VisAutoExitReport() : visAutoExitReportDao.findById(visAutoExitReportItem.getId()).orElseGet(VisAutoExitReport::new);
        ModelUtil.copyPropertiesIgnoreNull(visAutoExitReportItem, model);
        // Clears a blank id copied from the item so it is not kept on the saved model.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visAutoExitReportDao.save(model);
        visAutoExitReportItem.setId(model.getId());
        return visAutoExitReportItem;
    }

    @Override
    public VisAutoExitReportItem getItemByPin(String pin) {
        throw new UnsupportedOperationException("VisAutoExitReportService.getItemByPin");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped; true is returned in every case.
        visAutoExitReportDao.deleteAll(visAutoExitReportDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return visAutoExitReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size, long limit) {
        return getItemsByPage(condition, page, size);
    }
}
