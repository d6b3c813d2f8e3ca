/*
 * Maps a view code string to the set of texts a parking system shows or prints for one region.
 * Each constant carries its code, an i18n key for its label, a language tag and a key-to-text map.
 * The maps come from private factory methods or inline initializers; variant factories take a
 * fresh base map and replace only the "charge" entry. Lookups go through the static getViewContent
 * methods. These fall back to the "86" constant when no code is given and to a current timestamp
 * from getFormatTime when a key is missing. getViewCodeSelectItem turns every constant except "86"
 * into a selectable option, and getLang returns a constant's language tag.
 */
package com.quanetia.zkbiosecurity.park.enums;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Each constant's arguments are, in order, the view code, the i18n key of its label, a language
 * tag and its text map. All view codes are distinct, so a lookup by code finds at most one
 * constant.
 */
public enum ParkViewEnum {

	/**标准*/
	VIEW_44("44", "common_default", "en", setCommView()),
	/**英语*/
	VIEW_11("11", "common_module", "en", setEnView()),
	/**南非*/
	VIEW_27("27", "common_country_ZA", "en", setEnView()),
	/**马来西亚*/
	VIEW_60("60", "common_country_MY", "en", setEnMyView()),
	/**哥伦比亚*/
	VIEW_57("57", "common_country_CO", "es", setEsView()),
	/**秘鲁*/
	VIEW_51("51", "common_country_PE", "es", setEsView()),
	/**墨西哥*/
	VIEW_52("52", "common_country_MX", "es", setEsView()),
	/**阿根廷*/
	VIEW_54("54", "common_country_AR", "es", setEsView()),
	/**巴西*/
	VIEW_55("55", "common_country_BR", "es", setEsBrView()),
	/**智利*/
	VIEW_56("56", "common_country_CL", "es", setEsView()),
	/**泰国*/
	VIEW_66("66", "common_country_TH", "th", setEnThView()),
	/**沙特*/
	VIEW_967("967", "common_country_SA", "es", setSaView()),
	/**埃及*/
	VIEW_20("20", "common_country_EG", "es", setEgView()),
	/**土耳其*/
	VIEW_90("90", "common_country_TR", "tr", new HashMap<String, String>() {{
		// Inline double-brace map: an anonymous HashMap subclass filled in its initializer, so
		// this constant owns its own instance. "charge" puts the amount slot after a currency
		// sign, and "printTicketNumber" holds two %s slots.
		put("remainPark", "Kalmak");
		put("welcomeEx", "Hoşgeldiniz");
		put("peace", "Teşekkürler");
		put("onsiteVehicles","Araç Sayısı");
		put("charge","₺%s");
		put("repayment","Zaman geçti, lütfen ödeme yapın");
		put("noPaid","Ödemez, lütfen ödeme yapın");
		put("validity","Geçerli Süre %s Gün");
		put("parkingFull","Tamam,Lütfen bekle");
		put("repeatCheckin","Tekrarlanan girdi");
		put("noPermission","Mümkün değil araba");
		put("outOfDate","Yetişmiş araba");
		put("sysProcess","Sistem işleme");
		put("contactAdmin","Please contact the administrator");
		put("limitCarType","Sınırlı Araçlar");
		put("blackCar","Keçersiz Arabalar");
		put("carTeam","Uçuş tarzı");
		put("invalidCard", "Invalid card.Please check it");
		put("revalidation", "Revalidation");
		put("noPermissionTicket", "Access is not allowed");
		put("repaymentTicket", "Overtime,Please pay again");
		put("noPaidTicket", "Unpaid,Please pay at the payment office");
		put("outOfDateIn", "Expired,Please take ticket");
		put("outOfDateOut", "Expired,Please renew");
		put("printTicketNumber","Ticket NO : %s/%s   Car/Motorcycle");
		put("printPlateNumber","Plate NO : %s");
		put("printTicketDate", "Date : %s");
		put("printTicketTime", "Time : %s");
		put("displayRecognition", "Otomatik Tanımlama");
		put("displaySlowDown", "Yavaşlama");
		put("displayTicket", "Please scan ticket");
	}}),
	/**蒙古*/
	VIEW_977("977", "common_country_MN", "es", new HashMap<String, String>() {{
		// This map has no "revalidation" entry, so getViewContent("977", "revalidation") returns a
		// timestamp instead of a text.
		put("remainPark", "Сул зогсоол");
		put("welcomeEx", "Тавтай морилно уу");
		put("peace", "баярлалаа");
		put("onsiteVehicles","Vehicles");
		put("charge","₮%s");
		put("repayment","Time expired, Please payment");
		put("noPaid","Unpaid, Please payment");
		put("validity","Хүчинтэй хугацаа: %s хоног");
		put("parkingFull","Бүрэн, түр хүлээнэ үү");
		put("repeatCheckin","Нэвтрүүлгэн мэдээллийг");
		put("noPermission","Зөвшөөрөлгүй машин");
		put("outOfDate","Хугацаа нь дууссан машин");
		put("sysProcess","Системийн боловсруулалт");
		put("contactAdmin","Please contact the administrator");
		put("limitCarType","Хязгаарлалттай тээврийн хэрэгсэл");
		put("blackCar","Хүчингүй тээврийн хэрэгсэл");
		put("carTeam","Флотын горим");
		put("invalidCard", "Invalid card. Please check it");
		put("noPermissionTicket", "Access is not allowed");
		put("repaymentTicket", "Overtime, Please pay again");
		put("noPaidTicket", "Unpaid,Please pay at the payment office");
		put("outOfDateIn", "Expired,Please take ticket");
		put("outOfDateOut", "Expired,Please renew");
		put("printTicketNumber","Ticket NO : %s/%s   Car/Motorcycle");
		put("printPlateNumber","Plate NO : %s");
		put("printTicketDate", "Date : %s");
		put("printTicketTime", "Time : %s");
		put("displayRecognition", "Automatic Recognition");
		put("displaySlowDown", "Slow down");
		put("displayTicket", "Please scan ticket");
	}}),
	/**印尼*/
	VIEW_62("62", "common_country_ID", "es", new HashMap<String, String>() {{
		// Like the other inline maps, this one is built once when the enum class initializes and
		// is shared by every lookup for code "62".
		put("remainPark", "Tetap");
		put("welcomeEx", "Selamat Datang");
		put("peace", "Selamat datang");
		put("onsiteVehicles","Kendaraan");
		put("charge","Rp%s");
		put("repayment","Waktu habis, tolong bayar");
		put("noPaid","Tidak dibayar, tolong bayar");
		put("validity","Berlaku untuk %s hari(s)");
		put("parkingFull","Penuh,Harap tunggu");
		put("repeatCheckin","Entri berulang");
		put("noPermission","Mobil tidak otorisasi");
		put("outOfDate","Mobil habis");
		put("sysProcess","Proses sistem");
		put("contactAdmin","Please contact the administrator");
		put("limitCarType","Kendaraan Terbatas");
		put("blackCar","Kendaraan tidak valid");
		put("carTeam","Mod armada");
		put("invalidCard", "Kartu tidak berlaku. Harap periksa");
		put("revalidation", "Revalidation");
		put("noPermissionTicket", "Akses tidak diterima");
		put("repaymentTicket", "Lembur,Silahkan bayar lagi");
		put("noPaidTicket", "Belum dibayar,Harap bayar di kantor pembayaran");
		put("outOfDateIn", "Kadaluwarsa,Silahkan ambil tiket");
		put("outOfDateOut", "Kadaluwarsa,Harap perbarui");
		put("displayRecognition", "Pengenalan Otomatis");
		put("displaySlowDown", "Deselerasi");
		put("displayTicket", "Harap pindai tiket");
		put("printTicketNumber","Nomor Tiket : %s/%s     Mobil/Motor");
		put("printPlateNumber","Plat NO : %s");
		put("printTicketDate", "Tanggal : %s");
		put("printTicketTime", "Waktu : %s");
	}}),
	/**俄罗斯*/
	VIEW_7("7", "common_country_RU", "es", new HashMap<String, String>() {{
		put("remainPark", "Остаток");
		put("welcomeEx", "Добро пожаловать");
		put("peace", "До свидания");
		put("onsiteVehicles","Присутствие");
		put("charge","₽%s");
		put("repayment","Время истекло, платите");
		put("noPaid","Не уплаченные взносы, платите");
		put("validity","Осталось %s дней");
		put("parkingFull","Мест нет,\u00a0подождите");
		put("repeatCheckin","Повторить вход");
		put("noPermission","Несанкционированный вагон");
		put("outOfDate","Просроченные автомобили");
		put("sysProcess","Системная обработка");
		put("contactAdmin","Please contact the administrator");
		put("limitCarType","Ограниченные автотранспортные средства");
		put("blackCar","Неэффективные автотранспортные средства");
		put("carTeam","Модель парка автотранспортных средств");
		put("invalidCard", "Недействительная\u00a0карта");
		put("revalidation", "Revalidation");
		put("noPermissionTicket", "Въезд по карте запрещен");
		put("repaymentTicket", "Превышение времени, оплатите");
		put("noPaidTicket", "Не оплачено, оплатите в кассе");
		put("outOfDateIn", "Срок действия истек, получите новую карту");
		put("outOfDateOut", "Срок действия истек, получите новую карту");
		put("displayRecognition", "Автоматическая идентификация");
		put("displaySlowDown", "Торможение");
		put("displayTicket", "Поднесите карту к сканеру");
		put("printTicketNumber","Ticket NO : %s/%s   Car/Motorcycle");
		put("printPlateNumber","Plate NO : %s");
		put("printTicketDate", "Date : %s");
		put("printTicketTime", "Time : %s");
	}}),
	/**法国*/
	VIEW_33("33", "common_country_FR", "es", new HashMap<String, String>() {{
		// Several entries here, from noPermission through carTeam, are English texts. "charge"
		// uses an "EUR" prefix before the amount slot.
		put("remainPark", "Reste");
		put("welcomeEx", "Bienvenue");
		put("peace", "A la prochaine fois");
		put("onsiteVehicles","Véhicules");
		put("charge","EUR%s");
		put("repayment","Délai dépassé, veuillez payer");
		put("noPaid","Non payé, veuillez payer");
		put("validity","Valide pour %s jour(s)");
		put("parkingFull","Les places sont pleines");
		put("repeatCheckin","Admission répétée");
		put("noPermission","Unauthorized car");
		put("outOfDate","Expired car");
		put("sysProcess","System processing");
		put("contactAdmin","Please contact the administrator");
		put("limitCarType","Restricted Vehicles");
		put("blackCar","Invalid Vehicles");
		put("carTeam","Fleet mode");
		put("invalidCard", "Carte non valide. Veuillez la verifier");
		put("revalidation", "Revalidation");
		put("noPermissionTicket", "Acces refuse");
		put("repaymentTicket", "Heures supplementaires, Veuillez payer a nouveau");
		put("noPaidTicket", "S\'il vous plait, Payez au bureau de paiement");
		put("outOfDateIn", "Votre abonnement mensuel a expire, Veuillez le renouveler");
		put("outOfDateOut", "Votre laissez-passer mensuel a expire, Veuillez le renouveler");
		put("displayRecognition", "Automatic Recognition");
		put("displaySlowDown", "Slow down");
		put("displayTicket", "S\'il vous plaiit. Scannez votre billet");
		put("printTicketNumber","Numero Ticket : %s/%s     Voiture/Moto");
		put("printPlateNumber","Plate NO : %s");
		put("printTicketDate", "Date : %s");
		put("printTicketTime", "Heure : %s");
	}}),
	/**印度*/
	VIEW_91("91", "common_country_IN", "en", setEnInView()),
	/**老挝*/
	VIEW_856("856", "common_country_LA", "th", setEnLaView()),
	/**日本*/
	VIEW_81("81", "common_country_JP", "jp", setEnJpView()),
	/**摩洛哥*/
	VIEW_212("212", "common_country_MA", "ma", setMaView()),
	/**中国*/
	VIEW_86("86", "common_country_CN", "cn", new HashMap<String, String>() {{
		// This map has no ticket-printing keys and no "invalidCard" entry, so those lookups for
		// code "86" fall back to the timestamp. "welcome", "unlicensedWelcome" and the four
		// vehicle-type keys appear only in this map.
		put("remainPark", "剩余车位");
		put("welcomeEx", "欢迎光临");
		put("welcome", "欢迎光临");
		put("onsiteVehicles", "在场车辆");
		put("limitCarType", "限行车辆类型");
		put("blackCar", "禁止名单车辆");
		put("noPermission", "此车未授权");
		put("parkingFull", "车位已满");
		put("repeatCheckin", "重复入场");
		put("contactAdmin","请联系管理员");
		put("outOfDate", "此车已过期");
		put("peace", "祝您一路平安");
		put("charge","请缴费%s元");
		put("repayment","已超时,请回收费处缴费");
		put("noPaid","未缴费,请到收费处缴费");
		put("validity","有效期%s天");
		put("sysProcess","系统正在处理中");
		put("carTeam","车队模式");
		put("fixedVehicle","固定车");
		put("monthVehicle","月租车");
		put("tempVehicle","临时车");
		put("vipVehicle","贵宾车");
		put("revalidation", "重新验证");
		put("unlicensedWelcome", "无牌车入场");
		put("displayRecognition", "一车一杆");
		put("displaySlowDown", "减速慢行");
		put("displayTicket", "请扫描小票");
	}});


