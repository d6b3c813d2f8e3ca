/*
 * Reads the sign points, or readers, of muster points. Lists go through SQLUtil.getSqlByItem and
 * DefenceMusterPointSignPointDao. The reader id string is built from the DAO's lookup of sign
 * points by muster point id and joined into one comma-separated value.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefenceMusterPointSignPointDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceMusterPointSignPoint;
import com.quanetia.zkbiosecurity.defence.service.DefenceMusterPointSignPointService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointSelectReaderItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointSignPointItem;
import com.quanetia.zkbiosecurity.defence.model.DefenceMusterPointSignPoint;
import java.util.List;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceMusterPointSignPointServiceImpl implements DefenceMusterPointSignPointService {

    @Autowired
    private DefenceMusterPointSignPointDao defenceMusterPointSignPointDao;

    @Override
    public List<DefenceMusterPointSignPointItem> getByCondition(DefenceMusterPointSignPointItem defenceMusterPointSignPointItem) {
        // The item is the whole filter: its set fields become the SQL condition, and each row is
        // mapped to a sign point item.
        return defenceMusterPointSignPointDao.getItemsBySql(DefenceMusterPointSignPointItem.class, SQLUtil.getSqlByItem(defenceMusterPointSignPointItem));
    }

    @Override
    public Pager getNotExistReader(String id, DefenceMusterPointSelectReaderItem item, int pageNo, int pageSize) {
        // The item's class sets the row type of the page, so the paged query returns reader items,
        // not sign point models.
        return defenceMusterPointSignPointDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    /**
     * Sign points are looked up by the second argument, ignoreId, and each one's typeId is joined
     * with commas. A point with readers r1 and r2 gives "r1,r2", and a point with no sign points
     * gives an empty result.
     */
    @Override
    public String getExitReaderIds(String musterPointId, String ignoreId) {
        // called with the session and the muster point: the readers (typeId) that already sign in to it
        return defenceMusterPointSignPointDao.findByMusterPointId(ignoreId).stream().map(DefenceMusterPointSignPoint::getTypeId)
            .collect(Collectors.joining(","));
    }

    @Override
    public DefenceMusterPointSignPointItem getItemsByTypeId(String id) {
        throw new UnsupportedOperationException("DefenceMusterPointSignPointService.getItemsByTypeId");
    }

    @Override
    public List<String> getReaderNameByMusterPointId(String musterPointId) {
        throw new UnsupportedOperationException("DefenceMusterPointSignPointService.getReaderNameByMusterPointId");
    }
}
