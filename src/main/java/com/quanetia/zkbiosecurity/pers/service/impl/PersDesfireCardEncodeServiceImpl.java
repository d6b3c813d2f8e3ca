package com.quanetia.zkbiosecurity.pers.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SecuritySubject;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.license.provider.BaseLicenseProvider;
import com.quanetia.zkbiosecurity.pers.dao.PersDesfireCardEncodeDao;
import com.quanetia.zkbiosecurity.pers.model.PersDesfireCardEncode;
import com.quanetia.zkbiosecurity.pers.service.PersDesfireCardEncodeRecordService;
import com.quanetia.zkbiosecurity.pers.service.PersDesfireCardEncodeService;
import com.quanetia.zkbiosecurity.pers.util.PersDesfireCardUtil;
import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardEncodeItem;
import com.quanetia.zkbiosecurity.pers.vo.PersDesfireCardEncodeRecordItem;
import com.quanetia.zkbiosecurity.security.SessionManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The DESFire cards that the card encoder wrote (PERS_DESFIRECARD_ENCODE: what each card, by its
 * serial number, holds), each writing also kept in the encode records. The encoder talks to the
 * browser; the platform encrypts what it sends with the DESFire key.
 */
@Service
@Transactional
public class PersDesfireCardEncodeServiceImpl implements PersDesfireCardEncodeService {

    @Autowired
    private PersDesfireCardEncodeDao persDesfireCardEncodeDao;
    @Autowired
    private PersDesfireCardEncodeRecordService persDesfireCardEncodeRecordService;
    @Autowired
    private BaseLicenseProvider baseLicenseProvider;
    @Autowired
    private SessionManager sessionManager;

    /**
     * @param templateId the session of the user who wrote the card (the encode screen hands it on),
     *        who is recorded as its operator
     */
    @Override
    public PersDesfireCardEncodeItem saveItem(String templateId, PersDesfireCardEncodeItem item) {
        PersDesfireCardEncode encode = persDesfireCardEncodeDao.findFirstByCardSn(item.getCardSn());
        encode = encode != null ? encode : new PersDesfireCardEncode();
        persDesfireCardEncodeDao.save(encode.setCardSn(item.getCardSn()).setWriteDataType(item.getWriteDataType()).setWriteData(item.getWriteData()));
        SecuritySubject user = sessionManager.getCurrentSubject(templateId);
        persDesfireCardEncodeRecordService.saveItem(new PersDesfireCardEncodeRecordItem().setCardSn(item.getCardSn())
            .setWriteDataType(item.getWriteDataType()).setWriteData(item.getWriteData()).setTemplateInfo(item.getTemplateInfo())
            .setOperator(user != null ? user.getUserCode() : null));
        return ModelUtil.copyProperties(encode, item);
    }

    @Override
    public List<PersDesfireCardEncodeItem> getByCondition(PersDesfireCardEncodeItem condition) {
        return persDesfireCardEncodeDao.getItemsBySql(PersDesfireCardEncodeItem.class, SQLUtil.getSqlByItem(condition));
    }

    @Override
    public int getExistCardCount() {
        return (int) persDesfireCardEncodeDao.count();
    }

    /**
     * @return whether the licence allows the card control that encoding cards is
     */
    @Override
    public ZKResultMsg checkLicense(String cardType) {
        return ZKResultMsg.msg(baseLicenseProvider.checkCardControl());
    }

    /**
     * @param identifyCard what the encoder sent: a receive command whose JSON holds the data (hex)
     *        to encrypt, or that data itself
     * @return the send command for the encoder, its data encrypted with the DESFire key
     */
    @Override
    public ZKResultMsg getEncryptAesCommand(String identifyCard) {
        String received = PersDesfireCardUtil.parseReceiveCommand(identifyCard);
        JSONObject command = received.isEmpty() ? new JSONObject() : JSON.parseObject(received);
        String data = received.isEmpty() ? identifyCard : command.getString("data");
        command.put("data", PersDesfireCardUtil.encryptAesKey(data));
        return new ZKResultMsg(PersDesfireCardUtil.buildSendCommand(command));
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return persDesfireCardEncodeDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }

    @Override
    public boolean deleteByIds(String ids) {
        persDesfireCardEncodeDao.deleteAllById(StrUtil.strToList(ids));
        return true;
    }
}
