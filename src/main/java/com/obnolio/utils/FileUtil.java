/*
 * Static helpers for files on an Android device: appending text logs under external storage,
 * reading and writing private files in the app's files directory, choosing and creating root and
 * picture directories, recursive delete, age-based cache cleanup, recursive size totals, readable
 * size strings and timestamped JPEG names. The methods share no state beyond writePermissionFlag,
 * which must be set true before writeLog writes anything, and the date field that writeLog
 * refreshes on each call. The directory getters create a missing directory before returning it.
 */
package com.obnolio.utils;

import android.content.Context;
import android.os.Environment;

import com.fuqianguoji.library.jlog.util.TimeUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 文件读写工具类
 */
public class FileUtil {
	
	  public static final String ROOT = "retailPhone";
		private static String curDate = "20211102";
    private final static String LogFileType = ".txt";
    // 是否有写入权限
    public static boolean writePermissionFlag = false;

    //写入log信息的方法
    public static void writeLog(String fileName, String content) {
        // 无写入权限的话 直接退出
        if (!writePermissionFlag) {
            return;
        }
        curDate = TimeUtils.getCurDate();
        String filePath = Environment.getExternalStorageDirectory() + "/Hm/Log/";
        System.out.println("-------------writeLog path:" + filePath);
        FileWriter out = null;
        try {
            File logDir = new File(filePath);
            if (!logDir.exists()) {
                logDir.mkdirs();
            }
            // The log path is the external storage root plus /Hm/Log/, then the name plus .txt, so
            // writeLog("app", ...) appends to <external>/Hm/Log/app.txt.
            filePath += fileName + LogFileType;
            File logFile = new File(filePath);
            if (!logFile.exists()) {
                logFile.createNewFile();
                logFile.setWritable(true);
            }
            // Append mode keeps earlier entries, and content is written exactly as given, so
            // callers must add their own line breaks.
            out = new FileWriter(filePath, true);
            out.write(content);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /********* 	本地存储文件 *************/

	/**
	 * 写文件到/data/data/应用程序目录下的files目录里面
	 * @param context 上下文
	 * @param fileName 文件名
	 * @param strByte 数据流内容
	 * @return 写入结果
	 * @throws IOException
	 */
	public static boolean writeLocalFile(Context context, String fileName, byte[] strByte) throws IOException {
    	// MODE_PRIVATE replaces any existing contents of the file; the method returns true
    	// whenever no IOException is thrown.
    	FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE);
    	try {
    		out.write(strByte);
    		out.flush();
    	} finally {
    		out.close();
    	}
    	return true;
    }
    
	/**
	 * 从/data/data/应用程序目录下的files目录里面读取文件，返回一个字节数组
	 * @param context 上下文
	 * @param fileName  文件名
	 * @return 返回的结果
	 * @throws IOException
	 */
	public static byte[] readLocalFile(Context context, String fileName) throws IOException {
        
		// This stays null when the file does not exist, while an empty file gives a zero-length
		// array, so callers can tell the two apart.
		byte[] resultByte = null;

        //先判断文件是否存在
        if(checkFileIsExists(context, fileName)){
	        FileInputStream inputSteam = context.openFileInput(fileName);
	        BufferedInputStream bis = new BufferedInputStream(inputSteam);
	        try {
	        	byte[] temp = new byte[1024];
	        	int size = 0;
	        	ByteArrayOutputStream bab = new ByteArrayOutputStream();
	        	// Copies in 1024-byte chunks until read returns -1, so a 2500-byte file is read as
	        	// 1024, 1024 and 452 bytes.
	        	while((size = bis.read(temp))!=-1){
	        		bab.write(temp, 0, size);
	        	}
	        	resultByte = bab.toByteArray();
	        	bab.close();
	        } finally {
	        	bis.close();
	        }
        }

        return resultByte ;
    }

	/**
	 * 检查文件是否存在
	 * @param context
	 * @param fileName 文件名
	 * @return
	 */
    public static boolean checkFileIsExists(Context context, String fileName){
    	File filesDir = context.getFilesDir();
    	// Rebuilds the files directory path from its parent and name, which is the same directory
    	// that openFileInput reads from.
    	String filePath = filesDir.getParent() + File.separator + filesDir.getName() + File.separator + fileName;
    	File file = new File(filePath);
    	if (null != file && file.exists()) {
			return true;
		}
        return false;
    }

	public static File getSDRootPath(){
		// Returns null when external storage is not mounted, so callers must check the result.
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)? Environment.getExternalStorageDirectory() : null;
	}

