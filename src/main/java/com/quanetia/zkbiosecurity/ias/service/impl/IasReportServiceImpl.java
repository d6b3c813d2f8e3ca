/*
 * Clears, deletes and pages report records through IasReportDao, with queries built by SQLUtil
 * from a condition item.
 */
package com.quanetia.zkbiosecurity.ias.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ias.dao.IasReportDao;
import com.quanetia.zkbiosecurity.ias.model.IasReport;
import com.quanetia.zkbiosecurity.ias.service.IasReportService;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class IasReportServiceImpl implements IasReportService {

    @Autowired
    private IasReportDao iasReportDao;

    @Override
    public void deleteAllData() {
        // Removes the report rows through deleteAll, with no condition.
        iasReportDao.deleteAll();
    }

    @Override
    public <T> List<T> getItemData(Class<T> cl, BaseItem t, int pageNo, int pageSize) {
        // The arithmetic reads the two numbers as first and last row, both inclusive. The size is
        // pageSize - pageNo + 1 and the page index is pageNo divided by that size. So 10 and 19
        // give size 10 and page 1, and 0 and 9 give page 0. A last row one below the first makes
        // the size zero, and the division throws ArithmeticException.
        return (List<T>) iasReportDao.getItemsBySql(cl, SQLUtil.getSqlByItem(t), pageNo / (pageSize - pageNo + 1), pageSize - pageNo + 1).getData();
    }

    @Override
    public boolean deleteByIds(String ids) {
        iasReportDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return iasReportDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
