/*
 * Changes which access levels a visit carries, with the visit's level ids held as one
 * comma-separated string by the transaction service. Adding or removing a level reads that string
 * as a list, edits the list, and writes it back with saveVisitLevels, so each change goes through
 * that one write path. Other helpers split an id list into comma-joined groups and return pages of
 * visitor-level rows.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.vis.dao.VisVisitorLevelDao;
import com.quanetia.zkbiosecurity.vis.model.VisVisitorLevel;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorLevelItem;
import java.util.*;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisVisitorLevelServiceImpl implements VisVisitorLevelService {

    @Autowired
    private VisVisitorLevelDao visVisitorLevelDao;

    /**
     * Every read and write of a visit's levels goes through this collaborator, via
     * getVisLevelIdsByTransactionId and saveVisitLevels.
     */
    @Autowired
    private VisTransactionServiceImpl visTransactionService;

    @Override
    public ZKResultMsg UpdateVisiotrLevel(String levelId, String visiotrId) {
        // the visits (ids comma separated) that lack the level take it, and with it its devices
        for (String visitId : StrUtil.strToList(visiotrId)) {
            // A visit that already has levelId is skipped, so repeating the call saves nothing
            // new. For example, "L1,L2" with levelId L3 is saved as "L1,L2,L3", while levelId L2
            // leaves it unchanged.
            List<String> levelIds = StrUtil.strToList(visTransactionService.getVisLevelIdsByTransactionId(visitId));
            if (!levelIds.contains(levelId)) {
                levelIds.add(levelId);
                visTransactionService.saveVisitLevels(visitId, String.join(",", levelIds));
            }
        }
        // Returns success in every case, including when every visit already had the level.
        return ZKResultMsg.successMsg();
    }

    @Override
    public void setVisitorLevels(String visitorId, List<String> newLevelIds, List<String> existedLevelIds) {
        throw new UnsupportedOperationException("VisVisitorLevelService.setVisitorLevels");
    }

    @Override
    public void addVisiotrLevel(String levelId, String visiotrId) {
        throw new UnsupportedOperationException("VisVisitorLevelService.addVisiotrLevel");
    }

    @Override
    public List<?> getVisiotrInfosByLevelId(String levelId) {
        throw new UnsupportedOperationException("VisVisitorLevelService.getVisiotrInfosByLevelId");
    }

    @Override
    public void deleteByVisTransactionId(String visTransactionId) {
        throw new UnsupportedOperationException("VisVisitorLevelService.deleteByVisTransactionId");
    }

    @Override
    public List<String> cutVisIdsToArray(List<String> visAddrList, int page) {
        // the ids in groups of page, each group as one "a,b,c"
        List<String> groups = new ArrayList<>();
        // page must be positive: with 0 the loop index never advances, and a negative page makes
        // subList fail. For example, [a,b,c,d,e] with page 2 gives "a,b", "c,d" and "e"; an empty
        // list gives an empty result.
        for (int from = 0; from < visAddrList.size(); from += page) {
            groups.add(String.join(",", visAddrList.subList(from, Math.min(from + page, visAddrList.size()))));
        }
        return groups;
    }

    @Override
    public void handlerTransfer(List<VisVisitorLevelItem> list) {
        throw new UnsupportedOperationException("VisVisitorLevelService.handlerTransfer");
    }

    @Override
    public Pager getVisitorLevelPager(VisVisitorLevelItem visVisitorLevelItem, int pageIndex, int pageSize) {
        // Only delegates, with the same page index and size.
        return getItemsByPage(visVisitorLevelItem, pageIndex, pageSize);
    }

    @Override
    public List<String> findLevelIdsByTransactionId(String transactionId) {
        throw new UnsupportedOperationException("VisVisitorLevelService.findLevelIdsByTransactionId");
    }

    @Override
    public Map<String, List<String>> getVisiotrLevelsByLevelIdAndTranId(List<String> commonLevelIds, List<String> transactions) {
        throw new UnsupportedOperationException("VisVisitorLevelService.getVisiotrLevelsByLevelIdAndTranId");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // each visit keeps its other levels and leaves the devices of the one taken out, as adding gave them
        for (VisVisitorLevel visitorLevel : visVisitorLevelDao.findAllById(StrUtil.strToList(ids))) {
            // The visit and the level are both read from the visitor-level record's linked
            // entities.
            String visitId = visitorLevel.getVisTransaction().getId();
            List<String> levelIds = StrUtil.strToList(visTransactionService.getVisLevelIdsByTransactionId(visitId));
            // Only the first matching id is removed; for example, "L1,L2,L3" minus L2 is saved as
            // "L1,L3". The list is written back even if the level was not in it.
            levelIds.remove(visitorLevel.getVisLevel().getId());
            visTransactionService.saveVisitLevels(visitId, String.join(",", levelIds));
        }
        // Returns true whatever was found or changed.
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Rows are mapped into the runtime class of the condition.
        return visVisitorLevelDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
