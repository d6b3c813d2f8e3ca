/*
 * Pages push log rows through its DAO, with SQLUtil building the query from the condition item.
 */
package com.quanetia.zkbiosecurity.defence.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.defence.dao.DefencePushVcmLogDao;
import com.quanetia.zkbiosecurity.defence.model.DefencePushVcmLog;
import com.quanetia.zkbiosecurity.defence.service.DefencePushVcmLogService;
import com.quanetia.zkbiosecurity.defence.vo.DefencePushVcmLogItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DefencePushVcmLogServiceImpl implements DefencePushVcmLogService {

    @Autowired
    private DefencePushVcmLogDao defencePushVcmLogDao;

    @Override
    public Pager getItemsByPage(DefencePushVcmLogItem item, int pageNo, int pageSize) {
        // The item's runtime class decides the row type. pageNo and pageSize pass to the DAO
        // unchanged, so they count from whatever base the DAO uses.
        return defencePushVcmLogDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageNo, pageSize);
    }

    @Override
    public ZKResultMsg delLogLibrary(String id) {
        throw new UnsupportedOperationException("DefencePushVcmLogService.delLogLibrary");
    }

    @Override
    public void executeDefenceLogDataClean(String dataNumberField) {
        throw new UnsupportedOperationException("DefencePushVcmLogService.executeDefenceLogDataClean");
    }
}
