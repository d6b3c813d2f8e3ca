/*
 * Runs user sign-in, sign-out, token and ticket operations against cloud endpoints for the `Cloud`
 * server type. Each operation follows the same path: build a JSON body or query, send it through
 * `HttpRequestUtil` with a `CloudMsgType` endpoint and the JSON converters defined below, read
 * fields from the reply, and map them into the respond objects. Each caught `SDKException` is
 * rethrown as an `InvokeException` with code "500". Both password logins retry by recursion,
 * carrying an attempt counter as an argument. `firstLogin`, `getModel`, `keepAlive` and
 * `firstChange` make no cloud call and return a fixed result.
 */
package com.quanetia.zkbiosecurity.cuserver.service.impl.cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.contants.CloudMsgType;
import com.quanetia.zkbiosecurity.cuserver.dto.HttpUrlParam;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cloud.RenewalTokenRequestCloud;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.EmptyRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.device.ChangePasswordRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.LoginRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.user.UserTokenRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cloud.EntUserInfoRespondCloud;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cloud.EnterpriseInfoRespondCloud;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cloud.OrgInfoRespondCloud;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.BaseRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user.LoginRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.user.UserRespond;
import com.quanetia.zkbiosecurity.cuserver.enums.HttpMethodEnum;
import com.quanetia.zkbiosecurity.cuserver.exception.InvokeException;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.SubscriptionHelp;
import com.quanetia.zkbiosecurity.cuserver.service.UserManageService;
import com.quanetia.zkbiosecurity.cuserver.utils.EntCloudUtils;
import com.quanetia.zkbiosecurity.cuserver.utils.HttpRequestUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.JsonUtil;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.JSONMsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.MsgToObjectConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToJSONMsgConvertor;
import com.quanetia.zkbiosecurity.cuserver.utils.httpclient.ObjectToMsgConvertor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.core5.http.ProtocolException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Cloud version of the user manage service, responsible for user authentication
 * against the cloud.
 */
@Service("userManageCloudService")
public class UserManageCloudServiceImpl extends AbstractCloudService implements UserManageService<IServerType.Cloud> {

	private static final Logger LOGGER = LoggerFactory.getLogger(UserManageCloudServiceImpl.class);

	@Autowired
	private SubscriptionHelp subscriptionHelp;

	@Override
	public boolean firstLogin(ParamBean<EmptyRequest> requestParamBean) {
		// No request is sent; the result is false whatever the input.
		return false;
	}

	@Override
	public String getModel(VcmReqBaseInfo vcmReqBaseInfo) {
		// No request is sent; the result is null whatever the input.
		return null;
	}

	@Override
	public LoginRespond login(ParamBean<LoginRequest> requestParamBean) {
		JSONObject jsonObject = buildLoginReqParams(requestParamBean.getRequestBody());
		// The attempt counter travels as an argument through the recursive retries rather than in
		// a field, so concurrent logins never share it.
		int requestCount = 0;
		return cloudLoginRequest(requestParamBean, jsonObject, requestCount);
	}

	/**
	 * Posts the account body to `CLOUD_USER_LOGIN`. The login succeeds only when the reply's data
	 * holds both a non-blank "token" and a non-blank "tiken"; these become the VM session and the
	 * CSRF token.
	 */
	private LoginRespond cloudLoginRequest(ParamBean<LoginRequest> requestParamBean, JSONObject jsonObject,
			int requestCount) {
		LoginRespond loginRespond = new LoginRespond();
		try {
			JSONObject requestResult = HttpRequestUtil.request(requestParamBean.getVcmInfo(),
					CloudMsgType.CLOUD_USER_LOGIN, objectToMsgConvertor(jsonObject, false),
					msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(requestParamBean.getVcmInfo()));
			LOGGER.debug("cloud login end");
			// The reply goes through the parent's `checkJsonRespond` before any of its fields are
			// read.
			checkJsonRespond(requestResult);
			// When the reply or its data object is null, control skips to the end and returns a
			// `LoginRespond` with no session set, rather than throwing.
			if (Objects.nonNull(requestResult) && Objects.nonNull(requestResult.getJSONObject("data"))) {
				JSONObject data = requestResult.getJSONObject("data");
				if (!StringUtils.isBlank(data.getString("token"))
						&& !StringUtils.isBlank(data.getString("tiken"))) {
					loginRespond.setVmSession(data.getString("token"));
					loginRespond.setCsrfToken(data.getString("tiken"));
					return loginRespond;
				} else {
					// no token returned yet: retry after one second, giving up after the third attempt
					if (requestCount > 1)
						throw new InvokeException("500", "login_fail");
					else {
						try {
							requestCount++;
							// The pause blocks the calling thread. Attempts run at counts 0, 1 and
							// 2 with a one-second sleep after each of the first two, so a login
							// that keeps getting blank tokens spends at least two seconds before
							// it fails.
							Thread.sleep(1000);
							return cloudLoginRequest(requestParamBean, jsonObject, requestCount);
						} catch (InterruptedException e) {
							// An interrupt during the pause ends the retries and is reported with
							// the interrupt's own message.
							throw new InvokeException("500", e.getMessage());
						}
					}
				}
			}
		} catch (SDKException e) {
			LOGGER.error("cloud login fail", e);
			// Detail from the transport error is only logged; the caller receives the generic
			// "login_fail" text.
			throw new InvokeException("500", "login_fail");
		}
		return loginRespond;
	}

