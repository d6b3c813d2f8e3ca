/*
 * Turns device items into SDK calls, and each public command reports the outcome as a boolean.
 * Only checkController, restartDev and setIpToDev call init, which points the SDK at a device's
 * address, port and id code. The split and send commands reuse whatever device was set up last, so
 * callers run checkController first. Window numbers are positions in the item's block list, so the
 * same list order must be used for splitScreenToDev and for the later sends. syncDataToDev shows
 * the whole chain: load the device, check it, reload its blocks, split the screen, then send every
 * block.
 */
package com.quanetia.zkbiosecurity.led.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.led.constants.LedConstants;
import com.quanetia.zkbiosecurity.led.dao.LedBlockSendDataDao;
import com.quanetia.zkbiosecurity.led.model.LedBlockSendData;
import com.quanetia.zkbiosecurity.led.model.LedDeptSendData;
import com.quanetia.zkbiosecurity.led.model.LedExtSendData;
import com.quanetia.zkbiosecurity.led.sdk.LedSdkDeal;
import com.quanetia.zkbiosecurity.led.service.LedDeviceBlockService;
import com.quanetia.zkbiosecurity.led.service.LedDeviceOpService;
import com.quanetia.zkbiosecurity.led.service.LedDeviceService;
import com.quanetia.zkbiosecurity.led.service.LedGetAccZoneService;
import com.quanetia.zkbiosecurity.led.vo.LedDeviceBlockItem;
import com.quanetia.zkbiosecurity.led.vo.LedDeviceItem;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Commands the LED controllers through their SDK (LedSdkDeal): each block of a device is one window
 * of its screen, numbered in the order of the blocks. A command that the SDK answers below 0, or that
 * cannot be made (the SDK's native library is not installed), is reported as failed.
 */
@Service
@Transactional
public class LedDeviceOpServiceImpl implements LedDeviceOpService {

    private static final Logger log = LoggerFactory.getLogger(LedDeviceOpServiceImpl.class);

    /** the SDK's time-out of a command */
    private static final int TIME_OUT = 10 * 60;

    private static final int CARD_ID = LedConstants.LED_CARD_ID;

    @Autowired
    private LedDeviceService ledDeviceService;
    @Autowired
    private LedDeviceBlockService ledDeviceBlockService;
    @Autowired
    private LedBlockSendDataDao ledBlockSendDataDao;
    /**
     * This field is null when no bean of this type exists. In that case text() shows each
     * content's plain text, without zone counts.
     */
    @Autowired(required = false)
    private LedGetAccZoneService ledGetAccZoneService;

    @Override
    public boolean checkController(LedDeviceItem item) {
        // A null item fails at once. A port that is not a number throws inside the supplier, so
        // command() turns it into false. The init here also sets up the device for later commands
        // that have no init of their own.
        return item != null && command(() -> {
            LedSdkDeal.init(item.getIp(), Integer.parseInt(item.getPort()), item.getIdCode(), TIME_OUT);
            return LedSdkDeal.testCommunication(CARD_ID);
        });
    }

    /**
     * Splits the screen into the item's blocks and shows each block's key in it.
     */
    @Override
    public boolean layoutTest(LedDeviceItem item, String devTypeId) {
        // The split must succeed first, because it creates the windows that the texts are sent to.
        if (!splitScreenToDev(item)) {
            return false;
        }
        List<LedDeviceBlockItem> blocks = item.getLedDeviceBlockItemList();
        for (int i = 0; i < blocks.size(); i++) {
            // Window i is the block's position in the list. The first failed send stops the loop,
            // so the later blocks are not sent.
            if (!sendText(item, i, blocks.get(i), blocks.get(i).getBlockKey())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean syncDataToDev(String deviceId) {
        LedDeviceItem item = ledDeviceService.getItemById(deviceId);
        // A missing device, a disabled one (enabled null or false) or one that does not answer is
        // skipped. checkController also performs the init that the split and sends below depend
        // on.
        if (item == null || !Boolean.TRUE.equals(item.getEnabled()) || !checkController(item)) {
            return false;
        }
        // The blocks are reloaded from storage in key order, so the window numbers follow that
        // order.
        item.setLedDeviceBlockItemList(ledDeviceBlockService.findItemByLedDeviceId(deviceId));
        return syncDevItemToDev(item);
    }

    @Override
    public boolean syncDevItemToDev(LedDeviceItem item) {
        // The && skips all sending when the split fails.
        return splitScreenToDev(item) && sendAllDataToDev(item);
    }

    @Override
    public boolean restartDev(LedDeviceItem item) {
        // A null item or a bad port fails inside the supplier, so the result is false rather than
        // an exception.
        return command(() -> {
            LedSdkDeal.init(item.getIp(), Integer.parseInt(item.getPort()), item.getIdCode(), TIME_OUT);
            return LedSdkDeal.restartApp(CARD_ID);
        });
    }

    /**
     * Writes the item's address to the device at the address that is kept for it.
     */
    @Override
    public boolean setIpToDev(LedDeviceItem item) {
        // The stored record gives the current address for reaching the device, and the item gives
        // the new network values. An unknown id returns false.
        LedDeviceItem device = ledDeviceService.getItemById(item.getId());
        return device != null && command(() -> {
            LedSdkDeal.init(device.getIp(), Integer.parseInt(device.getPort()), device.getIdCode(), TIME_OUT);
            return LedSdkDeal.writeNetworkParam(CARD_ID, item.getIp(), item.getGateway(), item.getIpMast(),
                Integer.parseInt(item.getPort()), item.getIdCode());
        });
    }

    /**
     * Each block is a window from its top left corner to its bottom right one.
     */
    @Override
    public boolean splitScreenToDev(LedDeviceItem item) {
        List<LedDeviceBlockItem> blocks = item.getLedDeviceBlockItemList();
        int[] args = new int[blocks.size() * 4];
        // Null coordinates and sizes count as 0. For example, x 10, y 20, width 64 and height 32
        // give the window 10, 20, 74, 52.
        for (int i = 0; i < blocks.size(); i++) {
            LedDeviceBlockItem block = blocks.get(i);
            args[i * 4] = value(block.getXCoor(), 0);
            args[i * 4 + 1] = value(block.getYCoor(), 0);
            args[i * 4 + 2] = args[i * 4] + value(block.getBlockWidth(), 0);
            args[i * 4 + 3] = args[i * 4 + 1] + value(block.getBlockHight(), 0);
        }
        // An empty block list returns false without calling the SDK. Null screen sizes are sent as
        // 0.
        return !blocks.isEmpty() && command(() -> LedSdkDeal.splitScreen(CARD_ID, value(item.getScreenWidth(), 0),
            value(item.getScreenHeight(), 0), blocks.size(), args, item));
    }

    @Override
    public boolean sendAllDataToDev(LedDeviceItem item) {
        // &= rather than && means every block is still sent after one fails. An empty list gives
        // true.
        boolean sent = true;
        for (LedDeviceBlockItem block : item.getLedDeviceBlockItemList()) {
            sent &= sendDataToDev(item, block.getId());
        }
        return sent;
    }

    /**
     * Shows one block's content: the device's title, the clock, or the texts of the contents linked to
     * the block (its own text when none is).
     *
     * @param fontId the block's id
     */
    @Override
    public boolean sendDataToDev(LedDeviceItem item, String fontId) {
        List<LedDeviceBlockItem> blocks = item.getLedDeviceBlockItemList();
        // The block is looked up by id to find its window number. An id that is not in the list
        // returns false.
        for (int wndNo = 0; wndNo < blocks.size(); wndNo++) {
            LedDeviceBlockItem block = blocks.get(wndNo);
            if (block.getId() != null && block.getId().equals(fontId)) {
                if ("time".equals(block.getBlockKey())) {
                    int window = wndNo;
                    // The colour is split into its red, green and blue bytes. For example,
                    // "#12AB34" is 0x12AB34, which gives 18, 171 and 52. The font defaults to 16
                    // when it is unset.
                    int color = color(block.getBlockColor());
                    return command(() -> LedSdkDeal.sendClock(CARD_ID, window, 10, 0, 0, 0, value(block.getBlockFont(), 16),
                        color >> 16 & 0xFF, color >> 8 & 0xFF, color & 0xFF, "", item));
                }
                // A "title" block shows the device title, and any other block shows its linked
                // contents.
                return sendText(item, wndNo, block, "title".equals(block.getBlockKey()) ? item.getTitle() : content(block));
            }
        }
        return false;
    }

    private String content(LedDeviceBlockItem block) {
        // The texts of all contents linked to the block are joined with one space, after blank
        // ones are dropped. For example, "Gate A" and a zone text "Zone B: " with count 12 give
        // "Gate A Zone B: 12".
        String texts = ledBlockSendDataDao.findByLedDeviceBlockIdIn(Collections.singletonList(block.getId())).stream()
            .map(LedBlockSendData::getLedExtSendData).map(this::text).filter(StringUtils::isNotBlank)
            .collect(Collectors.joining(" "));
        // When no linked text is non-blank, the block's defaultContent is shown, or an empty
        // string if that is null.
        return StringUtils.isNotBlank(texts) ? texts : StringUtils.defaultString(block.getDefaultContent());
    }

    /**
     * A zone's content is followed by the number of persons (of its departments) in the zone.
     */
    private String text(LedExtSendData data) {
        // The plain text is returned when the zone service is absent, the content is not of zone
        // type, or it has no zone id.
        if (ledGetAccZoneService == null || data.getDataType() != LedConstants.DATA_TYPE_ZONE || StringUtils.isBlank(data.getZoneId())) {
            return data.getText();
        }
        List<String> deptIds = data.getLedDeptSendDatas().stream().map(LedDeptSendData::getDepartmentId).collect(Collectors.toList());
        // With no departments, the zone's whole count is used; otherwise only the count for those
        // departments. A null count shows as 0, so the text "In zone: " with a count of 7 gives
        // "In zone: 7".
        Integer count = deptIds.isEmpty() ? ledGetAccZoneService.getPersonCountByZoneId(data.getZoneId())
            : ledGetAccZoneService.getDeptPersonCountByZoneId(data.getZoneId(), deptIds);
        return StringUtils.defaultString(data.getText()) + (count != null ? count : 0);
    }

    private boolean sendText(LedDeviceItem item, int wndNo, LedDeviceBlockItem block, String text) {
        // Devices set to show multiple lines align their text left, and all others centre it.
        int alignment = LedConstants.SHOW_MULTI_LINE.equals(item.getIsShowMultiLine()) ? LedConstants.ALIGNMENT_LEFT : LedConstants.ALIGNMENT_CENTER;
        // A null text is sent as an empty string. The font defaults to 16 and the effect to 0 when
        // unset.
        return command(() -> LedSdkDeal.sendText(CARD_ID, wndNo, StringUtils.defaultString(text), color(block.getBlockColor()),
            value(block.getBlockFont(), 16), 5, value(block.getBlockEffect(), 0), 10, alignment, item));
    }

    /**
     * "#RRGGBB"; red when none is given.
     */
    private static int color(String color) {
        // The leading "#" is dropped, and one to six hex digits are parsed. For example, "#00FF00"
        // gives 0x00FF00 and "F" gives 0x00000F, which is blue 15. Any other text, including null
        // or blank, gives red.
        String hex = StringUtils.removeStart(StringUtils.defaultString(color), "#");
        return hex.matches("[0-9a-fA-F]{1,6}") ? Integer.parseInt(hex, 16) : 0xFF0000;
    }

    private static int value(Short value, int none) {
        return value != null ? value : none;
    }

    private boolean command(Supplier<JSONObject> command) {
        try {
            // A result of 0 or above counts as success. A missing "result" key reads as 0 through
            // fastjson's getIntValue, so it also counts as success. A null reply throws and
            // becomes false.
            return command.get().getIntValue("result") >= 0;
        } catch (LinkageError | RuntimeException e) {
            log.warn("LED controller command failed: {}", e.toString());
            return false;
        }
    }

    @Override
    public boolean deleteByIds(String ids) {
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        return null;
    }
}
