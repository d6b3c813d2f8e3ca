/*
 * Serves diagnostic POST endpoints under /rest/ics/v1/zk/diagnose. One reports how the caller
 * reached this server, together with the host's active IPv4 interfaces. Another pings a device
 * address and returns the ping exit code as text. Each handler builds its payload and wraps it
 * with ResultHelper.success; network details come from getNetworkInfo and reachability from
 * checkEndpoint, and the two share no state.
 */
package com.quanetia.zkbiosecurity.cuserver.api.v1;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.ResultHelper;
import com.quanetia.zkbiosecurity.cuserver.dto.common.ContentResponse;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/rest/ics/v1/zk/diagnose")
public class DiagnoseController {


    @RequestMapping(value = "/networkDiagnose", method = RequestMethod.POST)
    public ContentResponse<String, JSONObject> networkDiagnose(HttpServletRequest request) {
        JSONObject jsonObject = new JSONObject();
        // getServerName is the host name the client addressed the request to, so "ip" may hold a
        // name rather than a numeric address.
        jsonObject.put("ip", request.getServerName());
        jsonObject.put("port", request.getServerPort());
        jsonObject.put("scheme", request.getScheme());
        jsonObject.put("networkInfo", getNetworkInfo());
        return ResultHelper.success(jsonObject);

    }

    @RequestMapping(value = "/deviceNetworkDiagnose", method = RequestMethod.POST)
    public ContentResponse<String, String> deviceNetworkDiagnose(@RequestBody JSONObject req) {

        // A missing "ip" key gives null, which checkEndpoint maps to 1, so the reply is "1"; a
        // host that answers the ping normally yields "0".
        return ResultHelper.success(String.valueOf(checkEndpoint(req.getString("ip"))));

    }

    @RequestMapping(value = "/apiDiagnose", method = RequestMethod.POST)
    public void apiDiagnose() {

    }


    public int checkEndpoint(String ip) {

        // 拒绝以 "-" 开头的参数，防止被当作 ping 的选项
        if (ip == null || ip.startsWith("-")) {
            return 1;
        }
        try {
            // On Windows the count option is -n, elsewhere -c; for os.name "Windows 10" the
            // command becomes ping -n 4 followed by the address, and waitFor blocks until it
            // exits.
            String countFlag = System.getProperty("os.name", "").toLowerCase().startsWith("windows") ? "-n" : "-c";
            // The arguments go to the process directly, without a shell, so the address is always
            // passed as a single argument.
            ProcessBuilder processBuilder = new ProcessBuilder("ping", countFlag, "4", ip);
            Process process = processBuilder.start();
            return process.waitFor();
        } catch (Exception e) {
            return 1;
        }

    }

    private JSONObject getNetworkInfo() {
        JSONObject result = new JSONObject();

        try {
            JSONArray nicList = new JSONArray();

            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface ni = interfaces.nextElement();

                // 跳过回环网卡、未启用网卡和虚拟网卡
                if (ni.isLoopback() || !ni.isUp() || ni.isVirtual()) {
                    continue;
                }

                String ipv4 = null;

                Enumeration<InetAddress> addresses = ni.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress addr = addresses.nextElement();

                    // If an interface has several IPv4 addresses, the last one enumerated wins; an
                    // interface with none adds a null entry, which still counts toward nicCount.
                    if (addr instanceof Inet4Address) {
                        ipv4 = addr.getHostAddress();
                    }
                }
                nicList.add(ipv4);
            }

            // Both keys are set only after the whole enumeration finishes, so any exception leaves
            // result empty.
            result.put("nicCount", nicList.size());
            result.put("interfaces", nicList);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


}