	/**
	 * 视图编码
	 */
	private String viewCode;
	/**
	 * 视图名称的国际化键
	 */
	private String viewName;

	/**
	 * Language tag returned by getLang. setLang can replace it at runtime, and because each
	 * constant exists once, the change is seen by every later caller.
	 */
	private String lang;

	/**
	 * Message key to display text, held by reference: getMap returns this very instance, so a put
	 * on the result changes what every later lookup for this constant returns.
	 */
	private Map<String, String> map;

	/**
	 * Returns a new English map on each call, so callers such as setCommView can overwrite
	 * "charge" without affecting any other constant. Here "charge" is the bare "%s" slot with no
	 * currency sign.
	 */
	private static Map<String, String> setEnView() {
		return new HashMap<String, String>() {{
			put("remainPark", "Remain");
			put("welcomeEx", "Welcome");
			put("peace", "Thanks");
			put("onsiteVehicles","Vehicles");
			put("charge","%s");
			put("repayment","Time Expired, Please Payment");
			put("noPaid","Unpaid, Please Payment");
			put("validity","Valid for %s day(s)");
			put("parkingFull","No Extra Parking Spaces");
			put("repeatCheckin","Repeated Entry");
			put("noPermission","Unauthorized Car");
			put("outOfDate","Expired Car");
			put("sysProcess","System Processing");
			put("contactAdmin","Please contact the administrator");
			put("limitCarType","Restricted Car");
			put("blackCar","Invalid Car");
			put("carTeam","Fleet Mode");
			put("invalidCard", "Invalid card. Please check it");
			put("revalidation", "Revalidation");
			put("noPermissionTicket", "Access is not allowed");
			put("repaymentTicket", "Overtime, Please pay again");
			put("noPaidTicket", "Unpaid,Please pay at the payment office");
			put("outOfDateIn", "Expired,Please take ticket");
			put("outOfDateOut", "Expired,Please renew");
			put("displayRecognition", "Automatic Recognition");
			put("displaySlowDown", "Slow down");
			put("displayTicket", "Please scan ticket");
			// This text has two %s slots, filled in order by whatever formats it; the other print
			// keys have one slot each.
			put("printTicketNumber","Ticket NO : %s/%s   Car/Motorcycle");
			put("printPlateNumber","Plate NO : %s");
			put("printTicketDate", "Date : %s");
			put("printTicketTime", "Time : %s");
		}};
	}

