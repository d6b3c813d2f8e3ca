package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleLevelPersonDao;
import com.quanetia.zkbiosecurity.ele.service.EleCardBusinessService;
import com.quanetia.zkbiosecurity.ele.service.EleCardService;
import com.quanetia.zkbiosecurity.ele.service.EleFloorService;
import com.quanetia.zkbiosecurity.ele.service.EleParamsService;
import com.quanetia.zkbiosecurity.ele.service.ElePersonService;
import com.quanetia.zkbiosecurity.ele.vo.EleCardItem;
import com.quanetia.zkbiosecurity.ele.vo.EleFloorItem;
import com.quanetia.zkbiosecurity.ele.vo.EleInitCardItem;
import com.quanetia.zkbiosecurity.ele.vo.EleIssueCardItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLossCardItem;
import com.quanetia.zkbiosecurity.ele.vo.ElePersonItem;
import com.quanetia.zkbiosecurity.guard.foldex.utils.FoldexUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The card business of the offline lifts: what the card writer at the user's desk writes onto a
 * card (configuration, reader configuration, user, loss, revert, reset and key cards), and the
 * cards written. The writer encodes the data; the card key is the lifts' parameter ele.cardKey.
 */
@Service
@Transactional
public class EleCardBusinessServiceImpl implements EleCardBusinessService {

    @Autowired
    private EleCardService eleCardService;
    @Autowired
    private ElePersonService elePersonService;
    @Autowired
    private EleFloorService eleFloorService;
    @Autowired
    private EleParamsService eleParamsService;
    @Autowired
    private EleLevelPersonDao eleLevelPersonDao;

    /** the card key that the cards are written with */
    private String cardKey() {
        String key = eleParamsService.getValByName("ele.cardKey");
        return StringUtils.isBlank(key) ? key : FoldexUtil.decryptByRandomSey(key);
    }

    private Map<String, Object> card(String cardNo, Object cardType, Short cardKind, String authKey) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cardNo", cardNo);
        data.put("cardType", cardType);
        data.put("cardKind", cardKind);
        data.put("key", StringUtils.defaultIfBlank(authKey, cardKey()));
        return data;
    }

    /** a configuration card: the devices (ids) that it sets up */
    @Override
    public ZKResultMsg getIssueConfigCardInfo(EleIssueCardItem item) {
        Map<String, Object> data = card(item.getCardNo(), item.getCardType(), item.getCardKind(), item.getAuthKey());
        data.put("deviceIds", item.getDeviceIds());
        return new ZKResultMsg(data);
    }

    @Override
    public ZKResultMsg getIssueReaderConfigCardInfo(EleIssueCardItem item) {
        return getIssueConfigCardInfo(item);
    }

    /**
     * a user card: the person, his validity and, for each device chosen, the floor numbers of his
     * levels there
     */
    @Override
    public ZKResultMsg getIssueUserCardInfo(EleIssueCardItem item) {
        if (StringUtils.isBlank(item.getPersonId())) {
            return ZKResultMsg.failMsg("pers_api_personNotExist");
        }
        Map<String, Object> data = card(item.getCardNo(), item.getCardType(), item.getCardKind(), item.getAuthKey());
        data.put("pin", item.getPersonPin());
        ElePersonItem person = elePersonService.getItemByPersonId(item.getPersonId());
        if (person != null && Boolean.TRUE.equals(person.getIsSetValidTime())) {
            data.put("startTime", person.getStartTime());
            data.put("endTime", person.getEndTime());
        }
        Set<String> floorIds = Set.copyOf(eleLevelPersonDao.findFloorIdsByPersonId(item.getPersonId()));
        Map<String, List<Short>> floors = new LinkedHashMap<>();
        for (String devId : StrUtil.strToList(item.getDeviceIds())) {
            floors.put(devId, eleFloorService.getEleFloorItemsByDeviceId(devId).stream().filter(floor -> floorIds.contains(floor.getId()))
                .map(EleFloorItem::getFloorNo).collect(Collectors.toList()));
        }
        data.put("floors", floors);
        return new ZKResultMsg(data);
    }

    /** keeps the card written to the person, valid */
    @Override
    public ZKResultMsg saveEleCardInfo(EleIssueCardItem item) {
        if (StringUtils.isBlank(item.getCardNo())) {
            return ZKResultMsg.failMsg("pers_card_cardNo");
        }
        EleCardItem card = eleCardService.getItemByCardNo(item.getCardNo());
        eleCardService.saveItem((card == null ? new EleCardItem() : card).setCardNo(item.getCardNo()).setCardType(item.getCardType())
            .setCardKind(item.getCardKind()).setPersonId(item.getPersonId()).setPersonPin(item.getPersonPin()).setCardState(null));
        return ZKResultMsg.successMsg();
    }

    /** a loss card: the cards that it makes invalid on the devices */
    @Override
    public ZKResultMsg getLossCardInfo(EleLossCardItem item) {
        Map<String, Object> data = card(item.getCardNo(), item.getCardType(), item.getCardKind(), null);
        data.put("invalidCardNos", item.getInvalidCardNos());
        data.put("clear", item.getClear());
        return new ZKResultMsg(data);
    }

    /** a revert card: the cards that it makes valid again on the devices */
    @Override
    public ZKResultMsg getRevertCardInfo(EleLossCardItem item) {
        Map<String, Object> data = card(item.getCardNo(), item.getCardType(), item.getCardKind(), null);
        data.put("validCardNos", item.getValidCardNos());
        return new ZKResultMsg(data);
    }

    @Override
    public ZKResultMsg getResetCPUCardInfo(EleInitCardItem item) {
        return new ZKResultMsg(card(item.getCardNo(), item.getCardType(), item.getCardKind(), item.getAuthKey()));
    }

    @Override
    public ZKResultMsg getResetICCardInfo(EleInitCardItem item) {
        return getResetCPUCardInfo(item);
    }

    /** the old key and the new one of the card */
    @Override
    public ZKResultMsg getChangeCPUKeyInfo(String cardNo) {
        Map<String, Object> data = card(cardNo, null, null, null);
        data.put("oldKey", eleParamsService.getDecryptCardOldKey());
        return new ZKResultMsg(data);
    }

    /** the spare key (index) of the card */
    @Override
    public ZKResultMsg getChangeICKeyInfo(String cardNo, String index) {
        Map<String, Object> data = card(cardNo, index, null, null);
        data.put("oldKey", eleParamsService.getDecryptCardOldKey());
        return new ZKResultMsg(data);
    }

    @Override
    public ZKResultMsg getResetReaderConfigCardInfo(EleInitCardItem item) {
        return getResetCPUCardInfo(item);
    }
}
