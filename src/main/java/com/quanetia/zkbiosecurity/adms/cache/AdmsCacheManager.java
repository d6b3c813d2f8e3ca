/*
 * Holds per-device cache state for the ADMS service, keyed by serial number. When
 * adms.isDistributed is true, most of this state lives in Redis under prefixed keys, so every node
 * sees it; otherwise it sits in static concurrent maps local to this JVM. Command queues, upload
 * queues, encryption keys, authorised IPs, the command lock and several single values always use
 * Redis, whatever the flag. Commands enter through the put methods, are read per sn in bounded
 * batches and are removed one at a time. Results go to one shared reply queue that loadCmdResult
 * and removeCmdReturn drain, and removeDeviceBySn clears a device's entries across these stores.
 */
package com.quanetia.zkbiosecurity.adms.cache;

import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.adms.distributor.utils.JSONObjectUtil;
import com.quanetia.zkbiosecurity.adms.service.Adms4AccService;
import com.quanetia.zkbiosecurity.adms.service.Adms4EleService;
import com.quanetia.zkbiosecurity.adms.service.AdmsCacheService;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDevEncryptKeyItem;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.codehaus.jettison.json.JSONObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.data.redis.core.script.DefaultRedisScript;
import org.springframework.stereotype.Component;

@Component
public class AdmsCacheManager implements AdmsCacheService {
	/**
	 * Backs every string key, list and set used here; the typed template below is used only for
	 * encryption key items.
	 */
	@Autowired
    private StringRedisTemplate stringRedisTemplate;
    
    /**
     * Picked by bean name so that AdmsDevEncryptKeyItem values go through this template's own
     * serializers, separate from the string template.
     */
    @Resource(name = "redisTemplate")
    private RedisTemplate<String, AdmsDevEncryptKeyItem> devEncryptRedisTemplate;
    
	/**
	 * Optional; when no such bean exists this stays null and cacheAccRtLog does nothing.
	 */
	@Autowired(required = false)
	private Adms4AccService adms4AccService;
	
	/**
	 * Optional; when no such bean exists this stays null and cacheEleRtLog does nothing.
	 */
	@Autowired(required = false)
	private Adms4EleService adms4EleService;
	
	/**
	 * Chooses the store for most per-device state: true means Redis, shared by all nodes, and
	 * false (the default) means the static maps below, which live only in this JVM.
	 */
	@Value(value = "${adms.isDistributed:false}")
	private boolean isDistributed;
	
	String ADMS_DEVICE_MODULE = "adms:device:module:";
	String ADMS_CURRENT_REG_DEV = "adms:currentRegDev";
	String ADMS_DEVICE_INFO = "adms:devInfo:";
    String ADMS_CMD_ID = "ADMS_CMD_ID:";
    String ADMS_AUTH_DEVICE = "cache:adms:authDevice:";	//授权过的设备
    /**
     * Batch size for getTop10CommCmd; Redis ranges are inclusive, so the end index is TOP_10 - 1 =
     * 9 to get ten entries.
     */
    int TOP_10 = 10;
    
    /**
     * TTL given to each Redis heartbeat key; in distributed mode, a device whose key has not been
     * refreshed for 60 seconds reads as offline.
     */
    public static final int HEART_EXPIRE_TIME = 60;//设备心跳过期时间（秒）
    String ADMS_DEV_ENCRYPT_KEY = "adms:dev:encryptKey:";
    String ADMS_CONNECT_INFO = "adms:device:connect:";                  //联网信息 cache
    String ADMS_DEVICE_PROTYPE = "adms:device:protype:";
    String ADMS_DEVICE_SEND_STATE = "adms:dev:send:state:";
    String ADMS_TEMP_CMD = "adms:tempCmd:"; 							//离线命令 cache
    String ADMS_DEVICE_MAXPACKAGESIZE = "adms:device:maxPackageSize:";  //允许最大包大小
    String ADMS_DEVICE_REPLACE = "adms:deviceReplace:"; 				//设备替换
    String ADMS_DEVICE_OLD_ONLINE = "adms:device:oldOnline";			//被替换的设备是否在线原先是否在线状态
    String TEMP_ENROLL_BIO_DEV = "acc:enrollBio:"; 	//用户远程登记生物特征数据 cache
    Long EXEC_RESULT = 1L;
    String ADMS_LOCK_CMD_DATA_KEY = "adms:lock:getCmdData:";
    /**
     * Kept as a string because it is passed to the lock script as ARGV[2], the number of seconds
     * for EXPIRE.
     */
    String REDIS_LOCK_KEY_EXPIRE_TIME = "60";  		//redis对key的过期时间默认为60秒
    String ADMS_ACC_RT_STATE = "adms:accRtState:";
    String ADMS_PSG_RT_STATE = "adms:psgRtState:";
    String DEV_OPERATE_STATE = "adms:dev:operate:state:";
    public static final String ADMS_DEV_HEARTBEAT = "adms:heartbeat:";	//字符串  存的是心跳时间  
    /**
     * One list shared by all devices; its entries are either cmdId:result or cmdId:result_remark.
     */
    public static final String ADMS_CMD_RETURN_QUEUE = "adms:cmd:returnQueue";
    public static final String ADMS_DEV_RT_STATE_LOCK = "adms:rtState:lock:";
    String ADMS_ELE_RT_STATE = "adms:eleRtState:";

	
    //普通变量
	private static final Map<String, String> ADMS_SN_MODULE_TYPE_MAP = new ConcurrentHashMap<>();
	/**
	 * These maps are static, so every instance in the JVM shares them; they hold the values in
	 * local mode and, for module type only, a read-through copy in distributed mode.
	 */
	private static final Map<String, String> ADMS_DEVICE_INFO_MAP = new ConcurrentHashMap<>();
	private static final Map<String, String> ADMS_ACC_RT_STATE_MAP = new ConcurrentHashMap<>();
	private static final Map<String, String> ADMS_PSG_RT_STATE_MAP = new ConcurrentHashMap<>();
	private static final Map<String, String> DEV_OPERATE_STATE_MAP = new ConcurrentHashMap<>();
	private static final Map<String, Long> ADMS_DEV_HEARTBEAT_MAP = new ConcurrentHashMap<>();

	
	private static final Map<String, String> ADMS_DEVICE_PROTYPE_MAP = new ConcurrentHashMap<>();
	private static final Map<String, String> ADMS_DEVICE_SEND_STATE_MAP = new ConcurrentHashMap<>();
	private static final Map<String, String> ADMS_DEVICE_MAXPACKAGESIZE_MAP = new ConcurrentHashMap<>();
	/**
	 * Names of the Redis temp-command list keys, tracked only in local mode so that
	 * getTempCmdQueueNameSet can skip a KEYS scan after its first call.
	 */
	private static final Set<String> ADMS_TEMP_CMD_QUEUE_NAME_SET = ConcurrentHashMap.newKeySet();
	/**
	 * Becomes true once the name set has been seeded from Redis.
	 */
	private static boolean IS_LOAD_ADMS_TEMP_CMD_QUEUE_NAME_SET = false;
	private static final Set<String> ADMS_CURRENT_REG_DEV_SET = ConcurrentHashMap.newKeySet();
	private static final Map<String, String> ADMS_ELE_RT_STATE_MAP = new ConcurrentHashMap<>(); //普通变量
	/**
	 * Per-instance map of monitor objects, one per device, handed out by getRtStateLock.
	 */
	private final Map<String, Object> ADMS_RT_STATE_LOCK_MAP = new ConcurrentHashMap<>();
	
