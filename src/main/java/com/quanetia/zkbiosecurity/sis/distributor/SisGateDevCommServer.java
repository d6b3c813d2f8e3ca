/*
 * Accepts TCP connections from gate devices (sis.gate.port, default 6000), registers each
 * connecting IP with SisDeviceService, and spreads their open sockets over SicmGateSocketThread
 * workers. Four loops start in run: the listener, two that every 10 seconds ask each entry of the
 * shared SicmGateDeviceInfo.allGateDeviceMap (keyed by IP) to send normal or immediate commands,
 * and one that about every 16 seconds probes each known gate's socket and writes its online status
 * to Redis. For each new socket the listener sends a fixed 8-byte request and then calls
 * deviceLogin. That method registers the device and, through addDevToMonitorThread, either creates
 * a new map entry with a worker or swaps the socket on an existing entry.
 */
package com.quanetia.zkbiosecurity.sis.distributor;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisFluidTransactionService;
import com.quanetia.zkbiosecurity.sis.thread.SicmGateSocketThread;
import com.quanetia.zkbiosecurity.sis.vo.SisDeviceItem;
import com.quanetia.zkbiosecurity.sis.websocket.SicmGateDeviceInfo;

import java.io.OutputStream;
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
 * Order 111000 is the lowest of these runners, so this one is started first.
 */
@Component
@Order(111000)
public class SisGateDevCommServer implements CommandLineRunner {
    private static final Logger log = LoggerFactory.getLogger(SisGateDevCommServer.class);
    /**
     * Cap on worker threads: until the thread map holds this many entries, each new IP starts its
     * own worker, and after that new IPs join existing workers.
     */
    public static int maxThreadCount = 8;
    @Autowired
    private SisDeviceService sisDeviceService;
    @Autowired
    private SisFluidTransactionService sisFluidTransactionService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Value("${sis.gate.port:6000}")
    private int port;

    //安检门设备监控线程，按线程名存放
    private Map<String, SicmGateSocketThread> gateDeviceThreadMap = new HashMap<>();
    /**
     * Bound by the listener thread after its start delay and null until then.
     */
    ServerSocket serverSocket = null;

    @Override
    public void run(String... strings) {
        SicmGateDeviceListenThread gateDeviceListenThread = new SicmGateDeviceListenThread("GateDeviceListenThread");
        gateDeviceListenThread.start();
        SicmGateDeviceCmdSendThread gateDeviceCmdSendThread = new SicmGateDeviceCmdSendThread("GateDeviceCmdSendThread");
        gateDeviceCmdSendThread.start();
        SicmGateDeviceImmeCmdThread gateDeviceImmeCmdThread = new SicmGateDeviceImmeCmdThread("GateDeviceImmeCmdThread");
        gateDeviceImmeCmdThread.start();
        SicmGateDeviceConnectStatusThread gateDeviceConnectStatusThread = new SicmGateDeviceConnectStatusThread("GateDeviceConnectStatusThread");
        gateDeviceConnectStatusThread.start();
    }

    class SicmGateDeviceListenThread extends Thread {
        SicmGateDeviceListenThread(String threadName) {
            super.setName(threadName);
        }

