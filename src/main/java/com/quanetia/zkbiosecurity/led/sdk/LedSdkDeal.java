package com.quanetia.zkbiosecurity.led.sdk;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.led.vo.LedDeviceItem;

/**
 * 调用native 包下led特定库
 */
public class LedSdkDeal {
    /**
     * Every public method is static synchronized on this class, so an init and the device call
     * after it cannot interleave with another thread's init for a different controller; the target
     * address is held only in the library's state between those two calls.
     */
    private static LedSdk ledSdk = null;

    static {
        // Loaded once at class initialisation; if the CP5200 native library cannot be found,
        // initialisation fails and every later use of this class fails too.
        ledSdk = Native.loadLibrary("CP5200", LedSdk.class);
    }

    /**
     * 初始化网络参数
     * @param ip IP地址
     * @param port 端口号
     * @param idCode 识别码
     * @param timeOut 超时时间
     */
    public static synchronized JSONObject init(String ip, int port, String idCode, int timeOut) {
        // The raw SDK return code goes back under "result" without interpretation.
        JSONObject retObj = new JSONObject();
        // The identification code also goes through ipToInt, so it must use the same dotted
        // four-part form as an address.
        int ret = ledSdk.CP5200_Net_Init(ipToInt(ip), port, ipToInt(idCode), timeOut);
        retObj.put("result", ret);
        return retObj;
    }

    /**
     * ip转成int
     * @param strIp strIp
     * @return int
     */
    public static synchronized int ipToInt(String strIp) {
        int[] ip = new int[4];
        int position1 = strIp.indexOf(".");
        int position2 = strIp.indexOf(".", position1 + 1);
        int position3 = strIp.indexOf(".", position2 + 1);
        ip[0] = Integer.parseInt(strIp.substring(0, position1));
        ip[1] = Integer.parseInt(strIp.substring(position1 + 1, position2));
        ip[2] = Integer.parseInt(strIp.substring(position2 + 1, position3));
        ip[3] = Integer.parseInt(strIp.substring(position3 + 1));
        return (ip[0]<<24)+(ip[1]<<16)+(ip[2]<<8)+ip[3];
    }

    /**
     * 连接控制器
     */
    public static synchronized JSONObject connect() {
        JSONObject retObj = new JSONObject();
        int ret = ledSdk.CP5200_Net_Connect();
        retObj.put("result", ret);
        return retObj;
    }

    /**
     * 判断控制器是否已连接
     */
    public static synchronized JSONObject isConnected() {
        JSONObject retObj = new JSONObject();
        int ret = ledSdk.CP5200_Net_IsConnected();
        retObj.put("result", ret);
        return retObj;
    }

    /**
     * 断开控制器连接
     */
    public static synchronized JSONObject disconnect() {
        JSONObject retObj = new JSONObject();
        int ret = ledSdk.CP5200_Net_Disconnect();
        retObj.put("result", ret);
        return retObj;
    }

    /**
     * 测试控制器
     * @param cardID 控制器上的地址
     */
    public static synchronized JSONObject testController(int cardID) {
        JSONObject retObj = new JSONObject();
        int ret = ledSdk.CP5200_Net_TestController(cardID);
        retObj.put("result", ret);
        return retObj;
    }

    /**
     * 测试指定控制器的通讯状态
     */
    public static synchronized JSONObject testCommunication(int cardID) {
        JSONObject retObj = new JSONObject();
        int ret = ledSdk.CP5200_Net_TestCommunication(cardID);
        retObj.put("result", ret);
        return retObj;
    }

    /**
     * 分区
     * @param scrWidth 屏幕宽度
     * @param scrHeight 屏幕高度
     * @param wndCnt 窗口个数
     * @param args 窗口参数
     * @param item LED 配置实体
     */
    public static synchronized JSONObject splitScreen(int cardID, int scrWidth, int scrHeight, int wndCnt, int[] args, LedDeviceItem item) {
        JSONObject retObj = new JSONObject();
        Memory memory = null;
        try {
            // Each int takes four bytes at offset i*4 in native byte order; three values give 12
            // bytes at offsets 0, 4 and 8. wndCnt is passed separately and is not checked against
            // the array length.
            memory = new Memory(args.length * 4);
            for (int i = 0; i < args.length; i++) {
                memory.setInt(i * 4, args[i]);
            }
            //调用init方法
            init(item.getIp(), Integer.parseInt(item.getPort()), item.getIdCode(), 10 * 60);
            int ret = ledSdk.CP5200_Net_SplitScreen(cardID, scrWidth, scrHeight, wndCnt, memory);
            retObj.put("result", ret);
        } catch (JSONException e) {
            throw new ZKBusinessException(e.getMessage());
        } finally {
            //通过调用原生的 free 方法释放内存
            Native.free(Pointer.nativeValue(memory));
            Pointer.nativeValue(memory, 0);
        }
        return retObj;
    }

    /**
     * 退出分区
     */
    public static synchronized JSONObject exitSplitScreen(int cardID) {
        JSONObject retObj = new JSONObject();
        int ret = ledSdk.CP5200_Net_ExitSplitScreen(cardID);
        retObj.put("result", ret);
        return retObj;
    }

