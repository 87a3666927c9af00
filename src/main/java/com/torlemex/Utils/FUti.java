/*
 * Static helpers for an Android app: asset and private-file I/O, a blocking HTTP POST, vibration,
 * MD5 and random strings, int/byte conversions in both byte orders, ranged random numbers and
 * shuffles, second counts from a fixed reference instant, reflective object creation, date and IP
 * queries, and dp/px conversion. One shared Random backs all getRandom overloads, and the shuffles
 * build on getRandom(int, int) returning a value in [start, end). CreateKey writes through
 * writeDateFile, whose file readDateFile reads back through streamRead. timeBegin is set once in
 * the static initializer, and every second count uses it.
 */
package com.torlemex.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Vibrator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EncodingUtils;

public final class FUti {
	
	
	public static int gmChangeDay = 0;
	
	//获取手机系统版本号
	public static String getSDKVersionNumber() {
		String sdkVersion;
		try {
			// Returns the platform SDK level as text; the empty fallback only applies if a
			// NumberFormatException escapes.
			sdkVersion = String.valueOf(android.os.Build.VERSION.SDK);
		} catch (NumberFormatException e) {
			sdkVersion = "";
		}
		return sdkVersion;
	}

	/**
	 * URL-encodes one query value. A null value becomes the text "null". For example, "a b&c"
	 * encodes to "a+b%26c". UTF-8 is always supported, so the catch is not expected to run.
	 */
	public static String encodeParam(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Reads a whole asset as text in the platform default charset, sizing the buffer from
	 * available() and filling it with one read; returns null, after printing the trace, when the
	 * asset can't be opened or read.
	 */
	public static String readAssect(Context context, String fileName) {


		String result = null;
	    InputStream is = null;
	    try {
	        is = context.getResources().getAssets().open(fileName);
	        int size = is.available();

	        // Read the entire asset into a local byte buffer.
	        byte[] buffer = new byte[size];
	        is.read(buffer);

	        // Convert the buffer into a string.
	        result = new String(buffer);
	    } catch (IOException e) {
	        e.printStackTrace();
	    } finally {
	        // Runs on success and failure alike, so the asset stream is closed either way.
	        try {
	            if (is != null) {
	                is.close();
	            }
	        } catch (IOException e) {
	            e.printStackTrace();
	        }
	    }
	    return result;
	}
	
	//检测权限
	public static boolean checkPermission(Context mContext, String permission) {
	    PackageManager pm = mContext.getPackageManager();
	    // The caller passes the short name, e.g. "INTERNET", which gets the android.permission.
	    // prefix; the grant is checked for the fixed package name in the string, not for
	    // mContext's package.
	    boolean flag = (PackageManager.PERMISSION_GRANTED == pm.checkPermission("android.permission." + permission, "com.torlemex.outside"));
	    return flag;
	}
	
	/**
	 * Sends a POST with no body and returns the response text with line breaks removed, since
	 * readLine drops them and lines are appended directly; "a\nb" comes back as "ab". Failures
	 * return fixed messages instead of throwing, so callers can only tell errors apart by those
	 * texts. The call blocks the calling thread.
	 */
	public static String posturl(String urlpost){

		InputStream is = null;

		String result = "";



		HttpClient httpclient = new DefaultHttpClient();
	    HttpPost httppost = new HttpPost(urlpost);
			HttpResponse response;
			try {
				response = httpclient.execute(httppost);
				HttpEntity entity = response.getEntity();
			    is = entity.getContent();
			} catch (Exception e) {
				return ("Fail to establish http connection!"+ e.toString());
			}

		try{

		    BufferedReader reader = new BufferedReader(new InputStreamReader(is, "utf-8"));

		    StringBuilder sb = new StringBuilder();

		    String line = null;

		    while ((line = reader.readLine()) != null) {

		       sb.append(line);

		    }
		    is.close();

		    result=sb.toString();

		}catch(Exception e){

		    return ( "Fail to convert net stream!");

		} finally {
		    // closes the connection and its stream on success and failure alike
		    httpclient.getConnectionManager().shutdown();
		}

		return result;
	}
  
  public static void  Vibrate(final Activity activity, long milliseconds) {  
          Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);  
          vib.vibrate(milliseconds);  
  }  

