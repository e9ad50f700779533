/*
 * Copies values from one object to another by reflection, pairing each source method whose name
 * contains "get" with a target method named "set" plus the same remainder. Both copy methods scan
 * getDeclaredMethods, so only methods declared on each object's own class take part, not inherited
 * ones. findMethodByName does the setter lookup. Null results and empty collections are never
 * written, so the target keeps its existing value for those.
 */
package com.obnolio.utils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * bean工具类
 */
public class BeanUtils {
	/**
	 * 使用反射复制属性
	 *
	 * @param sourceObject
	 * @param targetObject
	 * @throws Exception
	 */
	public static void copyProperties(Object sourceObject, Object targetObject) throws Exception {
		copyPropertiesExclude(sourceObject, targetObject, null);
	}

	/**
	 * 使用反射复制属性（排除指定字段）
	 *
	 * @param sourceObject
	 * @param targetObject
	 * @param excludePropertis 需要排除的字段
	 * @throws Exception
	 */
	public static void copyPropertiesExclude(Object sourceObject, Object targetObject, String[] excludePropertis) throws Exception {
		List<String> excludePropertiList = null;
		// A null or empty exclude array leaves the list null, which turns exclusion off.
		if (null != excludePropertis && excludePropertis.length > 0) {
			excludePropertiList = Arrays.asList(excludePropertis);
		}

		// 获取对象的方法
		Method[] sourceMethods = sourceObject.getClass().getDeclaredMethods();
		Method[] targetMethods = targetObject.getClass().getDeclaredMethods();

		for (int i = 0; i < sourceMethods.length; i++) {
			Method sourceMet = sourceMethods[i];
			String sourceMthName = sourceMet.getName();

			// Uses contains, not startsWith, then drops the first three characters. Exclusion
			// compares the whole lowercased remainder: getUserName gives "username", so exclude
			// entries must be all lowercase.
			if (sourceMthName.contains("get") && (null == excludePropertiList ||
					(null != excludePropertiList && !excludePropertiList.contains(sourceMthName.substring(3).toLowerCase())))) {

				// Matched by name only; parameter types are not checked, so a type mismatch makes
				// invoke throw, and the exception reaches the caller.
				Method targetMet = findMethodByName(targetMethods, "set" + sourceMthName.substring(3));
				if (null != targetMet) {
					Object returnValue = sourceMet.invoke(sourceObject);
					// Writes only non-null values that are either not collections or non-empty
					// collections.
					if (returnValue != null && (!(returnValue instanceof Collection)
							|| (returnValue instanceof Collection && ((Collection) returnValue).size() > 0))) {
						targetMet.invoke(targetObject, returnValue);
					}
				}
			}
		}
	}

	/**
	 * 使用反射复制属性（包含指定字段,如果只需要对象的少量字段从一个类赋值到另外一个类，使用此方法）
	 *
	 * @param sourceObject
	 * @param targetObject
	 * @param includePropertis 需要复制的字段
	 * @throws Exception
	 */
	public static void copyPropertiesInclude(Object sourceObject, Object targetObject, String[] includePropertis) throws Exception {
		// A null or empty include array copies nothing.
		if (null != includePropertis && includePropertis.length > 0) {
			List<String> includePropertiList = Arrays.asList(includePropertis);
			// 获取对象的方法
			Method[] sourceMethods = sourceObject.getClass().getDeclaredMethods();
			Method[] targetMethods = targetObject.getClass().getDeclaredMethods();


			for (int i = 0; i < sourceMethods.length; i++) {
				Method sourceMet = sourceMethods[i];
				String sourceMthName = sourceMet.getName();

				if (sourceMthName.contains("get")) {
					String propertiName = sourceMthName.substring(3);
					// 第一个字母转换成小写
					propertiName = propertiName.substring(0, 1).toLowerCase() + propertiName.substring(1);
					if (includePropertiList.contains(propertiName)) {
						Method targetMet = findMethodByName(targetMethods, "set" + sourceMthName.substring(3));
						if (null != targetMet) {
							Object returnValue = sourceMet.invoke(sourceObject);
							if (returnValue != null && (!(returnValue instanceof Collection)
									|| (returnValue instanceof Collection && ((Collection) returnValue).size() > 0))) {
								targetMet.invoke(targetObject, returnValue);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the first method with exactly this name, or null; overloads cannot be told apart.
	 */
	public static Method findMethodByName(Method[] methods, String name) {
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].getName().equals(name))
				return methods[i];
		}

		return null;
	}
}
