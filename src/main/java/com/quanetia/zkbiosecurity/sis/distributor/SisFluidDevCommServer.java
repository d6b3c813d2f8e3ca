/*
 * Listens on a TCP port (sis.fluid.port, default 5000) for short binary frames and turns each
 * valid frame into Redis status keys, a device registration or a transaction record. One
 * background thread binds the socket after a 30-second delay and serves connections one at a time.
 * For each connection it reads up to 10 bytes, checks the two-byte header, and hands the frame to
 * deviceZklLogin, which verifies the checksum and acts on the command byte. Each connection is
 * closed after that single read.
 */
package com.quanetia.zkbiosecurity.sis.distributor;

import com.google.common.primitives.Bytes;
import com.quanetia.zkbiosecurity.sis.service.SisDeviceService;
import com.quanetia.zkbiosecurity.sis.service.SisFluidTransactionService;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

@Component
@Order(111002)
public class SisFluidDevCommServer implements CommandLineRunner {

    private static final Logger log = LoggerFactory.getLogger(SisFluidDevCommServer.class);

    @Autowired
    private SisDeviceService sisDeviceService;
    @Autowired
    private SisFluidTransactionService sisFluidTransactionService;
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Value("${sis.fluid.port:5000}")
    private int port;

    /**
     * Set by the listener thread once it binds, and closed in that thread's finally block when the
     * accept loop ends.
     */
    ServerSocket serverSocket = null;

    @Override
    public void run(String... args) throws Exception {
        // 启动设备连接线程
        SicmFluidDeviceListenThread fluidDeviceListenThread = new SicmFluidDeviceListenThread("FluidDeviceListenThread");
        fluidDeviceListenThread.start();
    }

    class SicmFluidDeviceListenThread extends Thread {
        SicmFluidDeviceListenThread(String threadName) {
            super.setName(threadName);
        }

        @Override
        public void run() {
            try {
                log.info("--------------------------SicmFluidDeviceListenThread loading---------------------------------");
                Thread.sleep(30000);

                serverSocket = new ServerSocket(port);
                Socket client = null;

                while (true) {
                    client = serverSocket.accept();// accept()方法会一直阻塞，直到有客户端连接
                    // Try-with-resources closes each accepted socket after one read, so every
                    // frame needs its own connection; an error with one client is logged and the
                    // loop goes back to accept.
                    try (Socket accepted = client) {
                        InetAddress address = client.getInetAddress();
                        String clientIp = address.getHostAddress();
                        InputStream is = client.getInputStream();
                        byte[] b = new byte[10];
                        // A read fills at most 10 bytes and may return fewer; positions past what
                        // arrived stay 0 and are checked as zeros.
                        is.read(b);
                        List<Byte> mList = new ArrayList<>(Bytes.asList(b));
                        // Only frames that start with bytes 2 then 8 are processed; anything else
                        // is dropped without a log entry.
                        if (mList.get(0) == 2 && mList.get(1) == 8) {
                            deviceZklLogin(clientIp, mList);
                        }
                        is.close();
                    } catch (Exception e) {
                        log.error("SisFluidDevCommServer client exception: ", e);
                    }
                }
            } catch (Exception e) {
                log.error("SisFluidDevCommServer exception: ", e);
            } finally {
                // Reaching this point means the bind or an accept failed, which ends the listener;
                // closing here releases the port.
                if (serverSocket != null) {
                    try {
                        serverSocket.close();
                    } catch (IOException ce) {
                        log.error("SisFluidDevCommServer close exception: ", ce);
                    }
                }
            }
        }
    }

    private void deviceZklLogin(String clientIp, List<Byte> mList) {
        // Bytes 2 through 8 are added as signed values, the low 8 bits are kept, and the result is
        // compared as hex text with byte 9 masked the same way. Example: bytes 101,1,2,3,4,5,6 sum
        // to 122, giving "7a", so byte 9 must be 122. The mask makes negative bytes count modulo
        // 256, so a byte of -1 counts as 255.
        String verify = Integer.toHexString(0xff & (
                mList.get(2) + mList.get(3) + mList.get(4)
                        + mList.get(5) + mList.get(6) + mList.get(7)
                        + mList.get(8)));
        String sum = Integer.toHexString(0xff & mList.get(9));
        if (StringUtils.equals(verify, sum)) {
            // For command 101 the status_time key (10 s TTL) is refreshed on every frame, while
            // the status key and the device record are created only when the status key does not
            // exist yet.
            if (mList.get(2) == 101) {
                stringRedisTemplate.opsForValue().set("sis:sis_zk-ld5000_device_status_time_" + clientIp, "0", 10L, TimeUnit.SECONDS);
                if (!stringRedisTemplate.hasKey("sis:sis_zk-ld5000_device_status_" + clientIp)) {
                    stringRedisTemplate.opsForValue().set("sis:sis_zk-ld5000_device_status_" + clientIp, "0");
                    // The serial is bytes 3 to 7 in hex, each without zero padding:
                    // 0x12,0x05,0xAB,0x00,0x3C gives "125ab03c".
                    String sn = Integer.toHexString(0xff & mList.get(3))
                            + Integer.toHexString(0xff & mList.get(4))
                            + Integer.toHexString(0xff & mList.get(5))
                            + Integer.toHexString(0xff & mList.get(6))
                            + Integer.toHexString(0xff & mList.get(7));
                    sisDeviceService.saveLd5000Device(sn, clientIp);
                }
            } else if (mList.get(2) == 102) {
                // Commands 102 and 103 refresh status_time with a 5 s TTL and store a transaction
                // marked error or success for the client IP; any other command byte is ignored, as
                // is any frame whose checksum fails.
                stringRedisTemplate.opsForValue().set("sis:sis_zk-ld5000_device_status_time_" + clientIp, "0", 5L, TimeUnit.SECONDS);
                sisFluidTransactionService.saveItem(clientIp, "error");
            } else if (mList.get(2) == 103) {
                stringRedisTemplate.opsForValue().set("sis:sis_zk-ld5000_device_status_time_" + clientIp, "0", 5L, TimeUnit.SECONDS);
                sisFluidTransactionService.saveItem(clientIp, "success");
            }
        }
    }
}