    /**
     * 发送文本
     * @param wndNo 窗口编号
     * @param color 字体颜色
     * @param fontSize 字体大小
     * @param speed 速度
     * @param effect 动画效果
     * @param stayTime 停留时间
     * @param alignment 文字对齐方式
     * @param item LED 配置实体
     */
    public static synchronized JSONObject sendText(int cardID, int wndNo, String text, int color, int fontSize, int speed, int effect, int stayTime, int alignment, LedDeviceItem item) {
        // jna.encoding is a JVM-wide property that JNA uses to turn String arguments into native
        // bytes; setting it here also applies to later JNA calls made from any other method.
        System.setProperty("jna.encoding", "GBK");
        JSONObject retObj = new JSONObject();
        try {
            //调用init方法
            init(item.getIp(), Integer.parseInt(item.getPort()), item.getIdCode(), 10 * 60 * 10);
            int ret = ledSdk.CP5200_Net_SendText(cardID, wndNo, text, color, fontSize, speed, effect, stayTime, alignment);
            retObj.put("result", ret);
            // The sleep runs while the class lock is held, so every other call into this class
            // waits at least 500 ms after a text send.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new ZKBusinessException(e.getMessage());
        }
        return retObj;
    }

    /**
     * 显示时钟信息
     * @param stayTime 停留时间
     * @param calendar 日历
     * @param format 时钟格式
     * @param content 显示内容
     * @param font 字体
     * @param red 红色分量
     * @param green 绿色分量
     * @param blue 蓝色分量
     * @param txt 要显示的字符串
     * @param item LED 配置实体
     */
    public static synchronized JSONObject sendClock(int cardID, int wndNo, int stayTime, int calendar, int format,  int content, int font, int red, int green, int blue, String txt, LedDeviceItem item) {
        JSONObject retObj = new JSONObject();
        //调用init方法
        init(item.getIp(), Integer.parseInt(item.getPort()), item.getIdCode(), 10 * 60);
        int ret = ledSdk.CP5200_Net_SendClock(cardID, wndNo, stayTime, calendar, format,  content, font, red, green, blue, txt);
        retObj.put("result", ret);
        return retObj;
    }

    /**
     * 发送图片
     * @param wndNo 窗口编号
     * @param nPosX 大屏上显示的位置
     * @param nPosY 大屏上显示的位置
     * @param nCx 显示宽度
     * @param nCy 显示高度
     * @param imageFilePath 图片路径
     * @param nSpeed 速度
     * @param nEffect 特效
     * @param nStayTime 停留时间
     * @param item LED 配置实体
     */
    public static synchronized JSONObject sendPicture(int cardID, int wndNo, int nPosX, int nPosY, int nCx, int nCy, String imageFilePath, int nSpeed, int nEffect, int nStayTime, LedDeviceItem item) {
        System.setProperty("jna.encoding", "GBK");
        JSONObject retObj = new JSONObject();
        //调用init方法
        init(item.getIp(), Integer.parseInt(item.getPort()), item.getIdCode(), 10 * 60);
        int animation = 0;
        int ret = ledSdk.CP5200_Net_SendPicture(cardID, wndNo, nPosX, nPosY, nCx, nCy, imageFilePath, nSpeed, nEffect, nStayTime, animation);
        retObj.put("result", ret);
        return retObj;
    }

    /**
     * 重启应用
     */
    public static synchronized JSONObject restartApp(int cardID) {
        JSONObject retObj = new JSONObject();
        int ret = ledSdk.CP5200_Net_RestartApp(cardID);
        retObj.put("result", ret);
        return retObj;
    }

    /**
     * 重启系统
     */
    public static synchronized JSONObject restartSys(int cardID) {
        JSONObject retObj = new JSONObject();
        int ret = ledSdk.CP5200_Net_RestartSys(cardID);
        retObj.put("result", ret);
        return retObj;
    }

    /**
     * 写网络参数
     */
    public static synchronized JSONObject writeNetworkParam(int cardID, String ip, String gateway, String ipMast, int port, String idCode) {
        JSONObject retObj = new JSONObject();
        // All four text values, including the identification code, go through ipToInt and must be
        // dotted four-part strings.
        int ret = ledSdk.CP5200_Net_WriteNetworkParam(cardID, ipToInt(ip), ipToInt(gateway), ipToInt(ipMast), port, ipToInt(idCode));
        retObj.put("result", ret);
        return retObj;
    }

    /**
     * 设置时间
     * @param cardID 控制器上的地址
     * @param byTimeInfo 时间信息字节数组
     */
    public static synchronized JSONObject setTime(byte cardID, byte[] byTimeInfo, LedDeviceItem item) {
        System.setProperty("jna.encoding", "GBK");
        JSONObject retObj = new JSONObject();
        //调用init方法
        init(item.getIp(), Integer.parseInt(item.getPort()), item.getIdCode(), 10 * 60);
        int ret = ledSdk.CP5200_Net_SetTime(cardID, byTimeInfo);
        retObj.put("result", ret);
        return retObj;
    }

}