	/**
	 * 获取根目录，外部存储不可用时使用应用内部目录
	 */
	public static File getRootDir(Context context) {
		File dir = null;
		if (MemoryStatus.isExternalMemoryAvailable()) {
			dir = new File(Environment.getExternalStorageDirectory(), ROOT);
		}
		if (dir == null) {
			dir = new File(context.getFilesDir(), ROOT);
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}


	//递归删除文件或文件夹
	public static void deleteFile(File file) {
		if (file.exists()) {
			if (file.isFile()) {
				file.delete();
			} else if (file.isDirectory()) {
				// Children go first because File.delete removes a directory only once it is empty;
				// the delete after the branch then removes the directory itself.
				File files[] = file.listFiles();
				for (File value : files) {
					deleteFile(value);
				}
			}
			file.delete();
		}
	}

	//递归删除早于指定时间的缓存文件，返回删除的数量
	public static int clearCacheFolder(File dir, long curTime) {
		int deletedFiles = 0;
		if (dir != null && dir.isDirectory()) {
			try {
				File[] files = dir.listFiles();
				for (File child : files) {
					if (child.isDirectory()) {
						deletedFiles += clearCacheFolder(child, curTime);
					}
					// A subdirectory is emptied recursively before its own age is checked, so it
					// goes only if it is older than curTime and now empty; an entry counts toward
					// the result only when its delete succeeds.
					if (child.lastModified() < curTime) {
						if (child.delete()) {
							deletedFiles++;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return deletedFiles;
	}

	//递归获取文件夹大小
	public static long getFileSize(File f) throws Exception {
		long size = 0;
		if (f.exists()) {
			if (f.isFile()) {
				size = size + f.length();
			} else {
				// For a directory, file lengths are summed and subdirectories are recursed into;
				// the directory entries themselves add nothing.
				File flist[] = f.listFiles();
				for (File file : flist) {
					if (file.isDirectory()) {
						size = size + getFileSize(file);
					} else if (file.isFile()) {
						size = size + file.length();
					}
				}
			}
		}
		return size;
	}

	/**转换文件大小,指定返回的是什么格式.例如/MB*/
	public static String formetFileSize(long fileS) {
		DecimalFormat df = new DecimalFormat("0.00");
		String fileSizeString = "";
		// Thresholds are powers of 1024 and the output has two decimals: 1536 is at least 1024 but
		// under 1048576, so it gives 1536/1024 = "1.50KB".
		if (fileS < 1024) {
			fileSizeString = df.format((double) fileS) + "B";
		} else if (fileS < 1048576) {
			fileSizeString = df.format((double) fileS / 1024) + "KB";
		} else if (fileS < 1073741824) {
			fileSizeString = df.format((double) fileS / 1048576) + "MB";
		} else {
			fileSizeString = df.format((double) fileS / 1073741824) + "GB";
		}
		return fileSizeString;
	}

	/**
	 * 获取拍摄的图片保存的文件夹
	 * @param context 上下文
	 * @return File文件
	 */
	public static File getFilePath(Context context) {
		File filePath;
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		}else {
			filePath = context != null?context.getFilesDir():null;
		}
		if (!filePath.exists()) {
			filePath.mkdirs();
		}
		return filePath;
	}

	/**
	 * 获取时间戳
	 * @return
	 */
	public static String getDate() {
		// A new formatter is built on each call; the pattern yields 14 digits, year down to
		// second, in the device's default time zone.
		SimpleDateFormat dataIp = new SimpleDateFormat("yyyyMMddHHmmss");
		return dataIp.format(new Date(System.currentTimeMillis()));
	}

	/**
	 * 获取以时间戳命名的图片文件
	 * @param context 上下文
	 * @return 返回File
	 */
	public static File getDateFile(Context context) {
		// Joins the picture directory with the timestamp, so the name is those 14 digits plus
		// .jpg; the file itself is not created here.
		return new File(getFilePath(context), getDate() + ".jpg");
	}
}
