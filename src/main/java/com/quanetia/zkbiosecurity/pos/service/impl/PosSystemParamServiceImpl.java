package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.pos.dao.PosCardManageDao;
import com.quanetia.zkbiosecurity.pos.dao.PosTransactionDao;
import com.quanetia.zkbiosecurity.pos.service.PosSystemParamService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosSystemParamService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosSystemParamServiceImpl implements PosSystemParamService {

    @Autowired
    private PosTransactionDao posTransactionDao;

    @Autowired
    private BaseSysParamService baseSysParamService;

    @Autowired
    private PosCardManageDao posCardManageDao;

    private static final List<String> CARD_PARAMS = Arrays.asList("pos.cardModel", "pos.oneSection", "pos.twoSection", "pos.sectionCount", "pos.systemPassword");

    @Override
    public boolean checkUpdate(Map<String, String> param) {
        // Once cards are in use, the settings that every card is written with (its wallet mode, sectors and system
        // password) stay as they are; the others may change.
        Map<String, String> params = getPosParams();
        return CARD_PARAMS.stream().allMatch(name -> !param.containsKey(name) || Objects.equals(param.get(name), params.get(name)));
    }

    @Override
    public int getDoubleCash() {
        // the module's card model parameter
        return Integer.parseInt(baseSysParamService.getValByName("pos.cardModel"));
    }

    @Override
    public Map<String, String> getPosParams() {
        return baseSysParamService.getParamsByModule("pos");
    }

    @Override
    public List<SelectItem> getSectionList(String param) {
        // The card's sectors (1 to pos.sectionCount; sector 0 holds the card's own data), less the one the other wallet uses.
        List<SelectItem> sectors = new ArrayList<>();
        for (int sector = 1; sector <= Integer.parseInt(getValByName("pos.sectionCount")); sector++) {
            if (!String.valueOf(sector).equals(param)) {
                sectors.add(new SelectItem(String.valueOf(sector), String.valueOf(sector)));
            }
        }
        return sectors;
    }

    @Override
    public String getValByName(String paramName) {
        return baseSysParamService.getValByName(paramName);
    }

    @Override
    public void handlerTransfer(Map<String, String> param) {
        throw new UnsupportedOperationException("PosSystemParamService.handlerTransfer");
    }

    @Override
    public String isChangeModify() {
        // The card settings may change again while no card is issued and no consumption recorded.
        return String.valueOf(posCardManageDao.count() == 0 && posTransactionDao.count() == 0);
    }

    @Override
    public void saveItem(Map<String, String> param) {
        baseSysParamService.saveParams(param);
    }

    @Override
    public void savePosSystemParamToModify() {
        throw new UnsupportedOperationException("PosSystemParamService.savePosSystemParamToModify");
    }

    @Override
    public void updateMoneyDeclare(String money, String date) {
        throw new UnsupportedOperationException("PosSystemParamService.updateMoneyDeclare");
    }
}
