/*
 * Builds CREATE TABLE IF NOT EXISTS and DROP TABLE IF EXISTS statements from a table name and a
 * map of column names to types.
 */
package com.obnolio.db;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SqlHelper {
	/**
	 * 构造建表语句
	 */
	public static String formCreateTableSqlString(String tabeName, HashMap<String, String> tableAttributesHashMap)
	{
		StringBuffer tableSqlStringBuffer = new StringBuffer("CREATE TABLE IF NOT EXISTS " + tabeName + " (");
		
		Iterator<Map.Entry<String, String>> iterator = tableAttributesHashMap.entrySet().iterator();
		Map.Entry<String, String> entry;
		String attributeName;
		String attributeDataType;
		while (iterator.hasNext()) {
			
			entry = iterator.next();
			attributeName = entry.getKey();
			attributeDataType = entry.getValue();
			tableSqlStringBuffer.append(" ").append(attributeName).append(" ").append(attributeDataType).append(",");
		}
		
		// Drops the trailing comma after the last column. Example: name t with {id: integer} gives
		// "CREATE TABLE IF NOT EXISTS t ( id integer);". An empty map leaves no comma, so
		// lastIndexOf returns -1 and deleteCharAt throws.
		tableSqlStringBuffer.deleteCharAt(tableSqlStringBuffer.lastIndexOf(","));
		tableSqlStringBuffer.append(");");
		return tableSqlStringBuffer.toString();
	}
	
	/**
	 * 构造删除表语句
	 */
	public static String formDeleteTableSqlString(String tabeName)
	{
		return "DROP TABLE IF EXISTS " + tabeName;
	}
	
	
}