	String ADMS_AUTH_IP_LIST = "adms:device:authIpList";
	
    public static final Short PARM_COMMAND_MAX_COUNT = 60; 
	
	
	/**************************************************用于存储设备型号*************************************************************/
	
	public String getDevModuleType(String sn) {
		// Reads the local map first; in distributed mode a blank local value falls back to Redis,
		// and a non-blank result is copied into the map so later calls on this node skip Redis.
		String type = ADMS_SN_MODULE_TYPE_MAP.get(sn);
		if(isDistributed && StringUtils.isBlank(type)) {
			type = stringRedisTemplate.opsForValue().get(ADMS_DEVICE_MODULE + sn);
			if(StringUtils.isNotBlank(type)) {
				ADMS_SN_MODULE_TYPE_MAP.put(sn, type);
			}
		}
		return type;
	}
	
	public String setDevModuleType(String sn, String moduleType) {
		// Writes the local map in both modes, then Redis when distributed, so the read-through
		// path in getDevModuleType sees the new value on this node at once.
		ADMS_SN_MODULE_TYPE_MAP.put(sn, moduleType);
		if(isDistributed) {
			stringRedisTemplate.opsForValue().set(ADMS_DEVICE_MODULE + sn, moduleType);
		}
		return moduleType;
	}
	
	public void delDevModuleType(String sn) {
		// Clears both copies, so getDevModuleType cannot refill the map from an old Redis value.
		ADMS_SN_MODULE_TYPE_MAP.remove(sn);
		if(isDistributed) {
			stringRedisTemplate.delete(ADMS_DEVICE_MODULE + sn);
		}
	}
	
	/**************************************************用于存储正在注册的设备*************************************************************/
	
	/**
	 * 返回正在注册的设备集合大小
	 * @return
	 */
	public long concurrentRegCount() {
		// Distributed mode counts the shared Redis set, which covers every node's registrations;
		// local mode counts only this JVM's set.
		if(isDistributed) {
			return stringRedisTemplate.boundSetOps(ADMS_CURRENT_REG_DEV).size();
		}
		return ADMS_CURRENT_REG_DEV_SET.size();
	}

	/**
	 * 添加正在注册的设备
	 * @param sn
	 */
	public void setAllowRegDevice(String sn) {
		if(isDistributed) {
			// The store is a set, so adding an sn that is already registering leaves the count
			// unchanged.
			stringRedisTemplate.boundSetOps(ADMS_CURRENT_REG_DEV).add(sn);
		} else {
			ADMS_CURRENT_REG_DEV_SET.add(sn);
		}
	}

	/**
	 * 移除正在注册的设备
	 * @param sn
	 */
	public void removeConcurrentReg(String sn) {
		if(isDistributed) {
			// Frees the slot taken by setAllowRegDevice; removing an absent sn has no effect in
			// either store.
			stringRedisTemplate.boundSetOps(ADMS_CURRENT_REG_DEV).remove(sn);
		} else {
			ADMS_CURRENT_REG_DEV_SET.remove(sn);
		}
	}
	
	/**
	 * 该sn是否存在于正在注册的设备集合中
	 * @param sn
	 * @return
	 */
	public boolean existRegDev(String sn) {
		if(isDistributed) {
			return stringRedisTemplate.boundSetOps(ADMS_CURRENT_REG_DEV).isMember(sn);
		}
		return ADMS_CURRENT_REG_DEV_SET.contains(sn);
	}
	
	/**************************************************用于存储设备信息*************************************************************/
	
	/**
	 * 缓存设备信息到redis
	 * @param sn
	 * @param devJson
	 */
	public void cacheDeviceInfo(String sn, String devJson) {
		if(isDistributed) {
			// Device info is one JSON string stored whole; disableDevInfo, enableDevInfo,
			// getDeviceProductKey, getParentSn and getDevEnabledState all parse it back.
			stringRedisTemplate.opsForValue().set(ADMS_DEVICE_INFO + sn, devJson);
		} else {
			ADMS_DEVICE_INFO_MAP.put(sn, devJson);
		}
	}
	
	//删除设备信息
	public void delDeviceInfo(String sn) {
		if(isDistributed) {
			stringRedisTemplate.delete(ADMS_DEVICE_INFO + sn);
		} else {
			ADMS_DEVICE_INFO_MAP.remove(sn);
		}
	}
	
	/**
	 * Returns null when nothing is cached, which hasDeviceInfo treats as a first registration.
	 */
	public String getDeviceInfo(String sn) {
		if(isDistributed) {
			return stringRedisTemplate.opsForValue().get(ADMS_DEVICE_INFO + sn);
		}
		return ADMS_DEVICE_INFO_MAP.get(sn);
	}

	
	/**************************************************发送命令缓存到redis*************************************************************/
	
	/**
	 * 发送的是普通命令,添加到redis缓存中,获取设备轮询后再下发
	 * @param sn
	 * @param cmdContent
	 */
	public void putCommCmdCache(String sn, String cmdContent) {
	    // Common commands are stored by content in a per-device Redis list in both modes;
	    // appending keeps first-in, first-out order for the range reads below.
	    stringRedisTemplate.opsForList().rightPush("ADMS_COMMON_CMD:" + sn, cmdContent);
	}
	
	/**
	 * Stores the content under ADMS_CMD_ID plus cmdId with a TTL and queues only the id. A null
	 * timeout gives 30 seconds, and 120 gives 120 seconds. The id list has no TTL, so an id can
	 * outlast its content, and getImmeCmdById then returns null.
	 */
	public void putImmeCmdCache(String sn, Long cmdId, String cmdContent, Long timeout) {
        stringRedisTemplate.opsForValue().set(ADMS_CMD_ID + cmdId, cmdContent);
        long time = 30L;
        if(timeout != null) {
            time = timeout;
        }
        stringRedisTemplate.expire(ADMS_CMD_ID + cmdId, time, TimeUnit.SECONDS);
        stringRedisTemplate.opsForList().rightPush("ADMS_IMME_CMD:" + sn, cmdId + "");
    }
	
