/*
 * Accepts TCP connections from third-party X-ray screening devices, registers each one and keeps
 * track of whether it is online. At startup it launches three background threads. The first
 * accepts connections, registers each peer IP with SisDeviceService, records the device in the
 * static SicmXRayThirdInfo.allXRayThirdMap and assigns it to a worker socket thread. The second
 * asks every device in that map to send its pending commands every ten seconds. The third probes
 * each known socket and writes online or offline status to Redis and the device service. The
 * shared map links all three, and the first two wait thirty seconds before starting.
 */
package com.quanetia.zkbiosecurity.sis.distributor;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.thread.SicmXRayThirdSocketThread;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.websocket.SicmXRayThirdInfo;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Spring runs CommandLineRunner beans with lower order values first, so this runner starts before
 * SisXRayThirdDataMonitorServer, which has 120004.
 */
@Component
@Order(value = 120003)
public class SisXRayThirdCommServer implements CommandLineRunner {
    private final static Logger log = LoggerFactory.getLogger(SisXRayThirdCommServer.class);

    // 声明一个ServerSocket对象
    ServerSocket serverSocket = null;

    @Autowired
    private SisDeviceService sisDeviceService;

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Value("${sis.xRayThird.port:8123}")
    private int port;

    /**
     * Worker threads keyed by their SICM_XRAYTHIRD_<n> name. In the code shown, only the listener
     * thread writes to this map, through deviceLogin.
     */
    private Map<String, SicmXRayThirdSocketThread> xRayThirdThreadMap = new HashMap<String, SicmXRayThirdSocketThread>();

    /**
     * Caps the number of workers. Once the cap is reached, new devices join existing workers
     * instead of getting a new thread. The same value is the modulo for worker names.
     */
    public static int maxThreadCount = 8; // 最大进程数量


    @Override
    public void run(String... args) throws Exception {
        // Each loop runs on its own thread, so run() returns at once and application startup is
        // not blocked.
        new SisXRaYThirdListenThread("SisXRaYThirdListenThread").start();

        new SisXRaYThirdCmdSendThread("SisXRaYThirdCmdSendThread").start();

        new SisXRaYThirdConnectStatusThread("SisXRaYThirdConnectStatusThread").start();
    }


    // 监听第三方安检机设备通信
    class SisXRaYThirdListenThread extends Thread {
        SisXRaYThirdListenThread(String threadName) {
            super.setName(threadName);
        }

