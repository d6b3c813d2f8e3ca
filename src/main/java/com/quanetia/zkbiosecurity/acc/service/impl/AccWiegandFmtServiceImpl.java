package com.quanetia.zkbiosecurity.acc.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.acc.service.AccDeviceService;
import com.quanetia.zkbiosecurity.acc.service.AccWiegandFmtService;
import com.quanetia.zkbiosecurity.acc.vo.AccDeviceItem;
import com.quanetia.zkbiosecurity.pers.service.PersWiegandFmtService;
import com.quanetia.zkbiosecurity.pers.vo.PersWiegandFmtItem;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The Wiegand format test of personnel on an access device: the device reports the bits of the
 * cards read, which the formats of personnel decode (cardFmt: 'c' the card number's bits, 's' the
 * site code's); a format is recommended from a card whose number is known.
 */
@Service
public class AccWiegandFmtServiceImpl implements AccWiegandFmtService {

    /** where the device server keeps what a device reports in its Wiegand test, by its serial number */
    private static final String WG_TEST_DATA = "adms:WGTestData:";

    @Autowired
    private AccDeviceService accDeviceService;
    @Autowired
    private PersWiegandFmtService persWiegandFmtService;

    /**
     * @return "success" when the test's command is queued for the device, else why it is not
     */
    @Override
    public String start(String devId) {
        return NumberUtils.toLong(accDeviceService.openWgFmtTestForDevice(devId, true), -1) < 0 ? "acc_dev_devNotSupportFunction" : "success";
    }

    /**
     * @return what the device reported of the last card read (JSON with its data, as the device server keeps it under
     *         adms:WGTestData:&lt;serial number&gt;), null when nothing
     */
    @Override
    public String readerCard(String devId) {
        AccDeviceItem dev = accDeviceService.getItemById(devId);
        return dev == null ? null : StringUtils.defaultIfEmpty(accDeviceService.getQueryData(WG_TEST_DATA + dev.getSn()), null);
    }

    /**
     * Finds the card number's bits in the bits read (and, with a site code, the site code's bits
     * just before them); the other bits are parity bits.
     *
     * @param readerNo the site code
     * @param type the bits read ('0' and '1')
     * @param bit how many bits were read
     * @param siteCode whether the format has a site code ("true" or "1")
     * @return the recommended format as JSON {cardFmt, parityFmt}, "" when the card does not fit the bits
     */
    @Override
    public String recommendFmt(String devId, String readerNo, String cardNo, String type, String bit, String siteCode) {
        boolean withSite = "true".equalsIgnoreCase(siteCode) || "1".equals(siteCode);
        if (!StringUtils.isNumeric(cardNo) || StringUtils.isBlank(type) || !type.matches("[01]+") || withSite && !StringUtils.isNumeric(readerNo)) {
            return "";
        }
        BigInteger card = new BigInteger(cardNo);
        int n = type.length();
        for (int end = n - 2; end >= 1; end--) {
            for (int start = end; start >= 1; start--) {
                if (!new BigInteger(type.substring(start, end + 1), 2).equals(card)) {
                    continue;
                }
                char[] fmt = new char[n];
                Arrays.fill(fmt, 'p');
                Arrays.fill(fmt, start, end + 1, 'c');
                if (withSite) {
                    int siteStart = siteStart(type, start, new BigInteger(readerNo));
                    if (siteStart < 0) {
                        continue;
                    }
                    Arrays.fill(fmt, siteStart, start, 's');
                } else {
                    for (int zero = start - 1; zero >= 1 && type.charAt(zero) == '0'; zero--) {
                        fmt[zero] = 'c';
                    }
                }
                char[] parity = new char[n];
                Arrays.fill(parity, 'x');
                JSONObject json = new JSONObject();
                json.put("cardFmt", new String(fmt));
                json.put("parityFmt", new String(parity));
                return json.toJSONString();
            }
        }
        return "";
    }

    /** @return where the site code's bits start, ending just before the card's, -1 when they are not there */
    private static int siteStart(String bits, int cardStart, BigInteger site) {
        for (int start = 1; start < cardStart; start++) {
            if (new BigInteger(bits.substring(start, cardStart), 2).equals(site)) {
                return start;
            }
        }
        return -1;
    }

    @Override
    public String getAllFilterId() {
        return accDeviceService.getAllWgFmtTestFilterId();
    }

    @Override
    public String stop(String devId) {
        return accDeviceService.openWgFmtTestForDevice(devId, false);
    }

    /**
     * @return the card number that each format of as many bits reads from the bits, by the format's
     *         name ("site code-card number" where the format has a site code)
     */
    @Override
    public Map<String, String> getCardNoByOrgCard(short bitCount, String bits) {
        Map<String, String> cards = new LinkedHashMap<>();
        for (PersWiegandFmtItem fmt : persWiegandFmtService.getItemsByWiegandCount(bitCount)) {
            String cardFmt = StringUtils.lowerCase(fmt.getCardFmt());
            if (cardFmt == null || bits == null || cardFmt.length() != bits.length()) {
                continue;
            }
            StringBuilder card = new StringBuilder();
            StringBuilder site = new StringBuilder();
            for (int i = 0; i < cardFmt.length(); i++) {
                if (cardFmt.charAt(i) == 'c') {
                    card.append(bits.charAt(i));
                } else if (cardFmt.charAt(i) == 's') {
                    site.append(bits.charAt(i));
                }
            }
            if (card.length() > 0) {
                String cardNo = new BigInteger(card.toString(), 2).toString();
                cards.put(fmt.getName(), site.length() > 0 ? new BigInteger(site.toString(), 2) + "-" + cardNo : cardNo);
            }
        }
        return cards;
    }
}