	/**
	 * 默认
	 */
	private static Map<String, String> setCommView() {
		// Starts from a fresh English map and swaps only the currency prefix, giving "$%s". The
		// factories below follow the same pattern with other prefixes.
		Map<String, String> enView = setEnView();
		enView.put("charge", "$%s");
		return enView;
	}

	/**
	 * 马来西亚
	 */
	private static Map<String, String> setEnMyView() {
		Map<String, String> enView = setEnView();
		enView.put("charge", "RM%s");
		return enView;
	}

	/**
	 * 泰国
	 */
	private static Map<String, String> setEnThView() {
		Map<String, String> enView = setEnView();
		enView.put("charge", "฿%s");
		return enView;
	}

	/**
	 * 日本
	 */
	private static Map<String, String> setEnJpView() {
		Map<String, String> enView = setEnView();
		enView.put("charge", "JPY%s");
		return enView;
	}

	/**
	 * 老挝
	 */
	private static Map<String, String> setEnLaView() {
		Map<String, String> enView = setEnView();
		enView.put("charge", "LAK%s");
		return enView;
	}
	
	/**
	 * 越南
	 */
	private static Map<String, String> setEnVnView() {
		Map<String, String> enView = setEnView();
		enView.put("charge", "VND%s");
		return enView;
	}
	
