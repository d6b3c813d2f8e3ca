/*
 * Plays information kiosks against the push routes under /iclock while the admin works the ins
 * screens, and checks what each side sees of the other. Each test adds its kiosk through kiosk,
 * which saves it on /insDevice.do, registers it and returns its id. Screen actions are then read
 * back as commands from getrequest, and device uploads are posted to cdata and checked through the
 * services. Every serial, pin and name ends in run, so runs do not collide.
 */
package com.quanetia.zkbiosecurity.ins;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.quanetia.zkbiosecurity.adms.AdmsTest;
import com.quanetia.zkbiosecurity.adms.service.AdmsDeviceService;
import com.quanetia.zkbiosecurity.auth.service.AuthAreaService;
import com.quanetia.zkbiosecurity.auth.service.AuthDepartmentService;
import com.quanetia.zkbiosecurity.auth.vo.AuthAreaItem;
import com.quanetia.zkbiosecurity.auth.vo.AuthDepartmentItem;
import com.quanetia.zkbiosecurity.ins.service.InsAdMediaService;
import com.quanetia.zkbiosecurity.ins.service.InsAreaPersonService;
import com.quanetia.zkbiosecurity.ins.service.InsDeviceService;
import com.quanetia.zkbiosecurity.ins.service.InsPersonService;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceItem;
import com.quanetia.zkbiosecurity.pers.service.PersPersonService;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

/**
 * Information kiosks on the push port, played as the push protocol says: added on the devices' screen they
 * register, take the screen's commands, their area's persons and their media in the form of their protocol,
 * answer a remote punch and upload persons.
 */
class InsKioskTest extends AdmsTest {

    @Autowired
    private AdmsDeviceService admsDeviceService;
    @Autowired
    private InsDeviceService insDeviceService;
    @Autowired
    private InsPersonService insPersonService;
    @Autowired
    private InsAreaPersonService insAreaPersonService;
    @Autowired
    private InsAdMediaService insAdMediaService;
    @Autowired
    private PersPersonService persPersonService;
    @Autowired
    private AuthAreaService authAreaService;
    @Autowired
    private AuthDepartmentService authDepartmentService;

    @BeforeEach
    void plainTransmission() throws Exception {
        // Turns encrypted transmission off before each test, so the plain bodies posted to the
        // device routes and the plain texts asserted match what the server reads and writes.
        call(post("/admsParams.do").param("save", "").param("adms.encrypted.transmission", "0")).andExpect(jsonPath("$.ret").value("ok"));
    }

    /**
     * A kiosk that asked to be let in is found by the screen's search and added there; it registers, is
     * listed online and takes the QR address, "upload again" (its stamps from 0) and, disabled, no command.
     */
    @Test
    void aKioskAddedOnTheScreenRegistersAndTakesItsCommands() throws Exception {
        String sn = "K" + run;
        // A serial that has not been added is answered 406 on registry, yet the request leaves it
        // among the devices that searchDev then finds.
        assertEquals("406", device("/iclock/registry?SN=" + sn, "DeviceType=ins,~DeviceName=Kiosk,IPAddress=10.0.0.7"));
        call(post("/insDevice.do").param("searchDev", "").param("nowTime", "1"))
            .andExpect(jsonPath("$.data.devData[*].sn", Matchers.hasItem(sn)));
        // Adding the kiosk on the screen lets it in: the list finds it by serial and its status
        // reads "1".
        String id = kiosk(sn, null);
        call(post("/insDevice.do").param("list", "").param("sn", sn)).andExpect(jsonPath("$.rows[0].id").value(id));
        assertEquals("1", insDeviceService.getDevStatus(sn));

        call(post("/insDevice.do").param("setQrCodeAddress", "").param("ids", id).param("qrCodeAddress", "http://qr/" + run));
        // The QR address is queued as a SET OPTIONS command, and it is the end of the reply.
        assertTrue(device("/iclock/getrequest?SN=" + sn, null).endsWith(":SET OPTIONS QRAddress = http://qr/" + run + "\n"));

        // Posting ATTLOG with Stamp=77 makes the server keep that stamp, and the next registration
        // returns it in ATTLOGStamp.
        device("/iclock/cdata?SN=" + sn + "&table=ATTLOG&Stamp=77", "1\t2026-01-02 08:00:00\t0\t1\n");
        assertTrue(register(sn).contains("\nATTLOGStamp=77\n"));
        // reUpload with isUploadInsLog queues a bare CHECK command and resets the ATTLOG stamp to
        // 0, so the kiosk is told to send its records again from the start.
        call(post("/insDevice.do").param("reUpload", "").param("ids", id).param("isUploadInsLog", "1")).andExpect(jsonPath("$.ret").value("ok"));
        assertTrue(device("/iclock/getrequest?SN=" + sn, null).matches("C:\\d+:CHECK\n"));
        assertTrue(register(sn).contains("\nATTLOGStamp=0\n"));

        // Once the kiosk is disabled, the reboot asked on the screen does not reach it, and
        // getrequest answers a plain OK.
        call(post("/insDevice.do").param("disable", "").param("ids", id)).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/insDevice.do").param("reboot", "").param("ids", id));
        assertEquals("OK", device("/iclock/getrequest?SN=" + sn, null));
    }