        @Override
        public void run() {
            try {
                Thread.sleep(30000);
                serverSocket = new ServerSocket(port);
                Socket client = null;
                while (true) {
                    // Reset on each pass so the catch below closes only the socket from the
                    // current attempt; on success the socket stays open and is handed to the
                    // device's entry.
                    client = null;
                    try {
                        client = serverSocket.accept();// accept()方法会一直阻塞，直到有客户端连接
                        InetAddress address = client.getInetAddress();
                        String clientIp = address.getHostAddress();
                        OutputStream outputStream = client.getOutputStream();
                        // 下发获取设备id数据
                        byte[] readDevId = new byte[8];
                        readDevId[0] = 0x68;
                        readDevId[1] = 0x32;
                        readDevId[2] = 0x32;
                        readDevId[3] = 0x32;
                        readDevId[4] = 0x34;
                        readDevId[5] = 0x34;
                        readDevId[6] = (byte) (0xE0);
                        readDevId[7] = 0x46;
                        // The request is flushed before deviceLogin, so a failed write skips
                        // registration and the catch closes the socket.
                        outputStream.write(readDevId);
                        outputStream.flush();
                        deviceLogin(clientIp, client);
                    } catch (Exception e) {
                        log.error("SicmGateDeviceListenThread exception: " + e);
                        if (client != null) {
                            try {
                                client.close();
                            } catch (Exception ex) {
                                log.error("SicmGateDeviceListenThread close exception: " + ex);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                log.error("SicmGateDeviceListenThread exception: " + e);
            }
        }
    }

    class SicmGateDeviceCmdSendThread extends Thread {
        SicmGateDeviceCmdSendThread(String threadName) {
            super.setName(threadName);
        }

        @Override
        public void run() {
            try {
                Thread.sleep(30000);
                while (true) {
                    // The wait comes at the top of each pass, so the first send happens 40 s after
                    // startup; an interrupt during it ends the loop, while an error inside a pass
                    // only skips the rest of that pass.
                    Thread.sleep(10000);
                    try {
                        for (String key : SicmGateDeviceInfo.allGateDeviceMap.keySet()) {
                            SicmGateDeviceInfo sicmGateDeviceInfo = SicmGateDeviceInfo.allGateDeviceMap.get(key);
                            // Skips keys whose entry is missing at lookup, because the listener
                            // thread can add entries while this loop iterates.
                            if (Objects.nonNull(sicmGateDeviceInfo)) {
                                sicmGateDeviceInfo.getCmdAndSend();
                            }
                        }
                    } catch (Exception e) {
                        log.error("SicmGateDeviceCmdSendThread exception: " + e);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                log.error("SicmGateDeviceCmdSendThread exception: " + e);
            }
        }
    }

    //定期检查安检门设备的连接状态
    class SicmGateDeviceConnectStatusThread extends Thread {

        SicmGateDeviceConnectStatusThread(String threadName) {
            super.setName(threadName);
        }

        @Override
        public void run() {
            try {
                // There is no start delay: time starts at now and the loop sleeps in 2 s steps
                // until more than 15 s have passed, so a check runs about 16 s after the end of
                // the previous one.
                long time = System.currentTimeMillis();
                while (true) {
                    if (System.currentTimeMillis() - time > 15000) {
                        try {
                            List<SisDeviceItem> gatelist = sisDeviceService.getItemByType("GateDevice");
                            // Gates are matched by IP, and only gates that already have a status
                            // key in Redis are touched. A gate with a map entry gets "0" if the
                            // probe succeeds and "1" otherwise, and a gate with no entry gets "1".
                            // Each write is followed by setBoradGateStatusData, and each "1" also
                            // logs and calls searchDevByIp with an empty second argument.
                            gatelist.forEach(sisDeviceItem -> {
                                String key = sisDeviceItem.getIp();
                                if (SicmGateDeviceInfo.allGateDeviceMap.keySet().contains(key)) {
                                    if (stringRedisTemplate.hasKey("sis:sis_gate_device_status_" + key)) {
                                        Socket socket = SicmGateDeviceInfo.allGateDeviceMap.get(key).getSocket();
                                        Boolean isClose = isSocketClose(socket);
                                        if (!isClose) {
                                            stringRedisTemplate.opsForValue().set("sis:sis_gate_device_status_" + key, "0");
                                            sisDeviceService.setBoradGateStatusData();
                                        } else {
                                            stringRedisTemplate.opsForValue().set("sis:sis_gate_device_status_" + key, "1");
                                            sisDeviceService.setBoradGateStatusData();
                                            log.info("Gate Device offline ：==========" + key);
                                            sisDeviceService.searchDevByIp(key, "");
                                        }
                                    }
                                } else {
                                    if (stringRedisTemplate.hasKey("sis:sis_gate_device_status_" + key)) {
                                        stringRedisTemplate.opsForValue().set("sis:sis_gate_device_status_" + key, "1");
                                        sisDeviceService.setBoradGateStatusData();
                                        log.info("Gate Device offline ：==========" + key);
                                        sisDeviceService.searchDevByIp(key, "");
                                    }
                                }
                            });
                        } catch (Exception e) {
                            log.info("SicmGateDeviceConnectStatusThread exception: " + e);
                        }
                        // The timer is reset even after a failed pass, so an error does not cause
                        // back-to-back retries.
                        time = System.currentTimeMillis();
                    } else {
                        Thread.sleep(2000);
                    }
                }
            } catch (Exception e) {
                log.info("SicmGateDeviceConnectStatusThread exception: " + e);
            }
        }
    }

    class SicmGateDeviceImmeCmdThread extends Thread {
        SicmGateDeviceImmeCmdThread(String threadName) {
            super.setName(threadName);
        }

        @Override
        public void run() {
            try {
                // Same timing as the command thread, 30 s and then 10 s before each pass, but it
                // calls getImmeCmdAndSend.
                Thread.sleep(30000);
                while (true) {
                    Thread.sleep(10000);
                    try {
                        for (String key : SicmGateDeviceInfo.allGateDeviceMap.keySet()) {
                            SicmGateDeviceInfo sicmGateDeviceInfo = SicmGateDeviceInfo.allGateDeviceMap.get(key);
                            if (Objects.nonNull(sicmGateDeviceInfo)) {
                                sicmGateDeviceInfo.getImmeCmdAndSend();
                            }
                        }
                    } catch (Exception e) {
                        log.error("SicmGateDeviceImmeCmdThread exception: " + e);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                log.error("SicmGateDeviceImmeCmdThread exception: " + e);
            }
        }
    }

    /**
     * Returns true when the IP was attached, either as a new device or as a socket swap for a
     * known one, and false only when an exception was caught.
     */
    private boolean addDevToMonitorThread(String deviceIp, Socket socket) {
        boolean result = false;
        try {
            if (!SicmGateDeviceInfo.allGateDeviceMap.containsKey(deviceIp)) {
                result = true;

                // assembleDevInfoData inserts into the shared map first, so the map sizes used
                // below already count this device.
                SicmGateDeviceInfo devInfo = assembleDevInfoData(deviceIp, socket);
                int curThreadCount = gateDeviceThreadMap.size();
                String threadName = "";
                if (curThreadCount >= maxThreadCount) {
                    // With all workers running, the device goes to the first thread in HashMap
                    // iteration order whose list size is at most devices divided by
                    // maxThreadCount. Example with 8 threads: after the 17th device is added the
                    // average is 17 / 8 = 2, so the first thread holding 2 or fewer devices takes
                    // it.
                    int averageCount = SicmGateDeviceInfo.allGateDeviceMap.size() / maxThreadCount;
                    Set<String> threadNameSet = gateDeviceThreadMap.keySet();
                    for (Iterator iterator = threadNameSet.iterator(); iterator.hasNext(); ) {
                        String name = (String) iterator.next();
                        SicmGateSocketThread curThread = gateDeviceThreadMap.get(name);
                        if (curThread.getDevInfoList().size() > averageCount) {
                            continue;
                        } else {
                            curThread.addDevToThread(devInfo);
                            break;
                        }
                    }
                } else {
                    // Thread names follow the device count: the first new IP makes the map size 1
                    // and yields "SICM_GATE_0", and the third yields "SICM_GATE_2".
                    threadName = "SICM_GATE_" + (SicmGateDeviceInfo.allGateDeviceMap.size() - 1) % maxThreadCount;

                    Map<String, SicmGateDeviceInfo> singleGateDeviceMap = new HashMap<>();
                    // The worker is built with a map holding only this device, read back from the
                    // shared map, and addDevToThread is called before start, so the device is
                    // present when the thread begins.
                    singleGateDeviceMap.put(deviceIp, SicmGateDeviceInfo.allGateDeviceMap.get(deviceIp));
                    SicmGateSocketThread TcpIPDevsMonitorThread = new SicmGateSocketThread(threadName, singleGateDeviceMap);
                    TcpIPDevsMonitorThread.addDevToThread(devInfo);
                    TcpIPDevsMonitorThread.start();

                    gateDeviceThreadMap.put(threadName, TcpIPDevsMonitorThread);
                }
            } else {
                // For a reconnect from a known IP, only the socket on the existing entry is
                // replaced; the entry object and the worker holding it stay the same.
                SicmGateDeviceInfo.allGateDeviceMap.get(deviceIp).setSocket(socket);
                result = true;
            }
        } catch (Exception e) {
            result = false;
            log.info("addDevToMonitorThread exception:" + e);
        }
        return result;
    }

    private SicmGateDeviceInfo assembleDevInfoData(String ipAddress, Socket socket) {
        SicmGateDeviceInfo devInfo = new SicmGateDeviceInfo(ipAddress, socket);
        // The new entry goes into the shared static map that the command and status loops read,
        // before any worker is given it.
        SicmGateDeviceInfo.allGateDeviceMap.put(ipAddress, devInfo);

        return devInfo;
    }

    private boolean deviceLogin(String ipAddress, Socket socket) {

        boolean registerFlag = false;
        // registryDevice receives a JSON object whose only field is ip_address. registerFlag
        // reflects only that call, because addDevToMonitorThread catches its own errors and its
        // result is not checked. If registration throws, the device is not attached and its socket
        // is closed.
        try {
            JSONObject sendData = new JSONObject();
            sendData.put("ip_address", ipAddress);
            sisDeviceService.registryDevice(sendData);
            registerFlag = true;

            //将设备加入监控线程
            addDevToMonitorThread(ipAddress, socket);
            log.info(">>>deviceLogin success<<<" + ipAddress);
        } catch (Exception e) {
            registerFlag = false;
            log.info(">>>注册安检门设备失败<<<" + ipAddress);
            log.info("deviceLogin exception: " + e);
            try {
                socket.close();
            } catch (Exception ex) {
                log.info("deviceLogin close exception: " + ex);
            }
        }

        return registerFlag;
    }

    /**
     * 判断Socket是否关闭
     */
    private Boolean isSocketClose(Socket socket) {
        // Any exception from the urgent write, including one from a null socket, counts as closed;
        // a write that returns normally shows only that the local stack accepted the byte, not
        // that the device received it.
        try {
            socket.sendUrgentData(0xFF);//发送1个字节的紧急数据，默认情况下，服务器端没有开启紧急数据处理，不影响正常通信
            return false;
        } catch (Exception e) {
            log.info("isSocketClose exception: " + e);
            return true;
        }
    }

}
