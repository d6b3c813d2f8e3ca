package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.FileEncryptUtil;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.ivs.service.Ivs4VisVisitorInfoService;
import com.quanetia.zkbiosecurity.ivs.vo.Ivs4VisVisitorInfoItem;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorDao;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The visitors as intelligent video puts them in its face libraries: a visitor is in the personnel list
 * (the visitors' pass or ban list) that his PERSONNAL_LIST_ID names, his photo given as base64.
 */
@Service
public class Ivs4VisVisitorInfoServiceImpl implements Ivs4VisVisitorInfoService {

    @Autowired
    private VisVisitorDao visVisitorDao;

    /** a page of the visitors of a personnel list (personnalListId), of ids (idIn) or not of ids (notInId) */
    @Override
    public Pager getVisVisitorInfoByPage(Ivs4VisVisitorInfoItem condition, int page, int size) {
        VisVisitorItem visitor = new VisVisitorItem().setPersonnalListId(condition.getPersonnalListId()).setIdIn(condition.getIdIn())
            .setNotInId(condition.getNotInId());
        Pager pager = visVisitorDao.getItemsBySql(VisVisitorItem.class, SQLUtil.getSqlByItem(visitor), page, size);
        pager.setData(((List<VisVisitorItem>)pager.getData()).stream().map(this::info).collect(Collectors.toList()));
        return pager;
    }

    @Override
    public List<Ivs4VisVisitorInfoItem> getVisVisitorInfoByIds(String ids) {
        return visVisitorDao.getItemsBySql(VisVisitorItem.class, SQLUtil.getSqlByItem(new VisVisitorItem().setIdIn(StringUtils.defaultIfBlank(ids, "-1"))))
            .stream().map(this::info).collect(Collectors.toList());
    }

    private Ivs4VisVisitorInfoItem info(VisVisitorItem visitor) {
        return ModelUtil.copyProperties(visitor, new Ivs4VisVisitorInfoItem())
            .setPhotoBase64(StringUtils.isBlank(visitor.getPhotoPath()) ? null : FileEncryptUtil.getDecryptFileBase64(visitor.getPhotoPath()));
    }
}