	/**
	 * 柬埔寨
	 */
	private static Map<String, String> setEnKhView() {
		Map<String, String> enView = setEnView();
		enView.put("charge", "KHR%s");
		return enView;
	}
	
	/**
	 * 缅甸
	 */
	private static Map<String, String> setEnMmView() {
		Map<String, String> enView = setEnView();
		enView.put("charge", "Ks%s");
		return enView;
	}
	
	/**
	 * 印度
	 */
	private static Map<String, String> setEnInView() {
		Map<String, String> enView = setEnView();
		enView.put("charge", "INR%s");
		return enView;
	}


	/**
	 * Spanish base map, also returned fresh on every call. Five constants call it, so each keeps
	 * an independent copy with the "$%s" charge text.
	 */
	private static Map<String, String> setEsView() {
		return new HashMap<String, String>() {{
			put("remainPark", "Resto");
			put("welcomeEx", "Bienvenido");
			put("peace", "Gracias");
			put("onsiteVehicles","Vehículos");
			put("charge","$%s");
			put("repayment","Horas extras, Por favor pague");
			put("noPaid","No pagado, Por favor pague");
			put("validity","Valido por %s dia(s)");
			put("parkingFull","Lleno,Por favor espere");
			put("repeatCheckin","Entrada repetida");
			put("noPermission","Vehiculos no autorizados");
			put("outOfDate","Coches Caducados");
			put("sysProcess","Procesamiento sistematico");
			put("contactAdmin","Póngase en contacto con el Administrador");
			put("limitCarType","Vehiculos restringidos");
			put("blackCar","Vehiculos invalidos");
			put("carTeam","Modo flota");
			put("invalidCard", "Tarjeta no registrada, Por favor revisela");
			put("revalidation", "Revalidation");
			put("noPermissionTicket", "El acceso no esta permitido");
			put("repaymentTicket", "Atrasado,Por favor pagar otra vez");
			put("noPaidTicket", "No pagar,Por favor va a pagado en la oficina");
			put("outOfDateIn", "Caducado,Tome el boleto");
			put("outOfDateOut", "Caducado,Por Favor renovar");
			put("displayRecognition", "Reconocimiento automatico");
			put("displaySlowDown", "Desaceleracion");
			put("displayTicket", "Por Favor revisa boleto");
			put("printTicketNumber","Numero Ticket : %s/%s     Carro/Moto");
			put("printPlateNumber","Numero Plato : %s");
			put("printTicketDate", "Fecha : %s");
			put("printTicketTime", "Hora : %s");
		}};
	}
	
