/*
 * Pushes idle-screen text and traffic-light resets to parking devices, using device state held in
 * the cache. viewDefaContent is the entry point: it splits the cached comma-separated device IP
 * list and skips devices that have no channel or are offline. For each remaining device it looks
 * up a default-content key, by serial number for best-w devices and by handle for all others, and
 * may also call sendLights. ldeIdleDisplay decides whether a refresh is due and routes by display
 * type to the one-, two- or four-line senders, which build packets with Park485Protocol and send
 * them through ParkWebsocketService.
 */
package com.quanetia.zkbiosecurity.park.sdkClient.protocol;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.enums.ParkViewEnum;
import com.quanetia.zkbiosecurity.park.service.ParkCacheService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkWebsocketService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
*
* 说明:对来自缓存服务级websocket的数据进行解析后，发包给设备
*/
@Component
public class ParkSendCmd {

    @Autowired
    private Park485Protocol park485Protocol;
    @Autowired
    private ParkCacheService parkCacheService;
    @Autowired
    private ParkParamsService parkParamsService;
    @Autowired
    private ParkWebsocketService parkWebsocketService;

    /**
     * Per-channel-ID toggle (0 or 1) that makes two-line screens on entry channels alternate
     * between the default text and the remaining-space count on successive calls.
     */
    private Map<String, Short> viewContentMap = new ConcurrentHashMap<>();


