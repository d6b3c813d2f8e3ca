/*
 * Fetches public key material from the device and turns a plain password into the cipher string
 * and seq that the device expects back. get uses the default key and RSA-OAEP. getByType asks for
 * a typed key and, for type "salt", runs PBKDF2 instead. firstGet reads a login key from an
 * endpoint chosen by username. RSA results are lower-case hex, while encrypt is a separate variant
 * that Base64-encodes "random@password". Request failures and encryption failures are rethrown as
 * InvokeException with code "500".
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.nvr800;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.Nvr800MsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.bean.EncPasswordBean;
import com.quanetia.zkbiosecurity.cuserver.dto.request.nvr800.KeyRequestNvr800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.PubKeyRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.IService;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.Nvr800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.PKCS1ToSubjectPublicKeyInfo;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.Security;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.KeySpec;
import java.security.spec.MGF1ParameterSpec;
import java.util.Base64;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PSource;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @desc NVR800 密码获取相关接口
 */
@Service
public class PasswordServiceImpl extends AbstractNvr800Service implements IService<IServerType.NVR800> {

    private static final Logger LOGGER = LoggerFactory.getLogger(PasswordServiceImpl.class);

    public EncPasswordBean get(VcmReqBaseInfo vcmReqBaseInfo, String password) {
        PubKeyRespondNvr800  pubKeyRespondNvr800= this.getKey(vcmReqBaseInfo);
        return this.getEncPassword(pubKeyRespondNvr800,password);
    }

    /**
     * 获取加密方式密码
     */
    public EncPasswordBean getByType(VcmReqBaseInfo vcmReqBaseInfo, String password, String type) {
        PubKeyRespondNvr800  pubKeyRespondNvr800= this.getKeyByType(vcmReqBaseInfo, type);
        return this.getEncPasswordByType(pubKeyRespondNvr800,password, type);
    }

    /**
     * 获取加密方式密码
     */
    public EncPasswordBean getEncPasswordByType(PubKeyRespondNvr800 pubKeyRespondNvr800, String password, String type){
        String cipher = null;
        // A null key object, as from a reply without a key of this type, is reported as "获取公钥失败"
        // before any encryption is tried.
        JSONObject pubkeyObj = pubKeyRespondNvr800.getPubkeyByType(type);
        if (pubkeyObj == null) {
            throw new InvokeException("500","获取公钥失败");
        }
        int seq = pubkeyObj.getInteger("seq");
        String pubKey = pubkeyObj.getString("key");
        try {
            // For type "salt", the "key" string is used as a hex salt rather than an RSA key, and
            // "iter" is the PBKDF2 iteration count. The type match ignores case.
            if ("salt".equalsIgnoreCase(type)){
                cipher = getCipherBySalt(password,pubKey,pubkeyObj.getInteger("iter"));
            } else {
                cipher = this.getCipher(password, pubKey);
            }
        } catch (Exception e) {
            LOGGER.error("Get cipher fail", e);
            throw new InvokeException("500","密码加密失败");
        }
        EncPasswordBean passwordBean = new EncPasswordBean();
        passwordBean.setCipher(cipher);
        passwordBean.setSeq(seq);
        return passwordBean;
    }

    private String getCipherBySalt(String password,String salt, Integer iter) throws Exception{
        // The 256-bit derived key is 32 bytes, so the returned hex string is 64 characters.
        KeySpec spec = new PBEKeySpec(password.toCharArray(), this.fromHex(salt), iter, 256);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        return this.toHex(factory.generateSecret(spec).getEncoded());
    }

    private byte[] fromHex(String hex) {
        // Each pair of hex characters becomes one byte. For example, "0aff" gives {0x0a, (byte)
        // 0xff}.
        byte[] binary = new byte[hex.length() / 2];
        for(int i = 0; i < binary.length; i++) {
            binary[i] = (byte)Integer.parseInt(hex.substring(2*i, 2*i+2), 16);
        }
        return binary;
    }

    private String toHex(byte[] array) {
        // Signum 1 makes the bytes read as unsigned. toString(16) drops leading zero digits, so
        // they are padded back. For example, {0x00, 0x1f} gives 31, then "1f", then 2 pad digits,
        // giving "001f".
        BigInteger bi = new BigInteger(1, array);
        String hex = bi.toString(16);
        int paddingLength = (array.length * 2) - hex.length();
        if(paddingLength > 0) {
            return String.format("%0" + paddingLength + "d", 0) + hex;
        } else {
            return hex;
        }
    }

