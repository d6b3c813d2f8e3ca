/*
 * Pages the middle table for its grid: the example item's annotations give the SQL, and rows come
 * back mapped to the same item class.
 */
package com.quanetia.zkbiosecurity.mid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.mid.dao.MidDataDao;
import com.quanetia.zkbiosecurity.mid.service.MidDataService;
import com.quanetia.zkbiosecurity.mid.vo.MidDataItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MidDataServiceImpl implements MidDataService {

    @Autowired
    private MidDataDao midDataDao;

    @Override
    public Pager getItemsByPage(MidDataItem example, int pageNo, int pageSize) {
        // Set fields of the example act as filters; rows come newest first by the item's OrderBy.
        return midDataDao.getItemsBySql(example.getClass(), SQLUtil.getSqlByItem(example), pageNo, pageSize);
    }
}
