/*
 * Settles accounts whose balance is negative and pages abnormal-account items. alipayWithhold
 * walks the chosen accounts and asks PosIDCloudService to withhold each debt through Alipay. On
 * success it credits the money wallet, zeroes the balance and saves a card record. All of this
 * runs inside one class-level transaction. The paging calls turn the condition item into SQL with
 * SQLUtil and run it through PosIDTransactionDao, and deleteByIds always throws.
 */
package com.quanetia.zkbiosecurity.posid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionDao;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.posid.constants.PosIDConstants;
import com.quanetia.zkbiosecurity.posid.dao.PosIDAccountDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDTransactionCardDao;
import com.quanetia.zkbiosecurity.posid.dao.PosIDWalletDao;
import com.quanetia.zkbiosecurity.posid.model.PosIDAccount;
import com.quanetia.zkbiosecurity.posid.model.PosIDWallet;
import com.quanetia.zkbiosecurity.posid.service.PosIDCloudService;
import java.util.UUID;
import org.apache.commons.lang3.StringUtils;
import com.quanetia.zkbiosecurity.posid.service.PosIDAccountAbnormalityeService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountAbnormalityeItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosIDAccountAbnormalityeService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosIDAccountAbnormalityeServiceImpl implements PosIDAccountAbnormalityeService {

    @Autowired
    private PosIDTransactionDao posIDTransactionDao;

    @Autowired
    private PosIDAccountDao posIDAccountDao;

    @Autowired
    private PosIDWalletDao posIDWalletDao;

    @Autowired
    private PosIDTransactionCardDao posIDTransactionCardDao;

    @Autowired
    private PosIDCloudService posIDCloudService;

    @Override
    public ZKResultMsg alipayWithhold(String id) {
        // Each account chosen that owes (a balance below nothing) has what it owes withheld through Alipay by the cloud
        // platform; what is withheld reaches its money wallet with an Alipay withholding card record.
        for (PosIDAccount account : posIDAccountDao.findAllById(StrUtil.strToList(id))) {
            // owed is the negated balance, so a balance of -150 gives 150 owed; a zero or positive
            // balance gives nothing owed, and the account is skipped.
            int owed = -account.getBalance();
            if (owed <= 0) {
                continue;
            }
            // An owing account without an Alipay user id stops the call with a failure message.
            // Accounts earlier in the list have already been withheld and updated by then, and the
            // method returns normally.
            if (StringUtils.isBlank(account.getAliUserId())) {
                return ZKResultMsg.failMsg("posid_alipay_withhold");
            }
            // Each withholding call gets a new random UUID string with its dashes removed (32 hex
            // characters), plus the person's pin, the Alipay user id and the owed amount.
            ZKResultMsg result = posIDCloudService.alipayWithhold(UUID.randomUUID().toString().replace("-", ""), account.getPersonPin(), account.getAliUserId(), owed);
            // A failed cloud answer is returned unchanged and ends the loop before this account's
            // wallet or balance is touched.
            if (!result.isSuccess()) {
                return result;
            }
            // After a successful withholding, the owed amount is added to the money wallet and the
            // balance is set to 0: for example, a wallet of 200 and a balance of -150 become a
            // wallet of 350 and a balance of 0.
            PosIDWallet wallet = posIDWalletDao.findFirstByPosIDAccountAndType(account, PosIDConstants.POSID_MONEY_WALLET);
            wallet.setBalance(wallet.getBalance() + owed);
            account.setBalance(0);
            // The card record comes from PosIDAccountServiceImpl.cardRecord with the Alipay
            // withhold type and the owed amount, and it carries the wallet's new balance.
            posIDTransactionCardDao.save(PosIDAccountServiceImpl.cardRecord(account, PosIDConstants.HIDE_COLUMN_TYPE_ALIPAY_WITHHOLD, owed)
                .setMoneyWallet(wallet.getBalance()));
        }
        return ZKResultMsg.successMsg();
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Not supported; every call throws.
        throw new UnsupportedOperationException("PosIDAccountAbnormalityeService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // Builds SQL from the condition item's fields and maps the requested page of results onto
        // the item's own class.
        return posIDTransactionDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public Pager loadPagerByAuthFilter(PosIDAccountAbnormalityeItem item, int pageIndex, int pageSize, String idFilter) {
        // Runs the same item-driven query as getItemsByPage; idFilter is not used.
        return posIDTransactionDao.getItemsBySql(item.getClass(), SQLUtil.getSqlByItem(item), pageIndex, pageSize);
    }
}