	//需要优先下发的命令 插入到队列第一个
	public void putImmeFirstCmdCache(String sn, Long cmdId, String cmdContent, Long timeout) {
        stringRedisTemplate.opsForValue().set(ADMS_CMD_ID + cmdId, cmdContent);
        long time = 30L;
        if(timeout != null) {
            time = timeout;
        }
        stringRedisTemplate.expire(ADMS_CMD_ID + cmdId, time, TimeUnit.SECONDS);
        // leftPush puts this id at the head, so the next getTopNImmeCmdIds or removeImmeListId
        // sees it before older ids.
        stringRedisTemplate.opsForList().leftPush("ADMS_IMME_CMD:" + sn, cmdId + "");
    }
	
	/**
	 * 得到所有立即发送的命令
	 * @param sn
	 * @return
	 */
	public List<String> getImmeCmdIds(String sn){
	    // The range 0 to -1 covers the whole list; it returns ids only, and each is resolved
	    // through getImmeCmdById.
	    return stringRedisTemplate.boundListOps("ADMS_IMME_CMD:" + sn)
                .range(0, -1);
	}
	
	/**
     * 得到sn下前cmdCount条立即发送的命令id,避免获取的命令太多导致服务堵塞
     * @param sn
     * @return
     */
    public List<String> getTopNImmeCmdIds(String sn, int cmdCount) {
    	// The range is inclusive: a cmdCount of 5 reads indexes 0 to 4. A cmdCount of 0 gives an
    	// end index of -1, which Redis reads as the last element, so the whole list comes back.
    	return stringRedisTemplate.boundListOps("ADMS_IMME_CMD:" + sn).range(0, cmdCount-1);
    }
    
	
	/**
	 * 默认取前10条命令下发
	 * @param sn
	 * @return
	 */
	public List<String> getTop10CommCmd(String sn) {
	    	return stringRedisTemplate.opsForList().range("ADMS_COMMON_CMD:" + sn, 0, TOP_10 - 1);
	}
	
	/**
	 * 得到sn下前cmdCount条普通命令,避免获取的命令太多导致服务堵塞
	 * @param sn
	 * @return
	 */
	public List<String> getTopNCommCmd(String sn, int cmdCount) {
	    	// Uses the same inclusive bound as getTopNImmeCmdIds but returns command content
	    	// rather than ids.
	    	return stringRedisTemplate.opsForList().range("ADMS_COMMON_CMD:" + sn, 0, cmdCount -1);
	}
	
	/**
     * 得到sn下的第一条普通命令
     * @param sn
     * @return
     */
    public String getFirstCommCmd(String sn) {
        // Returns null when the list is empty or missing.
        return stringRedisTemplate.opsForList().index("ADMS_COMMON_CMD:" + sn, 0);
    }
	
	/**
	 * 移除已发送的立即命令id
	 * @param sn
	 * @param cmdId
	 */
	public void removeImmeCmdListId(String sn, String cmdId) {
	    // A count of 1 removes only the first matching id from the head, so an id pushed twice
	    // stays queued once.
	    stringRedisTemplate.opsForList().remove("ADMS_IMME_CMD:" + sn, 1, cmdId);
	}
	
	public void removeImmeListId(String sn, String cmdId) {
	    // Pops the head id, whatever it is; that id is the sent command only when commands are
	    // sent in queue order.
	    stringRedisTemplate.opsForList().leftPop("ADMS_IMME_CMD:" + sn);
    }

	/**
	 * 根据cmdId获取对应的命令
	 * @param cmdId
	 * @return
	 */
	public String getImmeCmdById(String cmdId) {
		return stringRedisTemplate.opsForValue().get(ADMS_CMD_ID + cmdId);
	}
									
	/**
	 * 删除获取得到的命令
	 * @param cmdId
	 */
	public void removeImmeCmdId(String cmdId) {
	    // Deletes only the content; the id stays in the device list until removeImmeCmdListId or
	    // removeImmeListId removes it.
	    stringRedisTemplate.delete(ADMS_CMD_ID + cmdId);
	}

	/**
	 * 将发送完成的普通命令清除掉
	 * @param sn
	 * @param cmd
	 */
	public void removeCommCmd(String sn, String cmd) {
	    // Matches on the full content and removes the first occurrence, so two identical commands
	    // need two calls.
	    stringRedisTemplate.opsForList().remove("ADMS_COMMON_CMD:" + sn, 1, cmd);
	}
	
	//更新设备心跳
	public void updateDevHeartbeat(String sn) {
		// A blank sn is ignored, so no key is ever written under the bare prefix.
		if(StringUtils.isNotBlank(sn)) {
			if(isDistributed) {
				// Distributed heartbeats are millisecond timestamps whose 60-second TTL makes the
				// presence of the key the online test.
				stringRedisTemplate.opsForValue().set(ADMS_DEV_HEARTBEAT + sn, System.currentTimeMillis() + "");
				stringRedisTemplate.expire(ADMS_DEV_HEARTBEAT + sn, HEART_EXPIRE_TIME, TimeUnit.SECONDS);
			} else {
				// Local entries get no expiry here; they stay until delDevHeartbeat, or a caller
				// holding the map returned by GET_ADMS_DEV_HEARTBEAT_MAP, removes them.
				ADMS_DEV_HEARTBEAT_MAP.put(sn, System.currentTimeMillis());
			}
		}
	}
	
	//删除设备心跳
	public void delDevHeartbeat(String sn) {
		if(isDistributed) {
			stringRedisTemplate.delete(ADMS_DEV_HEARTBEAT + sn);
		} else {
			ADMS_DEV_HEARTBEAT_MAP.remove(sn);
		}
	}
	
	/**
	 * 通过心跳检测判断设备是否在线，1:在线,0:离线
	 * @param sn
	 * @return
	 */
	public String getOnlineStatus(String sn) {
		if(isDistributed) {
			// A missing Redis key still falls through to the local map check below.
			if(stringRedisTemplate.hasKey(ADMS_DEV_HEARTBEAT + sn)) {
				return "1";
			}
		}
		if(ADMS_DEV_HEARTBEAT_MAP.containsKey(sn)) {
			return "1";
		}
		return "0";
	}
	
	/**
	 * 通过心跳检测判断设备是否在线
	 * @param sn
	 * @return
	 */
	public boolean isOnline(String sn) {
		// Delegates to getOnlineStatus; only "1" counts as online.
		return getOnlineStatus(sn).equals("1") ? true : false;
	}
	
	public Map<String, Long> GET_ADMS_DEV_HEARTBEAT_MAP() {
		// Returns the live static map, not a copy, so changes the caller makes affect every
		// instance.
		return ADMS_DEV_HEARTBEAT_MAP;
	}
	
	
	/**************************************************删除设备时清空redis信息*************************************************************/
	
