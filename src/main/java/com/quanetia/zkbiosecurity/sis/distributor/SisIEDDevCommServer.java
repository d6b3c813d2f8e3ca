/*
 * Runs a UDP listener for intelligent terminals on a background thread that starts once the Spring
 * application has started. Each datagram is handled in one of two ways. An initialization message
 * registers the sender as a device. Any other message is queued as a real-time log in Redis.
 * Accepted messages of both kinds refresh a per-IP heartbeat key and are answered with a fixed
 * reply sent back to the sender's address.
 */
package com.quanetia.zkbiosecurity.sis.distributor;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.DateUtil;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.util.SicmIEDUtil;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import com.quanetia.zkbiosecurity.sis.constants.SisConstUtil;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
* Desc:     智能终端
*/
@Component
@Order(112001)
public class SisIEDDevCommServer implements CommandLineRunner {
    private final   static  Logger log = LoggerFactory.getLogger( SisIEDDevCommServer.class );
    /**
     * Receive buffer size: a datagram longer than 256 bytes is truncated by
     * DatagramSocket.receive, so only its first 256 bytes are seen.
     */
    private         final int maxLength = 256;  //每次读取256个byte
    /**
     * UDP port bound by the listener; it is 4001 unless the sis.ied.port property sets another.
     */
    @Value("${sis.ied.port:4001}")
    private int port;      //端口
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private SisDeviceService sisDeviceService;

    /**
     * Only starts the listener thread and returns, so application startup is not held up by the
     * blocking receive loop.
     */
    @Override
    public void run( String... strings ) throws Exception {
        //启动监听线程
        SisIEDDeviceListenThread devListenThread = new SisIEDDeviceListenThread("IEDDeviceListenThread");
        devListenThread.start();
    }

    /**
    * Desc: 监听端口，接收设备发送消息
    */
    class SisIEDDeviceListenThread extends Thread {
        SisIEDDeviceListenThread( String threadName ) {
            super.setName( threadName );
        }

        @Override
        public void run() {
            DatagramSocket ds = null;
            byte[] buf;                     //接收的buf
            byte[] bArray;                  //接收data转byte数组
            DatagramPacket dp_receive;      //接收数据转换成包
            String ip;                      //设备ip地址
            String socketData = null;       //接收数据转换字符串
            try {
                // Waits 30 seconds before binding the port; if binding fails, the outer catch logs
                // it and the thread ends with no listener.
                Thread.sleep(30000);
                log.info(">>>>>>>>SisIEDDeviceListenThread loading<<<<<<<<<");
                ds = new DatagramSocket(port);    //声明一个UDP套接字
                while (true) {
                    try {
                    // A fresh buffer for each packet keeps bytes of an earlier, longer datagram
                    // out of the current one.
                    buf = new byte[maxLength];
                    dp_receive = new DatagramPacket(buf, buf.length);
                    ds.receive(dp_receive);   //服务器接受客户端发送来的数据到dp_receive中
                    bArray = dp_receive.getData();
                    // The sender address serves as the device key: it goes into the registration
                    // and into the heartbeat key name.
                    ip = dp_receive.getAddress().getHostAddress();
                    // A second byte equal to -92 selects the initialization path and any other
                    // value is treated as an upload; index 1 always exists because the buffer is
                    // 256 bytes whatever the datagram length.
                    if (bArray[1] == Byte.parseByte("-92")) {
                        //初始化
                        socketData = SicmIEDUtil.init(bArray);
                        log.info(DateUtil.getTime(new Date())+":::::::"+socketData);
                        if (StringUtils.isNotBlank(socketData) && socketData.startsWith("01a4")) {
                            // The device serial is built from the four characters at offsets 24 to
                            // 27 of the init string, passed through reverseHex; a string shorter
                            // than 28 characters makes substring throw, and the inner catch drops
                            // the packet.
                            String deviceId = SicmIEDUtil.reverseHex(socketData.substring(24, 28));
                            //注册设备
                            JSONObject object = new JSONObject();
                            object.put("ip_address", ip);
                            object.put("sn",deviceId);
                            object.put("model", SisConstUtil.SIS_DEV_TYPE_IED);
                            sisDeviceService.registryDevice(object);
                            // The heartbeat key expires after 80 seconds, so a device stays
                            // present in Redis only while it keeps sending at least that often.
                            stringRedisTemplate.opsForValue().set("sis:sis_ied_hearbeat_" + ip, "0", 80, TimeUnit.SECONDS);
                            // Replaces the payload with the init reply; when the init string is
                            // blank or has another prefix, nothing is replaced and the received
                            // bytes are sent back unchanged.
                            dp_receive.setData(SicmIEDUtil.initRet);
                        }
                    } else {
                        // Decodes only the received length as UTF-8, not the whole 256-byte
                        // buffer.
                        String str = new String(dp_receive.getData(), 0, dp_receive.getLength(), "UTF-8");
                        socketData = str + " from " + dp_receive.getAddress().getHostAddress() + ":" + dp_receive.getPort();
                        // Appends to the tail of the sis:sis_ied_rtlog list as ip;text from
                        // ip:port.
                        stringRedisTemplate.opsForList().rightPush("sis:sis_ied_rtlog", ip + ";" + socketData);
                        stringRedisTemplate.opsForValue().set("sis:sis_ied_hearbeat_" + ip, "0", 80, TimeUnit.SECONDS);
                        dp_receive.setData(SicmIEDUtil.uploadRet);
                    }
                    // The received packet still carries the sender's address and port, so sending
                    // it replies straight to that device.
                    ds.send(dp_receive);
                    } catch (Exception e) {
                        // Errors for a single packet are logged and the loop keeps listening on
                        // the same socket.
                        log.error("SisIEDDeviceListenThread exception: " + e);
                    }
                }
            } catch (Exception e) {
                log.error("SisIEDDeviceListenThread exception: " + e);
            }
        }
    }
}
