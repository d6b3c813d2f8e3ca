/*
 * Performs HTTP logins and requests against several kinds of video devices and platforms using
 * Apache HttpClient 5. Each digest login method, and httpsSendLogin, gets a client builder from
 * configFirst, which creates a fresh connection pool and TLS setup, and closes its client when
 * done, so no connection state is shared between calls. The digest logins send an unauthenticated
 * POST, parse the challenge from the 401 response's WWW-Authenticate header by position, compute
 * the digest with DigestUtils, and resend the same HttpPost with an Authorization header on a
 * second, newly built client. Session data goes back to callers either as the first Set-Cookie
 * segment or as JSON made from hash headers, and most failures surface as InvokeException carrying
 * a message key.
 */
package com.quanetia.zkbiosecurity.cuserver.utils.httpclient;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.IOUtils;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user.LoginRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.BaseRespondIvs1800;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.nvr800.LoginRespondNvr800;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.utils.DigestUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.Ivs1800Utils;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.hc.client5.http.auth.AuthScope;
import org.apache.hc.client5.http.auth.CredentialsStore;
import org.apache.hc.client5.http.auth.UsernamePasswordCredentials;
import org.apache.hc.client5.http.classic.methods.HttpGet;
import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.classic.methods.HttpUriRequestBase;
import org.apache.hc.client5.http.config.RequestConfig;
import org.apache.hc.client5.http.cookie.BasicCookieStore;
import org.apache.hc.client5.http.impl.auth.BasicCredentialsProvider;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.client5.http.impl.classic.HttpClientBuilder;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManager;
import org.apache.hc.client5.http.socket.ConnectionSocketFactory;
import org.apache.hc.client5.http.socket.PlainConnectionSocketFactory;
import org.apache.hc.client5.http.ssl.SSLConnectionSocketFactory;
import org.apache.hc.core5.http.Header;
import org.apache.hc.core5.http.HttpHeaders;
import org.apache.hc.core5.http.ParseException;
import org.apache.hc.core5.http.config.Registry;
import org.apache.hc.core5.http.config.RegistryBuilder;
import org.apache.hc.core5.http.io.entity.EntityUtils;
import org.apache.hc.core5.http.io.entity.StringEntity;
import org.apache.hc.core5.ssl.SSLContexts;
import org.apache.hc.core5.util.Timeout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpRequestUtils {
    private static final Logger LOGGER = LoggerFactory.getLogger(HttpRequestUtils.class);

    /**
     * Incremented once per call of httpsSendByGigestForNvr800 and shared by all threads, which is
     * why it uses an atomic increment.
     */
    private static final AtomicInteger requestCount = new AtomicInteger(0);


    /**
     * Logs in with HTTP digest auth and returns the parsed body, or null after any caught error or
     * an unparsable body. If the first POST is not answered with 401, that response is parsed
     * directly.
     */
    public static LoginRespondNvr800 httpsSendByGigestForNvr800(String url, String userName, String passWord)
    {
        requestCount.getAndIncrement();
        CloseableHttpClient httpClient = null;
        CloseableHttpResponse response = null;
        try {
            HttpClientBuilder builder = configFirst(3000, 10000,12000);
            httpClient = builder.build();
            HttpPost post = new HttpPost(url);
            response = httpClient.execute(post);
            int statusCode = response.getCode();
            if (401 == statusCode)
            {
                Header header = response.getFirstHeader(HttpHeaders.WWW_AUTHENTICATE);
                // Quotes are removed and the challenge is split on single spaces, so the fields
                // must arrive in the order realm, nonce, qop, algorithm with no spaces between
                // them. Example: Digest realm="r",nonce="n1",qop="auth",algorithm="MD5" gives
                // digest=Digest and kvAr=[realm=r, nonce=n1, qop=auth, algorithm=MD5].
                String value = header.getValue().replaceAll("\"", "");
                String digest = value.split(" ")[0];
                String[] kvAr = value.split(" ")[1].split(",");
                String realm = kvAr[0].split("=")[1];
                String nonce = kvAr[1].split("=")[1];
                String qop = kvAr[2].split("=")[1];
                String algorithm = kvAr[3].split("=")[1];
                // The same nc string goes into both the digest computation and the nc field of the
                // header, so the two must stay equal.
                String ncStr = "000000001";
                String cnonce = DigestUtils.generateSalt(8);
                // The first client and response are closed before the retry, but the HttpPost
                // object itself is reused for the second request.
                IOUtils.close(httpClient);
                IOUtils.close(response);

                URI serverURI = new URI(url);
                CredentialsStore credsProvider = new BasicCredentialsProvider();
                credsProvider.setCredentials(
                        new AuthScope(serverURI.getHost(), serverURI.getPort()),
                        new UsernamePasswordCredentials(userName, passWord.toCharArray())
                );

                String digestResponse = DigestUtils.digest(userName, realm, passWord,
                        nonce, ncStr, cnonce, qop, "POST",serverURI.getPath(), algorithm);

                post.setHeader(HttpHeaders.AUTHORIZATION,digest+" username=\""+ userName +"\",realm=\""+realm+"\",nonce=\""+ nonce+"\",uri=\""+ serverURI.getPath()
                        + "\",algorithm=\""+algorithm+"\",qop=\""+ qop +"\",nc=\""+ ncStr +"\",cnonce=\""+ cnonce + "\",response=\""+ digestResponse +"\"");
                // The retry gets a new client with its own pool, carrying credentials scoped to
                // the URL's host and port.
                builder = configFirst(3000, 10000,12000);
                httpClient = builder.setDefaultCredentialsProvider(credsProvider).build();
                response = httpClient.execute(post);
                return generateRespond(response);
            }
            return generateRespond(response);
        } catch (URISyntaxException | IOException | KeyManagementException e ) {
            LOGGER.error("httpsSendByGigest error",e);
            IOUtils.close(response);
        } finally {
            IOUtils.close(httpClient);
        }
        return null;
    }

    /**
     * Reads the body as UTF-8 and maps it to LoginRespondNvr800, returning null if reading or
     * mapping fails. The session cookie and CSRF token are copied only when result is "success",
     * so both headers must be present in that case. Example: Set-Cookie session=abc; Path=/ yields
     * vmSession session=abc.
     */
    private static LoginRespondNvr800 generateRespond(CloseableHttpResponse response)
    {
        String str;
        try {
            str = EntityUtils.toString(response.getEntity(), "UTF-8");
        } catch (IOException | ParseException e) {
            LOGGER.error("generateRespond error", e);
            return null;
        }
        Optional<LoginRespondNvr800> optionalLoginRespondNvr800 = JsonUtil.convertJsonToBean(str,
                LoginRespondNvr800.class);
        if(!optionalLoginRespondNvr800.isPresent())
        {
            return null;
        }
        LoginRespondNvr800 loginRespondNvr800=optionalLoginRespondNvr800.get();
        if("success".equals(loginRespondNvr800.getResult()))
        {
            loginRespondNvr800.setVmSession(response.getFirstHeader("Set-Cookie").getValue().split(";")[0]);
            loginRespondNvr800.setCsrfToken(response.getFirstHeader("X-csrftoken").getValue());
        }
        return loginRespondNvr800;
    }

    /**
     * Posts the login body and returns the name=value part of the session cookie. Timeouts and
     * connection errors become InvokeException with cu_device_not_return or login_fail, and the
     * client is closed on every path.
     */
    public static String httpsSendLogin(String url, String body){
        CloseableHttpClient httpClient = null;
        CloseableHttpResponse response;
        try {
            HttpClientBuilder builder = configFirst(3000, 10000,12000);
            httpClient = builder.build();
            HttpPost post = new HttpPost(url);
            post.setEntity(new StringEntity(body));
            response = httpClient.execute(post);
        } catch (SocketTimeoutException e) {
            IOUtils.close(httpClient);
            throw new InvokeException("500", "cu_device_not_return");
        } catch (KeyManagementException | IOException e) {
            LOGGER.error("httpsSendLogin error",e);
            IOUtils.close(httpClient);
            throw new InvokeException("500", "login_fail");
        }
        // The body is read line by line and joined without line breaks before any status or JSON
        // check.
        try (InputStream inputStream = response.getEntity().getContent();
             InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
            StringBuilder sb = new StringBuilder();
            String inputLine;
            while (((inputLine = bufferedReader.readLine()) != null)) {
                sb.append(inputLine);
            }
            // The 502 check runs only after the body has been consumed, and it takes precedence
            // over JSON parsing.
            if (response.getCode() == 502) {
                throw new InvokeException("500", "502", "cu_interface_502");
            }

            // A body that cannot be mapped throws login_fail carrying the raw body text.
            BaseRespondIvs1800 baseRespondIvs1800= JsonUtil.convertJsonToBean(sb.toString(), BaseRespondIvs1800.class).orElseThrow(() -> new InvokeException("500",sb.toString(), "login_fail"));
            if (baseRespondIvs1800.getResultCode() != 0) {
                // Ivs1800Utils.get maps the numeric result code to a string key; for key 119101308
                // the exception carries the session cookie instead of the body.
                if ("119101308".equals(Ivs1800Utils.get(baseRespondIvs1800.getResultCode()))) {
                    String cookie = response.getFirstHeader("Set-Cookie").getValue();
                    throw new InvokeException("500",cookie.split(";")[0], Ivs1800Utils.get(baseRespondIvs1800.getResultCode().intValue()));
                } else {
                    throw new InvokeException("500",sb.toString(), Ivs1800Utils.get(baseRespondIvs1800.getResultCode().intValue()));
                }
            }
            // Success requires result code 0 and a Set-Cookie header; only the part before the
            // first semicolon is returned.
            return response.getFirstHeader("Set-Cookie").getValue().split(";")[0];
        } catch (IOException e) {
            LOGGER.error("deal login response error",e);
            throw new InvokeException("500", "login_fail");
        } finally {
            IOUtils.close(httpClient);
        }
    }

    /**
     * Sends a GET that carries a JSON body and is authenticated by the stored session, and returns
     * the whole response as a JSONObject when the result code is 0.
     */
    public static JSONObject sendGetWithBody(String url, VcmReqBaseInfo vcmReqBaseInfo, String body){
        CloseableHttpClient httpClient;
        CloseableHttpResponse response;
        try {
            configFirst(3000, 10000, 12000);
            // The client comes from a ClientSessionContext built from the request info, not from a
            // configFirst builder, and is closed after the response is read.
            ClientSessionContext clientSessionContext = new ClientSessionContext(vcmReqBaseInfo);
            httpClient = clientSessionContext.getHttpClient();

            HttpUriRequestBase request = new HttpGet(url);
            // The stored session string is sent verbatim as the Cookie header.
            request.setHeader(HttpHeaders.COOKIE, vcmReqBaseInfo.getVcmSession());
            request.setHeader(HttpHeaders.CONTENT_TYPE, "application/json");
            request.setEntity(new StringEntity(body, StandardCharsets.UTF_8));
            response = httpClient.execute(request);
        } catch (KeyManagementException | IOException | SDKException e) {
            LOGGER.error("sendGetWithBody error",e);
            throw new InvokeException("500", e.getMessage());
        }

        JSONObject jsonObject;
        try (InputStream inputStream = response.getEntity().getContent();
             InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
            StringBuilder sb = new StringBuilder();
            String inputLine;
            while (((inputLine = bufferedReader.readLine()) != null)) {
                sb.append(inputLine);
            }
            if (response.getCode() == 502) {
                throw new InvokeException("500", "502", "cu_interface_502");
            }
            BaseRespondIvs1800 baseRespondIvs1800 = JsonUtil.convertJsonToBean(sb.toString(), BaseRespondIvs1800.class).orElseThrow(() -> new InvokeException("500",  "login_fail"));
            if (baseRespondIvs1800.getResultCode() != 0) {
                // A non-zero result code is rethrown with the code itself as the message, so
                // result code 5 gives the message 5.
                throw new InvokeException("500",String.valueOf(baseRespondIvs1800.getResultCode()));
            }
            // The body is parsed a second time into a generic JSONObject, so callers get every
            // field and not only those of BaseRespondIvs1800.
            jsonObject = JSONObject.parseObject(sb.toString());
        } catch (IOException e) {
            LOGGER.error("Deal body error",e);
            throw new InvokeException("500", e.getMessage());
        } finally {
            IOUtils.close(httpClient);
        }

        return jsonObject;
    }

    /**
     * Returns a client builder with its own pooling connection manager; each call creates a new
     * pool, so callers own and must close the client they build from it. maxCacheNum caps total
     * pooled connections while each route is capped at 20, and both timeouts are in milliseconds.
     * Throws KeyManagementException if the SSL context cannot be initialised.
     */
    public static HttpClientBuilder configFirst(int maxCacheNum, long connectTimeOut, long readTimeOut) throws KeyManagementException {
        HostnameVerifier hostnameVerifier = new TrustAnyHostnameVerifier();
        SSLContext sslContext = SSLContexts.createDefault();
        TrustManager[] trustManagers = new TrustManager[1];
        TrustManager tm = new TrustAnyTrustManager();
        trustManagers[0] = tm;
        // The SSL context is initialised with a single TrustAnyTrustManager; the null key managers
        // and random source leave those to the provider's defaults.
        sslContext.init(null, trustManagers, null);
        // Only TLSv1, TLSv1.1 and TLSv1.2 are enabled on https connections, and the null cipher
        // list keeps the default suites.
        SSLConnectionSocketFactory sslSocketFactory = new SSLConnectionSocketFactory(sslContext,
                new String[]{"TLSv1", "TLSv1.1", "TLSv1.2"}, null, hostnameVerifier);

        Registry<ConnectionSocketFactory> socketFactoryRegistry = RegistryBuilder.<ConnectionSocketFactory>create()
                .register("https", sslSocketFactory)
                .register("http", PlainConnectionSocketFactory.INSTANCE)
                .build();

        //Http连接池允许换成-maxCacheNum
        PoolingHttpClientConnectionManager cm = new PoolingHttpClientConnectionManager(socketFactoryRegistry);
        //最大连接数
        cm.setMaxTotal(maxCacheNum);
        //路由基数
        cm.setDefaultMaxPerRoute(20);

        HttpClientBuilder clientBuilder = HttpClients.custom();
        clientBuilder.setConnectionManager(cm);

        RequestConfig.Builder configBuilder = RequestConfig.custom();
        configBuilder.setConnectTimeout(Timeout.ofMilliseconds(connectTimeOut));
        // Waiting for a free pooled connection may take up to 200 seconds, independent of the two
        // timeouts passed in.
        configBuilder.setConnectionRequestTimeout(Timeout.ofSeconds(200));

        configBuilder.setResponseTimeout(Timeout.ofMilliseconds(readTimeOut));
        configBuilder.setCookieSpec("ignoreCookies");
        clientBuilder.setDefaultRequestConfig(configBuilder.build());

        BasicCookieStore basicCookieStore = new BasicCookieStore();
        clientBuilder.setDefaultCookieStore(basicCookieStore);
        return clientBuilder;
    }

    /**
     * Digest login for one device type. It returns a LoginRespond with no fields set if the first
     * POST is not challenged with 401; otherwise vmSession holds JSON of the X-HASH, C-HASH and
     * S-HASH headers taken from the 401 response.
     */
    public   static LoginRespond httpSendByDigestForZKIPC(String url,String sdcUserName,String sdcPassword)
    {
        LoginRespond loginRespond = new LoginRespond();
        CloseableHttpClient httpClient = null;
        try {
            HttpClientBuilder builder = configFirst(3000, 10000, 12000);
            httpClient = builder.build();
            HttpPost post = new HttpPost(url);
            post.setEntity(new StringEntity(""));
            CloseableHttpResponse response = httpClient.execute(post);
            int statusCode = response.getCode();
            if (401 != statusCode)
            {
                return loginRespond;
            }
            Header header = response.getFirstHeader(HttpHeaders.WWW_AUTHENTICATE);
            // The whole challenge is split on commas, so element 0 holds the scheme and realm, and
            // qop, nonce, opaque and algorithm must sit at indexes 2 to 5. Example: Digest
            // realm=r,x=y,qop=auth,nonce=ab==,opaque=o,algorithm=MD5 gives realm r, qop auth,
            // nonce ab==, opaque o.
            String value = header.getValue().replaceAll("\"", "");
            String[] authMessage = value.split(",");
            String digest = authMessage[0].split(" ")[0];
            String realm = authMessage[0].split(" ")[1].split("=")[1];
            // Splitting on nonce= rather than on = keeps any trailing = padding; with split("=")
            // the nonce ab== would become ab.
            String nonce = authMessage[3].split("nonce=")[1];
            String opaque = authMessage[4].split("=")[1];
            String algorithm = authMessage[5].split("=")[1];
            String qop = authMessage[2].split("=")[1];
            JSONObject jsonObject = new JSONObject();
            // The three hash headers are read from the challenge response before it is closed, and
            // all must be present, since getFirstHeader returns null for a missing header.
            jsonObject.put("X-HASH", response.getFirstHeader("X-HASH").getValue());
            jsonObject.put("C-HASH", response.getFirstHeader("C-HASH").getValue());
            jsonObject.put("S-HASH", response.getFirstHeader("S-HASH").getValue());
            // This login uses nonce count 000000002, and the same value goes into both the digest
            // and the header.
            String ncStr = "000000002";
            String cnonce = DigestUtils.generateSalt(8);
            IOUtils.close(httpClient);
            IOUtils.close(response);

            URI serverURI = new URI(url);
            CredentialsStore credsProvider = new BasicCredentialsProvider();
            credsProvider.setCredentials(
                    new AuthScope(serverURI.getHost(), serverURI.getPort()),
                    new UsernamePasswordCredentials(sdcUserName, sdcPassword.toCharArray())
            );

            String digestResponse = DigestUtils.digest(sdcUserName, realm, sdcPassword,
                    nonce, ncStr, cnonce, qop, "POST", serverURI.getPath(), algorithm);

            // Unlike the NVR800 header, this one also echoes the opaque value from the challenge.
            post.setHeader(HttpHeaders.AUTHORIZATION, digest + " username=\"" + sdcUserName + "\",realm=\"" + realm + "\",nonce=\"" + nonce + "\",uri=\"" + serverURI.getPath()
                    + "\",algorithm=\"" + algorithm + "\",qop=\"" + qop + "\",nc=\"" + ncStr + "\",opaque=\"" + opaque + "\",cnonce=\"" + cnonce + "\",response=\"" + digestResponse + "\"");
            builder = configFirst(3000, 10000, 12000);
            httpClient = builder.setDefaultCredentialsProvider(credsProvider).build();
            response = httpClient.execute(post);


            int code = response.getCode();

            // Success needs status 200 and a JSON body whose Result field is the string 0.
            // Anything else throws 109100000, which passes through unchanged because
            // InvokeException is unchecked and none of the catch clauses below matches it.
            JSONObject jsonObject1 = JSONObject.parseObject(EntityUtils.toString(response.getEntity()));
            if (200 != code || !"0".equals(jsonObject1.getString("Result"))) {
                throw new InvokeException("500", "109100000");
            }
            loginRespond.setVmSession(jsonObject.toJSONString());
            return loginRespond;
        } catch (SocketTimeoutException e) {
            IOUtils.close(httpClient);
            throw new InvokeException("500", "cu_device_not_return");
        } catch (KeyManagementException | IOException e) {
            LOGGER.error("httpsSendLogin error", e);
            IOUtils.close(httpClient);
            throw new InvokeException("500", "login_fail");
        }  catch (URISyntaxException | ParseException e) {
            LOGGER.error("httpsSendLogin error", e);
            throw new InvokeException("500", "login_fail");
        } finally {
            IOUtils.close(httpClient);
        }
    }

    /**
     * Digest login for another device type. A first response other than 401 throws, and on success
     * the hash headers are taken from the authenticated 200 response rather than from the
     * challenge.
     */
    public   static LoginRespond httpSendByDigestForGzNvr(String url, String sdcUserName, String sdcPassword)
    {
        LoginRespond loginRespond = new LoginRespond();
        CloseableHttpClient httpClient = null;
        try {
            HttpClientBuilder builder = configFirst(3000, 10000,12000);
            httpClient = builder.build();
            HttpPost post = new HttpPost(url);
            CloseableHttpResponse response = httpClient.execute(post);
            int statusCode = response.getCode();
            if (401 == statusCode)
            {
                Header header = response.getFirstHeader(HttpHeaders.WWW_AUTHENTICATE);
                String value = header.getValue().replaceAll("\"", "");
                // Uses the same positional comma layout as the ZKIPC challenge, but the nonce is
                // split on '=' like the other fields, so any '=' padding in it is dropped.
                String[] authMessage = value.split(",");
                String digest = authMessage[0].split(" ")[0];
                String realm = authMessage[0].split(" ")[1].split("=")[1];
                String nonce = authMessage[3].split("=")[1];
                String opaque = authMessage[4].split("=")[1];
                String algorithm = authMessage[5].split("=")[1];
                String qop = authMessage[2].split("=")[1];
                String ncStr = "000000001";
                String cnonce = DigestUtils.generateSalt(8);
                IOUtils.close(httpClient);
                IOUtils.close(response);

                URI serverURI = new URI(url);
                CredentialsStore credsProvider = new BasicCredentialsProvider();
                credsProvider.setCredentials(
                        new AuthScope(serverURI.getHost(), serverURI.getPort()),
                        new UsernamePasswordCredentials(sdcUserName, sdcPassword.toCharArray())
                );

                String digestResponse = DigestUtils.digest(sdcUserName, realm, sdcPassword,
                        nonce, ncStr, cnonce, qop, "POST",serverURI.getPath(), algorithm);

                // qop and nc are written without quotes here, while the other fields are quoted.
                post.setHeader(HttpHeaders.AUTHORIZATION, digest+" username=\""+ sdcUserName +"\",realm=\""+ realm +"\",nonce=\""+ nonce +"\",uri=\""+ serverURI.getPath()
                        + "\",algorithm=\""+ algorithm + "\",qop="+ qop +",nc="+ ncStr +",opaque=\""+opaque +"\",cnonce=\""+ cnonce + "\",response=\""+ digestResponse +"\"");
                builder = configFirst(3000, 10000,12000);
                httpClient = builder.setDefaultCredentialsProvider(credsProvider).build();
                response = httpClient.execute(post);


                int code = response.getCode();
                // Any status other than 200 on the authenticated request throws 109100000.
                if (200 != code){
                    throw new InvokeException("500", "109100000");
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("X-HASH", response.getFirstHeader("X-HASH").getValue());
                jsonObject.put("C-HASH", response.getFirstHeader("C-HASH").getValue());
                jsonObject.put("S-HASH", response.getFirstHeader("S-HASH").getValue());
                loginRespond.setVmSession(jsonObject.toJSONString());
                return loginRespond;
            }else{
                // A first response without a 401 challenge is treated as a login error.
                LOGGER.error("quanetia nvr login error","digest login return 200");
                throw new InvokeException("500", "digest login return 200");
            }

        } catch (URISyntaxException | IOException | KeyManagementException e) {
            // Errors here, including a malformed URL, are rethrown with the original exception's
            // message, while an InvokeException raised inside the try passes through unchanged.
            LOGGER.error("quanetia nvr login error",e);
            throw new InvokeException("500", e.getMessage());
        } finally {
            IOUtils.close(httpClient);
        }
    }
}