	/**
	 * 清除设备sn缓存,sn设备的命令队列,与操作中获取到未发送的通用命令id
	 *
	 * @param sn
	 */
	public void removeDeviceBySn(String sn) {
		// Marks the device as deleting first, for 10 seconds, so doDeleting reports true while the
		// other keys are removed. The heartbeat goes last, so in distributed mode the device can
		// still read as online during the teardown.
		setDeviceDeleting(sn);
		delDeviceInfo(sn);	//删除设备信息
		// Drops both command queues; immediate command content under ADMS_CMD_ID is left to its
		// TTL.
		stringRedisTemplate.delete("ADMS_COMMON_CMD:" + sn);
		stringRedisTemplate.delete("ADMS_IMME_CMD:" + sn);
		delTempCmdQueue(sn);
		// Removes the monitor object, so a later getRtStateLock call creates a fresh one.
		delRtStateLock(sn);
		
		delAccRtState(sn);
		delEleRtState(sn);
		delPsgRtState(sn);
		
		delDevRunState(sn);
		delDevModuleType(sn);
		stringRedisTemplate.delete(ADMS_AUTH_DEVICE + sn);
		delDevHeartbeat(sn);
	}
	
	/**
	 * 防止重复删除
	 * @param sn
	 */
	public void setDeviceDeleting(String sn) {
		// The value is the current time in milliseconds, but doDeleting reads only whether the key
		// exists.
		stringRedisTemplate.opsForValue().set("adms:deleting:" + sn, System.currentTimeMillis() + "");
		stringRedisTemplate.expire("adms:deleting:" + sn, 10, TimeUnit.SECONDS);
	}
	
	public boolean doDeleting(String sn) {
		return stringRedisTemplate.hasKey("adms:deleting:" + sn);
	}

	/**
	 * 获取该设备的命令个数
	 *
	 * @param sn
	 * @return
	 */
	public Long getDevCmdCount(String sn) {
	    // Sums both queue lengths; Redis reports a missing list as length zero.
	    long commCount = stringRedisTemplate.boundListOps("ADMS_COMMON_CMD:" + sn).size();
	    long immeCount = stringRedisTemplate.boundListOps("ADMS_IMME_CMD:" + sn).size();
	    return commCount + immeCount;
	}

	public void setDevRunState(String sn, String devOperateStateStr) {
		if(isDistributed) {
			stringRedisTemplate.opsForValue().set(DEV_OPERATE_STATE + sn, devOperateStateStr);
		} else {
			DEV_OPERATE_STATE_MAP.put(sn, devOperateStateStr);
		}
	}

	public void delDevRunState(String sn) {
		if(isDistributed) {
			stringRedisTemplate.delete(DEV_OPERATE_STATE + sn);
		} else {
			DEV_OPERATE_STATE_MAP.remove(sn);
		}
	}
	
	public String getDevRunState(String sn) {
		String devRunState = null;
		if(isDistributed) {
			devRunState = stringRedisTemplate.opsForValue().get(DEV_OPERATE_STATE + sn);
		} else {
			devRunState = DEV_OPERATE_STATE_MAP.get(sn);
		}
		// Missing or blank state becomes an empty string, so callers never get null.
		if(StringUtils.isBlank(devRunState)) {
			devRunState = "";
		}
		return devRunState;
	}
	

	
	/**************************************************门禁设备实时状态*************************************************************/
	
	public void cacheAccRtLog(String sn, String data) {
		// Without the access-control service the log is dropped; nothing is cached in this class.
		if (adms4AccService != null) {
			adms4AccService.setAccImmeRTLogToCache(sn, data);
		}
	}


	public void cacheAccRtState(String sn, String data) {
		if(isDistributed) {
			stringRedisTemplate.opsForValue().set(ADMS_ACC_RT_STATE + sn, data);
		} else {
			ADMS_ACC_RT_STATE_MAP.put(sn, data);
		}
	}

	public void delAccRtState(String sn) {
		if(isDistributed) {
			stringRedisTemplate.delete(ADMS_ACC_RT_STATE + sn);
		} else {
			ADMS_ACC_RT_STATE_MAP.remove(sn);
		}
	}
	
	public String getAccRtState(String sn) {
		if(isDistributed) {
			return stringRedisTemplate.opsForValue().get(ADMS_ACC_RT_STATE + sn);
		}
		return ADMS_ACC_RT_STATE_MAP.get(sn);
	}
	
	/**************************************************梯控设备*************************************************************/
	
	public void cacheEleRtLog(String sn, String data) {
		// Without the elevator service the log is dropped; nothing is cached in this class.
		if (adms4EleService != null) {
			adms4EleService.setEleImmeRTLogToCache(sn, data);
		}
	}
	
	public void cacheEleRtState(String sn, String data) {
		if(isDistributed) {
			stringRedisTemplate.opsForValue().set(ADMS_ELE_RT_STATE + sn, data);
		} else {
			ADMS_ELE_RT_STATE_MAP.put(sn, data);
		}
	}
	
	public String getEleRtState(String sn) {
		if(isDistributed) {
			return stringRedisTemplate.opsForValue().get(ADMS_ELE_RT_STATE + sn);
		}
		return ADMS_ELE_RT_STATE_MAP.get(sn);
	}

	public void delEleRtState(String sn) {
		if(isDistributed) {
			stringRedisTemplate.delete(ADMS_ELE_RT_STATE + sn);
		} else {
			ADMS_ELE_RT_STATE_MAP.remove(sn);
		}
	}


	/**************************************************通用设备*************************************************************/
	public void cachePosLog(String sn, String table, String data) {
		// The key is adms:posLog:<table>:<sn>, so each table and device pair gets its own list.
		stringRedisTemplate.opsForList().rightPush("adms:posLog:" + table + ":" + sn, data);
	}

	public void cacheAttLog(String sn, String data) {
		// Attendance uploads share one list, and each entry is tagged kind:sn:data; for example,
		// cacheAttLog("A1", "x") pushes "attlog:A1:x".
		stringRedisTemplate.opsForList().rightPush("adms:uploadAttData", "attlog:" + sn + ":" + data);
	}

	public void cacheInsLog(String sn, String data) {
		// Uses the same tagging as the attendance methods but writes into the separate ins list.
		stringRedisTemplate.opsForList().rightPush("adms:uploadInsData", "inslog:" + sn + ":" + data);
	}

	public void cacheAttPhoto(String sn, String data) {
		stringRedisTemplate.opsForList().rightPush("adms:uploadAttData", "attphoto:" + sn + ":" + data);
	}

	public void cacheInsPhoto(String sn, String data) {
		stringRedisTemplate.opsForList().rightPush("adms:uploadInsData", "insphoto:" + sn + ":" + data);
	}

	public void cacheAttOperLog(String sn, String data) {
		// Uses the same operlog tag as cacheInsOperLog; the two are told apart only by the list
		// they go to.
		stringRedisTemplate.opsForList().rightPush("adms:uploadAttData", "operlog:" + sn + ":" + data);
	}

	public void cacheInsOperLog(String sn, String data) {
		stringRedisTemplate.opsForList().rightPush("adms:uploadInsData", "operlog:" + sn + ":" + data);
	}