    public EncPasswordBean getEncPassword(PubKeyRespondNvr800 pubKeyRespondNvr800, String password) {
        String cipher = null;
        // Same flow as getEncPasswordByType, but it uses getPubkey and always takes the RSA path.
        JSONObject pubkeyObj = pubKeyRespondNvr800.getPubkey();
        if (pubkeyObj == null) {
            throw new InvokeException("500","获取公钥失败");
        }
        int seq = pubkeyObj.getInteger("seq");
        String pubKey = pubkeyObj.getString("key");
        try {
            cipher = this.getCipher(password, pubKey);
        } catch (Exception e) {
            LOGGER.error("Get cipher fail", e);
            throw new InvokeException("500","密码加密失败");
        }
        EncPasswordBean passwordBean = new EncPasswordBean();
        passwordBean.setCipher(cipher);
        passwordBean.setSeq(seq);
        return passwordBean;
    }

    /**
     * 通过用户名获取初始化后第一次登录的公钥与加密密码
     */
    public EncPasswordBean firstGet(VcmReqBaseInfo vcmReqBaseInfo, String password, String username) {
        String cipher = null;
        // The key comes from the first-login key endpoint rather than getKey, and the RSA
        // encryption and the result then follow getEncPassword.
        JSONObject pubkeyObj = getFirstPublicKey(vcmReqBaseInfo, username);
        if (pubkeyObj == null) {
            throw new InvokeException("500","获取公钥失败");
        }
        int seq = pubkeyObj.getInteger("seq");
        String pubKey = pubkeyObj.getString("key");
        try {
            cipher = this.getCipher(password, pubKey);
        } catch (Exception e) {
            LOGGER.error("Get cipher fail", e);
            throw new InvokeException("500","密码加密失败");
        }
        EncPasswordBean passwordBean = new EncPasswordBean();
        passwordBean.setCipher(cipher);
        passwordBean.setSeq(seq);
        return passwordBean;
    }

    /**
     * 通过用户名获取初始化后第一次登录的公钥
     */
    private JSONObject getFirstPublicKey(VcmReqBaseInfo vcmReqBaseInfo, String username){
        JSONObject respond = null;
        try {
            // The request body is {"data":{"type":["Pubkey"]}}. Only the endpoint differs by user:
            // "admin", compared ignoring case, has its own endpoint.
            JSONObject requestParam = new JSONObject();
            JSONArray typeArray = new JSONArray();
            typeArray.add("Pubkey");
            requestParam.put("type",typeArray);
            JSONObject dataObject = new JSONObject();
            dataObject.put("data",requestParam);
            if ("admin".equalsIgnoreCase(username)){
                respond = HttpRequestUtil.request(vcmReqBaseInfo,
                                Nvr800MsgType.USER_ADMIN_LOGIN_GET_KEY,
                                this.objectToMsgConvertor(dataObject, false),
                                this.msgToObjectConvertor(null, JSONObject.class),
                                getJSONHeaders(vcmReqBaseInfo));
            } else {
                respond= HttpRequestUtil.request(vcmReqBaseInfo,
                                Nvr800MsgType.USER_COMMON_LOGIN_GET_KEY,
                                this.objectToMsgConvertor(dataObject, false),
                                this.msgToObjectConvertor(null, JSONObject.class),
                                getJSONHeaders(vcmReqBaseInfo));
            }
        } catch (Exception e){
            LOGGER.error("get password public key error,IP:" + vcmReqBaseInfo.getVcmIp(),e);
            // Only SDKException is rethrown here, with its message and a reason from reasonHelper.
            if (e instanceof SDKException) {
                throw new InvokeException("500",e.getMessage(), Nvr800Utils.reasonHelper((SDKException)e));
            }
        }
        checkJsonRespond(respond);
        // The first entry of data.Key_lists is used. A missing or empty list throws with the whole
        // reply text and "cu_device_not_return".
        JSONArray keyArray = respond.getJSONObject("data").getJSONArray("Key_lists");
        if (Objects.isNull(keyArray) || keyArray.size() <= 0) {
            throw new InvokeException("500", respond.toJSONString(), "cu_device_not_return");
        }
        return keyArray.getJSONObject(0);
    }

