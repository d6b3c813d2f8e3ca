package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.pers.dao.PersPersonDao;
import com.quanetia.zkbiosecurity.pers.service.Pers4OtherService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Person data for other modules: each lookup runs the query of the item that the caller hands
 * (its class names the rows: persons, cards, photos, positions or templates) and returns rows of
 * that class.
 */
@Service
public class Pers4OtherServiceImpl implements Pers4OtherService {

    @Autowired
    private PersPersonDao persPersonDao;

    @Override
    public List getPersonDatasByItem(BaseItem item) {
        return query(item);
    }

    @Override
    public List getPerCardByItem(BaseItem item) {
        return query(item);
    }

    @Override
    public List getPerBioPhotoByItem(BaseItem item) {
        return query(item);
    }

    @Override
    public List getPersPositionByItem(BaseItem item) {
        return query(item);
    }

    @Override
    public List getPersBioTemplateByItem(BaseItem item) {
        return query(item);
    }

    private List query(BaseItem item) {
        return persPersonDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item));
    }
}