	@Override
	public boolean logout(VcmReqBaseInfo vcmReqBaseInfo) {
		try {
			JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, CloudMsgType.CLOUD_USER_LOGOUT,
					msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
			LOGGER.debug("cloud logout from cloud is end.");
			checkJsonRespond(requestResult);
			if (Objects.nonNull(requestResult) && Objects.nonNull(requestResult.getString("code"))) {
				if ("1000".equals(requestResult.getString("code"))) {
					LOGGER.debug("cloud logout is end.");
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} catch (SDKException e) {
			LOGGER.error("cloud logout fail", e);
			throw new InvokeException("500", e.getMessage());
		}
	}

	@Override
	public boolean keepAlive(ParamBean<EmptyRequest> requestParamBean) {
		return false;
	}

	@Override
	public boolean firstChange(ParamBean<ChangePasswordRequest> requestParamBean) {
		return false;
	}

	@Override
	public List<OrgInfoRespondCloud> getCloudOrgList(VcmReqBaseInfo vcmReqBaseInfo) {
		JSONObject paramsJson = new JSONObject();
		List<OrgInfoRespondCloud> orgInfoList = new ArrayList<>();
		paramsJson.put("enterprise_id", vcmReqBaseInfo.getEnterpriseId());
		try {
			JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo,
					CloudMsgType.GET_DEVICE_AND_ORG_LIST, objectToMsgConvertor(paramsJson, false),
					msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
			LOGGER.debug("get org list from cloud is end.");
			if (Objects.nonNull(requestResult.getJSONObject("data"))) {
				JSONArray deviceList = requestResult.getJSONObject("data").getJSONArray("org_list");
				// `parseArray` builds a new list that replaces the empty one created above.
				orgInfoList = JSON.parseArray(deviceList.toJSONString(), OrgInfoRespondCloud.class);
				LOGGER.debug("get org list is end..");

			}
			return orgInfoList;
		} catch (SDKException e) {
			LOGGER.error("get org list fail", e);
			throw new InvokeException("500", e.getMessage());
		}
	}

	@Override
	public JSONObject getCloudUserInfo(ParamBean<EmptyRequest> requestParamBean) {
		JSONObject resultJson = new JSONObject();
		try {
			JSONObject requestResult = HttpRequestUtil.request(requestParamBean.getVcmInfo(),
					CloudMsgType.CLOUD_USER_GET_OWN_USER, msgToObjectConvertor(null, JSONObject.class),
					getJSONHeaders(requestParamBean.getVcmInfo()));
			checkJsonRespond(requestResult);
			if (Objects.nonNull(requestResult.getJSONObject("data"))) {
				resultJson = requestResult.getJSONObject("data");
			}
			return resultJson;
		} catch (SDKException e) {
			LOGGER.error("getCloudUserInfo fail", e);
			throw new InvokeException("500", e.getMessage());
		}
	}

	@Override
	public String renewalToken(ParamBean<RenewalTokenRequestCloud> requestParamBean) {
		JSONObject paramsJson = new JSONObject();
		// The current CSRF token is sent under the key "tiken", the same key the login reply uses
		// for it.
		paramsJson.put("tiken", requestParamBean.getRequestBody().getCsrfToken());
		try {
			JSONObject requestResult = HttpRequestUtil.request(requestParamBean.getVcmInfo(),
					CloudMsgType.CLOUD_USER_RENEWAL_TOKEN, objectToMsgConvertor(paramsJson, false),

					msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(requestParamBean.getVcmInfo()));
			checkJsonRespond(requestResult);
			if (Objects.nonNull(requestResult.getJSONObject("data"))) {
				// The renewed token is read from `data.token`; when data is absent the method
				// returns empty text instead of null.
				return requestResult.getJSONObject("data").getString("token");
			} else {
				return "";
			}
		} catch (SDKException e) {
			LOGGER.error("renewal token fail", e);
			throw new InvokeException("500", e.getMessage());
		}
	}

	@Override
	public LoginRespond loginCloud(VcmReqBaseInfo vcmReqBaseInfo, LoginRequest request) {

		JSONArray methodArray = new JSONArray();
		methodArray.add("password");

		JSONObject domainObject = new JSONObject();
		domainObject.put("name", request.getUserName());

		JSONObject userObject = new JSONObject();
		userObject.put("name", request.getIamUserName());
		userObject.put("password", request.getPassword());
		userObject.put("domain", domainObject);

		JSONObject passwordObject = new JSONObject();
		passwordObject.put("user", userObject);
		JSONObject identityObject = new JSONObject();
		identityObject.put("password", passwordObject);
		identityObject.put("methods", methodArray);

		JSONObject scopeDomainObject = new JSONObject();
		scopeDomainObject.put("name", request.getUserName());
		JSONObject scopeObject = new JSONObject();
		scopeObject.put("domain", scopeDomainObject);

		JSONObject authObject = new JSONObject();
		authObject.put("identity", identityObject);
		authObject.put("scope", scopeObject);

		JSONObject dataObject = new JSONObject();
		dataObject.put("auth", authObject);

		try {
			// The identity lambda hands back the raw HTTP response instead of a parsed body, so
			// the status code and headers can be read below.
			CloseableHttpResponse result = HttpRequestUtil.request(vcmReqBaseInfo, CloudMsgType.HW_CLOUD_LOGIN, objectToMsgConvertor(dataObject, false), response -> (CloseableHttpResponse) response);
			// Only status 201 counts as success. A 200 reply, for example, throws with the message
			// "200".
			if (result.getCode() != 201) {
				throw new InvokeException("500", String.valueOf(result.getCode()));
			}
			LoginRespond respond = new LoginRespond();
			// The session token comes from the `X-Subject-Token` response header, not from the
			// body.
			respond.setVmSession(result.getHeader("X-Subject-Token").getValue());
			return respond;
		} catch (SDKException | ProtocolException e) {
			LOGGER.error("login cloud error", e);
			String message=e.getMessage();
			// A message that starts with "{" is parsed as JSON and replaced by `error.message`.
			// For example, `{"error":{"message":"bad"}}` yields "bad". When parsing fails, the raw
			// message is kept.
			if (StringUtils.isNotBlank(message)&&message.startsWith("{")) {
				try {
					JSONObject reason = JSONObject.parseObject(e.getMessage());
					message=reason.getJSONObject("error").getString("message");
				} catch (Exception parseException) {
					LOGGER.error("login cloud fail message parse error", parseException);
				}
			}
			throw new InvokeException("500", message);
		}
	}

	@Override
	public <E> ObjectToMsgConvertor<E> objectToMsgConvertor(E e, boolean isTransferred) {
		return new ObjectToJSONMsgConvertor<>(e);
	}

	@Override
	public <T> MsgToObjectConvertor<T> msgToObjectConvertor(Class<?> pClass, Class<T> cClass) {
		return new JSONMsgToObjectConvertor<>(cClass);
	}

	private JSONObject buildLoginReqParams(LoginRequest requestBody) {
		// Body for `login`: account, password and the app's language, type and version, passed
		// straight from the request.
		JSONObject cloudLoginRequest = new JSONObject();
		cloudLoginRequest.put("account", requestBody.getUserName());
		cloudLoginRequest.put("password", requestBody.getPassword());
		cloudLoginRequest.put("app_lan", requestBody.getAppLan());
		cloudLoginRequest.put("app_type", requestBody.getAppType());
		cloudLoginRequest.put("app_version", requestBody.getAppVersion());
		return cloudLoginRequest;
	}

	@Override
	public LoginRespond cloudLogin(ParamBean<LoginRequest> requestParamBean) {
		LOGGER.debug("cloud login start");
		JSONObject jsonObject = buildUserLoginReqParams(requestParamBean.getRequestBody());
		int requestCount = 0;
		return cloudUsersLoginRequest(requestParamBean, jsonObject, requestCount);
	}

	private JSONObject buildUserLoginReqParams(LoginRequest requestBody) {
		JSONObject cloudUsersLoginRequest = new JSONObject();
		cloudUsersLoginRequest.put("account", requestBody.getUserName());
		cloudUsersLoginRequest.put("login_code", requestBody.getPassword());
		// The password travels as "login_code", and the client and login types are fixed values
		// rather than taken from the request.
		cloudUsersLoginRequest.put("client_type", "S100");
		cloudUsersLoginRequest.put("login_type", "PASSWORD");
		return cloudUsersLoginRequest;
	}

	/**
	 * Accepts the reply only when data is present and "error_msg" equals "Success". It then maps
	 * the token, the user id, the refresh token and each enterprise entry into the response.
	 */
	private LoginRespond cloudUsersLoginRequest(ParamBean<LoginRequest> requestParamBean, JSONObject jsonObject,
			int requestCount) {
		LoginRespond loginRespond = new LoginRespond();
		try {
			JSONObject requestResult = HttpRequestUtil.request(requestParamBean.getVcmInfo(),
					CloudMsgType.ENT_CLOUD_USERS_LOGIN, objectToMsgConvertor(jsonObject, false),
					msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(requestParamBean.getVcmInfo()));
			LOGGER.debug("cloud login end");
			if (Objects.nonNull(requestResult) && Objects.nonNull(requestResult.getJSONObject("data"))
					&& "Success".equals(requestResult.getString("error_msg"))) {
				JSONObject data = requestResult.getJSONObject("data");
				if (StringUtils.isBlank(data.getString("token"))) {
					// A blank token is retried immediately with no pause. Counts 0 and 1 retry,
					// and count 2 throws, giving three attempts in all.
					if (requestCount > 1) {
						throw new InvokeException("500", "login_fail");
					} else {
						requestCount++;
						return cloudUsersLoginRequest(requestParamBean, jsonObject, requestCount);
					}
				} else {
					loginRespond.setVmSession(data.getString("token"));
					List<EnterpriseInfoRespondCloud> enterprisesList = new ArrayList<>();
					// Each element of "enterprises" becomes one `EnterpriseInfoRespondCloud` with
					// id, name, role and status copied field by field.
					for (int i = 0; i < data.getJSONArray("enterprises").size(); i++) {
						JSONObject enterprises = data.getJSONArray("enterprises").getJSONObject(i);
						EnterpriseInfoRespondCloud enterpriseInfo = new EnterpriseInfoRespondCloud();
						enterpriseInfo.setEnterpriseId(enterprises.getString("enterprise_id"));
						enterpriseInfo.setEnterpriseName(enterprises.getString("enterprise_name"));
						enterpriseInfo.setUserRole(enterprises.getInteger("user_role"));
						enterpriseInfo.setUserStatus(enterprises.getInteger("user_status"));
						enterprisesList.add(enterpriseInfo);
					}
					loginRespond.setEnterprises(enterprisesList);
					loginRespond.setUserId(data.getString("user_id"));
					// The refresh token is carried in the CSRF token slot of the response.
					loginRespond.setCsrfToken(data.getString("refresh_token"));
					return loginRespond;
				}
			} else {
				// A null reply reports "login_fail"; otherwise `error_code` is used, which
				// `String.valueOf` turns into "null" when the field is absent.
				throw new InvokeException("500", Objects.isNull(requestResult) ? "login_fail"
						: String.valueOf(requestResult.getString("error_code")));
			}
		} catch (SDKException e) {
			LOGGER.error("cloud login fail", e);
			// The `reasonHelper` result is passed along with the message so the caller gets the
			// extracted failure reason.
			throw new InvokeException("500", e.getMessage(), EntCloudUtils.reasonHelper(e));
		}
	}

	@Override
	public EntUserInfoRespondCloud getEntCloudUserInfo(ParamBean<EmptyRequest> requestParamBean) {
		EntUserInfoRespondCloud result = null;
		String url = String.format(CloudMsgType.CLOUD_GET_USER_INFO.getUri(), requestParamBean.getVcmInfo().getUserId());
		CloudMsgType uri = new CloudMsgType(HttpMethodEnum.HTTP_METHOD_GET, url);
		try {
			JSONObject requestResult = HttpRequestUtil.request(requestParamBean.getVcmInfo(), uri, msgToObjectConvertor(null, JSONObject.class),
					getJSONHeaders(requestParamBean.getVcmInfo()));
			if (Objects.nonNull(requestResult)) {
				Optional<EntUserInfoRespondCloud> operateBean = JsonUtil.convertJsonToBean(requestResult.toJSONString(),
						EntUserInfoRespondCloud.class);
				if (!operateBean.isPresent()) {
					// A reply that cannot be converted into `EntUserInfoRespondCloud` is reported
					// as "cu_device_not_return".
					throw new InvokeException("500", "cu_device_not_return");
				}
				result = operateBean.get();
				// For reply code 21032 the shared web-socket client is closed, and the result is
				// still returned to the caller.
				if (StringUtils.isNotEmpty(result.getCode()) && "21032".equals(result.getCode())) {
					WebSocketClientHandler.getWebSocketClientHandler().closeSocket();
				}
			}
			return result;
		} catch (SDKException e) {
			LOGGER.error("getEntCloudUserInfo fail", e);
			throw new InvokeException("500", e.getMessage(), EntCloudUtils.reasonHelper(e));
		}
	}

	@Override
	public boolean cloudLogout(VcmReqBaseInfo vcmReqBaseInfo) {
		try {
			JSONObject requestResult = HttpRequestUtil.request(vcmReqBaseInfo, CloudMsgType.ENT_CLOUD_USER_LOGOUT,
					msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
			LOGGER.debug("cloud logout from cloud is end.");
			WebSocketClientHandler.getWebSocketClientHandler().closeSocket();
			return true;
		} catch (SDKException e) {
			LOGGER.error("cloud logout fail", e);
			throw new InvokeException("500", e.getMessage());
		}
	}

	@Override
	public UserRespond getCloudTicket(VcmReqBaseInfo vcmReqBaseInfo) {
		HttpUrlParam urlParam = new HttpUrlParam();
		// The ticket request sends `type=1` as a URL query parameter rather than in a body.
		urlParam.addParam("type", "1");
		try {
			JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, CloudMsgType.HW_CLOUD_GET_TICKET, urlParam,
					msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
			if (StringUtils.isBlank(rsp.getString("ticket"))) {
				// A blank ticket throws with both the whole reply and its "error_code" passed to
				// the exception.
				throw new InvokeException("500", rsp, rsp.getString("error_code"));
			} else {
				UserRespond respond = new UserRespond();
				respond.setToken(rsp.getString("ticket"));
				return respond;
			}
		} catch (SDKException e) {
			LOGGER.error("cloud get ticket fail", e);
			throw new InvokeException("500", e.getMessage());
		}
	}

	@Override
	public UserRespond getTokenByTicket(VcmReqBaseInfo vcmReqBaseInfo, UserTokenRequest request) {
		JSONObject data = new JSONObject();
		data.put("ticket", request.getTicket());
		// `getType()` is converted with `toString()`, so a null type stops the call before any
		// request is sent.
		data.put("type", request.getType().toString());
		LOGGER.info("get token by ticket, type:{}", data.getString("type"));
		try {
			JSONObject rsp = HttpRequestUtil.request(vcmReqBaseInfo, CloudMsgType.HW_CLOUD_GET_TOKEN,
					objectToMsgConvertor(data, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
			// The token and the user name are read from the top level of the reply, not from a
			// data object.
			if (StringUtils.isBlank(rsp.getString("token"))) {
				throw new InvokeException("500", rsp.getString("error_code"));
			} else {
				UserRespond respond = new UserRespond();
				respond.setToken(rsp.getString("token"));
				respond.setUserName(rsp.getString("username"));
				return respond;
			}
		} catch (SDKException e) {
			LOGGER.error("cloud get token by ticket error", e);
			String message = e.getMessage();
			// When the failure message contains "error_code", it is parsed as JSON and replaced by
			// that field. Otherwise, or when parsing fails, the whole message is reported.
			if (StringUtils.contains(message, "error_code")) {
				try {
					JSONObject ret = JSONObject.parseObject(message);
					message = ret.getString("error_code");
				} catch (Exception parseException) {
					LOGGER.error("cloud get token by ticket message parse error", parseException);
				}
			}
			throw new InvokeException("500", message);
		}
	}

	@Override
	public BaseRespond checkToken(VcmReqBaseInfo vcmReqBaseInfo) {
		JSONObject data = new JSONObject();
		data.put("token", "");
		try {
			HttpRequestUtil.request(vcmReqBaseInfo, CloudMsgType.HW_CLOUD_CHECK_TOKEN,
					objectToMsgConvertor(data, false), msgToObjectConvertor(null, JSONObject.class), getJSONHeaders(vcmReqBaseInfo));
			BaseRespond respond = new BaseRespond();
			respond.setResultCode("0");
			return respond;
		} catch (SDKException e) {
			LOGGER.error("cloud check token error", e);
			throw new InvokeException("500", e.getMessage());
		}
	}
}
