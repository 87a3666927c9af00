/*
 * Holds global settings as static fields: the server domain, port and path that form the web API
 * base address, the endpoint URLs built from it, the app type and version, and a few client values
 * left for runtime assignment.
 */
package com.torlemex.conf;

/**
 * 系统通用全局配置类
 */
public class CommonConf {
	//***本地Socket配置开始***//
	/*正式*/
	public static String connDir="app/muduser";
	public static String webDomain="vendor.example";
	
	public static String webPort="80";
	//***本地Socket配置结束***//
	
	//***WEB Api请求服务地址与接口配置开始***//
	public static final int appType=1;//当前软件类型
	public static final String appVer="20180711004";//当前APP版本号
	public static final String webApi=String.format("http://%s:%s/%s/index.php?",webDomain,webPort,connDir);//当前系统配置
	/**
	 * Each endpoint appends its query parameters right after the question mark of webApi, starting
	 * with an ampersand.
	 */
	public static final String API_EDIT_USER_SVR= webApi + "&m=Api&c=Server&a=EditUserServer&";//**接口**多账号切换到添加一台服务器：成功将服务器添加到用户名下
	public static final String API_GET_USER_SVR=webApi +"&m=Api&c=Server&a=getListsByUser&";//**接口**多账号切换到获取指定用户对应的服务器列表:成功获取用户服务器列表数据
	public static final String API_GET_SERVERS=webApi + "&m=Api&c=Server&a=Lists&";//**接口**登录获取服务器列表:服务器更新成功
	public static final String API_GET_VER=webApi + "&m=Api&c=Server&a=getVer";//**接口**登录获取版本信息:成功返回更新日志
	public static final String API_GET_ENBEL_GLOBAL_APP=webApi + "&m=Api&c=Server&a=getIsEnbelGloBalApp";//**接口**登录获取当前APP是否为全球版本
	//***WEB Api请求服务地址与接口配置结束***//
	
	//***客户端公用配置列表开始**//
	public static String appDownUrl="http://" + webDomain + ":" + webPort + "/app/down/wz.apk";
	public static String CHAR_SET;
	public static String API_USER_REG="";
	public static String API_USER_UPDATE="";
	public static String API_USER_LOGIN="";
	public static boolean debug=false;//测试总开关
	//***客户端公用配置列表结束**//
}