	public void cacheAttBioData(String sn, String data) {
		stringRedisTemplate.opsForList().rightPush("adms:uploadAttData", "biodata:" + sn + ":" + data);
	}

	public void cacheInsBioData(String sn, String data) {
		stringRedisTemplate.opsForList().rightPush("adms:uploadInsData", "biodata:" + sn + ":" + data);
	}

	
	/**************************************************门禁平板设备*************************************************************/
	
	public void cachePidLog(String sn, String table, String data) {
		// The key is adms:pid:<table>:<sn>; the photo, operlog, idcard and biodata variants below
		// build the same key shape from their own second argument.
		stringRedisTemplate.opsForList().rightPush("adms:pid:" + table + ":" + sn, data);
	}

	public void cachePidPhoto(String sn, String pidphoto, String data) {
		stringRedisTemplate.opsForList().rightPush("adms:pid:" + pidphoto + ":" + sn, data);
	}

	public void cachePidOperLog(String sn, String operlog, String data) {
		stringRedisTemplate.opsForList().rightPush("adms:pid:" + operlog + ":" + sn, data);
	}
	
	public void cachePidIdCard(String sn, String idCard, String data) {
		stringRedisTemplate.opsForList().rightPush("adms:pid:" + idCard + ":" + sn, data);	//adms:pid:IDCARD:sn
	}

	public void cachePidBioData(String sn, String biodata, String data) {
		stringRedisTemplate.opsForList().rightPush("adms:pid:" + biodata + ":" + sn, data);
	}
	
	
	/**************************************************批量语音设备*************************************************************/
	
	/**
	 * 批量语音设备
	 */
	public boolean cachePsgUploadData(String sn, String table, String tableName, String count, String data) {
		// Wraps the upload in a JSON object with sn, type, table, count and data, then appends it
		// to the shared psg list; it returns true in every case.
		JSONObject jsonData = new JSONObject();
		JSONObjectUtil.setKeyValue(jsonData, "sn", sn);
		JSONObjectUtil.setKeyValue(jsonData, "type", table);
		JSONObjectUtil.setKeyValue(jsonData, "table", tableName);
		JSONObjectUtil.setKeyValue(jsonData, "count", count);
		JSONObjectUtil.setKeyValue(jsonData, "data", data);
		stringRedisTemplate.opsForList().rightPush("adms:uploadPsgData", jsonData.toString());
		return true;
	}
	
	public void cachePsgQueryData(String jsonData) {
		stringRedisTemplate.opsForList().rightPush("adms:psgDevice:query", jsonData);
	}
	
	public void cachePsgRtLog(String sn, String data) {
		// Entries are sn:data in one list shared by all devices.
		stringRedisTemplate.opsForList().rightPush("adms:psgLog", sn + ":" + data);
	}
	
	public void cachePsgRtState(String sn, String data) {
		if(isDistributed) {
			stringRedisTemplate.opsForValue().set(ADMS_PSG_RT_STATE + sn, data);
		} else {
			ADMS_PSG_RT_STATE_MAP.put(sn, data);
		}
	}
	
	public void delPsgRtState(String sn) {
		if(isDistributed) {
			stringRedisTemplate.delete(ADMS_PSG_RT_STATE + sn);
		} else {
			ADMS_PSG_RT_STATE_MAP.remove(sn);
		}
	}
	
	public String getPsgRtState(String sn) {
		if(isDistributed) {
			return stringRedisTemplate.opsForValue().get(ADMS_PSG_RT_STATE + sn);
		}
		return ADMS_PSG_RT_STATE_MAP.get(sn);
	}
	
	
	/**************************************************公共命令*************************************************************/

	//修改device为禁用状态
	public void disableDevInfo(String sn) {
		// A read-modify-write of the cached device JSON that changes only the enabled field;
		// nothing is written when createJson returns null. enableDevInfo below follows the same
		// steps with "true".
		String devJson = getDeviceInfo(sn);
		JSONObject json = JSONObjectUtil.createJson(devJson);
		if(json != null) {
			JSONObjectUtil.setKeyValue(json, "enabled", "false");
			cacheDeviceInfo(sn, json.toString());
		}
	}
	
	//修改device为启用状态
	public void enableDevInfo(String sn) {
		String devJson = getDeviceInfo(sn);
		JSONObject json = JSONObjectUtil.createJson(devJson);
		if(json != null) {
			JSONObjectUtil.setKeyValue(json, "enabled", "true");
			cacheDeviceInfo(sn, json.toString());
		}
	}
	
	//删除命令缓存
	public void clearCmdCache(String sn) {
		// Removes both queues but not the ADMS_CMD_ID content entries, which expire through their
		// TTL.
		stringRedisTemplate.delete("ADMS_COMMON_CMD:" + sn);
		stringRedisTemplate.delete("ADMS_IMME_CMD:" + sn);
	}

	public boolean cacheUploadData(String sn, String table, String tableName, String count, String data) {
		// Builds the same JSON shape as cachePsgUploadData and appends it to the access-control
		// upload list; it returns true in every case.
		JSONObject jsonData = new JSONObject();
		JSONObjectUtil.setKeyValue(jsonData, "sn", sn);
		JSONObjectUtil.setKeyValue(jsonData, "type", table);
		JSONObjectUtil.setKeyValue(jsonData, "table", tableName);
		JSONObjectUtil.setKeyValue(jsonData, "count", count);
		JSONObjectUtil.setKeyValue(jsonData, "data", data);
		
		stringRedisTemplate.opsForList().rightPush("adms:uploadAccData", jsonData.toString());
		return true;
	}
	
	public boolean cacheAiUploadData(String sn, String table, String tableName, String count, String data) {
		// Leaves sn out of the JSON because the sn is already part of the list key.
		JSONObject jsonData = new JSONObject();
		JSONObjectUtil.setKeyValue(jsonData, "type", table);
		JSONObjectUtil.setKeyValue(jsonData, "table", tableName);
		JSONObjectUtil.setKeyValue(jsonData, "count", count);
		JSONObjectUtil.setKeyValue(jsonData, "data", data);
		stringRedisTemplate.opsForList().rightPush("adms:aiUploadData:" + sn, jsonData.toString());
		return true;
	}

	
	public void setDevEncoding(String sn, String encoding) {
		// Kept in Redis in both modes, with no expiry.
		stringRedisTemplate.opsForValue().set("adms:device:encoding:" + sn, encoding);
	}
	
	public String getDevEncoding(String sn) {
		return stringRedisTemplate.opsForValue().get("adms:device:encoding:" + sn);
	}
	
	public void cacheQueryData(String jsonData) {
		stringRedisTemplate.opsForList().rightPush("adms:device:query", jsonData);
	}
	
	
	public void cacheEleQueryData(String jsonData) {
		stringRedisTemplate.opsForList().rightPush("adms:eleDevice:query", jsonData);
	}
	
