package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisWatchListDao;
import com.quanetia.zkbiosecurity.vis.model.VisWatchList;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisWatchListItem;
import java.util.*;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisWatchListServiceImpl implements VisWatchListService {

    @Autowired(required = false)
    private BaseLicenseProvider baseLicenseProvider;


    @Autowired
    private VisWatchListDao visWatchListDao;

    @Override
    public boolean checkLicense() {
        // the watch list is a function of the visitors' advanced licence
        return baseLicenseProvider != null && baseLicenseProvider.getDeviceCount("visadvanced") > 0;
    }

    @Override
    public void addList(VisWatchListItem item) {
        // the entry edited, else the one of the certificate (one a certificate), else a new one
        VisWatchListItem listed = StringUtils.isNotBlank(item.getId()) ? item : findByCerTypeAndCerNum(item.getCertType(), item.getCertNumber());
        VisWatchList model = listed == null ? new VisWatchList() : visWatchListDao.findById(listed.getId()).orElseGet(VisWatchList::new);
        String id = model.getId();
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        model.setId(id);
        visWatchListDao.save(model);
        item.setId(model.getId());
    }

    @Override
    public boolean deleteFile(String imgURLPath) {
        throw new UnsupportedOperationException("VisWatchListService.deleteFile");
    }

    @Override
    public String savePhoto(VisWatchListItem item, String imgUrl) {
        throw new UnsupportedOperationException("VisWatchListService.savePhoto");
    }

    @Override
    public VisWatchListItem findById(String id) {
        return StringUtils.isBlank(id) ? null : visWatchListDao.findById(id).map(model -> ModelUtil.copyProperties(model, new VisWatchListItem())).orElse(null);
    }

    @Override
    public void changeStatus(String id, boolean status) {
        for (VisWatchList watched : visWatchListDao.findAllById(StrUtil.strToList(id))) {
            watched.setEnabled(status ? 1 : 0);
            visWatchListDao.save(watched);
        }
    }

    @Override
    public void delByVisitorIds(String ids) {
        throw new UnsupportedOperationException("VisWatchListService.delByVisitorIds");
    }

    @Override
    public List<VisWatchListItem> matchingWatchList(Map condition) {
        throw new UnsupportedOperationException("VisWatchListService.matchingWatchList");
    }

    @Override
    public String findBaseDicValueByKey(String dicId, String key) {
        throw new UnsupportedOperationException("VisWatchListService.findBaseDicValueByKey");
    }

    @Override
    public String findBaseDicKeyByValue(String dicId, String value) {
        throw new UnsupportedOperationException("VisWatchListService.findBaseDicKeyByValue");
    }

    @Override
    public void denyPlus(String visitorId, String watchlist, String watchlistReason) {
        throw new UnsupportedOperationException("VisWatchListService.denyPlus");
    }

    @Override
    public VisWatchListItem findByCert(String certType, String certNumber) {
        return findByCerTypeAndCerNum(certType, certNumber);
    }

    @Override
    public void deleteWatchListMess(VisWatchListItem item) {
        // the certificate's entry leaves the list
        VisWatchListItem listed = findByCerTypeAndCerNum(item.getCertType(), item.getCertNumber());
        if (listed != null) {
            visWatchListDao.deleteById(listed.getId());
        }
    }

    @Override
    public VisWatchListItem findByCerTypeAndCerNum(String certType, String certNumber) {
        VisWatchListItem condition = new VisWatchListItem();
        condition.setCertType(certType);
        condition.setCertNumber(certNumber);
        condition.setEquals(true);
        return StringUtils.isBlank(certNumber) ? null
            : visWatchListDao.getItemsBySql(VisWatchListItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public VisWatchListItem findByCompany(String attrValue) {
        throw new UnsupportedOperationException("VisWatchListService.findByCompany");
    }

    @Override
    public VisWatchListItem findByNationality(String attrValue) {
        throw new UnsupportedOperationException("VisWatchListService.findByNationality");
    }

    @Override
    public void encryptVisWatchList() {
        throw new UnsupportedOperationException("VisWatchListService.encryptVisWatchList");
    }

    @Override
    public List<VisWatchListItem> batchMatchingWatchList(List<Map<String, String>> mapList) {
        throw new UnsupportedOperationException("VisWatchListService.batchMatchingWatchList");
    }

    @Override
    public boolean deleteByIds(String ids) {
        visWatchListDao.deleteAll(visWatchListDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return visWatchListDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
