/*
 * Keeps tip strategies and the tip pictures each one holds. Strategies are saved through
 * SisTipStrategyDao, and pictures are loaded from SisTipPicDao. Pictures are added to or taken out
 * of the strategy's tipPicList, and the strategy is saved again so the link change is stored.
 * Saves copy only non-null fields onto the stored row.
 */
package com.quanetia.zkbiosecurity.sis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.sis.dao.SisTipPicDao;
import com.quanetia.zkbiosecurity.sis.dao.SisTipStrategyDao;
import com.quanetia.zkbiosecurity.sis.model.SisTipStrategy;
import com.quanetia.zkbiosecurity.sis.service.SisTipStrategyService;
import com.quanetia.zkbiosecurity.sis.vo.SisTipPicItem;
import com.quanetia.zkbiosecurity.sis.vo.SisTipStrategyItem;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class SisTipStrategyServiceImpl implements SisTipStrategyService {

    @Autowired
    private SisTipStrategyDao sisTipStrategyDao;
    @Autowired
    private SisTipPicDao sisTipPicDao;

    @Override
    public SisTipStrategyItem saveItem(SisTipStrategyItem modItem) {
        // An unknown or blank id saves a new row; on an edit, null fields keep their stored
        // values.
        SisTipStrategy model = StringUtils.isNotBlank(modItem.getId()) ? sisTipStrategyDao.findById(modItem.getId()).orElse(new SisTipStrategy()) : new SisTipStrategy();
        ModelUtil.copyPropertiesIgnoreNull(modItem, model);
        sisTipStrategyDao.save(model);
        modItem.setId(model.getId());
        return modItem;
    }

    @Override
    public boolean isExistName(String sisStgName) {
        return sisTipStrategyDao.existsByName(sisStgName);
    }

    @Override
    public SisTipStrategyItem findById(String id) {
        // Null when no strategy has the id.
        return sisTipStrategyDao.findById(id).map(model -> ModelUtil.copyProperties(model, new SisTipStrategyItem())).orElse(null);
    }

    @Override
    public List<SisTipStrategyItem> getByCondition(SisTipStrategyItem sisTipStgItem) {
        return sisTipStrategyDao.getItemsBySql(SisTipStrategyItem.class, SQLUtil.getSqlByItem(sisTipStgItem));
    }

    @Override
    public String addTipPic(String ids, String id) {
        // the controller passes the strategy, then the pictures to add to it
        SisTipStrategy strategy = sisTipStrategyDao.findById(ids).orElseThrow();
        // Ids with no picture row are skipped by findAllById. A picture already in the list is not
        // added twice, as judged by SisTipPic's equals.
        sisTipPicDao.findAllById(StrUtil.strToList(id)).stream().filter(pic -> !strategy.getTipPicList().contains(pic))
            .forEach(strategy.getTipPicList()::add);
        sisTipStrategyDao.save(strategy);
        // Returns the picture id string exactly as it was passed in.
        return id;
    }

    @Override
    public List<SisTipPicItem> getTipPicByStgId(String strategyId) {
        // A missing strategy gives an empty, immutable list.
        return sisTipStrategyDao.findById(strategyId).map(strategy -> ModelUtil.copyListProperties(strategy.getTipPicList(), SisTipPicItem.class))
            .orElse(List.of());
    }

    @Override
    public String getTipPicIdsByStgId(String ids) {
        throw new UnsupportedOperationException("SisTipStrategyService.getTipPicIdsByStgId");
    }

    @Override
    public ZKResultMsg delTipPicByStgId(String ids, String strategyId) {
        // the controller passes the strategy, then the pictures to take out of it
        SisTipStrategy strategy = sisTipStrategyDao.findById(ids).orElseThrow();
        // Ids that are not in the strategy are simply ignored.
        List<String> picIds = StrUtil.strToList(strategyId);
        strategy.getTipPicList().removeIf(pic -> picIds.contains(pic.getId()));
        sisTipStrategyDao.save(strategy);
        // Succeeds even when nothing was removed; only a missing strategy makes the method throw.
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        sisTipStrategyDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return sisTipStrategyDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
