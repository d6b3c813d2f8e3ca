/*
 * Reads the car push log rows that DefenceCarManageServiceImpl.batchPushCarToVid writes. The page
 * is built from SQL that SQLUtil derives from the condition item.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefenceCarPushVcmLogDao;
import com.quanetia.zkbiosecurity.defence.model.DefenceCarPushVcmLog;
import com.quanetia.zkbiosecurity.defence.service.DefenceCarPushVcmLogService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceCarPushVcmLogItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefenceCarPushVcmLogServiceImpl implements DefenceCarPushVcmLogService {

    @Autowired
    private DefenceCarPushVcmLogDao defenceCarPushVcmLogDao;

    @Override
    public Pager getItemsByPage(DefenceCarPushVcmLogItem item, int pageNo, int pageSize) {
        // The rows are mapped onto the condition's runtime class. pageNo and pageSize go to the
        // dao unchanged.
        return defenceCarPushVcmLogDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public ZKResultMsg delLogByLibraryIds(String deptIds) {
        throw new UnsupportedOperationException("DefenceCarPushVcmLogService.delLogByLibraryIds");
    }
}