	// 测试韦根数据缓存
	public void cacheWGTestData(String data, String sn) {
		JSONObject dataJson = new JSONObject();
		JSONObjectUtil.setKeyValue(dataJson, "data", data);
		JSONObjectUtil.setKeyValue(dataJson, "sn", sn);
		
		stringRedisTemplate.opsForValue().set("adms:WGTestData:" + sn, dataJson.toString());
		// The test data disappears 60 seconds after it is stored.
		stringRedisTemplate.expire("adms:WGTestData:" + sn, 60l, TimeUnit.SECONDS);
	}

	/**
	 * 检查缓存是否有设备信息，有表示非第一次注册
	 * @param sn
	 * @return
	 */
	public boolean hasDeviceInfo(String sn) {
		// Returns false for null or blank info, which is the first-registration case.
		return StringUtils.isNotBlank(getDeviceInfo(sn)) ;
	}
	
	/**
	 * 是否可用，有值且为false则不可用
	 * @param sn
	 * @return
	 */
	public boolean getDevEnabledState(String sn) {
		String devJson = getDeviceInfo(sn);
		// A device is disabled only when its info exists and its enabled flag reads false; a
		// device with no cached info counts as enabled.
		if(StringUtils.isNotBlank(devJson) && !JSONObjectUtil.getBooleanValueByKey(devJson, "enabled")) {
			return false;	//无效
		}
		return true;	//有效
	}
	
	/**
	 * 将命令执行结果放进应答队列
	 * @param cmdId
	 * @param result
	 */
	public void cacheCmdResult(Long cmdId, Integer result) {
		// The entry format is cmdId:result; for example, cmdId 42 and result 0 give "42:0".
		stringRedisTemplate.opsForList().rightPush(ADMS_CMD_RETURN_QUEUE, cmdId + ":" + result);
	}

	//带错误说明的命令应答通知
	public void cacheCmdResultAndRemark(Long cmdId, Integer result, String remark) {
		// Appends _remark after the result; for example, 42, 2 and "busy" give "42:2_busy".
		stringRedisTemplate.opsForList().rightPush(ADMS_CMD_RETURN_QUEUE, cmdId + ":" + result + "_" + remark);
	}

	//加载一批命令应答结果
	public List<String> loadCmdResult() {
		// The inclusive range 0 to 50 returns up to 51 entries from the head; removeCmdReturn
		// deletes each entry once it is handled.
		return stringRedisTemplate.opsForList().range(ADMS_CMD_RETURN_QUEUE, 0, 50);
	}
	
	//删除处理过的命令应答
	public void removeCmdReturn(String result) {
		// Removes the first entry equal to the whole result string.
		stringRedisTemplate.opsForList().remove(ADMS_CMD_RETURN_QUEUE, 1, result);
	}

	/**
	 * 根据key获取缓存内容
	 * @param key
	 * @return
	 */
	public String getCacheValueByKey(String key) {
		return stringRedisTemplate.opsForValue().get(key);
	}

	public void delete(String transKey) {
		stringRedisTemplate.delete(transKey);
	}

	public void set(String transKey, String transValue) {
		stringRedisTemplate.opsForValue().set(transKey, transValue);
	}

	// 缓存，用于 获取 psg扩展板 当前红外数值
	public void cachePsgRtIrState(String sn, String data) {
		// Stored in Redis in both modes, with no expiry.
		stringRedisTemplate.opsForValue().set("adms:psgIrState:" + sn, data);
	}
	
	public String getPsgRtIrState(String sn) {
		return stringRedisTemplate.opsForValue().get("adms:psgIrState:" + sn);
	}

	public void cacheOpLog(String sn, String data) {
		stringRedisTemplate.opsForList().rightPush("adms:uploadAttData", "oplog:" + sn + ":" + data);
	}
	
	public AdmsDevEncryptKeyItem getDevEncryptKey(String sn) {
		// Read through the typed template; returns null when no key item is stored.
		return devEncryptRedisTemplate.opsForValue().get(ADMS_DEV_ENCRYPT_KEY + sn);
	}
	
	public void setDevEncryptKey(AdmsDevEncryptKeyItem admsDevEncryptKeyItem) {
		// The key name comes from the item's own sn, so the item must carry its sn before it is
		// stored.
		devEncryptRedisTemplate.opsForValue().set(ADMS_DEV_ENCRYPT_KEY + admsDevEncryptKeyItem.getSn(), admsDevEncryptKeyItem);
	}
	
	
	public boolean hasDevEncryptKey(String sn) {
		return devEncryptRedisTemplate.hasKey(ADMS_DEV_ENCRYPT_KEY + sn);
	}
	
	public void delDevEncryptKey(String sn) {
		devEncryptRedisTemplate.delete(ADMS_DEV_ENCRYPT_KEY + sn);
	}
	
	public void addAuthIpList(String ipAddress) {
		// One Redis set serves all nodes and both modes; adding an address twice keeps a single
		// entry.
		stringRedisTemplate.opsForSet().add(ADMS_AUTH_IP_LIST, ipAddress);
	}
	
	public boolean isAuthIp(String ipAddress) {
		return stringRedisTemplate.opsForSet().isMember(ADMS_AUTH_IP_LIST, ipAddress);
	}
	
	public void delAuthIp(String ipAddress) {
		stringRedisTemplate.opsForSet().remove(ADMS_AUTH_IP_LIST, ipAddress);
	}

	public void setCacheExpire(String key, long timeout) {
		// The timeout is in minutes, unlike the TTLs set in seconds elsewhere in this class.
		stringRedisTemplate.expire(key, timeout, TimeUnit.MINUTES);
	}
	
	/**
	 * 是否存在该key
	 * @param key
	 * @return
	 */
	public boolean hasKey(String key) {
		return stringRedisTemplate.hasKey(key);
	}
	
	public void cacheUploadFilePackage(String sn, String value) {
		stringRedisTemplate.opsForValue().set("adms:uploadFile:" + sn, value);
	}

	public String getUploadFilePackage(String sn) {
		String value = stringRedisTemplate.opsForValue().get("adms:uploadFile:" + sn);
		// Missing or empty values come back as an empty string.
		return StringUtils.isNotEmpty(value) ? value : "";
	}
	
	
	/**************************************************bio2*************************************************************/
	
	/**
     * 设置连接信息
     * @param sn
     * @param deviceSecret
     * @param productKey
     */
    public void setConnectAuthInfo(String sn, String deviceSecret, String productKey) {
        // Uses fastjson rather than the jettison objects used by the upload methods;
        // getConnectAuthInfo parses the string back with fastjson.
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        json.put("sn", sn);
        json.put("deviceSecret", deviceSecret);
        json.put("productKey", productKey);
        String jsonStr = json.toJSONString();
        stringRedisTemplate.opsForValue().set(ADMS_CONNECT_INFO + sn, jsonStr);
    }
    
