package com.quanetia.zkbiosecurity.psg.service.impl;

import com.quanetia.zkbiosecurity.pers.service.PersCardService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.psg.service.Psg4PersCardService;

import java.util.Collections;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * A card lost or taken back in pers: the gates of its holder's levels take him again, with the card that he may use
 * now (a lost card is none).
 */
@Service
@Transactional
public class Psg4PersCardServiceImpl implements Psg4PersCardService {

    @Autowired
    private PersCardService persCardService;
    @Autowired
    private PsgLevelServiceImpl psgLevelServiceImpl;

    @Override
    public Boolean lossCard(String card) {
        return reIssueHolder(card);
    }

    @Override
    public Boolean revertCard(String card) {
        return reIssueHolder(card);
    }

    private Boolean reIssueHolder(String cardNo) {
        psgLevelServiceImpl.syncPersonsOfTheirLevels(persCardService.getCardByCardNos(Collections.singletonList(cardNo)).stream()
            .map(PersCardItem::getPersonId).collect(Collectors.toSet()));
        return true;
    }
}
