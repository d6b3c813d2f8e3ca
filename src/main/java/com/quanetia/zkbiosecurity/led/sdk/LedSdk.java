package com.quanetia.zkbiosecurity.led.sdk;

import com.sun.jna.Library;
import com.sun.jna.Pointer;

/**
 * LED SDK 接口
 */
public interface LedSdk extends Library {

    /**
     * 初始化网络参数
     * @param ip IP地址（整型）
     * @param port 端口号
     * @param idCode 识别码（整型）
     * @param timeOut 超时时间
     */
    int CP5200_Net_Init(
            int ip,
            int port,
            int idCode,
            int timeOut
    );

    /**
     * 连接控制器
     */
    int CP5200_Net_Connect();

    /**
     * 判断控制器是否已连接
     */
    int CP5200_Net_IsConnected();

    /**
     * 断开控制器连接
     */
    int CP5200_Net_Disconnect();

    /**
     * 测试控制器
     * @param cardID 控制器地址
     */
    int CP5200_Net_TestController(int cardID);

    /**
     * 测试通信是否正常
     * @param cardID 控制器地址
     */
    int CP5200_Net_TestCommunication(int cardID);

    /**
     * 分区
     * 将屏幕分成多个窗口
     * @param cardID 控制器地址
     * @param scrWidth 屏幕宽度
     * @param scrHeight 屏幕高度
     * @param wndCnt 窗口个数
     * @param args 窗口参数
     */
    int CP5200_Net_SplitScreen(
            int cardID,
            int scrWidth,
            int scrHeight,
            int wndCnt,
            Pointer args
    );

    /**
     * 退出分区
     * @param cardID 控制器地址
     */
    int CP5200_Net_ExitSplitScreen(int cardID);

    /**
     * 发送文本
     * @param cardID 控制器地址
     * @param wndNo 窗口编号
     * @param text 待显示字符串
     * @param color 显示颜色
     * @param fontSize 字体大小
     * @param speed 速度
     * @param effect 特效
     * @param stayTime 停留时间
     * @param alignment 文本对齐方式
     */
    int CP5200_Net_SendText(
            int cardID,
            int wndNo,
            String text,
            int color,
            int fontSize,
            int speed,
            int effect,
            int stayTime,
            int alignment
    );

    /**
     * 显示时钟信息
     * @param cardID 控制器地址
     * @param wndNo 窗口编号
     * @param stayTime 停留时间
     * @param calendar 日历
     * @param format 时钟格式
     * @param content 显示内容
     * @param font 字体
     * @param red 红色分量
     * @param green 绿色分量
     * @param blue 蓝色分量
     * @param txt 待显示字符串
     */
    int CP5200_Net_SendClock(
            int cardID,
            int wndNo,
            int stayTime,
            int calendar,
            int format,
            int content,
            int font,
            int red,
            int green,
            int blue,
            String txt
    );

    /**
     * 设置时间
     * @param cardID 控制器地址
     * @param byTimeInfo 时间信息
     */
    int CP5200_Net_SetTime(
            byte cardID,
            byte[] byTimeInfo
    );

    /**
     * 发送图片
     * @param cardID 控制器地址
     * @param wndNo 窗口编号
     * @param nPosX 大屏上显示的位置
     * @param nPosY 大屏上显示的位置
     * @param nCx 显示宽度
     * @param nCy 显示高度
     * @param imageFilePath 图片路径
     * @param nSpeed 速度
     * @param nEffect 特效
     * @param nStayTime 停留时间
     * @param animation 保留
     */
    int CP5200_Net_SendPicture(
            int cardID,
            int wndNo,
            int nPosX,
            int nPosY,
            int nCx,
            int nCy,
            String imageFilePath,
            int nSpeed,
            int nEffect,
            int nStayTime,
            int animation
    );

    /**
     * 重启应用
     * @param cardID 控制器编号
     */
    int CP5200_Net_RestartApp(int cardID);

    /**
     * 重启系统
     * @param cardID 控制器编号
     */
    int CP5200_Net_RestartSys(int cardID);

    /**
     * 写网络参数
     * @param cardID 控制器编号
     * @param ip IP地址（整型）
     * @param gateway 网关（整型）
     * @param ipMast 子网掩码（整型）
     * @param port 端口号
     * @param idCode 识别码（整型）
     */
    int CP5200_Net_WriteNetworkParam(
            int cardID,
            int ip,
            int gateway,
            int ipMast,
            int port,
            int idCode
    );

}