    public void delConnectAuthInfo(String sn) {
    	stringRedisTemplate.delete(ADMS_CONNECT_INFO + sn);
    }
    
    /**
     * 获取设备连接信息
     * @param sn
     * @return
     */
    public com.alibaba.fastjson.JSONObject getConnectAuthInfo(String sn) {
        // Returns null when no connect info is stored.
        Object objectJson = stringRedisTemplate.opsForValue().get(ADMS_CONNECT_INFO + sn);
        if(objectJson == null) {
            return null;
        }
        return JSON.parseObject(objectJson.toString());
    }
    
    public String getDevProtype(String sn) {
    	if(isDistributed) {
    		return stringRedisTemplate.opsForValue().get(ADMS_DEVICE_PROTYPE + sn);
    	}
    	return ADMS_DEVICE_PROTYPE_MAP.get(sn);
    }
    
    public void setDevProtype(String sn, String protype) {
    	if(isDistributed) {
    		stringRedisTemplate.opsForValue().set(ADMS_DEVICE_PROTYPE + sn, protype);
    	} else {
    		ADMS_DEVICE_PROTYPE_MAP.put(sn, protype);
    	}
    }
    
    public void delDevProtype(String sn) {
    	if(isDistributed) {
    		stringRedisTemplate.delete(ADMS_DEVICE_PROTYPE + sn);
    	} else {
    		ADMS_DEVICE_PROTYPE_MAP.remove(sn);
    	}
    }
    
    public String getDevSendState(String sn) {
    	String state = null;
    	if(isDistributed) {
    		state = stringRedisTemplate.opsForValue().get(ADMS_DEVICE_SEND_STATE + sn);
    	} else {
    		state = ADMS_DEVICE_SEND_STATE_MAP.get(sn);
    	}
    	// Missing or blank send state defaults to "1".
    	return StringUtils.isNotBlank(state) ? state : "1";
    }
    
    public void setDevSendState(String sn, String state) {
    	if(isDistributed) {
    		stringRedisTemplate.opsForValue().set(ADMS_DEVICE_SEND_STATE + sn, state);
    	} else {
    		ADMS_DEVICE_SEND_STATE_MAP.put(sn, state);
    	}
    }
    
    public void delDevSendState(String sn) {
    	if(isDistributed) {
    		stringRedisTemplate.delete(ADMS_DEVICE_SEND_STATE + sn);
    	} else {
    		ADMS_DEVICE_SEND_STATE_MAP.remove(sn);
    	}
    }
    
    public void removeBestDeviceBySn(String sn) {
        // Clears only the send state and protype; the rest of the device's cache stays in place.
        delDevSendState(sn);
        delDevProtype(sn);
    }
    
    public void cacheTempCmdToQueue(String sn, String content) {
    	// The name is recorded before the push, so in local mode getTempCmdQueueNameSet never
    	// lacks a queue that already has content.
    	updateTempCmdQueueNameSet(true, sn);
    	stringRedisTemplate.opsForList().rightPush(ADMS_TEMP_CMD + sn, content);
    }
    
    public void delTempCmdQueue(String sn) {
    	stringRedisTemplate.delete(ADMS_TEMP_CMD + sn);
    	// Distributed mode does not use the name set, because getTempCmdQueueNameSet scans Redis
    	// each time.
    	if(!isDistributed) {
    		ADMS_TEMP_CMD_QUEUE_NAME_SET.remove(ADMS_TEMP_CMD + sn);
    	}
    }

	public void updateTempCmdQueueNameSet(boolean addOrDel, String sn) {
		if(!isDistributed) {
			// A class-level lock serialises adds and removes across all instances. A name is
			// removed only once Redis no longer holds the list, which happens when its last
			// element is removed.
			synchronized (AdmsCacheManager.class) {
				if(!addOrDel) {
					if (!stringRedisTemplate.hasKey(ADMS_TEMP_CMD + sn)) {
						ADMS_TEMP_CMD_QUEUE_NAME_SET.remove(ADMS_TEMP_CMD + sn);
					}
				} else {
					ADMS_TEMP_CMD_QUEUE_NAME_SET.add(ADMS_TEMP_CMD + sn);
				}
			}
		}
	}

	public Set<String> getTempCmdQueueNameSet() {
		if(isDistributed) {
			// Runs a KEYS scan over every temp-command list on each call.
			return stringRedisTemplate.keys(ADMS_TEMP_CMD + "*");
		}
		// Local mode seeds the set from one KEYS scan, then returns the live set that
		// cacheTempCmdToQueue and updateTempCmdQueueNameSet maintain.
		if(!IS_LOAD_ADMS_TEMP_CMD_QUEUE_NAME_SET) {
			ADMS_TEMP_CMD_QUEUE_NAME_SET.addAll(stringRedisTemplate.keys(ADMS_TEMP_CMD + "*"));
			IS_LOAD_ADMS_TEMP_CMD_QUEUE_NAME_SET = true;
		}
		return ADMS_TEMP_CMD_QUEUE_NAME_SET;
	}
	
	public List<String> getCmdFromCacheToDB(String key) {
		// The inclusive range 0 to 50 returns up to 51 entries; removeCmdFromCacheToDB removes
		// each one by content.
		return stringRedisTemplate.opsForList().range(key, 0, 50);
	}
	
	public void removeCmdFromCacheToDB(String transKey, String content) {
		stringRedisTemplate.opsForList().remove(transKey, 1, content);
	}

	/**
	 * 分布式锁
	 */
	String LUA_LOCK = "if redis.call('setNx',KEYS[1],ARGV[1]) then\n" +
			"    if redis.call('get',KEYS[1])==ARGV[1] then\n" +
			"        return redis.call('expire',KEYS[1],ARGV[2])\n" +
			"    else\n" +
			"        return 0\n" +
			"    end\n" +
			"end\n";
	/**
	 * Deletes the key only while it still holds the caller's id, so one owner cannot release a
	 * lock that another id now holds.
	 */
	String LUA_UN_LOCK = "if redis.call('get',KEYS[1]) == ARGV[1] then\n" +
			"    return redis.call('del',KEYS[1])\n" +
			"else\n" +
			"    return 0\n" +
			"end";

	/**
	 * adms获取临时命令前先加锁 - 加锁
	 * @param lockKey
	 * @param id
	 * @return
	 */
	public boolean lockAdmsCmd(String lockKey, String id) {
		//加锁脚本
		DefaultRedisScript<String> redisScript = new DefaultRedisScript<>();
		// SETNX returns a number, and Lua treats any number, 0 included, as true, so the GET
		// comparison decides ownership. The lock is granted when the key was free or already holds
		// this id, and EXPIRE then sets a 60-second TTL and returns 1.
		redisScript.setScriptText(LUA_LOCK);
		redisScript.setResultType(String.class);

		// The key is the lock prefix plus lockKey; id is the owner token that unlockAdmsCmd must
		// pass back.
		Object result = stringRedisTemplate.execute(redisScript, Collections.singletonList(ADMS_LOCK_CMD_DATA_KEY + lockKey), id, REDIS_LOCK_KEY_EXPIRE_TIME);	//执行以上脚本
		// EXPIRE's reply of 1 comes back as "1"; a 0 means another id holds the lock.
		if ("1".equals(result.toString())){
			return true;
		}
		return false;
	}

