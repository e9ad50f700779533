/*
 * Static helpers for an Android app, grouped by concern: regex checks on user input, number and
 * unit formatting, storage paths and file I/O, intents for calls, SMS and the store, soft-keyboard
 * control, bitmap scaling and saving, and styled text spans. The unit formatters getKwh, getW and
 * getKg round with doubleTrans and then insert thousands separators through addComma, which
 * briefly changes the process default Locale. getFolderDir chooses external or internal app
 * storage through isSDCardEnable. saveImageToGallery writes a JPEG and then hands the file to
 * insertMediaGallery. The one piece of shared mutable state is lastClickTime, read and written
 * only by isFastClick.
 */
package com.obnolio.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.PhoneNumberUtils;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.obnolio.SaleClientApplication;
import com.obnolio.net.UserAPI;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils
{
	/**
	 * Window in milliseconds: a second isFastClick call sooner than this after the previous one
	 * counts as too fast.
	 */
	private final static int MIN_DELAY_TIME = 400;
	/**
	 * Time of the previous isFastClick call, shared by every caller in the process; starting at 0
	 * means the first call compares against a very old time and returns false.
	 */
	private static long lastClickTime = 0;
	
	/**
	 * Keeps only the last two characters, e.g. "10457" gives "57" and "7" gives "7"; null or empty
	 * input gives "".
	 */
	public static String cutUserHeader(String uid)
	{
		if (!TextUtils.isEmpty(uid))
		{
			if (uid.length() > 2)
			{
				return uid.substring(uid.length() - 2);
			}
			else
			{
				return uid;
			}
		}
		return "";
	}
	
	/**
	 * Turns on and builds the view's drawing cache, then returns that cached bitmap itself rather
	 * than a bitmap created here.
	 */
	public static Bitmap getScreenShot(View view)
	{
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		view.getDrawingCache();
		return view.getDrawingCache();
	}
	
	/**
	 * Result index 0 is true when the status bar shows and index 1 when the navigation bar shows;
	 * a null window leaves both false.
	 */
	public static boolean[] isSystemUiVisible(Window w)
	{
		boolean[] isSystemUiVisible =
				{false, false};
		if (w == null)
			return isSystemUiVisible;
		LayoutParams attrs = w.getAttributes();
		if (attrs != null)
		{
			// The status bar counts as visible unless the window sets FLAG_FULLSCREEN.
			isSystemUiVisible[0] = (attrs.flags & LayoutParams.FLAG_FULLSCREEN) != LayoutParams.FLAG_FULLSCREEN;
			// The navigation bar counts as visible only when neither the window attributes nor the
			// decor view request HIDE_NAVIGATION and the window draws system bar backgrounds.
			isSystemUiVisible[1] = ((attrs.systemUiVisibility | ((ViewGroup) w
					.getDecorView()).getWindowSystemUiVisibility()) & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
					&& (attrs.flags & LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0;
		}
		// Private inset fields of the decor view are read by reflection, each in its own try, so a
		// field that is absent or unreadable only logs a stack trace and leaves that inset at 0.
		View view = w.getDecorView();
		int mLastNavBottom = 0;
		int mLastNavRight = 0;
		int mLastNavLeft = 0;
		try
		{
			Class myClass = view.getClass();
			Field field = myClass.getDeclaredField("mLastBottomInset");
			field.setAccessible(true);
			int type = field.getInt(view);
			mLastNavBottom = type;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			Class myClass = view.getClass();
			Field field = myClass.getDeclaredField("mLastRightInset");
			field.setAccessible(true);
			int type = field.getInt(view);
			mLastNavRight = type;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			Class myClass = view.getClass();
			Field field = myClass.getDeclaredField("mLastLeftInset");
			field.setAccessible(true);
			int type = field.getInt(view);
			mLastNavLeft = type;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// 横屏时导航栏在左右两侧
		if (mLastNavBottom == 0 && mLastNavRight > 0)
		{
			// Bottom inset is preferred; the right inset and then the left one are used only when
			// the bottom inset is 0.
			mLastNavBottom = mLastNavRight;
		}
		else if (mLastNavBottom == 0 && mLastNavLeft > 0)
		{
			mLastNavBottom = mLastNavLeft;
		}
		// Even when the flags say visible, the navigation flag becomes false when every inset read
		// is 0.
		isSystemUiVisible[1] = isSystemUiVisible[1] && mLastNavBottom > 0;
		return isSystemUiVisible;
	}
	
	/**
	 * Crops the longer side evenly from both ends so the source takes the target aspect ratio, and
	 * scales so the shorter side matches the target. Example: a 600x300 source for 100x100 gives
	 * scale 100/300 and rateX (600 - 300*100/100)/2 = 150, so a 300x300 centre square is scaled to
	 * 100x100. The crop amounts are computed in int arithmetic before being stored as floats. A
	 * square source is only scaled, by width/w. Any exception from createBitmap makes the method
	 * return null.
	 */
	public static Bitmap zoomBitmap(Bitmap bitmap, int wdith, int height)
	{
		int w = bitmap.getWidth();
		float rateX = 0;// 横向裁剪量
		float rateY = 0;// 纵向裁剪量
		int h = bitmap.getHeight();
		Matrix matrix = new Matrix();
		float scale = 0;

		if (w > h)
		{
			scale = (float) height / h;
			rateX = (w - h * wdith / height) / 2;
		}
		else if (w < h)
		{
			scale = (float) wdith / w;
			rateY = (h - w * height / wdith) / 2;
		}
		else
		{
			scale = (float) wdith / w;
		}

		matrix.postScale(scale, scale);
		try
		{
			// The crop rectangle starts at (rateX, rateY) and spans w - 2*rateX by h - 2*rateY, so
			// equal margins come off both ends; the matrix applies the scale and true turns on
			// filtering.
			bitmap = Bitmap.createBitmap(bitmap, (int) rateX, (int) rateY, (int) (w - rateX * 2), (int) (h - rateY * 2),
					matrix, true);
			return bitmap;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
	
	// 防止点击过快
	public static boolean isFastClick()
	{
		// The timestamp is updated even when the click counts as fast, so a stream of taps each
		// under 400 ms apart keeps returning true; e.g. calls at 1000 and 1300 ms give 300 < 400,
		// so true.
		long time = System.currentTimeMillis();
		boolean flag = time - lastClickTime < MIN_DELAY_TIME;
		lastClickTime = time;
		return flag;
	}
	
	/**
	 * Byte translate to KB
	 */
	public static float bytesSize(long bytes)
	{
		BigDecimal fileSize = new BigDecimal(bytes);
		BigDecimal megabyte = new BigDecimal(1024);
		float returnValue = fileSize.divide(megabyte, 2, BigDecimal.ROUND_UP).floatValue();
		return returnValue;
	}
	
	/**
	 * 获取当前时间
	 */
	public static String getCurrentTime()
	{
		String data = null;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		Date curDate = new Date(System.currentTimeMillis());// 获取当前时间

		data = formatter.format(curDate);

		return data;
	}

	/**
	 * Moves the current time by addTime minutes, back when negative; Calendar carries overflow
	 * into hours and days, so 90 gives one hour thirty ahead.
	 */
	public static String addCurrentTime(int addTime)
	{
		String data = null;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
		Calendar c = Calendar.getInstance();
		c.add(Calendar.MINUTE, addTime);
		Date curDate = c.getTime();// 当前时间加上指定分钟数

		data = formatter.format(curDate);

		return data;
	}
	
	/**
	 * 在html内容前加上viewport和样式设置
	 */
	public static String accumulateContext(String html)
	{

		// Prepends a fixed viewport meta tag and a style block that zeroes margins and padding and
		// forces images to full width, then appends the content unchanged with no html or head
		// wrapper.
		StringBuffer sb = new StringBuffer();
		sb.append("<meta name=viewport content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no, target-densitydpi=device-dpi\" />");
		sb.append("<style> * {"
				+ "  margin: 0;" + "  padding: 0}p {" + "   margin: 0;" + "   padding: 0}img {width:100%!important;}"
				+ "</style>");
		sb.append(html);
		return sb.toString();
	}
	
	/**
	 * 复制内容
	 */
	public static void copyContent(Context context, String content)
	{
		// Sets content as a plain-text clip labelled "Label", replacing whatever primary clip the
		// clipboard held.
		ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("Label", content);
		cmb.setPrimaryClip(clip);
	}
	
	/**
	 * ACTION_CALL places the call at once instead of opening the dialer, which on Android requires
	 * the CALL_PHONE permission; the number goes into the tel: URI as given.
	 */
	public static void callPhone(Activity activity, String phoneNum)
	{
		Intent i = new Intent(android.content.Intent.ACTION_CALL);
		// Uri.parse读取电话号码
		Uri data = Uri.parse("tel:" + phoneNum);

		i.setData(data);

		activity.startActivity(i);
	}

	/** 调用拨号接口 **/
	public static void intentCallPhone(Activity activity, String phoneNum)
	{
		// ACTION_DIAL only opens the dialer with the number filled in, so the user still confirms
		// the call.
		Intent i = new Intent(Intent.ACTION_DIAL);

		Uri data = Uri.parse("tel:" + phoneNum);
		i.setData(data);
		activity.startActivity(i);
	}
	
	/**
	 * The item is renamed by appending the current millisecond time to its path and only the
	 * renamed copy is deleted. Directory children go first, recursively, because File.delete
	 * removes only empty directories; each nested folder is renamed the same way on its recursive
	 * call.
	 */
	public static void deleteSDCardFolder(File file)
	{
		File f = new File(file.getAbsolutePath() + System.currentTimeMillis());// 先重命名再删除
		file.renameTo(f);
		if (f.isDirectory())
		{
			String[] list = f.list();
			for (int i = 0; i < list.length; i++)
			{
				File f2 = new File(f, list[i]);
				if (f2.isDirectory())
				{
					deleteSDCardFolder(f2);
				}
				else
				{
					f2.delete();
				}
			}
			f.delete();
		}
		else
		{// 删除文件
			f.delete();
		}
	}
	
	/**
	 * 文件是否存在
	 */
	public static boolean fileIsExists(String path)
	{

		try
		{
			// A null path makes the File constructor throw NullPointerException, which the catch
			// turns into false.
			File f = new File(path);
			if (!f.exists())
			{
				return false;
			}

		}
		catch (Exception e)
		{
			return false;
		}

		return true;
	}
	
	/**
	 * 
	 * 判断是否是URL地址
	 */
	public static boolean checkUrl(String value)
	{
		String regex = "^[a-zA-z]+://[^\\s]*$";
		return value.matches(regex);
	}
	
	// 验证手机号码
	public static boolean isMobile(String number)
	{
		// Needs exactly 11 digits with a leading 1, e.g. "13800000000" passes and "1380000000"
		// with ten digits fails.
		String num = "[1][3,4,5,6,7,8,9][0-9]{9}";// 第一位为1，第二位为3到9中的一个，后面是9位0～9的数字
		return Pattern.compile(num).matcher(number).matches();
	}
	
	/**
	 * 验证邮箱
	 */
	public static boolean isEmail(String email)
	{
		if (null == email)
		{
			return false;
		}

		String regEx = "^[\\w\\-\\.]+@[\\w\\-\\.]+\\.[a-zA-Z]+$";
		return Pattern.compile(regEx).matcher(email).matches();
	}
	
	public static boolean isNumeric(String str)
	{
		if (null == str)
		{
			return false;
		}

		// One or more ASCII digits only, so "", "-1" and "1.5" all fail.
		Pattern p = Pattern.compile("[0-9]+");
		return p.matcher(str).matches();
	}
	
	public static boolean compileExChar(String str)
	{
		if (null == str)
		{
			return false;
		}
		String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]"; // 从基础的ASCII字符、各种标点符号以及其它国家文字中的标点符号
		// find() looks for any single listed character anywhere in the string, so "abc!" is true
		// and "abc" false.
		return Pattern.compile(regEx).matcher(str).find();
	}
	
	public static boolean isAlpha(String str)
	{
		// ASCII letters only; the empty string fails because of the + quantifier.
		Pattern p = Pattern.compile("[a-zA-Z]+");
		return p.matcher(str).matches();
	}
	
	// 是否是英文和数字的组合
	public static boolean isAlphaNumeric(String str)
	{
		// The two lookaheads reject all-digit and all-letter strings, so at least one digit and
		// one letter are needed in two or more characters: "ab12" passes, "1234" and "ab_1" fail.
		String regEx = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{2,}$";
		return Pattern.compile(regEx).matcher(str).matches();
	}
	
	// 用户名至少2位字符 不能全是数字不能全是字母
	public static boolean checkUsername(String str)
	{
		// Same pattern as isAlphaNumeric, so the two methods always agree.
		String regEx = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{2,}$";
		return Pattern.compile(regEx).matcher(str).matches();
	}
	
	// 只能由数字、字母、下划线组成，并且长度在 6到20之间（可根据实际需要修改）
	public static boolean checkPassword(String str)
	{

		// Letters, digits and underscore, length 6 to 20; the possessive + after {6,20} does not
		// change the outcome because only $ follows it.
		String regEx = "^[a-zA-Z0-9_]{6,20}+$";
		return Pattern.compile(regEx).matcher(str).matches();
	}
	
    /**
     *
     * From url get the values of key
     * @param url url
     * @param key key
     * @return key对应的值
     */
	public static String getParameter(String url, String key)
	{
		if(null == url || null == key)
			return null;
		// A match counts only when it sits at index 0 or follows '?' or '&'; otherwise the search
		// resumes one character later. For "a?xkey=1&key=2" and key "key", the hit at 3 follows
		// 'x', so the search continues to 9, which follows '&'.
		int posb = url.indexOf(key+"=");
		while (posb > 0 && url.charAt(posb - 1) != '?' && url.charAt(posb - 1) != '&')
			posb = url.indexOf(key+"=", posb + 1);
		if (posb == -1)
			return null;
		// The value starts right after "key=" and ends at the next '&' or the string end, giving
		// "2" in that example; it is not URL-decoded, and a missing key gives null.
		int firstEqualIndexPosa = posb + key.length() + 1;
		int lastIndex = url.indexOf("&", firstEqualIndexPosa);
		String lastUrl = url.substring(firstEqualIndexPosa, lastIndex == -1 ? url.length() : lastIndex);  
		return lastUrl;
	}
	
	/**
	 * 隐藏输入法
	 * */
	public final static void hideSoftInput(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// With no view given, the focused view of an Activity is used; with a non-Activity context
		// and no view, nothing happens.
		if (view == null && context instanceof Activity) {
			// 如果view == null 则需要得到当前最上层的控件
			view = ((Activity) context).getCurrentFocus();
		}
		if (view != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * 隐藏输入法
	 * */
	public final static void hideSoftInput(Context context) {
		// Delegates with a null view, so only the Activity's currently focused view is affected.
		hideSoftInput(context, null);
	}

	/**
	 * 显示输入法
	 * */
	public final static void showSoftInput(Context context, View view) {
		// Same view fallback as hideSoftInput; flags 0 request the keyboard with no extra show
		// flags.
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (view == null && context instanceof Activity) {
			// 如果view == null 则需要得到当前最上层的控件
			view = ((Activity) context).getCurrentFocus();
		}
		if (view != null) {
			imm.showSoftInput(view, 0);
		}
	}

	/**
	 * 显示输入法
	 * */
	public final static void showSoftInput(Context context) {
		showSoftInput(context, null);
	}
	
	/**
	 * 获取文件夹对应的绝对路径，必要时先生成对应的文件
	 *
	 * @param folderName 文件夹名
	 * @return
	 */
	public static String getFolderDir(Context context, String folderName){
		File dir;
		// External app storage is used only when isSDCardEnable reports it mounted, otherwise
		// internal app storage.
		if(isSDCardEnable()){
			dir = new File(getAppSDRootDir(context), folderName);
		}else{
			dir = new File(getAppPhoneRootDir(context), folderName);
		}
		// mkdirs creates any missing parents too; its result is not checked, and the path is
		// returned with a trailing separator either way.
		if(!dir.exists()){
			dir.mkdirs();
		}
		return dir.getAbsolutePath() + File.separator;
	}
	
	/**
	 * 获取sd卡根目录绝对路径
	 *
	 * @return
	 */
	public static String getSDRootDir(){
		// Root of shared external storage, with a trailing separator.
		return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
	}
	
	/**
	 * 获取sd卡内部本应用的缓存目录
	 *
	 * @return
	 */
	public static String getAppSDRootDir(Context context){
		// Returns the parent of the external cache directory, which is the app's own external
		// directory rather than its cache subfolder.
		File dir = context.getApplicationContext().getExternalCacheDir();
		if(!dir.getParentFile().exists()){
			dir.getParentFile().mkdirs();
		}
		return dir.getParent() + File.separator;
	}
	
	/**
	 * 获取手机内部空间本应用的缓存目录，数据不可共享，不同应用不可读写，除非手机已root。应用卸载后，数据清空。
	 *
	 * @return
	 */
	public static String getAppPhoneRootDir(Context context){
		// Returns the parent of the internal cache directory, the app's private data directory,
		// with a trailing separator.
		File dir = context.getApplicationContext().getCacheDir();
		if(!dir.getParentFile().exists()){
			dir.getParentFile().mkdirs();
		}
		return dir.getParent() + File.separator;
	}
	
	/**
	 * 读取手机sd卡是否正常
	 *
	 * @return
	 */
	public static boolean isSDCardEnable(){
		try {
			// Only MEDIA_MOUNTED counts, so a read-only mount reports false, as does any
			// exception.
			return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		} catch (Exception e) {
			return false;
		}
	}
	
	public static void saveImageToGallery(Context context, Bitmap bmp, boolean isRecycle)
	{
		// A null or already recycled bitmap is ignored before any file is created.
		if(bmp == null || bmp.isRecycled())
		{
			return ;
		}
		// 首先保存图片
		File appDir = new File(getSDRootDir() + "kzg" + File.separator);
		if(!appDir.exists())
		{
			// mkdir creates only the last folder, so it relies on the storage root already
			// existing.
			appDir.mkdir();
		}
		// File names come from the current millisecond time, with JPEG quality 100.
		String fileName = System.currentTimeMillis() + ".jpg";
		File file = new File(appDir, fileName);
		FileOutputStream fos = null;
		try
		{
			fos = new FileOutputStream(file);
			bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// On a write failure the method returns here, so the gallery insert never runs, but
			// the finally block still closes the stream and recycles.
			return;
		}
		finally
		{
			if (fos != null)
			{
				try { fos.close(); } catch (IOException e) { e.printStackTrace(); }
			}
			// When isRecycle is true the bitmap is recycled on success and failure alike, so the
			// caller must not draw it afterwards.
			if(isRecycle)
			{
				recycle(bmp);
			}
		}
		insertMediaGallery(context, file);
	}
	
	/**
	 * 插入图片到媒体库
	 *
	 * @param context
	 * @param destFile 目标文件
	 */
	public static void insertMediaGallery(Context context, File destFile){
		// 把文件插入到系统图库
		ContentValues values = new ContentValues();
		// The row points the media store at the file path through the DATA column, with a fixed
		// JPEG MIME type.
		values.put(MediaStore.Images.Media.DATA, destFile.getAbsolutePath());
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		// The insert's returned URI is passed as the data of a NEW_PICTURE broadcast so gallery
		// apps can pick the image up.
		Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		// 最后通知图库更新
		context.sendBroadcast(new Intent("com.android.camera.NEW_PICTURE", uri));
	}
	
	public static void recycle(Bitmap bmp){
		// Null and already recycled bitmaps are skipped; a garbage collection is then requested
		// either way.
		if(null != bmp && !bmp.isRecycled()){
			bmp.recycle();
		}
		System.gc();
	}
	
	public static boolean inMainProcess(Context context) {
        // The configured process name of the application is compared with the name of the running
        // process, so the result is true only in the main process and false in any extra process
        // the app declares.
        String packageName = context.getApplicationInfo().processName;
        String processName = getProcessName();
        return TextUtils.equals(packageName, processName);
    }

    /** 
    * 获取当前进程名 
    * @return 进程名 
    */  
    private static String getProcessName() {  
        BufferedReader reader = null;  
        try {  
            // /proc/<pid>/cmdline holds the process name followed by NUL characters; trim removes
            // them because NUL is below the space character.
            File file = new File("/proc/" + android.os.Process.myPid() + "/"
                    + "cmdline");
            reader = new BufferedReader(new FileReader(file));  
            return reader.readLine().trim();
        } catch (IOException e) {
            // An IOException while reading yields null, which makes inMainProcess return false.
            return null;
        } finally {
            try {  
                if (reader != null) {
                    reader.close();  
                }  
            } catch (IOException e) {
                e.printStackTrace();  
            }  
        }  
    }
	
	/**
	* double 转换，保留两位小数，四舍五入
	*/
	public static String doubleTrans(double number)
	{
		double resultNum=0;
		try{
			// Rounds half up to two decimals. A NaN or infinite input makes the BigDecimal
			// constructor throw, and the catch leaves the result at 0, so the method returns "0".
			BigDecimal bd = new BigDecimal(number);
			bd = bd.setScale(2,BigDecimal.ROUND_HALF_UP);//四舍五入保留2位小数
			resultNum=bd.doubleValue();
		}catch(Exception e){
			e.printStackTrace();
		}
		// 是否含有小数点
		if(Math.round(resultNum) - resultNum == 0){
			// Whole results are printed through long to drop the ".0", e.g. 5.0 gives "5" while
			// 3.456 gives "3.46".
			return String.valueOf((long) resultNum);
		}
		return String.valueOf(resultNum);
	}
	
	/**
	* double 转换，保留一位小数，四舍五入
	*/
	public static String doubleTrans1(double number)
	{
		double resultNum=0;
		try{
			// Same as doubleTrans with one decimal: 2.46 gives "2.5" and 3.04 gives "3".
			BigDecimal bd = new BigDecimal(number);
			bd = bd.setScale(1,BigDecimal.ROUND_HALF_UP);//四舍五入保留1位小数
			resultNum=bd.doubleValue();
		}catch(Exception e){
			e.printStackTrace();
		}
		// 是否含有小数点
		if(Math.round(resultNum) - resultNum == 0){
			return String.valueOf((long) resultNum);
		}
		return String.valueOf(resultNum);
	}
	
	//过滤空格
	public static void setEditTextInhibitInputSpaChat(EditText editText){
		// setFilters replaces every filter already on the field. Returning "" discards the
		// insertion and null keeps it, and only a source that is exactly one space is discarded,
		// so pasted "a b" goes in whole.
		editText.setFilters(new InputFilter[]{new InputFilter(){
			@Override
			public CharSequence filter(CharSequence source, int start, int end,
					Spanned dest, int dstart, int dend) {
				if(source.equals(" "))
					return "";
				else
					return null;
			}
		
	
	}});
	}
	
	//不允许特殊字符
		public static void setEditTextInhibitInputSpeChat(EditText editText){
			editText.setFilters(new InputFilter[]{new InputFilter(){
				@Override
				public CharSequence filter(CharSequence source, int start, int end,
						Spanned dest, int dstart, int dend) {
					// Any insertion containing a listed character is discarded entirely, so
					// pasting "ab!" inserts nothing.
					Pattern p = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]"); // 从基础的ASCII字符、各种标点符号以及其它国家文字中的标点符号
					Matcher m = p.matcher(source.toString());
					if (m.find())
					{
						return "";
					}
					return null;
				}
			
		
		}});
		}
		
	//不允许特殊字符,过滤空格,长度大于0时限制输入长度
		public static void setEditTextInhibitInputChat(EditText editText,int lenght){
			
			// Filters run in array order: the single-space filter, then the special-character
			// filter, then the optional length cap.
			InputFilter filter = new InputFilter() {
				public CharSequence filter(CharSequence source, int start,
	                                   int end, Spanned dest, int dstart, int dend) {
					if(source.equals(" "))
						return "";
					else
						return null;
				}
			
		
		};
		
		InputFilter filter1 = new InputFilter(){
			@Override
			public CharSequence filter(CharSequence source, int start, int end,
					Spanned dest, int dstart, int dend) {
				// This character set also lists underscore and a plain space, so any insertion
				// holding either is discarded whole.
				Pattern p = Pattern.compile("[`~!@#_$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）— +|{}【】‘；：”“’。，、？]"); // 从基础的ASCII字符、各种标点符号以及其它国家文字中的标点符号
				Matcher m = p.matcher(source.toString());
				if (m.find())
				{
					return "";
				}
				return null;
			}
			
	
	};
	
	// A length of 0 or less means no length cap is installed.
	if(lenght>0)
	{
	editText.setFilters(new InputFilter[]{filter,filter1,new InputFilter.LengthFilter(lenght)});
	}else
	{
		editText.setFilters(new InputFilter[]{filter,filter1});
	}
	}
		
		
		
		
	/**
	 * 判断定位是否打开
	 *
	 * @param context
	 * @return
	 */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = 
                        (LocationManager)context
                        .getSystemService(Context.LOCATION_SERVICE);
        // Returns true when either the GPS or the network location provider is enabled.
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps||network) {
            return true;
        }
 
        return false;
    }
	
	public static void callPhone(Context context,String phoneNum)
	{
	        // Same direct-call intent as the Activity overload, started from whatever Context is
	        // passed.
	        Intent i = new Intent(android.content.Intent.ACTION_CALL);
	        //Uri.parse读取电话号码
	        Uri data = Uri.parse("tel:" + phoneNum);
	        i.setData(data);
	        context.startActivity(i);
	}
	
	/** 
	    * 调用拨号接口 
	    */ 
   public static void callPhone2(Context context, String phoneNum) { 
       // Dialer-only version for any Context; the user still confirms the call.
       Intent i = new Intent(Intent.ACTION_DIAL);
       
       Uri data = Uri.parse("tel:" + phoneNum);
       i.setData(data);
       context.startActivity(i);
}
   
   public static void sendSMS(Context context,String telphone)
   {
	   // Only numbers that PhoneNumberUtils accepts as global numbers open the SMS composer, with
	   // an empty body; any other input does nothing.
	   if(PhoneNumberUtils.isGlobalPhoneNumber(telphone))
	   {
		   Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + telphone));
	   	    i.putExtra("sms_body", "");
	   	    context.startActivity(i);
	   }
   }
   
   public static float convertToFloat(String number, float defaultValue) {
		// Null or empty input and text that fails to parse both give defaultValue, e.g. "1.5"
		// gives 1.5 and "abc" gives the default.
		if (TextUtils.isEmpty(number)) {
			return defaultValue;
		}

		try {
			return Float.parseFloat(number);
		} catch (Exception e) {

		}
		return defaultValue;
	}

	public static double convertToDouble(String number, double defaultValue) {
		if (TextUtils.isEmpty(number)) {
			return defaultValue;
		}

		try {
			return Double.parseDouble(number);
		} catch (Exception e) {

		}
		return defaultValue;
	}

	public static int convertToInt(String number, int defaultValue) {
		if (TextUtils.isEmpty(number)) {
			return defaultValue;
		}

		try {
			// parseInt rejects decimals, so "1.5" returns defaultValue.
			return Integer.parseInt(number);
		} catch (Exception e) {

		}
		return defaultValue;
	}

	public static boolean isInteger(double number) {
		// Tests for no fractional part: 3.0 is true, 3.5 false, and NaN false because NaN % 1 is
		// NaN.
		if (number % 1 == 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Concatenates the arrays in list order. The first loop sizes the result, and lastLength is
	 * the running offset equal to the total length of all earlier arrays: [a,b] and [c] copy at
	 * offsets 0 and 2, giving [a,b,c]. An empty list gives an empty array.
	 */
	public static String[] arrayCopy(List<String[]> list) {
		int length = 0;
		for (String[] array : list) {
			length += array.length;
		}
		String[] resultArray = new String[length];

		int lastLength = 0;
		for (int i = 0; i < list.size(); i++) {

			if (i > 0) {
				lastLength = lastLength + list.get(i - 1).length;
			}
			System.arraycopy(list.get(i), 0, resultArray, lastLength, list
					.get(i).length);

		}

		return resultArray;

	}
	
	/**
	 * Reads the whole file into memory in 1024-byte chunks and returns a copy of the collected
	 * bytes.
	 */
	public static byte[] readStream(String path) throws Exception {
		FileInputStream inStream = new FileInputStream(path);
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = 0;
		while ((len = inStream.read(buffer)) != -1) {
			outStream.write(buffer, 0, len);
		}
		outStream.close();
		inStream.close();
		return outStream.toByteArray();
	}
	

	/**
	 * 检查string参数中的元素是否有一个为null或"",trim
	 *
	 * @param params
	 * @return
	 */
	public static boolean isSpace(String... params) {
		// True as soon as any argument is null or whitespace only; with no arguments it returns
		// false.
		for (String param : params) {
			if (param == null || param.trim().length() == 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 统计字符在字符串中出现的次数
     * @param number String
     * @return int
	 */
    public static int counter(String number, char substring) {
		// Counts exact char matches, e.g. "1,234,567" with ',' gives 2.
		int count = 0;
		for (int a = 0; a < number.length(); a++) {
			if (number.charAt(a) == substring) {
				count++;
			}
		}
		return count;
	}
    
  //判断当前的语言环境
  	public static boolean isZh(Context context) {
  		Locale l = context.getResources().getConfiguration().locale;
  		String language = l.getLanguage();
  		// The language code only has to end with "zh", so "zh" is true and "en" false.
  		if (language.endsWith("zh"))

  			return true;
  		else
  			return false;

  	}
	/**
	 * 添加kWh或者MWh等单位
	 * n >= 1000时，kWh换算成MWh，kW换算成MW
	 * 0 < n < 1时，kWh换算成Wh，kW换算成W
	 * @param n
	 * @param isHours 是否带小时单位
	 * @return
	 */
	public static String getKwh(String n,boolean isHours){
		try{
			double kwh = Double.parseDouble(n);
			//1到1000之间保持kW
			if((kwh < 1000) && (kwh >= 1)){
				if(isHours){
					return addComma(""+doubleTrans(kwh))+"kWh";
				}else{
					return addComma(""+doubleTrans(kwh))+"kW";
				}
				
			//大于等于1000计算成MW
			}else if(kwh >= 1000){
				// At 1000 or more the value is divided by 1000 with two fixed decimals: 1234.5
				// gives "1.23", then "1.23MWh".
				n = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US)).format(kwh/1000);
				if(isHours){
					return addComma(n)+"MWh";
				}else{
					return addComma(n)+"MW";
				}
			}else if(kwh < 1 && kwh > 0){
				//小于1计算成W
				n = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US)).format(kwh*1000);
				if(isHours){
					return addComma(n)+"Wh";
				}else{
					return addComma(n)+"W";
				}
			}else{
				if(isHours){
					// Zero and negatives use the raw double text, so 0 gives "0.0kWh".
					return addComma(""+kwh)+"kWh";
				}else{
					return addComma(""+kwh)+"kW";
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
			// Text that does not parse is returned unchanged with "kWh" appended, whatever isHours
			// is.
			return n+"kWh";
		}
		
	}
	public static String getW(String n,boolean isHours) {
		return getW(n, isHours, false);
	}

	/**
	 * Input is in W or Wh, and unit and number are separated by a space. Without isdiv1000: below
	 * 1000 stays W, 1,000,000 or more becomes MW, and values in between become kW, e.g. 2500 gives
	 * "2.5 kW" and 3,000,000 gives "3 MW". With isdiv1000 every value becomes kW without grouping,
	 * e.g. 1234567 gives "1234.57 kWh". Negative values fall into the W branch.
	 */
	public static String getW(String n,boolean isHours,boolean isdiv1000) {
		try {
			double kwh = Double.parseDouble(n);
			// 小于1000保持W
			if (kwh < 1000 && !isdiv1000) {
				if (isHours) {
					return addComma(Utils.doubleTrans(kwh)) + " Wh";
				} else {
					return addComma(Utils.doubleTrans(kwh)) + " W";
				}
			} else if (!isdiv1000 && !(kwh < 1000000)) {
				if (isHours) {
					return addComma(Utils.doubleTrans(kwh / 1000000)) + " MWh";
				} else {
					return addComma(Utils.doubleTrans(kwh / 1000000)) + " MW";
				}

			} else {
				n = Utils.doubleTrans(kwh / 1000);
				if (isHours) {
					return (isdiv1000?n:addComma(n)) + " kWh";
				} else {
					return (isdiv1000?n:addComma(n)) + " kW";
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A parse failure returns the input with "kWh" appended, whatever isHours is.
			return n + "kWh";
		}
	}
	
	/**
	 * 单位换算
	 * 处理 g -> kg或-> 吨
	 * @param n
	 * @return
	 */
	public static String getKg(String n){
		try{
			// Input is in grams: below 1000 stays grams, below 1,000,000 becomes kg (2500 gives
			// "2.5kg"), and larger values become tons labelled by the cached "home_tons" string.
			double kg = Double.parseDouble(n);
			//小于一kg保持g
			if(kg < 1000){
				return addComma(""+doubleTrans(kg))+"g";
			}
			//小于一吨计算成kg
			else if(kg >= 1000 && kg < 1000000){
				return addComma(""+doubleTrans(kg/1000))+"kg";
			}else{
				return addComma(""+doubleTrans(kg/1000000))+LanguageUtils.getStringFromCache("home_tons");
			}
		}catch (Exception e) {
			e.printStackTrace();
			return n+"g";
		}
		
	}
	
	/**
	 * 给数值添加千分位
	 * @param n
	 * @return
	 */
	public static String addComma(String n){
		//处理返回结果的语言环境问题
		Context context = SaleClientApplication.getContext();
		Resources resources = context.getResources();
		// The language code comes from the system locale when UserAPI says the system language is
		// in use, otherwise from the app's own language setting.
		String lan = UserAPI.getLanuageIsSystem(SaleClientApplication.getContext()) ? resources.getConfiguration().locale.getLanguage() : UserAPI.getLanguageFlagAndroid(context);
		
    	Locale oldLocal = new Locale(lan);
		// Locale.US is made the default before the DecimalFormat is built, so the grouping symbol
		// is always ',' and the decimal point '.'.
		Locale.setDefault(Locale.US);//设置当前语言环境为英语环境 防止不同语种添加其他千分特殊处理
    	DecimalFormat dcmFormat=new DecimalFormat(",###");
    	String newN = n;
    	if(n.indexOf(".") != -1){
    		String[] mm = n.split("\\.");
    		// When the integer part is 1000 or more the whole value is rounded half up to an
    		// integer before grouping: "1234.56" gives "1,235". Smaller values keep their decimal
    		// digits as written: "999.5" stays "999.5".
    		if(Double.parseDouble(mm[0]) >= 1000){
    			double a=Double.parseDouble(n);
    			BigDecimal bigDecimal = new BigDecimal(a);
    			//整数部分>=1000时四舍五入取整，<1000时保留原小数
    			bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);
    			n = ""+bigDecimal.doubleValue();
    			newN = dcmFormat.format(Double.parseDouble(n));
    		}else{
    			newN = dcmFormat.format(Double.parseDouble(mm[0]))+"."+mm[1];
    		}
    	}else{
    		// Text without a point is grouped directly, e.g. "1234567" gives "1,234,567"; text
    		// that is not numeric throws NumberFormatException to the caller.
    		newN = dcmFormat.format(Double.parseDouble(n));
    	}
    	// The default is set back to a Locale built from the resolved language code alone.
    	Locale.setDefault(oldLocal);//返回 刚刚的语言环境
		return newN;
	}
	
	/**
	 * 给输入的String进行正则匹配
	 *
	 * @param content
	 *            输入的内容
	 * @param regular
	 *            正则表达式
	 * 
	 * @return true 匹配成功 false 匹配失败
	 */
	public static boolean isRegular(String content, String regular) {
		// 如果content或regular为空返回false
		if (TextUtils.isEmpty(content) || TextUtils.isEmpty(regular)) {
			return false;
		}
		// matches() needs the whole content to fit the pattern; the regex is compiled on every
		// call, and empty content or an empty regex returns false first.
		Pattern pattern = Pattern.compile(regular);
		Matcher matcher = pattern.matcher(content);
		return matcher.matches();
	}

	/**
	 * 判断字符串是否在列表中
	 * 
	 * @param str
	 *            传入的字符串
	 * @param dicts
	 *            规则
	 * @return 包含在列表中返回true，否则返回false
	 */
	public static boolean contains(String str, List<String> dicts) {
		// Exact equality via List.contains, so case and surrounding spaces matter.
		return dicts.contains(str);
	}

	/**
	 * 匹配固定规则，字符串必须在规则中有收录
	 * 
	 * @param str
	 *            传入的字符
	 * @param rules
	 *            规则
	 * @return 包含在规则中返回true，否则返回false
	 */
	public static boolean containsRule(String str, List<String> rules) {
		// Same exact-equality lookup as contains.
		return rules.contains(str);
	}

    public static SpannableString setMultipleText(Context context,String content, int big1, int big2,
                                                  int small1, int small2) {
        // Delegates with isNewLine false, so a space separates the number from the rest.
        return setMultipleText(context, content, big1, big2, small1, small2, false);
    }
	/***
	 * 
	 * @param context 
	 * @param content 传入是字符串，根据传入的字符串进行相关的转换
	 * @param big1  首个字符串大小
	 * @param big2 首个字符串颜色
	 * @param small1 后面的字符串的大小
	 * @param small2 后面字符串颜色
	 * @return
	 */
    public static SpannableString setMultipleText(Context context,String content, int big1, int big2,
			int small1, int small2,boolean isNewLine) {
		if (context == null) {
			return new SpannableString("");
		}
		// All spaces are removed first and "+++" is then turned into a space, so "+++" is the only
		// way to keep a space in the text.
		content = content.replace(" ", "");
        content = content.replace("+++", " ");
        
		StringBuffer strbuffer = new StringBuffer(content);
		// 在首段数字后插入分隔符
		int index = 0;
		for (int i = 0; i < content.length(); i++) {
			// The first character that is not a digit, '.' or ',' ends the leading number and gets
			// a space or newline inserted before it: "1,234.5kWh" gives index 7 and "1,234.5 kWh".
			if (!Character.isDigit(content.charAt(i)) && (content.charAt(i) != '.')
						&& (content.charAt(i) != ',')) {
				index = i;
				if (isNewLine) {
		            content = strbuffer.insert(index, "\n").toString();
		        } else {
		            content = strbuffer.insert(index, " ").toString();
		        }
				break;
			}
			
		}
		// When no such character exists, index stays 0, nothing is inserted and the whole text
		// gets the small style.
		SpannableString string = new SpannableString(content);
		// big2 and small2 are color resource ids, resolved through the context's resources.
		ForegroundColorSpan span1 = new ForegroundColorSpan(context.getResources().getColor(big2));
		ForegroundColorSpan span3 = new ForegroundColorSpan(context.getResources().getColor(small2));

		string.setSpan(span1, 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		string.setSpan(span3, index, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		// Sizes are in density-independent pixels because of the true flag.
		AbsoluteSizeSpan span4 = new AbsoluteSizeSpan(big1, true);
		AbsoluteSizeSpan span5 = new AbsoluteSizeSpan(small1, true);

		string.setSpan(span4, 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		string.setSpan(span5, index, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		StyleSpan span2 = new StyleSpan(Typeface.BOLD);

		// Only the leading number part is bold.
		string.setSpan(span2, 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		return string;
	}
    
   /**
    * 去googleplay打开应用详情
    * @param context
    * @param packageName(String)
    */
  	public static void launchAppDetail(Context context,String packageName) {
         try {
			 // An empty package name returns before any intent is built.
			 if(TextUtils.isEmpty(packageName))return;
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Restricting the intent to the Play Store package keeps other apps that handle
            // market: links from opening it; if the store is missing, the exception is caught and
            // logged.
            intent.setPackage("com.android.vending");
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the store screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
         } catch (Exception e) {
         	e.printStackTrace();
         	Log.d("utils_log",e.getMessage()+"");
         }
     }

}
