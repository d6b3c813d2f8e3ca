/*
 * Static helpers build and read the socket frames: a four-byte big-endian length followed by a
 * UTF-8 JSON body. They also convert ints and hex text to bytes, pick random command ids, and
 * write or unzip files that devices upload. Two instance methods answer device download requests
 * for training and tip pictures. They look up the picture records through Spring services, read
 * each file from disk, and append its raw bytes after a framed JSON header. That header counts
 * only the JSON, so a reader takes the file bytes from whatever follows the body.
 */
package com.quanetia.zkbiosecurity.sis.util;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.core.utils.FileUtil;
import com.quanetia.zkbiosecurity.core.utils.SpringUtil;
import com.quanetia.zkbiosecurity.sis.service.SisParamsService;
import com.quanetia.zkbiosecurity.sis.service.SisTipPicService;
import com.quanetia.zkbiosecurity.sis.service.SisTrainingTipService;
import com.quanetia.zkbiosecurity.sis.vo.SisTipPicItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.lang3.StringUtils;

/**
 * The byte frames of the security devices' socket protocol: a four-byte length header followed by
 * the UTF-8 JSON body, and the files that the devices upload.
 */
public class SicmDataUtil {

    public static byte[] intToBytes(int value) {
        // Big-endian, as ByteBuffer writes by default: 300 becomes 00 00 01 2C, the order
        // bytesToInt reads back.
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    public static int bytesToInt(byte[] src, int offset) {
        // src needs at least offset + 4 bytes; fewer makes wrap throw IndexOutOfBoundsException.
        return ByteBuffer.wrap(src, offset, 4).getInt();
    }

    public static int getJsonLength(JSONObject json) {
        // Counts UTF-8 bytes, not characters: {"a":"é"} has 9 characters but gives 10.
        return json.toString().getBytes(StandardCharsets.UTF_8).length;
    }

    public static byte[] byteMerger(byte[] first, byte[] second) {
        // first comes before second, so a header passed first stays at the front.
        byte[] merged = new byte[first.length + second.length];
        System.arraycopy(first, 0, merged, 0, first.length);
        System.arraycopy(second, 0, merged, first.length, second.length);
        return merged;
    }

    /** The whole buffer from its start, header included. */
    public static byte[] bufferToByteArray(ByteBuffer buffer) {
        // The duplicate shares the content but has its own position, so the caller's buffer keeps
        // its position. Rewind reads from index 0 up to the current limit.
        ByteBuffer copy = buffer.duplicate();
        copy.rewind();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        return bytes;
    }

    public static ByteBuffer strToByteBuffer(String json) {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        // Produces the same header-plus-body layout that retCmd builds by hand.
        return ByteBuffer.wrap(byteMerger(intToBytes(body.length), body));
    }

    /** A queued command "id|type|json" is sent as its JSON body. */
    public static ByteBuffer strToByteBufferPer(String devCmd) {
        // The limit of 3 keeps any '|' inside the JSON part. A string with no '|' is sent whole.
        String[] parts = devCmd.split("\\|", 3);
        return strToByteBuffer(parts[parts.length - 1]);
    }

    public static String bytesToHexString(byte[] src) {
        StringBuilder hex = new StringBuilder();
        for (byte b : src) {
            // Masking with 0xFF stops negative bytes from sign-extending: -1 prints as ff.
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString();
    }

    public static byte[] hexToByteArray(String hex) {
        // Non-hex characters such as spaces are dropped first, and an odd digit count leaves the
        // last digit unused. "0A 1b" gives 0x0A, 0x1B.
        String digits = hex.replaceAll("[^0-9A-Fa-f]", "");
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte)Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** The third-party X-ray machines take their commands as hex bytes. */
    public static byte[] sendCmdOfXrayThird(String cmd) {
        return hexToByteArray(cmd);
    }

    public static int createRadom() {
        // The bound is exclusive, so ids run from 1 to Integer.MAX_VALUE - 1 and are never zero or
        // negative.
        return ThreadLocalRandom.current().nextInt(1, Integer.MAX_VALUE);
    }

    public static boolean createFolder(String path) {
        File folder = new File(path);
        // True when the directory already exists or mkdirs creates it. A plain file at that path
        // gives false.
        return folder.isDirectory() || folder.mkdirs();
    }

    public static void saveFileFromBytes(byte[] bytes, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(bytes);
        }
    }

    public static void saveZipByByte(byte[] bytes, String path) throws IOException {
        // path is given without the extension, which is appended here.
        saveFileFromBytes(bytes, path + ".zip");
    }

    public static void saveMp4ByByte(byte[] bytes, String path) throws IOException {
        saveFileFromBytes(bytes, path + ".mp4");
    }

    public static void unzipFile(String zipPath, String destDir) throws IOException {
        // Both the destination and each target are canonicalised, so the prefix check below
        // compares resolved paths.
        File dest = new File(destDir).getCanonicalFile();
        try (ZipFile zip = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(dest, entry.getName()).getCanonicalFile();
                // An entry whose resolved path lies outside destDir is skipped, not written.
                if (!target.toPath().startsWith(dest.toPath())) {
                    continue;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parent folders are created because a zip may list a file before its directory
                // entry, or omit that entry.
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry)) {
                    Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * The training pictures kept after the count the machine holds, up to the most it is sent
     * (sis.trainingSendMaxImg), one frame each.
     */
    public List<ByteBuffer> responseTrainingPic(String id, JSONObject data, String sn) throws IOException {
        List<JSONObject> tips = SpringUtil.getBean(SisTrainingTipService.class).getAll();
        // sis.trainingSendMaxImg must hold an integer, or parseInt throws.
        int max = Integer.parseInt(SpringUtil.getBean(SisParamsService.class).getSisParam("sis.trainingSendMaxImg"));
        int from = Math.min(data.getIntValue("count"), tips.size());
        List<ByteBuffer> frames = new ArrayList<>();
        // max acts as an end index into the tip list, not as a count. With 10 tips, count 3 and
        // max 5 this sends tips 3 and 4. With count 7 the end is raised to 7, so nothing is sent.
        for (JSONObject tip : tips.subList(from, Math.max(from, Math.min(max, tips.size())))) {
            frames.add(fileFrame(SicmConstUtil.TRAINING_DOWNLOAD_RESPONSE, id, tip.getString("name"), tip.getString("tipPath")));
        }
        return frames;
    }

    /** The tip picture of the file name asked for: its JPG view for a ".jpg" name, else its tip file. */
    public ByteBuffer responseTipPic(String id, JSONObject data, String sn) throws IOException {
        String fileName = StringUtils.defaultString(data.getString("file_name"));
        SisTipPicItem tip = SpringUtil.getBean(SisTipPicService.class).findByName(StringUtils.substringBeforeLast(fileName, "."));
        // Lookup uses the name without its last extension: "a.jpg" searches "a". A ".jpg" ending
        // in any case picks the JPG path. An unknown name gives a null path.
        String path = tip == null ? null : StringUtils.endsWithIgnoreCase(fileName, ".jpg") ? tip.getJpgPath() : tip.getTipPath();
        return fileFrame(SicmConstUtil.TIP_DOWNLOAD, id, fileName, path);
    }

    /** A file sent in the frame the machines upload theirs in: the JSON's length, the JSON, the file's bytes (none where it is missing). */
    private static ByteBuffer fileFrame(String func, String id, String fileName, String path) throws IOException {
        JSONObject json = new JSONObject();
        json.put("func", func);
        json.put("id", id);
        json.put("data", new JSONObject().fluentPut("file_name", fileName));
        File file = new File(FileUtil.getLocalFullPath(StringUtils.defaultString(path)));
        // A null path or a path that is not a regular file sends the header with no file bytes.
        byte[] bytes = path != null && file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        return ByteBuffer.wrap(byteMerger(strToByteBuffer(json.toJSONString()).array(), bytes));
    }
}
