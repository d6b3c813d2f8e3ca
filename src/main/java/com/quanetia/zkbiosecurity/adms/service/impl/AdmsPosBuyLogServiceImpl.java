/*
 * Parses the purchase records a device uploads as text and saves one log per row, and also lists
 * and deletes those logs. Each call runs in its own transaction, so a failure while saving rolls
 * back the rows already saved in that upload.
 */
package com.quanetia.zkbiosecurity.adms.service.impl;

import com.quanetia.zkbiosecurity.adms.dao.AdmsPosBuyLogDao;
import com.quanetia.zkbiosecurity.adms.model.AdmsPosBuyLog;
import com.quanetia.zkbiosecurity.adms.service.AdmsPosBuyLogService;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AdmsPosBuyLogServiceImpl implements AdmsPosBuyLogService {

    @Autowired
    private AdmsPosBuyLogDao admsPosBuyLogDao;

    /**
     * A row's fields (tab separated) come in the order of the log's columns: account number, card number, time, amount,
     * balance, the card's record number, type, meal, meal date, the device's record number and the operator.
     */
    @Override
    public void saveLog(String sn, String data) {
        // Rows end in "\n"; the trim below also drops a trailing "\r".
        for (String line : data.split("\n")) {
            // Padding to 11 keeps a short row from failing on a missing index: a row with 4 fields
            // gets null in fields 4 to 10. Fields past the eleventh are dropped.
            String[] fields = Arrays.copyOf(line.trim().split("\t"), 11);
            // Blank lines, and rows with no account number, are skipped rather than saved.
            if (StringUtils.isNotBlank(fields[0])) {
                // An amount or balance that is null or not a number is stored as 0.0.
                admsPosBuyLogDao.save(new AdmsPosBuyLog().setSn(sn).setSysId(fields[0]).setCardNo(fields[1]).setPosTime(fields[2])
                    .setPosMoney(NumberUtils.toDouble(fields[3])).setBalance(NumberUtils.toDouble(fields[4])).setCardRecId(fields[5])
                    .setState(fields[6]).setMealtype(fields[7]).setMealDate(fields[8]).setRecNo(fields[9]).setOpId(fields[10]));
            }
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Returns true whenever the delete call does not throw.
        admsPosBuyLogDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return admsPosBuyLogDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
