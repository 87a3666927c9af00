/*
 * Wraps one Gson object to turn JSON text into objects or string maps and objects back into JSON.
 * getIns creates a shared instance on first use, though the public constructor still allows
 * separate ones. Parse errors are logged at error level as one line of stack frames plus the
 * message, and callers get null from jsonToAnyObject or an empty map from jsonStringToMap instead
 * of an exception.
 */
package com.torlemex.Utils;

import android.util.Log;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Json数据交互工具类
 */
public class GsonManager {
	public static GsonManager gsmgr;
	public Gson gsobj;
	
	public static GsonManager getIns() {
		if (gsmgr == null) {
			gsmgr = new GsonManager();
		}
		return gsmgr;
	}
	
	public GsonManager() {
		gsobj = new Gson();
	}

	/**
	 * Json串to任意Entity对象
	 * eg.gsmgr.jsonToAnyObject(json,SimpleUserVO.class);
	 * 
	 * @param jsonStr
	 *            Json串
	 * @param c
	 *            class
	 * @return 返回结果
	 */
	public <T> T jsonToAnyObject(String jsonStr, Class<T> c) {
		// Stays null when parsing fails; syntax errors are JsonParseException subclasses and are
		// caught here, while other runtime exceptions still propagate.
		T t = null;
		try {
	        t = this.gsobj.fromJson(jsonStr, c);
	    } catch(JsonParseException e) {
	    	StackTraceElement[] elements = e.getStackTrace();
	    	String log = "";
			for (StackTraceElement element: elements) {
				log += String.format("FileName %s ", element.getFileName());
				log += String.format("Class %s ", element.getClassName());
				log += String.format("MethodName %s ", element.getMethodName());
				log += String.format("LineNumber %s ", element.getLineNumber());
			}
			log += String.format("ocalizedMessage %s\n", e.getLocalizedMessage());
            Log.e("【GSON】ToAnyObject error", log);
       }


		return t;

	}

	/**
	 * 任意Entity对象to Json串
	 * eg.gsmgr.objectToJsonStr(any)
	 *
	 * @param entityObj
	 *            对象  
	 * @return Json串
	 */
	public <T> String objectToJsonStr(T entityObj) throws RuntimeException{
		// toJson turns a null argument into the text "null".
		return this.gsobj.toJson(entityObj);
	}
	
	public HashMap<String,String> jsonStringToMap(String json) {
		HashMap<String,String> map = new HashMap<String,String>();
		try {
	        // The anonymous subclass keeps the generic type, so Gson builds a HashMap with String
	        // keys and values.
	        Type type = new TypeToken<HashMap<String, String>>(){}.getType();

	        // On a parse error this assignment is skipped and the empty map created above is
	        // returned.
	        map = gsobj.fromJson(json, type);   
	    } catch(JsonParseException e) {
	    	StackTraceElement[] elements = e.getStackTrace();
	    	String log = "";
			for (StackTraceElement element: elements) {
				log += String.format("FileName %s ", element.getFileName());
				log += String.format("Class %s ", element.getClassName());
				log += String.format("MethodName %s ", element.getMethodName());
				log += String.format("LineNumber %s ", element.getLineNumber());
			}
			log += String.format("ocalizedMessage %s\n", e.getLocalizedMessage());
            Log.e("【GSON】JssToMap error", log);
       }
		return map;
	}
	
	
}