	/**
	 * 巴西
	 */
	private static Map<String, String> setEsBrView() {
		// Built on setEnView, so this constant gets the English texts with only "charge" set to
		// "R$%s".
		Map<String, String> esView = setEnView();
		esView.put("charge", "R$%s");
		return esView;
	}

	/**
	 * Arabic base map for code 967, and through setEgView and setMaView for codes 20 and 212. It
	 * has no "revalidation" key, and several of its entries are English texts.
	 */
	private static Map<String, String> setSaView() {
		return new HashMap<String, String>() {{
			put("remainPark", "عدد المتاحة");
			put("welcomeEx", "مرحبا");
			put("peace", "شكرًا");
			put("onsiteVehicles","مركبة");
			// The currency sign follows the %s slot here, unlike the prefix form used in the other
			// maps.
			put("charge","%s﷼");
			put("repayment","مهلة ، يرجى دفع");
			put("noPaid","لا تدفع ، يرجى دفع");
			put("validity","صلاحية %s");
			put("parkingFull","كامل ، الرجاء الانتظار");
			put("repeatCheckin","تكرار القبول");
			put("noPermission","سيارة غير مصرح بها");
			put("outOfDate","سيارة منتهية الصلاحية");
			put("sysProcess","معالجة النظام");
			put("contactAdmin","Please contact the administrator");
			put("limitCarType","المركبات المحظورة");
			put("blackCar","مركبات غير صالحة");
			put("carTeam","وضع أسطول");
			put("invalidCard", "Invalid card. Please check it");
			put("noPermissionTicket", "Access is not allowed");
			put("repaymentTicket", "Overtime, Please pay again");
			put("noPaidTicket", "Unpaid,Please pay at the payment office");
			put("outOfDateIn", "Expired,Please take ticket");
			put("outOfDateOut", "Expired,Please renew");
			put("displayRecognition", "تحديد تلقائي");
			put("displaySlowDown", "تباطؤ");
			put("displayTicket", "Please scan ticket");
			put("printTicketNumber","Ticket NO : %s/%s   Car/Motorcycle");
			put("printPlateNumber","Plate NO : %s");
			put("printTicketDate", "Date : %s");
			put("printTicketTime", "Time : %s");
		}};
	}

