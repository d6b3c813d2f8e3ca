package com.quanetia.zkbiosecurity.core.utils;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

public class CollectionUtil extends CollectionUtils {
	/**
	 * Default chunk size for callers of split and the chunked getPropertyList.
	 */
	public static final int splitSize = 800;

	/**
	 * 字符串转list
	 */
	public static List<String> strToList(String str) {
		// Null or blank input gives an empty mutable list. Empty tokens are dropped, spaces are
		// not trimmed, and duplicates keep their first position, so ",a,,b,a" gives [a, b].
		return Optional.ofNullable(str).filter(StringUtils::isNoneBlank).map(s -> Arrays.asList(StringUtils.split(s, ",")).stream().distinct().collect(Collectors.toList())).orElse(new ArrayList<>());
	}

	/**
	 * 从BaseModel 的 List 中抽出 ids
	 *
	 * @param list
	 * @return
	 */
	public static Collection<String> getModelIdsList(Collection<? extends BaseModel> list) {
		// Null or empty input gives ["-1"]. A non-empty input whose ids are all null gives an
		// empty list.
		return getPropertyList(list, BaseModel::getId, "-1");
	}

	/**
	 * 从BaseItem的List中抽出 ids
	 *
	 * @param list
	 * @return
	 */
	public static Collection<String> getItemIdsList(Collection<? extends BaseItem> list) {
		return getPropertyList(list, BaseItem::getId, "-1");
	}

	/**
	 * 从BaseModel 的 List 中抽出 ids 并转成字符串
	 *
	 * @param list
	 * @return
	 */
	public static String getModelIds(Collection<? extends BaseModel> list) {
		return getPropertys(list, BaseModel::getId);
	}

	/**
	 * 从BaseItem的List中抽出 ids 并转成字符串
	 *
	 * @param list
	 * @return
	 */
	public static String getItemIds(Collection<? extends BaseItem> list) {
		return getPropertys(list, BaseItem::getId);
	}

	/**
	 * 获取T列表哪些属性和默认值组成List
	 * @param list
	 * @param mapper
	 * @param def
	 * @param <T>
	 * @return
	 */
	public static <T, K> List<T> getPropertyList(Collection<K> list, Function<K, T> mapper, T def) {
		// When list is null or empty, a null def makes this return null rather than an empty list.
		return Optional.ofNullable(list)
				.filter(l -> !l.isEmpty())
				.map(l -> l.stream()
						.map(mapper)
						.filter(Objects::nonNull)
						.distinct()
						.collect(Collectors.toList()))
				.orElseGet(() -> Optional.ofNullable(def)
						.filter(Objects::nonNull)
						.map(Collections::singletonList).orElse(null));
	}

	/**
	 * 按 splitSize 分组获取T对象的属性列表
	 *
	 * @param list
	 * @param mapper
	 * @param splitSize
	 * @param <T>
	 * @return
	 */
	public static <T, K> List<List<T>> getPropertyList(Collection<K> list, Function<K, T> mapper, int splitSize) {
		// 1700 items with splitSize 800 give ceil(2.125) = 3 chunks starting at 0, 800 and 1600.
		// Duplicates are removed only within a chunk, so a value can appear in two chunks and
		// chunks can be shorter than splitSize. A null list throws.
		Long group = (long) Math.ceil((double) list.size() / splitSize);
		return Stream.iterate(0, n -> n + splitSize).limit(group).map(i -> list.stream().skip(i).limit(splitSize).map(mapper).filter(Objects::nonNull).distinct().collect(Collectors.toList())).collect(Collectors.toList());
	}

	/**
	 * 获取T对象经 mapper 取出的属性拼接的字符串
	 *
	 * @param list
	 * @param mapper
	 * @param <T>
	 * @return
	 */
	public static <T, K> String getPropertys(Collection<K> list, Function<K, T> mapper) {
		// Values become strings before duplicates are removed, so 1 and "1" are merged. Null or
		// empty input gives "-1".
		return Optional.ofNullable(list).filter(l -> !l.isEmpty()).map(l -> list.stream().map(mapper).filter(Objects::nonNull).map(String::valueOf).distinct().collect(Collectors.joining(","))).orElse("-1");
	}

	/**
	 * BaseModel 的 List 转化成，以 id 为 key，对象本身为 value 的 map，方便通过 id 获取
	 *
	 * @param list
	 * @param <T>
	 * @return
	 */
	public static <T extends BaseModel> Map<String, T> modelListToIdMap(Collection<T> list) {
		return listToKeyMap(list, BaseModel::getId);
	}

	/**
	 * A extends BaseItem 的 List 转化成，以 id 为 key，对象本身为 value 的 map，方便通过 id 获取
	 *
	 * @param list
	 * @param <T>
	 * @return
	 */
	public static <T extends BaseItem> Map<String, T> itemListToIdMap(Collection<T> list) {
		return listToKeyMap(list, BaseItem::getId);
	}

	/**
	 * 将列表T转换为 以 keyMapper 为key的 Map<K,T>，若数据为空或null，则返回空Map，若存在重复key，则替换
	 *
	 * @param list
	 * @param keyMapper
	 * @param <T>
	 * @param <K>
	 * @return
	 */
	public static <T, K> Map<K, T> listToKeyMap(Collection<T> list, Function<T, K> keyMapper) {
		// When keys repeat, the later element wins. The empty result is immutable, so callers must
		// not add to it.
		return Optional.ofNullable(list).filter(l -> !l.isEmpty()).map(l -> l.stream().collect(Collectors.toMap(keyMapper, Function.identity(), (x, y) -> y))).orElse(Collections.emptyMap());
	}

	/**
	 * 从T列表中抽属性到 Set 中
	 *
	 * @param list
	 * @param setMapper
	 * @param <T>
	 * @return
	 */
	public static <T, K> Set<K> listToPropertySet(Collection<T> list, Function<T, K> setMapper) {
		// Null properties are kept in the set. The empty result is immutable.
		return Optional.ofNullable(list).filter(l -> !l.isEmpty()).map(l -> l.stream().map(setMapper).collect(Collectors.toSet())).orElse(Collections.emptySet());
	}

	/**
	 * 拆分列表
	 *
	 * @param list
	 * @param splitSize
	 * @param <T>
	 * @return
	 */
	public static <T> List<List<T>> split(Collection<T> list, int splitSize) {
		// 2000 items with splitSize 800 give chunks of 800, 800 and 400. A null list throws.
		Long group = (long) Math.ceil((double) list.size() / splitSize);
		return Stream.iterate(0, n -> n + splitSize).limit(group).map(i -> list.stream().skip(i).limit(splitSize).collect(Collectors.toList())).collect(Collectors.toList());
	}

}