    public PubKeyRespondNvr800 getKey(VcmReqBaseInfo vcmReqBaseInfo) {
        try {
            // The no-argument KeyRequestNvr800 is sent, and getPubkey is later read from the
            // parsed reply.
            PubKeyRespondNvr800 respondNvr800 = HttpRequestUtil.request(vcmReqBaseInfo,
                    Nvr800MsgType.REQUEST_PUB_KEY_URI, this.objectToMsgConvertor(new KeyRequestNvr800(), false),
                    this.msgToObjectConvertor(null, PubKeyRespondNvr800.class), this.getJSONHeaders(vcmReqBaseInfo));
            this.checkRespond(respondNvr800);
            return respondNvr800;
        } catch (SDKException e) {
            LOGGER.error("Request pubkey fail", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    /**
     * 获取指定类型公钥
     */
    public PubKeyRespondNvr800 getKeyByType(VcmReqBaseInfo vcmReqBaseInfo, String type) {
        try {
            // Same as getKey, but the type goes into KeyRequestNvr800 so the reply can be read
            // with getPubkeyByType.
            PubKeyRespondNvr800 respondNvr800 = HttpRequestUtil.request(vcmReqBaseInfo,
                    Nvr800MsgType.REQUEST_PUB_KEY_URI, this.objectToMsgConvertor(new KeyRequestNvr800(type), false),
                    this.msgToObjectConvertor(null, PubKeyRespondNvr800.class), this.getJSONHeaders(vcmReqBaseInfo));
            this.checkRespond(respondNvr800);
            return respondNvr800;
        } catch (SDKException e) {
            LOGGER.error("Request pubkey fail", e);
            throw new InvokeException("500", Nvr800Utils.reasonHelper(e));
        }
    }

    private String getCipher(String password, String pubKey) throws Exception {
        // Removes the PKCS#1 PEM header and footer and every newline, leaving bare Base64. The
        // markers are removed only when followed by "\n".
        pubKey = pubKey.replace("-----BEGIN RSA PUBLIC KEY-----\n", "").replace("-----END RSA PUBLIC KEY-----\n", "").replace("\n", "");
        byte[] pkcs1PublicKeyEncoding = Base64.getDecoder().decode(pubKey);
        RSAPublicKey publicKey = PKCS1ToSubjectPublicKeyInfo.decodePKCS1PublicKey(pkcs1PublicKeyEncoding);
        // The BouncyCastle provider is registered before Cipher.getInstance so that the
        // "RSA/NONE/..." transformation resolves; Security.addProvider leaves an already installed
        // provider in place.
        Security.addProvider(new BouncyCastleProvider());
        Cipher encryptionCipher = Cipher.getInstance("RSA/NONE/OAEPWithSHA-1AndMGF1Padding");
        // The OAEP parameters are set explicitly: SHA-1 for both the digest and MGF1, with the
        // default empty label. The padding therefore does not depend on provider defaults.
        OAEPParameterSpec oaepParameterSpec = new OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
        encryptionCipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParameterSpec);
        // The RSA output is as long as the key modulus; for example, a 2048-bit key gives 256
        // bytes and 512 hex characters.
        return toHexString(encryptionCipher.doFinal(password.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Key handling matches getCipher, but the plaintext is random + "@" + password and the output
     * is Base64, not hex. For example, "r1" and "p" encrypt "r1@p".
     */
    public String encrypt(String password, String pubKey, String random) throws Exception {
        pubKey = pubKey.replace("-----BEGIN RSA PUBLIC KEY-----\n", "").replace("-----END RSA PUBLIC KEY-----\n", "").replace("\n", "");
        byte[] pkcs1PublicKeyEncoding = Base64.getDecoder().decode(pubKey);
        RSAPublicKey publicKey = PKCS1ToSubjectPublicKeyInfo.decodePKCS1PublicKey(pkcs1PublicKeyEncoding);
        Security.addProvider(new BouncyCastleProvider());
        Cipher encryptionCipher = Cipher.getInstance("RSA/NONE/OAEPWithSHA-1AndMGF1Padding");
        OAEPParameterSpec oaepParameterSpec = new OAEPParameterSpec("SHA-1", "MGF1",
                MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
        encryptionCipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParameterSpec);
        return Base64.getEncoder().encodeToString(encryptionCipher.doFinal((random + "@" + password)
                .getBytes(StandardCharsets.UTF_8)));
    }

    private static String toHexString(byte[] byteArray) {
        StringBuilder hexString = new StringBuilder("");
        if (byteArray != null && byteArray.length > 0) {
            for (int i = 0; i < byteArray.length; i++) {
                // Masking maps each byte into 0..255, and a single digit gets a leading 0. For
                // example, byte 10 gives "a" and then "0a", while byte -1 gives 255 and then "ff".
                int v = byteArray[i] & 0xFF;
                String hv = Integer.toHexString(v);
                if (hv.length() < 2) {
                    hexString.append(0);
                }
                hexString.append(hv);
            }
            return hexString.toString().toLowerCase(Locale.ROOT);
        }
        // A null or empty array yields null, not an empty string.
        return null;
    }

    @Override
    public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
        return new ObjectToJSONMsgConvertor<>(e);
    }

    @Override
    public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
        return new JSONMsgToObjectConvertor<>(cClass);
    }

}