    /**
     * A person with card and category put into the kiosk's area reaches it in the form of its persons, and
     * again after his edit in pers; he is answered to its remote punch, not to that of a kiosk of another
     * area (which the device server leaves unanswered); the persons that the kiosk uploads are kept, in its
     * area.
     */
    @Test
    void theAreasPersonsReachTheKioskAndItsPersonsAreKept() throws Exception {
        // A new area and a kiosk placed in it; the person added below joins this area.
        String areaId = authAreaService.saveItem(new AuthAreaItem("KA" + run, "KA" + run, null)).getId();
        String sn = "KP" + run;
        kiosk(sn, areaId);
        String deptId = authDepartmentService.saveItem(new AuthDepartmentItem("KD" + run, "KD" + run, 1)).getId();
        String pin = "5" + run;
        call(post("/persPerson.do").param("save", "").param("pin", pin).param("name", "Ann").param("deptId", deptId)
            .param("persCardItems", "[{\"cardNo\":\"5" + run + "\",\"cardType\":0}]")).andExpect(jsonPath("$.ret").value("ok"));
        String personId = persPersonService.getItemByPin(pin).getId();
        call(post("/insPerson.do").param("save", "").param("personId", personId).param("category", "1")).andExpect(jsonPath("$.ret").value("ok"));
        call(post("/insAreaPersonByArea.do").param("addPerson", "").param("areaId", areaId).param("personIds", personId).param("deptIds", ""))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The USERINFO line the kiosk receives for the person, with %s for the name. The card
        // comes from the pers save and the category from the ins save.
        String user = "PIN=" + pin + "\tName=%s\tPasswd=\tCard=5" + run + "\tPri=0\tCategory=1";
        assertTrue(device("/iclock/getrequest?SN=" + sn, null).contains(":DATA UPDATE USERINFO " + String.format(user, "Ann") + "\n"));

        call(post("/persPerson.do").param("save", "").param("id", personId).param("pin", pin).param("name", "Eve").param("deptId", deptId))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The edit in pers sends the person to the kiosk again under the new name.
        assertTrue(device("/iclock/getrequest?SN=" + sn, null).contains(":DATA UPDATE USERINFO " + String.format(user, "Eve") + "\n"));
        // A remote punch for the pin on RemoteAtt is answered with the same line, because the
        // person is in this kiosk's area.
        assertEquals(String.format(user, "Eve"), device("/iclock/cdata?SN=" + sn + "&table=RemoteAtt&PIN=" + pin, null));
        kiosk("KO" + run, null);
        // KO is added with no area given, so it is outside the person's area and remoteAtt answers
        // with an empty string.
        assertEquals("", admsDeviceService.remoteAtt("KO" + run, pin));

        String uploaded = "6" + run;
        // An OPERLOG upload with a USER line brings a person the server does not yet know, with
        // category 2.
        device("/iclock/cdata?SN=" + sn + "&table=OPERLOG&Stamp=3", "USER PIN=" + uploaded + "\tName=Bob\tPasswd=\tCard=6" + run + "\tPri=0\tCategory=2\n");
        // The person does not appear at once. The loop polls up to 50 times, 200 ms apart, about
        // 10 seconds in all, before the lookup below.
        for (int i = 0; i < 50 && persPersonService.getItemByPin(uploaded) == null; i++) {
            Thread.sleep(200);
        }
        String uploadedId = persPersonService.getItemByPin(uploaded).getId();
        // The uploaded person is kept with the category from the line and placed in the area of
        // the kiosk that sent it.
        assertEquals("2", insPersonService.getItemByPersonId(uploadedId).getCategory());
        assertEquals(areaId, insAreaPersonService.getAreaIdsByPersonId(uploadedId));
    }