	/**
	 * adms获取临时命令前先加锁 - 解锁
	 * @param lockKey
	 * @param id
	 * @return
	 */
	public boolean unlockAdmsCmd(String lockKey, String id) {
		DefaultRedisScript<String> redisScript = new DefaultRedisScript<>();
		redisScript.setScriptText(LUA_UN_LOCK);
		redisScript.setResultType(String.class);
		// Returns true only when the key matched and was deleted.
		Object result  = stringRedisTemplate.execute(redisScript, Collections.singletonList(ADMS_LOCK_CMD_DATA_KEY + lockKey), id);  //执行以上脚本
		if ("1".equals(result.toString())){
			return true;
		}
		return false;
	}
	
	public String getDeviceProductKey(String sn) {
		String devStr = getDeviceInfo(sn);
		// Parses the cached device JSON with fastjson and reads productKey; getParentSn reads
		// parentSN the same way.
		return com.alibaba.fastjson.JSONObject.parseObject(devStr).getString("productKey");
	}
	
	public Set<String> getDeviceList() {
		if(isDistributed) {
    		// Runs a KEYS scan and strips the prefix from each key; for example, adms:devInfo:ABC
    		// becomes ABC.
    		Set<String> set = stringRedisTemplate.keys(ADMS_DEVICE_INFO + "*");
    		Set<String> devSnSet = new HashSet<>();
    		for (String str : set) {
    			devSnSet.add(str.replace(ADMS_DEVICE_INFO, ""));
			}
    		return devSnSet;
    	} 
    	// Local mode returns the map's live key view rather than a copy.
    	return ADMS_DEVICE_INFO_MAP.keySet();
	}
	
	/**
	 * 解析主板sn
	 * @param sn
	 * @return
	 */
	public String getParentSn(String sn) {
		String devStr = getDeviceInfo(sn);
		return com.alibaba.fastjson.JSONObject.parseObject(devStr).getString("parentSN");
	}
	
	/**
	 * 获取所有的普通命令
	 * @param sn
	 * @return
	 */
	public List<String> getAllCommCmd(String sn){
	    return stringRedisTemplate.opsForList().range("ADMS_COMMON_CMD:" + sn, 0, -1);
	}
	
	public void leftPutCommCmdCache(String sn, String cmdContent) {
		// Inserts at the head, so this command comes out first on the next range read.
		stringRedisTemplate.opsForList().leftPush("ADMS_COMMON_CMD:" + sn, cmdContent);
	}
	
	public String getMaxPackageSize(String sn) {
		if(isDistributed) {
	    	return stringRedisTemplate.opsForValue().get(ADMS_DEVICE_MAXPACKAGESIZE + sn);
	    } 
    	return ADMS_DEVICE_MAXPACKAGESIZE_MAP.get(sn);
	}
	
	public void setMaxPackageSize(String sn, String maxPackageSize) {
		if(isDistributed) {
    		stringRedisTemplate.opsForValue().set(ADMS_DEVICE_MAXPACKAGESIZE + sn, maxPackageSize);
    	} else {
    		ADMS_DEVICE_MAXPACKAGESIZE_MAP.put(sn, maxPackageSize);
    	}
	}
	
	/**
     * 是否存在该key
     * @param key
     * @return 
     */
    public boolean exist(String key) {
    	return stringRedisTemplate.hasKey(key);
    }

    
    public void setReplaceDevInfo(String sn, Short machineType) {
    	// The value is sn#machineType; for example, sn AB12 with type 3 gives AB12#3. The marker
    	// lasts five minutes.
    	stringRedisTemplate.opsForValue().set(ADMS_DEVICE_REPLACE + sn, sn + "#" + machineType);
    	stringRedisTemplate.expire(ADMS_DEVICE_REPLACE + sn, 5, TimeUnit.MINUTES);
    }
    
    public boolean existReplaceDevInfo(String sn) {
    	return exist(ADMS_DEVICE_REPLACE + sn);
    }
    
    public void deleteReplaceDevInfo(String sn) {
    	stringRedisTemplate.delete(ADMS_DEVICE_REPLACE + sn);
    }
    
    /**
     * 获取老设备状态 - 这里只限用于设备替换中
     */
    public String getOldDevOnline(String sn) {
    	// The prefix has no trailing colon, so sn AB12 maps to the key adms:device:oldOnlineAB12.
    	return stringRedisTemplate.opsForValue().get(ADMS_DEVICE_OLD_ONLINE + sn);
    }
    
    public void setOldDevOnline(String sn, String online) {
    	stringRedisTemplate.opsForValue().set(ADMS_DEVICE_OLD_ONLINE + sn, online);
    }
    
    //远程登记相关
    public void putRemoteEnrollBioCache(String sendTime, long cmdId) {
        // Stores the send time under the command id for 120 seconds; getEnrollBioCache returns
        // null once it expires.
        stringRedisTemplate.opsForValue().set(TEMP_ENROLL_BIO_DEV + cmdId, sendTime);
        stringRedisTemplate.expire(TEMP_ENROLL_BIO_DEV + cmdId, 120, TimeUnit.SECONDS);
    }

    public String getEnrollBioCache(long cmdId) {
        return stringRedisTemplate.opsForValue().get(TEMP_ENROLL_BIO_DEV + cmdId);
    }
    
    public Object getRtStateLock(String sn) {
    	// computeIfAbsent gives every concurrent caller the same object for an sn, so code that
    	// synchronizes on it for one device runs one thread at a time.
    	return ADMS_RT_STATE_LOCK_MAP.computeIfAbsent(ADMS_DEV_RT_STATE_LOCK+sn, k -> new Object());
    }
    
    public void delRtStateLock(String sn) {
    	ADMS_RT_STATE_LOCK_MAP.remove(ADMS_DEV_RT_STATE_LOCK+sn);
    }

	@Override
	public void cacheCmdReuslt(String sn, Long cmdId, Integer result) {
		// Delegates to the reply queue shared by all devices.
		cacheCmdResult(cmdId, result);
	}

	@Override
	public void cacheCmdReusltAndRemark(String sn, Long cmdId, Integer result, String remarks) {
		cacheCmdResultAndRemark(cmdId, result, remarks);
	}

	@Override
	public void setAccChildDevHeartbeat(String sn) {
		// Child devices use the same heartbeat store as any other sn.
		updateDevHeartbeat(sn);
	}

	@Override
	public void delAccChildDevHeartbeat(String sn) {
		delDevHeartbeat(sn);
	}
}
