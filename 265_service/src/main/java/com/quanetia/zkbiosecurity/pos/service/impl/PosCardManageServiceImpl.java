package com.quanetia.zkbiosecurity.pos.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.pos.dao.PosCardManageDao;
import com.quanetia.zkbiosecurity.pos.model.PosCardManage;
import com.quanetia.zkbiosecurity.pos.service.PosCardManageService;
import com.quanetia.zkbiosecurity.pos.vo.PosCardManageItem;
import com.quanetia.zkbiosecurity.pos.vo.PosCardSelectItem;
import com.quanetia.zkbiosecurity.pos.vo.PosPersonSelectItem;
import com.quanetia.zkbiosecurity.pos.vo.PosTransactionRecordCardBlanceItem;
import java.util.Collection;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PosCardManageService: the reads and writes of its items; the calls that are not written yet answer that they
 * are not supported.
 */
@Service
@Transactional
public class PosCardManageServiceImpl implements PosCardManageService {

    @Autowired
    private PosCardManageDao posCardManageDao;

    @Override
    public PosCardManageItem buildPersonDept(PosCardManageItem item) {
        throw new UnsupportedOperationException("PosCardManageService.buildPersonDept");
    }

    @Override
    public List<PosCardManageItem> buildPersonDeptList(List<PosCardManageItem> receiveItems) {
        throw new UnsupportedOperationException("PosCardManageService.buildPersonDeptList");
    }

    @Override
    public ZKResultMsg checkNewCardNo(String oldCardNo, String cardNo, boolean isAdd) {
        throw new UnsupportedOperationException("PosCardManageService.checkNewCardNo");
    }

    @Override
    public boolean checkPwd(String pin) {
        throw new UnsupportedOperationException("PosCardManageService.checkPwd");
    }

    @Override
    public ZKResultMsg checkTopUp(String cardNo, String pin, String aimCardNo, Double discount, Double cardBalance, Double totalAmount) {
        throw new UnsupportedOperationException("PosCardManageService.checkTopUp");
    }

    @Override
    public boolean checkedNoReceice(String pin) {
        throw new UnsupportedOperationException("PosCardManageService.checkedNoReceice");
    }

