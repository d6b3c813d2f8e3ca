package com.quanetia.zkbiosecurity.pers.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.pers.service.PersAcmsService;
import com.quanetia.zkbiosecurity.pers.vo.PersCardItem;
import com.quanetia.zkbiosecurity.pers.vo.PersPersonItem;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Stand-in for the ACMS platform (the outside access-control management server that the cards and
 * persons are handed to): no such platform can be reached from here, so it is never online and
 * every hand-over is refused; nothing is changed.
 */
@Service
public class PersAcmsServiceImpl implements PersAcmsService {

    @Override
    public ZKResultMsg delAcmsCard(List<PersCardItem> pers) {
        return offline();
    }

    @Override
    public ZKResultMsg obtainAcmsCard(String personId, String cardNumber) {
        return offline();
    }

    @Override
    public ZKResultMsg reassignCard(String personId) {
        return offline();
    }

    @Override
    public ZKResultMsg getAcmsPlatefromInfo() {
        return offline();
    }

    @Override
    public ZKResultMsg activeCredential(String pin, String cardNumber) {
        return offline();
    }

    @Override
    public ZKResultMsg assignPersonCard(List<String> pins, PersPersonItem person) {
        return offline();
    }

    @Override
    public ZKResultMsg updateAcmsPersonByPin(PersPersonItem person) {
        return offline();
    }

    @Override
    public ZKResultMsg deleteAcmsPerson(List<String> pin) {
        return offline();
    }

    private static ZKResultMsg offline() {
        return ZKResultMsg.failMsg("pers_acms_offline");
    }
}