	/**
	 * 埃及
	 */
	private static Map<String, String> setEgView() {
		// setSaView returns a new map, so replacing "charge" with "LE%s" leaves the "%s﷼" text of
		// code 967 unchanged.
		Map<String, String> egView = setSaView();
		egView.put("charge", "LE%s");
		return egView;
	}

	/**
	 * 摩洛哥
	 */
	private static Map<String, String> setMaView() {
		// Same approach as setEgView, using "MAD%s". Code 212 also gets the month-name timestamp
		// pattern in getFormatTime.
		Map<String, String> egView = setSaView();
		egView.put("charge", "MAD%s");
		return egView;
	}

	public String getViewCode() {
		return viewCode;
	}

	public String getViewName() {
		return viewName;
	}

	public String getLang() {
		return lang;
	}

	/**
	 * Changes the constant itself rather than a copy, and nothing in this enum restores the
	 * original value.
	 */
	public void setLang(String lang) {
		this.lang = lang;
	}

	public Map<String, String> getMap() {
		return map;
	}


	/**
	 * Scans values() in declaration order and returns the matching constant's language tag. It
	 * returns null when no code matches, including a null argument, because the comparison calls
	 * equals on the constant's own non-null code.
	 */
	public static String getLang(String viewCode){
		for(ParkViewEnum c:ParkViewEnum.values()){
			if(c.getViewCode().equals(viewCode)){
				return c.lang;
			}
		}
		return null;
	}

	/**
	 * A blank or null viewCode falls back to "86". The loop has no break, but codes are distinct,
	 * so at most one constant sets viewContent. A known code with a missing key yields the current
	 * time string from getFormatTime, and an unknown code yields null. Example: ("90", "charge")
	 * gives "₺%s", while ("86", "printPlateNumber") gives a "yyyy-MM-dd HH:mm:ss" timestamp.
	 */
	public static String getViewContent(String viewCode, String key) {
		String viewContent = null;
		if (StringUtils.isBlank(viewCode)) viewCode = "86";
		for (ParkViewEnum parkViewEnum : ParkViewEnum.values()) {
			if (parkViewEnum.getViewCode().equals(viewCode)) {
				Map<String, String> map = parkViewEnum.getMap();
				// HashMap.containsKey accepts null and returns false here, so a null key also ends
				// in the timestamp branch rather than throwing.
				if (map.containsKey(key)) {
					viewContent = map.get(key);
				} else {
					viewContent = getFormatTime(viewCode);
				}
			}
		}
		return viewContent;
	}

	/**
	 * Always reads the "86" map and ignores any view code. A missing key again gives a timestamp
	 * in the default pattern.
	 */
	public static String getViewContent(String key) {
		String viewContent = null;
		Map<String, String> map = ParkViewEnum.VIEW_86.getMap();
		if (map.containsKey(key)) {
			viewContent = map.get(key);
		} else {
			viewContent = getFormatTime("86");
		}
		return viewContent;
	}

	public static String getFormatTime(String viewCode) {
		// Created on each call, so no formatter instance is shared between threads;
		// SimpleDateFormat is not thread-safe. The default pattern uses the JVM default locale and
		// time zone.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Only codes 967 and 212 switch to the "MMM-dd-yyyy HH:mm:ss" pattern with an English
		// month abbreviation. Code 20 uses the Arabic map but keeps the default numeric pattern.
		if ("967".equals(viewCode) || "212".equals(viewCode)) {
			df = new SimpleDateFormat("MMM-dd-yyyy HH:mm:ss", Locale.ENGLISH);
		}
		return df.format(new Date());
	}

	/**
	 * Options follow declaration order, and "86" is left out, so 23 constants give 22 items. Each
	 * item pairs the translated label from viewName with the code as its value.
	 */
	public static List<SelectItem> getViewCodeSelectItem(){
		List<SelectItem> selectItems = new ArrayList<>();
		for (ParkViewEnum parkViewEnum : ParkViewEnum.values()) {
			if (!"86".equals(parkViewEnum.getViewCode())) {
				selectItems.add(new SelectItem(I18nUtil.i18nCode(parkViewEnum.getViewName()), parkViewEnum.getViewCode()));
			}
		}
		return selectItems;
	}


	/**
	 * Stores the given map by reference without copying, which is why getMap hands out the live
	 * instance that all lookups read.
	 */
	ParkViewEnum(String viewCode, String viewName, String lang, Map<String, String> map) {
		this.viewCode = viewCode;
		this.viewName = viewName;
		this.lang = lang;
		this.map = map;
	}
}