    @Override
    public boolean deleteByIds(String ids) {
        posCardManageDao.deleteAll(posCardManageDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public void deleteUserInfoToDev(String sn, PosCardManageItem personData) {
        throw new UnsupportedOperationException("PosCardManageService.deleteUserInfoToDev");
    }

    @Override
    public ZKResultMsg editCard(PosCardManageItem item, String cardNo, String oldCardNo, String pin) {
        throw new UnsupportedOperationException("PosCardManageService.editCard");
    }

    @Override
    public ZKResultMsg editManageCard(PosCardManageItem item) {
        throw new UnsupportedOperationException("PosCardManageService.editManageCard");
    }

    @Override
    public List<PosCardManageItem> findByCardNoIn(Collection<String> cardNos) {
        throw new UnsupportedOperationException("PosCardManageService.findByCardNoIn");
    }

    @Override
    public List<PosCardManageItem> getByCondition(PosCardManageItem item) {
        return posCardManageDao.getItemsBySql(PosCardManageItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ZKResultMsg getInitCardData() {
        throw new UnsupportedOperationException("PosCardManageService.getInitCardData");
    }

    @Override
    public List<PosCardManageItem> getItemByCardNoAndCardStatus(String cardNos, String cardStatus) {
        throw new UnsupportedOperationException("PosCardManageService.getItemByCardNoAndCardStatus");
    }

    @Override
    public PosTransactionRecordCardBlanceItem getItemByCondition(PosTransactionRecordCardBlanceItem posTransactionRecordCardBlanceItem) {
        throw new UnsupportedOperationException("PosCardManageService.getItemByCondition");
    }

    @Override
    public PosCardManageItem getItemById(String cardNo) {
        return StringUtils.isBlank(cardNo) ? null : posCardManageDao.findById(cardNo).map(model -> ModelUtil.copyProperties(model, new PosCardManageItem())).orElse(null);
    }

    @Override
    public PosCardManageItem getItemByPinAndIsValidAndCardStatusAndCardPrivage(String pin, Integer isValid, String cardStatus, Integer cardPrivage) {
        throw new UnsupportedOperationException("PosCardManageService.getItemByPinAndIsValidAndCardStatusAndCardPrivage");
    }

    @Override
    public List<PosCardManageItem> getItemBySysCardNo(String sysCardNo) {
        throw new UnsupportedOperationException("PosCardManageService.getItemBySysCardNo");
    }

    @Override
    public List<?> getItemData(PosCardManageItem item, int pageinex, int pageNumber) {
        throw new UnsupportedOperationException("PosCardManageService.getItemData");
    }

    @Override
    public List<PosCardManageItem> getItemsByCardStatusAndCardPrivageAndPinsIn(String cardStatus, Integer cardPrivage, List<String> pins) {
        throw new UnsupportedOperationException("PosCardManageService.getItemsByCardStatusAndCardPrivageAndPinsIn");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return posCardManageDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public ZKResultMsg getLoadCardData(String cardNo) {
        throw new UnsupportedOperationException("PosCardManageService.getLoadCardData");
    }

    @Override
    public ZKResultMsg getModifyData(String cardNo, String aimCardNo, String oldCardNos) {
        throw new UnsupportedOperationException("PosCardManageService.getModifyData");
    }

    @Override
    public Pager getNoExistCard(String cardNo, PosCardSelectItem realCardSelectItem, int pageNo, int pageSize) {
        return posCardManageDao.getItemsBySql(realCardSelectItem.getClass(), SQLUtil.getSqlByItem(realCardSelectItem), pageNo, pageSize);
    }

    @Override
    public Pager getNoExistPerson(String cardNo, PosPersonSelectItem personSelectItem, int pageNo, int pageSize) {
        return posCardManageDao.getItemsBySql(personSelectItem.getClass(), SQLUtil.getSqlByItem(personSelectItem), pageNo, pageSize);
    }

    @Override
    public long getPosCardManagesCount() {
        throw new UnsupportedOperationException("PosCardManageService.getPosCardManagesCount");
    }

    @Override
    public ZKResultMsg getRefundData(String cardNo, Double cardBalance, Double totalAmount, String aimCardNo, String pin, String password) {
        throw new UnsupportedOperationException("PosCardManageService.getRefundData");
    }

    @Override
    public ZKResultMsg getToUpData(String cardNo, String pin) {
        throw new UnsupportedOperationException("PosCardManageService.getToUpData");
    }

    @Override
    public ZKResultMsg getUpdatePwdData(String cardNo) {
        throw new UnsupportedOperationException("PosCardManageService.getUpdatePwdData");
    }

    @Override
    public void handlerTransfer(List<PosCardManageItem> posCardManageItems) {
        throw new UnsupportedOperationException("PosCardManageService.handlerTransfer");
    }

    @Override
    public boolean isExist(String cardNo) {
        throw new UnsupportedOperationException("PosCardManageService.isExist");
    }

    @Override
    public boolean isPersPersonExist(String pin) {
        throw new UnsupportedOperationException("PosCardManageService.isPersPersonExist");
    }

    @Override
    public List loadListByAuthFilter(PosCardManageItem cardManageItem, int pageIndex, int pageSize, String authFilter) {
        return (List) posCardManageDao.getItemsBySql(cardManageItem.getClass(), SQLUtil.getSqlByItem(cardManageItem), pageIndex, pageSize).getData();
    }

    @Override
    public Pager loadPagerByAuthFilter(PosCardManageItem cardManageItem, int pageIndex, int pageSize, String authFilter) {
        return posCardManageDao.getItemsBySql(cardManageItem.getClass(), SQLUtil.getSqlByItem(cardManageItem), pageIndex, pageSize);
    }

    @Override
    public ZKResultMsg logout(String cardNo) {
        throw new UnsupportedOperationException("PosCardManageService.logout");
    }

    @Override
    public Boolean lossRevertCards(String mainCard, String assistCard) {
        throw new UnsupportedOperationException("PosCardManageService.lossRevertCards");
    }

    @Override
    public ZKResultMsg modify(String cardNo, String oldPwd, String pwd, String oldCards) {
        throw new UnsupportedOperationException("PosCardManageService.modify");
    }

    @Override
    public boolean moneyLimit(Double money, String cardNo, Double maxBanlance) {
        throw new UnsupportedOperationException("PosCardManageService.moneyLimit");
    }

    @Override
    public PosCardManageItem opNoneRetreat(String cardNo, String pin) {
        throw new UnsupportedOperationException("PosCardManageService.opNoneRetreat");
    }

    @Override
    public ZKResultMsg refund(Double money, String cardNo, String pwd, String discount, String operationDevice, String operator) {
        throw new UnsupportedOperationException("PosCardManageService.refund");
    }

    @Override
    public ZKResultMsg retreatCard(String cardNo, String password, String pin) {
        throw new UnsupportedOperationException("PosCardManageService.retreatCard");
    }

    @Override
    public PosCardManageItem saveItem(PosCardManageItem item, String oldCardNo, Double pin) {
        PosCardManage model = StringUtils.isBlank(item.getId()) ? new PosCardManage() : posCardManageDao.findById(item.getId()).orElseGet(PosCardManage::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        posCardManageDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public Pager selectAllowanceCardList(PosCardSelectItem realCardSelectItem, int pageNo, int pageSize, String authFilter) {
        return posCardManageDao.getItemsBySql(realCardSelectItem.getClass(), SQLUtil.getSqlByItem(realCardSelectItem), pageNo, pageSize);
    }

    @Override
    public void sendUserInfoToDev(String sn, PosCardManageItem personData, Integer changeFingerFlg) {
        throw new UnsupportedOperationException("PosCardManageService.sendUserInfoToDev");
    }

    @Override
    public PosTransactionRecordCardBlanceItem summaryData(List<?> resultItems) {
        throw new UnsupportedOperationException("PosCardManageService.summaryData");
    }

    @Override
    public ZKResultMsg topUp(Double money, String cardNo, String discount, String pwd, String operationDevice, String operator) {
        throw new UnsupportedOperationException("PosCardManageService.topUp");
    }
}