    /**
     * Returns null for null or empty input, otherwise two lowercase hex digits per byte, e.g.
     * {0x0A, (byte)0xFF} gives "0aff".
     */
    public String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // 将每个字节与0xff进行与运算，然后转化为16进制，toHexString会忽略高位的0
            int v = src[i] & 0xff;
            String hv = Integer.toHexString(v);
            // Bytes below 0x10 give a single hex digit, so a leading '0' keeps every byte two
            // characters wide.
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();

    }

    /**
     * Left-pads to at least four hex digits, then writes one byte per digit pair into buf from
     * index 0. For example, "1F" becomes "001F", giving buf[0]=0x00 and buf[1]=0x1F. buf must hold
     * length/2 bytes, and with an odd length the last digit is not read.
     */
    private void hexStringToByte(String strHex, byte[] buf) {
        while(strHex.length() < 4) {
            strHex = "0" + strHex;
        }
        int nLen = strHex.length() / 2;
        for(int i = 0; i < nLen; i++) {
            buf[i] = Integer.valueOf(strHex.substring(i * 2, i * 2 + 2), 16).byteValue();
        }
    }

    /**
     * Digit characters indexed by digit value; units holds place-value suffixes, with index 0 for
     * the ones place and higher indexes for higher places.
     */
    private static final String[] nums = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九" };
    private static final String[] units = new String[] { "", "十", "百", "千", "万", "十", "百", "千", "亿"};

    /**
     * Maps each decimal digit to nums, then walks back from the end and inserts units[0],
     * units[1]… after each digit. For 12 the text is "一二", then "" is inserted at 2 and "十" at 1,
     * giving "一十二". A negative number throws, because "-" cannot be parsed as a digit.
     */
    public void test(int number) {
        String targetNumber= String.valueOf(number);
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < targetNumber.length(); i++){
            String index = String.valueOf(targetNumber.charAt(i));
            sb = sb.append(nums[Integer.parseInt(index)]);
        }
        String sbText = String.valueOf(sb);
        for (int i = sbText.length(), j = 0; i > 0; i--) {
            sb = sb.insert(i, units[j++]);
        }

    }

    /**
    * 说明:检测设备是否空闲，空闲就显示默认内容，比如欢迎光临等
    */
    public void viewDefaContent() {
        // The quanetia-park mode returns before any device is read, so no idle content or lights are
        // sent in that mode.
        String parkingLotCommMode = parkParamsService.getParkingLotCommMode();
        if ("quanetia-park".equals(parkingLotCommMode)) return;//该通讯模式不进行默认界面显示
        String devIpStr = parkCacheService.getStr("park:alldev_ip");
        if (StringUtils.isNotBlank(devIpStr) && parkParamsService.onlineFlag()) {//物联网平台没有在线的不进行设置
            // Display types that take the dedicated LCD light command in sendLights.
            List<Short> lcd = Arrays.asList(ParkConstants.LCD_HALFSCREEN, ParkConstants.LCD_FULLSCREEN);
            String[] devIpAry = devIpStr.split(",");
            for (String devIp : devIpAry) {//获取默认显示内容定时器无需获取离线设备
                JSONObject devJson = parkCacheService.getCacheDevInfo(devIp);
                String state = devJson.getString("state");
                //通道ID为空或设备离线时跳过
                if (StringUtils.isBlank(devJson.getString("channelId")) || "offLine".equals(state)) continue;
                // best-w devices have their default-content key stored under the serial number,
                // not the handle.
                if ("best-w".equals(parkingLotCommMode) && "best-w".equals(devJson.getString("protype"))) {
                    String sn = devJson.getString("sn");
                    String viewTimeRedis1 = parkCacheService.getStr("park:view_defa_content:" + sn);
                    if (StringUtils.isNotBlank(viewTimeRedis1)) ldeIdleDisplay(devJson, viewTimeRedis1);
                } else {
                    // The handle is unboxed to a long, so a device entry without one throws here.
                    long handle = devJson.getLong("handle");
                    String viewTimeRedis2 = parkCacheService.getStr("park:view_defa_content:" + handle);
                    if (StringUtils.isNotBlank(viewTimeRedis2)) ldeIdleDisplay(devJson, viewTimeRedis2);
                    // && binds tighter than ||, so lights go to every device in sdk mode, and in
                    // best-w mode only to devices whose protocol type is http.
                    if ("sdk".equals(parkingLotCommMode) ||//sdk方式发送信号灯状态
                            "http".equals(devJson.getString("protype")) && "best-w".equals(parkingLotCommMode)) {//best-w模式下的http协议设备
                        sendLights(lcd, devIp, devJson);
                    }
                }
            }
        }
    }

    /**
     * Acts only on ZS/HZS camera types and keeps a two-step light state in the cache. The first
     * call finds no entry and stores status 1 with the current time. A later call at least 6000 ms
     * after that time sends the off command and stores status 2. After that nothing more is sent,
     * because timeLight is never refreshed here. Example: stored at 1000; a call at 6500 (5500 ms)
     * does nothing, and a call at 7000 turns the light off.
     */
    private void sendLights(List<Short> lcd, String devIp, JSONObject devJson) {
        //信号灯状态:1-开灯,超过6秒后置为2-关灯
        if (ParkConstants.DEVICE_TYPE_ZS.equals(devJson.getShort("lprDevType")) ||
                ParkConstants.DEVICE_TYPE_HZS.equals(devJson.getShort("lprDevType"))) {
            String lightKey = "park:device:trafficLights_devIp:" + devIp;
            long timeMillis = System.currentTimeMillis();
            JSONObject jsonLight = null;
            if (parkCacheService.exists(lightKey)) {
                jsonLight = parkCacheService.getJson(lightKey);
                long time = jsonLight.getLong("timeLight");
                if (1 == jsonLight.getIntValue("statusLight") && (timeMillis - time) >= 6000) {
                    // LCD screens use their own light call. Two-vertical LEDs get a 153 packet for
                    // that layout, and every other display type gets the four-color variant.
                    if (lcd.contains(devJson.getShort("displayType"))) {
                        parkWebsocketService.sendLcdLight2Dev(devIp, 2);
                    } else if (ParkConstants.LED_TWOVERTICAL.equals(devJson.getShort("displayType"))) {
                        byte[] msgBag = park485Protocol.sendTrafficLights153(ParkConstants.LED_TWOVERTICAL, 2);
                        parkWebsocketService.sendMsg(devIp, msgBag, 153);
                    } else {
                        byte[] msgBag = park485Protocol.sendTrafficLights153(ParkConstants.LED_FOURCOLOR, 2);
                        parkWebsocketService.sendMsg(devIp, msgBag, 153);
                    }
                    jsonLight.put("statusLight", 2);//关灯
                }
            } else {
                jsonLight = new JSONObject();
                jsonLight.put("timeLight", timeMillis);
                jsonLight.put("statusLight", 1);//开灯(一定时间后才关)
            }
            // The entry is written back on every call, even when unchanged.
            parkCacheService.setJson("park:device:trafficLights_devIp:" + devIp, jsonLight, 0L);
        }
    }

    /**
     * Resolves the cached value through getHandle to a millisecond timestamp, then sends idle
     * content when a refresh is due.
     */
    private void ldeIdleDisplay(JSONObject devObj, String viewTimeRedis) {
        String ipAddr = devObj.getString("ipAddr");
        String viewCode = parkParamsService.getViewCode();
        String display_type = devObj.getString("displayType");
        String channelId = devObj.getString("channelId");
        long currentTimeMillis = System.currentTimeMillis();
        long viewTime = parkCacheService.getHandle(viewTimeRedis);
        // The idle interval is a numeric string in seconds; a non-numeric value throws.
        long idleTimeInterval = Long.parseLong(parkParamsService.getIdleTimeInterval());
        // Sends once the stored time has passed or less than a third of the interval remains. With
        // an interval of 30 the threshold is 10 s: 12 s ahead is skipped and 9 s ahead is sent.
        // Integer division makes the threshold 0 for intervals under 3.
        if (currentTimeMillis >= viewTime || (viewTime - currentTimeMillis) / 1000 < (idleTimeInterval / 3)) {
            // channelStatus must be a numeric string, or Short.valueOf throws.
            Short channelStatus = Short.valueOf(devObj.getString("channelStatus"));//设备出入类型
            String first = parkParamsService.displayCompanyName();
            String second = ParkViewEnum.getFormatTime(viewCode);
            String freeParking = getFreeParking(devObj.getString("parkingAreaId"));

            // A null displayType passes this check and then makes the switch throw.
            if ("2".equals(display_type)) {
                sendIdleDisplay4Lines(ipAddr, viewCode, channelStatus, first, second, freeParking, ParkConstants.LED_FOURCOLOR);
            } else {
                switch (display_type) {
                    case "0": sendIdleDisplay2Lines(ipAddr, viewCode, channelStatus, first, second, freeParking, channelId, ParkConstants.LED_ONECOLOR); break;
                    case "1": sendIdleDisplay2Lines(ipAddr, viewCode, channelStatus, first, second, freeParking, channelId, ParkConstants.LED_TWOCOLOR); break;
                    case "8": sendIdleDisplay2Lines(ipAddr, viewCode, channelStatus, first, second, freeParking, channelId, ParkConstants.LED_TWOVERTICAL); break;
                    // The single-line sender receives the company name in its parameter named
                    // second.
                    case "9": sendIdleDisplaySingleLine(ipAddr, viewCode, first, channelStatus, freeParking); break;
                    case "11": sendIdleDisplay4Lines(ipAddr, viewCode, channelStatus, first, second, freeParking, ParkConstants.LCD_HALFSCREEN); break;
                    case "12": sendIdleDisplay4Lines(ipAddr, viewCode, channelStatus, first, second, freeParking, ParkConstants.LCD_FULLSCREEN); break;
                    default: break;
                }
            }
        }
    }

    //nop display single line
    private void sendIdleDisplaySingleLine(String devIp, String viewCode, String second, Short channelStatus, String freeParking) {
        // The company name is replaced by the remaining-space text when that is enabled, and exit
        // channels then override either one with the ticket text.
        if (parkParamsService.isShowParkingLot()) second = ParkViewEnum.getViewContent(viewCode, "remainPark") + ":" + freeParking;
        List<Short> channelStatusOut = Arrays.asList(ParkConstants.CHANNEL_STATE_CART_OUT, ParkConstants.CHANNEL_STATE_CAR_OUT, ParkConstants.CHANNEL_STATE_CENT_EXPORT);
        if (channelStatusOut.contains(channelStatus)) second = ParkViewEnum.getViewContent(viewCode, "displayTicket");
        // The first line is always sent empty.
        byte[] msgBag = park485Protocol.setRealTimeDisplay174SingleLine("", second, devIp);
        parkWebsocketService.sendMsg(devIp, msgBag, 174);
    }

    /**
     * On entry channels with the space display enabled, state 0 shows the default lines and flips
     * to 1, and state 1 shows the remaining spaces and flips to 0. Example with free "0012" and no
     * entry: the first call shows the default, the second shows "0012". When free is "0000", every
     * call shows the count and the state stays 0.
     */
    private void sendIdleDisplay2Lines(String devIp, String viewCode, Short channelStatus, String first, String second, String freeParking, String channelId, Short displayType) {
        String[] viewStr = new String[2];
        viewStr[0] = first;
        viewStr[1] = second;
        List<Short> channelStateIn = Arrays.asList(ParkConstants.CHANNEL_STATE_CART_IN, ParkConstants.CHANNEL_STATE_CAR_IN);
        if (parkParamsService.isShowParkingLot() && channelStateIn.contains(channelStatus)) {
            Short viewContent = 0;//按通道在默认内容与剩余车位之间交替显示
            if (viewContentMap.containsKey(channelId)) viewContent = viewContentMap.get(channelId);
            if (viewContent == 0 && !"0000".equals(freeParking)) {
                viewContent = 1;
            } else {
                viewStr[0] = ParkViewEnum.getViewContent(viewCode, "remainPark");
                viewStr[1] = freeParking;
                viewContent = 0;
            }
            viewContentMap.put(channelId, viewContent);
        }
        if (ParkConstants.LED_TWOCOLOR.equals(displayType)) {//双行双色
            byte[] msgBag = park485Protocol.setRealTimeDisplay174(viewStr[0], viewStr[1], devIp);
            parkWebsocketService.sendMsg(devIp, msgBag, 174);
        } else if (ParkConstants.LED_TWOVERTICAL.equals(displayType)) {//双行双色上下布局
            byte[] msgBag = park485Protocol.setRealTimeDisplay174TwoVertical(viewStr[0], viewStr[1], devIp);
            parkWebsocketService.sendMsg(devIp, msgBag, 174);
        } else if (ParkConstants.LED_ONECOLOR.equals(displayType)) {//双行单色
            // Single-color screens use the generic assembler with command 1, not the 174 real-time
            // packet.
            byte[] msgBag = park485Protocol.assembleMsg(viewStr, devIp, 1);
            parkWebsocketService.sendMsg(devIp, msgBag, 1);
        }
    }

    /**
     * Lines three and four come from parameters and fall back to view-enum text when blank. On
     * entry channels with the space display enabled they always become the remaining-space label
     * and count, without alternating.
     */
    private void sendIdleDisplay4Lines(String devIp, String viewCode, Short channelStatus, String first, String second, String freeParking, Short displayType) {
        String third = parkParamsService.getThirdLineText();
        String fourth = parkParamsService.getFourthLineText();
        if (StringUtils.isBlank(third)) third = ParkViewEnum.getViewContent(viewCode, "displayRecognition");
        if (StringUtils.isBlank(fourth)) fourth = ParkViewEnum.getViewContent(viewCode, "displaySlowDown");
        boolean freeDisplay = false;
        List<Short> channelStateIn = Arrays.asList(ParkConstants.CHANNEL_STATE_CART_IN, ParkConstants.CHANNEL_STATE_CAR_IN);
        if (parkParamsService.isShowParkingLot() && channelStateIn.contains(channelStatus)) freeDisplay = true;
        if (freeDisplay) {//显示剩余车位
            third = ParkViewEnum.getViewContent(viewCode, "remainPark");
            fourth = freeParking;
        }
        if (ParkConstants.LED_FOURCOLOR.equals(displayType)) {//nop four lines
            byte[] msgBag = park485Protocol.setRealTimeDisplay174For4Lines(first, second, third, fourth, devIp);
            parkWebsocketService.sendMsg(devIp, msgBag, 174);
        } else if (ParkConstants.LCD_HALFSCREEN.equals(displayType)) {//半屏
            parkWebsocketService.sendLcdDisplay2Dev(devIp, first, second, third, fourth, true);
        } else if (ParkConstants.LCD_FULLSCREEN.equals(displayType)) {//全屏
            // The cached flag records whether the last push showed spaces. Content is sent when
            // there is no flag or it was true, and then the flag is overwritten. So a channel
            // without space display sends once and is skipped on later calls, while one with space
            // display sends every time.
            String lcdKey = "park:device:lcd:" + devIp;
            String lcdFull = parkCacheService.getStr(lcdKey);
            if (StringUtils.isBlank(lcdFull) || Boolean.parseBoolean(lcdFull)) {
                parkWebsocketService.sendLcdDisplay2Dev(devIp, first, second, third, fourth, freeDisplay);
            }
            parkCacheService.set(lcdKey, freeDisplay, 0L);
        }
    }

    /**
     * Missing, blank or non-positive cached counts become 0, and non-numeric text throws. The
     * result is zero-padded to four digits (7 gives "0007"), and values above 9999 keep all their
     * digits.
     */
    private String getFreeParking(String parkingAreaId) {
        int freeParking = 0;
        if (parkCacheService.exists("park:parkingLot:areaid:" + parkingAreaId)) {
            String parkLot = parkCacheService.getStr("park:parkingLot:areaid:" + parkingAreaId);
            if (StringUtils.isNotBlank(parkLot) && Integer.parseInt(parkLot) > 0) freeParking = Integer.parseInt(parkLot);
        }
        return String.format("%04d", freeParking);
    }

}