  public static void Vibrate(final Activity activity, long[] pattern,boolean isRepeat) {  
          Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);  
          // Repeat index 1 makes the pattern loop from its second element after the first pass; -1
          // plays the pattern once.
          vib.vibrate(pattern, isRepeat ? 1 : -1);  
  }   
  
  /**
   * Looks only at the direct entries of the filesystem root, not subfolders, and joins the paths
   * whose name contains name, one per line; with no match a fixed message is returned. An empty
   * name matches every entry, because indexOf("") is 0.
   */
  public static String  searchFile(String name){
    File file = new File("/");
    File[] tempList = file.listFiles();
    String str="";

    for (int i = 0; i < tempList.length; i++) {
     if(tempList[i].getName().indexOf(name)>=0)
         str +=tempList[i].getPath()+"\n";
    }
    if(str.equals("")){
        str="找不到文仿!";
    }   
	return str;
  }
  
  /**
   * Same root scan as searchFile; true when at least one entry name contains name.
   */
  public static Boolean  CheckFile(String name){
	    File file = new File("/");
	    File[] tempList = file.listFiles();
	    String str="";

	    for (int i = 0; i < tempList.length; i++) {
	     if(tempList[i].getName().indexOf(name)>=0)
	         str +=tempList[i].getPath()+"\n";
	    }
		return !str.equals("");
	  }
  
  /**
   * Creates the key file once: when it is missing, it stores the 32-character MD5 hex of a
   * 12-character random string. An existing file is left alone, so the key stays the same across
   * calls. The path is built on getFilesDir, the folder openFileOutput writes into.
   */
  public static void CreateKey(Context context) throws Exception{
	  String path = context.getFilesDir().getPath();
      path += "/wujikey.txt";
      File f= new File(path);
      if(!f.exists()){
  		  FUti.writeDateFile(context, "wujikey.txt", FUti.md5(FUti.getRandomString(12)).getBytes());
      }
  }
  
  public static void writeFileData(Context context,String filename, String message) throws Exception{ 

      String path = context.getFilesDir().getPath();
      path += "/";
      path += filename;
      File f= new File(path);
      if(!f.exists()){
    	  FUti.md5(FUti.getRandomString(12));
      }
  }
  
  /**
   * Hashes the UTF-8 bytes and returns 32 lowercase hex characters; each byte is masked to 0..255
   * and zero-padded, so -1 gives "ff" and 10 gives "0a".
   */
  public static String md5(String string) throws Exception {
      MessageDigest md = MessageDigest.getInstance("MD5");
      md.update(string.getBytes("utf-8"));
      StringBuffer sb = new StringBuffer();
      for (byte b : md.digest()) {
          //每个字节转为两位十六进制
          sb.append(String.format("%02x", b & 0xff));
      }
      return sb.toString();
  }
  
  /**
   * Each character is drawn uniformly by SecureRandom from the 36 lowercase letters and digits; a
   * length of zero or below gives an empty string.
   */
  public static String getRandomString(int length){ 
      String str="abcdefghijklmnopqrstuvwxyz0123456789"; 
      //如果想加大写字母,str拼接一下
      Random random=new SecureRandom(); 
      StringBuffer sb=new StringBuffer(); 
      for(int i=0;i<length;i++){ 
          int number=random.nextInt(36); 
          sb.append(str.charAt(number)); 
      } 
      return sb.toString(); 
  } 
  
  /*
   * 写入内容到data目录的文件里
   */
  public static void writeDateFile(Context context,String fileName, byte[] message) throws Exception{ 
      // The name is used as given, so readDateFile finds it under the same name.
      FileOutputStream fos = context.openFileOutput(fileName,Context.MODE_PRIVATE);
      try {
          fos.write(message);
      } finally {
          fos.close();
      }
  }
  
  /*
   * 读取内容文件里的内容
   * fileName是要取内容的文件名字
   */
  public static String readDateFile(Context context,String fileName) throws Exception{ 
          // Throws FileNotFoundException when the file is missing; streamRead closes the stream
          // and decodes it as UTF-8.
          FileInputStream fis = context.openFileInput(fileName);
          return streamRead(fis);
  }
  
  
  /** 
   * Private Method:根据输入流，生成字符串 
   */  
  private static String streamRead(InputStream is) throws IOException  
  {  
      // The buffer is sized from available() and filled by a single read.
      int length = is.available();  
      byte [] buffer = new byte[length];                 
      is.read(buffer);  
      is.close();  
      return EncodingUtils.getString(buffer, "UTF-8");   
  }
    
	  /**
	   * A bytelength of 1 keeps only the low 8 bits, so 300 gives {44}. Any other value writes
	   * four bytes, highest first, into an array of exactly bytelength: 0x01020304 gives
	   * {1,2,3,4}. A length of 2 or 3 throws ArrayIndexOutOfBoundsException, and a length above 4
	   * leaves zero bytes at the end.
	   */
	  public static byte[] intToByteSml(
		      int res, int bytelength) {
			  byte[] targets = null;
			  if (bytelength == 1){
				    targets = new byte[bytelength];
			        targets[0] = (byte) (res & 0xff);// 最低位
			  }else{
				    targets = new byte[bytelength];
			        targets[0] = (byte) (res >>> 24 & 0xff);// 最高位
			        targets[1] = (byte) (res >>> 16 & 0xff);// 次高位
			        targets[2] = (byte) (res >>> 8 & 0xff);// 次低位
			        targets[3] = (byte) (res & 0xff);// 最低位
			  }
			  return targets;
		    }
		  
		  /**
		   * Inverse of intToByteSml: a single byte reads as 0..255; otherwise the first four bytes
		   * are read highest first, so {1,2,3,4} gives 0x01020304 = 16909060.
		   */
		  public static int SmlbytesToInt(byte[] bb) {
				int num = 0;
				if (bb.length == 1){
					num = bb[0] & 0xFF;
				}else{
					num = ((((int) bb[0] & 0xFF) << 8| ((int) bb[1] & 0xFF)) << 8 | ((int) bb[2] & 0xFF)) << 8;
					num = num | ((int) bb[3] & 0xFF);
				}
				return num;
			}
		  //int和byte[]转换(低位在前)
		  public static byte[] int2bytebig(int a) {
		     // Lowest byte first: 0x01020304 gives {4,3,2,1}.
		     return new byte[] {
		           (byte) (a & 0xff),
		           (byte) ((a >> 8) & 0xff),
		           (byte) ((a >> 16) & 0xff),
		           (byte) ((a >> 24) & 0xff)
		 };
		  }

		 public static int bigbyte2int(byte[] a) {
		    // a[0] becomes the lowest byte. The 0xff00 mask and the >>> 8 shift discard sign bits,
		    // so {4,3,2,1} gives 0x01020304, and negative bytes don't spill into higher bytes.
		    return a[0] & 0xff | (a[1] << 8) & 0xff00
		                             | (a[2] << 24) >>> 8 | a[3] << 24;
		  }
		 
	public static int getRandom(int max) {

			// For max > 0 the result is in [0, max); a negative max gives [max, 0), and 0 gives 0.
			return getRandom(0, max);

	}

	/**
	 * Unseeded and shared by every getRandom overload and every shuffle in this class.
	 */
	private static Random random = new Random();
	/**
	 * @return 返回start与end之间的随机值（不含较大的一个）
	 */
	public static int getRandom(int start, int end) {
		// The bounds may come in either order, and the range always excludes the larger one; equal
		// bounds return start.
		if (end > start) {
			if (end == start + 1) {
				return start;
			}
			// The remainder's size is below the span, so abs keeps it in 0..span-1; for start 3
			// and end 7 the result is abs(r % 4) + 3, which is 3 to 6.
			return Math.abs(random.nextInt() % (end - start)) + start;
		} else if (start > end) {
			if (start == end + 1) {
				return end;
			}
			return Math.abs(random.nextInt() % (start - end)) + end;
		} else {
			return start;
		}
	}
	
	public static float getRandom( float start,float end) {
		if (end > start) {
			// A span of exactly 1 returns the smaller bound with no randomness: getRandom(2f, 3f)
			// is always 2f, while getRandom(2f, 3.5f) gives a value in [2, 3.5).
			if (end == start+1f ) {
				return start;
			}
			// nextFloat is in [0, 1); scaled by the span, the result falls in [start, end). The
			// double version behaves the same way.
			return random.nextFloat() * (end - start) + start;
		} else if (start > end) {
			if (start == end + 1f) {
				return end;
			}
			return random.nextFloat() * (start - end) + end;
		} else {
			return start;
		}
	}
	
	
	public static double getRandom( double start,double end) {
		if (end > start) {
			// 1f is widened to double, so the same exact-span-of-1 rule applies here.
			if (end == start+1f ) {
				return start;
			}
			return random.nextDouble() * (end - start) + start;
		} else if (start > end) {
			if (start == end + 1f) {
				return end;
			}
			return random.nextDouble() * (start - end) + end;
		} else {
			return start;
		}
	}
	
	/**
	 * Private so the class can't be instantiated; all members are static.
	 */
	private FUti() {
		
	}

	/**
	 * Blocks the current thread; an interruption is only printed, and sleep has already cleared
	 * the thread's interrupt flag.
	 */
	public static void delay(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Reference instant in epoch milliseconds, computed in the device's default time zone.
	 */
	private static long timeBegin = 0;
	
	static{
		Calendar cal = Calendar.getInstance();
		// Calendar months are zero-based, so 1 here means February. The time of day is set to
		// midnight, so timeBegin is the same instant at every start.
		// Every second count in this class is measured from this instant.
		cal.set(2010, 1, 1, 0, 0, 0);
		cal.set(Calendar.MILLISECOND, 0);
		timeBegin = cal.getTimeInMillis();
	}
	
	
	public static int currentTimeSecond() {
		// Whole seconds since timeBegin, as an int; an int holds about 68 years of seconds.
		return (int)((System.currentTimeMillis() - timeBegin)/1000);
	}
	
	public static int timeSecond(long time) {
		// Division truncates toward zero, so a time 1500 ms before timeBegin gives -1.
		return (int)((time - timeBegin)/1000);
	}
	
	public static long timeMillis(long second) {
		// Inverse of timeSecond for times after timeBegin: timeMillis(timeSecond(t)) equals t with
		// its milliseconds dropped.
		second = second*1000 + timeBegin;
		return second;
	}
	
	/**
	 * Caches loaded classes by name; the loader used first for a name decides which class later
	 * calls get, whatever loader they pass.
	 */
	private static Map<String,Class<?>> classInstance = new HashMap<String, Class<?>>();
	public static Object loadObject(String className) {
		// A null loader makes the lookup use Class.forName.
		return loadObject(className, null);
	}

	/**
	 * Only the Class lookup is cached; each call creates a new instance through the no-arg
	 * constructor. Any failure, such as an unknown class, no accessible no-arg constructor or a
	 * throwing constructor, is printed and gives null.
	 */
	public static Object loadObject(String className,ClassLoader loader) {
		try {
			Class<?> cls = classInstance.get(className);
			if(cls == null) {
				if(loader != null) cls = loader.loadClass(className);
				else cls = Class.forName(className);
				classInstance.put(className, cls);
			}
			return cls.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Counts code points 0..255 as 1 and others as 2, so "ab中" gives 4. The loop steps by char, so
	 * a character outside the BMP is seen twice, as its code point and then its low surrogate, and
	 * counts 4.
	 */
	public static int getWordCount(String s)
	{
	    int length = 0;
	    for(int i = 0; i < s.length(); i++)
	    {
	        int ascii = Character.codePointAt(s, i);
	        if(ascii >= 0 && ascii <=255)
	            length++;
	        else
	            length += 2;
	         
	    }
	    return length;
	     
	}
	
	/**
	 * Each index in [begin, end) is swapped with a random index in the same range; begin == end
	 * does nothing, and end must not exceed the array length.
	 */
	public static void randomArray(Object[] arr,int begin,int end) {
		for(int i = begin;i<end;i++) {
			int rnd = getRandom(begin, end);
			Object temp = arr[i];
			arr[i] = arr[rnd];
			arr[rnd] = temp;
		}
	}
	
	public static void randomArray(Object[] arr) {
		randomArray(arr,0,arr.length);
	}
	
	/**
	 * Same swapping over the whole list; the list must support set, or
	 * UnsupportedOperationException is thrown, and an empty list is left as it is.
	 */
	public static void randomList(List arr) {
		int length = arr.size();
		for(int i = 0;i<length;i++) {
			int rnd = getRandom(0, length);
			Object temp = arr.get(i);
			arr.set(i, arr.get(rnd));
			arr.set(rnd,temp);
		}
	}
	
	/**
	 * Walks pos down from the last index and swaps it with index getRandom(0, pos - 1). For four
	 * items, index 3 swaps with 0 or 1, index 2 with 0 and index 1 with 0. Lists of fewer than two
	 * items are unchanged.
	 */
	public static void randomFabaoList(List arr) {
		
		int length = arr.size();
		int pos = length-1;
		for(int i = pos-1;i>=0;i--){
			int rnd = getRandom(0, i);
			Object temp = arr.get(rnd);
			Object last = arr.get(pos);
			arr.set(pos, temp);
			arr.set(rnd, last);
			pos--;
		}
		
	}
	
	public static int todayMills(long time) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(time);
		int hour = cal.get(Calendar.HOUR_OF_DAY);
		int min = cal.get(Calendar.MINUTE);
		int sec = cal.get(Calendar.SECOND);
		int mil = cal.get(Calendar.MILLISECOND);
		// Milliseconds since local midnight; 01:02:03.004 gives (3600 + 120 + 3) * 1000 + 4 =
		// 3723004.
		return (hour*3600 + min*60 + sec)*1000  + mil;
	}
	
	
	public static int todayWeekDay(long time) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(time);
		// Calendar numbering: 1 is Sunday, 7 is Saturday.
		return cal.get(Calendar.DAY_OF_WEEK);
	}
	
	public static int[] getDateInfo() {
		int[] dates = new int[3];
		Calendar now = Calendar.getInstance();
		dates[0] = now.get(Calendar.YEAR);
		// Calendar months start at 0, hence the +1, giving 1 to 12.
		dates[1] = now.get(Calendar.MONTH)+1;
		dates[2] = now.get(Calendar.DAY_OF_MONTH);
		return dates;
	}
	
	public static int[] getWeekInfo(){
		int[] infos = new int[3];
		Calendar cal = Calendar.getInstance();
		// With Monday as the first day, WEEK_OF_YEAR counts weeks that start on Monday.
		cal.setFirstDayOfWeek(Calendar.MONDAY);
		infos[0] = cal.get(Calendar.YEAR);
		
		//取当前日期是第几周
		infos[1] = cal.get(Calendar.WEEK_OF_YEAR);

		
		infos[2] = cal.get(Calendar.DAY_OF_WEEK);
		// Converts Calendar's Sunday = 1 numbering to Monday = 1: Monday (2) becomes 1 and Sunday
		// (1) becomes 7.
		if(infos[2] -1 == 0)
		infos[2] = 7;
    
		else
			infos[2]--;
		return infos;
		
	}
	
	public static int getCurrentMonth() {
		Calendar cal = Calendar.getInstance();
		return cal.get(Calendar.MONTH)+1;
	}
	
	public static int getCurrentMonthDay() {
		Calendar cal = Calendar.getInstance();
		return cal.get(Calendar.DAY_OF_MONTH);
	}
	
  /**
   * 获取当前ip
   */
  public static List<String> getIpList() {
          try {
                  List<String> hosts = new ArrayList<String>();
                  for (Enumeration<NetworkInterface> en = NetworkInterface
                                  .getNetworkInterfaces(); en.hasMoreElements();) {
                          NetworkInterface nif = en.nextElement();

                          for (Enumeration<InetAddress> inet = nif.getInetAddresses(); inet
                                          .hasMoreElements();) {
                                  InetAddress ip = inet.nextElement();
                                  String host = ip.getHostAddress();
                                  if (!host.equals("127.0.0.1")) {
                                	  hosts.add(host);
                                  }
                          }
                  }

                  return hosts;
          } catch (Exception e) {
                  e.printStackTrace();
          }
          return null;

  }
  
  public static boolean ipMatch(String txt) {
	  List<String> hosts = getIpList();
      Boolean bo = false;
      for(String s : hosts){
      Pattern p = Pattern.compile(txt);
      Matcher m = p.matcher(s);
      System.err.println("GM ALLOW IP-->"+txt);
      System.err.println("GM HOST-->"+s);
      if(m.find()){  
    	  System.err.println("GM FIND-->"+"true");
          bo = true;  
           break;
       }
      }
      return bo;
  }
  
  public static String getCurrDate(){
	  Calendar calendar = Calendar.getInstance();    
	  // Uses the default time zone and a new formatter on each call.
	  SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
	  return formatter.format(calendar.getTime());
  }
  
  public static String getCurrDateTime(){
	  Calendar calendar = Calendar.getInstance();    
	  SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	  return formatter.format(calendar.getTime());
  }
  
  public static void P(String msg) {
  }
  
  public static void GetOnlyCode(Context context) {
  }
 
  
  public static void main(String[] args) {
  	System.out.println(URLEncoder.encode("fang"));
  }
  public static int getDaySum(int year){
		// isLeapYear follows Gregorian rules after the cutover, so a year divisible by 100 but not
		// by 400 gives 365.
		boolean isLeapYear = new GregorianCalendar().isLeapYear(year);
		if(isLeapYear){
			return 366;
		}
		return 365;
  }
  /**
   * Shared by every getTimeFormat call; the pattern puts two hyphens between the date fields.
   */
  public static SimpleDateFormat fomart = new SimpleDateFormat("yyyy--MM--dd HH:mm");
  public static String getTimeFormat(Date date){
	return fomart.format(date);

  }
  
	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel for positive values: 11 dp at
		// density 1.5 is 16.5 + 0.5, so 17.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// 17 px at density 1.5 is 11.33 + 0.5, which truncates to 11.
		return (int) (pxValue / scale + 0.5f);
	}

	
}