    /** two media saved for a kiosk reach it as advertisement files, one taken off it is deleted there */
    @Test
    void mediaSavedForAKioskReachItAsAdvertisementFiles() throws Exception {
        String sn = "KM" + run;
        String id = kiosk(sn, null);
        // A local medium: a one-byte file with mediaResType 1.
        call(multipart("/insAdMedia.do").file(new MockMultipartFile("mediaFile", "ad.png", "image/png", new byte[] {1}))
            .param("save", "").param("mediaName", "M" + run).param("mediaType", "1").param("mediaResType", "1")).andExpect(jsonPath("$.ret").value("ok"));
        // A remote medium given only by its URL, with mediaResType 2 and no file.
        call(multipart("/insAdMedia.do").param("save", "").param("mediaName", "N" + run).param("mediaType", "2").param("mediaResType", "2")
            .param("mediaPath", "http://ads/" + run + ".mp4")).andExpect(jsonPath("$.ret").value("ok"));
        String local = insAdMediaService.getItemByName("M" + run).getMediaPath();
        String mediaIds = insAdMediaService.getItemByName("M" + run).getId() + "," + insAdMediaService.getItemByName("N" + run).getId();
        call(post("/insAdMediaDevice.do").param("save", "").param("deviceId", id).param("adMediaId", mediaIds)).andExpect(jsonPath("$.ret").value("ok"));
        String cmds = device("/iclock/getrequest?SN=" + sn, null);
        // The file name is the stored path after its last '/'; e.g. a path ending "/x/ad.png"
        // gives "ad.png".
        String file = local.substring(local.lastIndexOf('/') + 1);
        // The local file is offered through downloadFile with its stored path and the kiosk's
        // serial. The remote one keeps its own URL and takes its file name from that URL.
        assertTrue(cmds.contains(":PutAdvFile Type=1\tFileName=" + file + "\tUrl=downloadFile?SN=" + sn + "&path=" + local + "\n"), cmds);
        assertTrue(cmds.contains(":PutAdvFile Type=2\tFileName=" + run + ".mp4\tUrl=http://ads/" + run + ".mp4\n"), cmds);
        // Fetching the local file over real HTTP through the advertised downloadFile route returns
        // the single byte that was uploaded.
        assertArrayEquals(new byte[] {1}, client.send(java.net.http.HttpRequest.newBuilder(java.net.URI.create("http://localhost:" + port
            + "/iclock/downloadFile?SN=" + sn + "&path=" + local)).build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).body());
        // Taking the second id in mediaIds, the mp4, off the kiosk queues a DelAdvFile for it as
        // the last command.
        call(post("/insAdMediaDevice.do").param("del", "").param("ids", mediaIds.split(",")[1]).param("deviceId", id));
        assertTrue(device("/iclock/getrequest?SN=" + sn, null).endsWith(":DelAdvFile Type=2\tFileName=" + run + ".mp4\n"));
    }

    /** the kiosk added on the devices' screen (in the area given, else the default one) and registered; its id */
    private String kiosk(String sn, String areaId) throws Exception {
        // An empty authAreaId leaves the area to the server, which puts the kiosk in the default
        // area; the remote-punch check relies on that.
        call(post("/insDevice.do").param("save", "").param("sn", sn).param("devName", sn).param("authAreaId", areaId == null ? "" : areaId))
            .andExpect(jsonPath("$.ret").value("ok"));
        // The registration reply must start with the GET OPTION line naming this serial.
        assertTrue(register(sn).startsWith("GET OPTION FROM: " + sn + "\n"));
        // The id of the first device stored under the serial.
        return insDeviceService.getByCondition(new InsDeviceItem().setSn(sn)).get(0).getId();
    }

    private String register(String sn) throws Exception {
        // Registers as a kiosk does: options=all with push version 2.4.1 and language 83. The
        // reply carries the options, the stamps among them.
        return device("/iclock/cdata?SN=" + sn + "&options=all&pushver=2.4.1&language=83", null);
    }
}