        public void run() {

            try {
                // 睡眠30秒后再启动
                Thread.sleep(30000);

                // The port is bound only after the delay, so connections made in the first thirty
                // seconds are refused.
                serverSocket = new ServerSocket(port);

                Socket client = null;

                while (true) {
                    try {
                        client = serverSocket.accept();

                        // The peer IP is the device key, so a reconnect from the same IP counts as
                        // the same device.
                        InetAddress address = client.getInetAddress();
                        //这个方法可以获得IP地址
                        String clientIp = address.getHostAddress();

                        // Login runs on this accept thread, so a slow registryDevice call delays
                        // the next accept.
                        deviceLogin(clientIp, client);
                    } catch (Exception e) {
                        log.error("SisXRaYThirdListenThread accept exception: " + e);
                        // Once the server socket is closed, accept throws every time, so the loop
                        // ends here instead of spinning. Any other error skips only that client.
                        if (serverSocket.isClosed()) {
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                log.error("SisXRaYThirdListenThread exception: " + e);
            }
        }
    }

    /**
     * Returns false and closes the socket only if registryDevice throws. addDevToMonitorThread
     * catches its own exceptions, so a failure there still returns true.
     */
    private boolean deviceLogin(String ipAddress, Socket socket) {
        boolean registerFlag;
        try {
            JSONObject sendData = new JSONObject();
            sendData.put("ip_address", ipAddress);
            sendData.put("XRayThird", "XRayThird");

            // Registration runs on every connection, including reconnects from a known IP.
            sisDeviceService.registryDevice(sendData);

            registerFlag = true;

            // 添加到监控线程
            addDevToMonitorThread(ipAddress, socket);

            log.info(">>> SisXRaYThirdCommServer deviceLogin success<<<" + ipAddress);

        } catch (Exception e) {
            registerFlag = false;

            log.info(">>>注册第三方安检机设备失败<<<" + ipAddress);

            log.info(" SisXRaYThirdCommServer deviceLogin exception: " + e);

            // Closing the socket ensures a device that failed registration is not left connected
            // with no worker reading from it.
            try {
                socket.close();
            } catch (Exception closeException) {
                log.info(" SisXRaYThirdCommServer socket close exception: " + closeException);
            }
        }

        return registerFlag;
    }

    /**
     * A new IP gets a record and a worker. A known IP keeps its record and worker, and only the
     * socket is replaced, so a reconnecting device keeps its state. Returns false only when an
     * exception was caught.
     */
    private boolean addDevToMonitorThread(String deviceIp, Socket socket) {

        boolean result;

        try {

            // 创建设备
            if (!SicmXRayThirdInfo.allXRayThirdMap.containsKey(deviceIp)) {
                result = true;

                // 组装设备数据
                SicmXRayThirdInfo devInfo = assembleDevInfoData(deviceIp, socket);

                // 创建线程实例
                // 线程名字
                // 当前进程数
                int curThreadCount = xRayThirdThreadMap.size();
                String threadName = "";
                // At the cap, averageCount is the integer mean including the new device. For
                // example, with 20 devices it is 20 / 8 = 2, so the device goes to the first
                // worker, in HashMap key order, that holds two or fewer devices.
                if (curThreadCount >= maxThreadCount) {

                    // 添加到第一个设备数不超过平均值的进程中
                    int averageCount = SicmXRayThirdInfo.allXRayThirdMap.size() / maxThreadCount;

                    Set<String> threadNameSet = xRayThirdThreadMap.keySet();
                    for (String name : threadNameSet) {
                        SicmXRayThirdSocketThread curThread = xRayThirdThreadMap.get(name);

                        if (curThread.getDevInfoList().size() <= averageCount) {
                            curThread.addDevToThread(devInfo);
                            break;
                        }
                    }
                } else {
                    // 创建新进程
                    threadName = "SICM_XRAYTHIRD_" + ((SicmXRayThirdInfo.allXRayThirdMap.size() - 1) % maxThreadCount);
                    // Below the cap, every new device gets its own worker. The map size already
                    // counts this device, so the first device gets SICM_XRAYTHIRD_0 and the eighth
                    // gets SICM_XRAYTHIRD_7. The worker is seeded with a one-entry map and is also
                    // given devInfo.
                    Map<String, SicmXRayThirdInfo> singleXRayThirdDeviceMap = new HashMap<>();
                    singleXRayThirdDeviceMap.put(deviceIp, SicmXRayThirdInfo.allXRayThirdMap.get(deviceIp));

                    SicmXRayThirdSocketThread TcpIPDevsMonitorThread = new SicmXRayThirdSocketThread(
                            threadName, singleXRayThirdDeviceMap);

                    TcpIPDevsMonitorThread.addDevToThread(devInfo);

                    // 启动进程
                    TcpIPDevsMonitorThread.start();
                    // 保存进程记录到源数据中
                    xRayThirdThreadMap.put(threadName, TcpIPDevsMonitorThread);
                }

            } else {
                // 如果有这个设备,说明已经被连接过，只需要更新socket即可
                SicmXRayThirdInfo.allXRayThirdMap.get(deviceIp).setSocket(socket);
                result = true;
            }

        } catch (Exception e) {
            result = false;
            log.info("SisXRaYThirdCommServer addDevToMonitorThread exception:" + e);
        }

        return result;
    }

    /**
     * The record is put into the shared map before the caller chooses a worker, which is why the
     * caller's average and name index already include this device.
     */
    private SicmXRayThirdInfo assembleDevInfoData(String ipAddress, Socket socket) {
        SicmXRayThirdInfo devInfo = new SicmXRayThirdInfo(ipAddress, socket);

        // 添加当前设备到所有设备列表中
        SicmXRayThirdInfo.allXRayThirdMap.put(ipAddress, devInfo);

        return devInfo;
    }


    //redis中获取指令发送线程
    class SisXRaYThirdCmdSendThread extends Thread {
        SisXRaYThirdCmdSendThread(String threadName) {
            super.setName(threadName);
        }

        public void run() {
            try {
                // 睡眠30秒后再启动
                Thread.sleep(30000);

                while (true) {
                    // After the initial delay, passes are ten seconds plus the sending time apart.
                    // An exception in one pass is logged and the loop continues.
                    Thread.sleep(10 * 1000);
                    try {
                        for (String key : SicmXRayThirdInfo.allXRayThirdMap.keySet()) {
                            SicmXRayThirdInfo sicmXRayThirdInfo = SicmXRayThirdInfo.allXRayThirdMap.get(key);
                            // No socket check is made here, and getCmdAndSend is called for each
                            // non-null entry.
                            if (Objects.nonNull(sicmXRayThirdInfo)) {
                                sicmXRayThirdInfo.getCmdAndSend();
                            }
                        }
                    } catch (Exception e) {
                        log.error("SisXRaYThirdCmdSendThread exception: " + e);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                log.error("SisXRaYThirdCmdSendThread exception: " + e);
            }
        }

    }

    // 设备掉线检测线程
    class SisXRaYThirdConnectStatusThread extends Thread {
        SisXRaYThirdConnectStatusThread(String threadName) {
            super.setName(threadName);
        }

        public void run() {
            try {
                long time = System.currentTimeMillis();
                while (true) {
                    // A check runs only when more than 30 seconds have passed since the last one,
                    // otherwise the thread sleeps ten seconds. Checks therefore land roughly 30 to
                    // 40 seconds apart.
                    if (System.currentTimeMillis() - time > 30 * 1000) {
                        try {
                        // The device service lists the devices to check. Each device's IP is
                        // matched against the keys of the shared map.
                        List<SisDeviceItem> list = sisDeviceService.getItemByType("XRayThird");
                        list.forEach(sisDeviceItem -> {
                            String key = sisDeviceItem.getIp();
                            if (SicmXRayThirdInfo.allXRayThirdMap.keySet().contains(key)) {

                                // If a status key exists, the socket is probed and both Redis and
                                // setBoradDevStatusData get 0 for online or 1 for offline. A
                                // connected device with no key yet is set to 0 without a probe.
                                if (stringRedisTemplate.hasKey("sis:sis_xraythird_status_" + key)) {
                                    Socket socket = SicmXRayThirdInfo.allXRayThirdMap.get(key).getSocket();
                                    Boolean isClose = isSocketClose(socket);
                                    if (!isClose) {
                                        //设备连接状态:0-在线；1-离线
                                        stringRedisTemplate.opsForValue().set("sis:sis_xraythird_status_" + key, "0");
                                        sisDeviceService.setBoradDevStatusData("0");
                                    } else {
                                        //设备连接状态:0-在线；1-离线
                                        stringRedisTemplate.opsForValue().set("sis:sis_xraythird_status_" + key, "1");
                                        sisDeviceService.setBoradDevStatusData("1");
                                        log.info("XRaYThird offline ：==========" + key);
                                    }
                                } else {
                                    //设备连接状态:0-在线；1-离线
                                    stringRedisTemplate.opsForValue().set("sis:sis_xraythird_status_" + key, "0");
                                }
                            } else {
                                // A device that has not connected since this process started is
                                // switched from 0 to 1 once. Later passes leave an existing 1
                                // unchanged.
                                if (stringRedisTemplate.hasKey("sis:sis_xraythird_status_" + key) && "0".equals(stringRedisTemplate.opsForValue().get("sis:sis_xraythird_status_" + key))) {
                                    //设备连接状态:0-在线；1-离线
                                    stringRedisTemplate.opsForValue().set("sis:sis_xraythird_status_" + key, "1");
                                    sisDeviceService.setBoradDevStatusData("1");
                                    log.info("XRaYThird offline ：==========" + key);
                                }
                            }


                        });
                        } catch (Exception e) {
                            log.info("SisXRaYThirdConnectStatusThread exception: " + e);
                        }
                        // The timer restarts after each pass, including a failed one, so the
                        // interval is counted from the end of the last check.
                        time = System.currentTimeMillis();
                    } else {
                        Thread.sleep(10 * 1000);
                    }
                }
            } catch (Exception e) {
                log.info("SisXRaYThirdConnectStatusThread exception: " + e);
            }
        }
    }

    /**
     * Returns true when sending one byte of TCP urgent data throws, and false when the send
     * succeeds. A null socket also throws, so it counts as closed.
     */
    private Boolean isSocketClose(Socket socket) {
        try {
            socket.sendUrgentData(0xFF);//客户端关闭Socket后这个地方判断客户端已经关闭，但是还无法判断网络断开,关闭后报错
        } catch (Exception e) {
            log.info("SisXRaYThirdConnectStatusThread isSocketClose exception: " + e);
            return true;
        }
        return false;
    }

}
