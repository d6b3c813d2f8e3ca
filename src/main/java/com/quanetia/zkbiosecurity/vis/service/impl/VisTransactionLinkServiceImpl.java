/*
 * Creates or updates the link row of a visit through its DAO. Only saveItem does work: it loads
 * the stored row for the item's id, or starts a new one, copies the item's set values onto it,
 * saves it and writes the resulting id back into the item.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisTransactionLinkDao;
import com.quanetia.zkbiosecurity.vis.model.VisTransactionLink;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionLinkItem;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisTransactionLinkServiceImpl implements VisTransactionLinkService {

    @Autowired
    private VisTransactionLinkDao visTransactionLinkDao;

    @Override
    public VisTransactionLinkItem saveItem(VisTransactionLinkItem visitransactionlink) {
        // A blank id, or an id that matches no stored row, gives a new model. Otherwise the stored
        // row is updated in place, and values the item leaves null keep their stored value.
        VisTransactionLink model = StringUtils.isBlank(visitransactionlink.getId()) ? new VisTransactionLink() : visTransactionLinkDao.findById(visitransactionlink.getId()).orElseGet(VisTransactionLink::new);
        ModelUtil.copyPropertiesIgnoreNull(visitransactionlink, model);
        // A blank id that the copy brought over is reset to null so the DAO generates one when
        // saving.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        visTransactionLinkDao.save(model);
        // The caller gets its own item back with the id the save produced, so a follow-up call
        // with the same item updates that row rather than creating another.
        visitransactionlink.setId(model.getId());
        return visitransactionlink;
    }

    @Override
    public VisTransactionLinkItem findByVisTransactionId(String visTransactionId) {
        throw new UnsupportedOperationException("VisTransactionLinkService.findByVisTransactionId");
    }

    @Override
    public List<VisTransactionLinkItem> findByVisTransactionIdIn(List<String> visTransactionIds) {
        throw new UnsupportedOperationException("VisTransactionLinkService.findByVisTransactionIdIn");
    }

    @Override
    public void updateStatusByVisTransactionIds(String status, List<String> visTransactionIds) {
        throw new UnsupportedOperationException("VisTransactionLinkService.updateStatusByVisTransactionIds");
    }
}
