package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDStoreDetailDao;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.quanetia.zkbiosecurity.posid.service.PosIDRecommendStoreService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDRecommendStoreService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDRecommendStoreServiceImpl implements PosIDRecommendStoreService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Autowired
    private PosIDStoreDetailDao posIDStoreDetailDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    /** The stores recommended for a kind (1 the group, 2 a subsidiary, 3 a shop) are kept as a parameter of that name. */
    private static final String PARAM = "recommendStore.posid.";

    @Override
    public ZKResultMsg getRecommendStoreName(Integer isRecommend) {
        // the stores recommended for the kind, by name
        List<SelectItem> stores = new ArrayList<>();
        posIDStoreDetailDao.findAllById(StrUtil.strToList(baseSysParamService.getValByName(PARAM + isRecommend)))
            .forEach(store -> stores.add(new SelectItem(store.getName(), store.getId())));
        return new ZKResultMsg(stores);
    }

    @Override
    public ZKResultMsg getRecommendStoreName() {
        // the stores recommended, by kind
        Map<String, Object> byKind = new HashMap<>();
        baseSysParamService.getParamsByModule(PARAM).forEach((name, ids) ->
            byKind.put(name.substring(PARAM.length()), getRecommendStoreName(Integer.valueOf(name.substring(PARAM.length()))).getData()));
        return new ZKResultMsg(byKind);
    }

    @Override
    public ZKResultMsg saveRecommendStore(String storeIds, Integer deleteIds) {
        // From the controller: the stores chosen and their kind; they replace what the kind recommended.
        if (deleteIds == null) {
            return ZKResultMsg.failMsg("common_prompt_exception_datanoexists");
        }
        baseSysParamService.saveValueByName(PARAM + deleteIds, String.join(",", StrUtil.strToList(storeIds)));
        return ZKResultMsg.successMsg();
    }
}
