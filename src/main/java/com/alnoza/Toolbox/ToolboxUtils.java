/*
 * Static helpers shared across the app: file checks, screen and system-bar measurements, network
 * type and IP lookups, clipboard and gallery access, package metadata, text splitting, value
 * conversion and shared preferences. Preferences live in the static prefs and prefsEditor fields,
 * so initPrefs must run before getPref or the editor is used. splitText and getFirstBetween both
 * rest on extractBetween, which builds a literal lookaround pattern and hands it to regexFindAll.
 * getVisibleHeight combines the screen, status-bar and navigation-bar helpers.
 */
package com.alnoza.Toolbox;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ToolboxUtils {
    /**
     * Set only by the constructor; none of the static helpers read it.
     */
    public Activity activity;

    public ToolboxUtils(Activity activity){
        this.activity = activity;
    }

    /*
     * 返回文件是否存在
     */
    public static boolean fileExists(String path) {
        // True for a directory as well as a file, since only existence is tested.
        File file = new File(path);
        return file.exists();
    }

    /**
     * Delegates the actual test to FileChecker.
     */
    public static boolean checkFile(String path) {
        File file = new File(path);
        return FileChecker.checkFile(file);
    }

    public static boolean checkDirectory(String path) {
        File file = new File(path);
        return FileChecker.checkDirectory(file);
    }

    /**
     * getRealMetrics gives the full display size, so the height includes the system bars.
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Below API 29, the dimension id is read by reflection from the internal R$dimen class, and
     * any failure there is printed and leaves the result at 0. From API 29 on, the id is looked up
     * by name in the "android" package.
     */
    public static int getStatusBarHeight(Context content) {
        int cContentTop = 0;
        if (Build.VERSION.SDK_INT < 29) {
            //如果系统版本低于特定大小
            try {
                Class<?> localClass = Class.forName("com.android.internal.R$dimen");
                Object localObject = localClass.newInstance();
                // The static field holds the resource id, which is read through its string form
                // and parsed back into an int.
                int dimenId = Integer.parseInt(localClass.getField("status_bar_height").get(localObject).toString());
                cContentTop = content.getResources().getDimensionPixelSize(dimenId);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            Resources localResources = content.getResources();
            int resourceId = localResources.getIdentifier("status_bar_height", "dimen", "android");
            cContentTop = localResources.getDimensionPixelSize(resourceId);
        }
        return cContentTop;
    }

    /**
     * Returns the system's navigation_bar_height dimension from API 17 on and 0 below it; it gives
     * the configured size whether or not a bar is shown.
     */
    private static int getNavigationBarHeight(Context context) {
        int navigationBarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            navigationBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        return navigationBarHeight;
    }

    /**
     * Returns the usable height: the full real height when no navigation bar is detected,
     * otherwise the app display height, with the status bar added back when display plus bar falls
     * short of the screen.
     */
    public static int getVisibleHeight(Context context) {
        int visibleHeight;
        boolean hasNavBar = false;
        if (Build.VERSION.SDK_INT >= 17) {
            // On API 17+, and unless the device is a Xiaomi with force_fsg_nav_bar non-zero, a bar
            // is inferred from the leftover height: real 2340, display 2210 and status 80 leave 50
            // > 0, so a bar is present.
            if ((Build.MANUFACTURER.equals("Xiaomi") && 0 != Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0)) == false) {
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                display.getRealMetrics(metrics);
                int realHeight = metrics.heightPixels;
                display.getMetrics(metrics);
                int displayHeight = metrics.heightPixels;
                hasNavBar = realHeight - displayHeight - getStatusBarHeight(context) > 0;
            }
        }
        // Also covers API levels below 17 and the Xiaomi case above, where hasNavBar stays false.
        if (hasNavBar == false) {//如果未开启导航栏，直接使用屏幕高度
            return getScreenHeight(context);
        }
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        visibleHeight = metrics.heightPixels;
        if ((Build.MANUFACTURER.equals("Xiaomi") && 0 != Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0))) {
            visibleHeight += getNavigationBarHeight(context);
        }
        // Example: display 2130 plus nav 130 gives 2260 < 2340, so the status bar's 80 is added
        // and 2210 is returned. With display 2210 the sum equals 2340, so 2210 is returned
        // unchanged.
        if (visibleHeight + getNavigationBarHeight(context) < getScreenHeight(context)) {
            visibleHeight += getStatusBarHeight(context);
        }
        return visibleHeight;
    }

    /**
     * Turns Wi-Fi on first if it is off, then formats the connection's address.
     */
    public static String getWifiIpAddress(BaseActivity activity) {
        WifiManager wifiManager = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        // The int holds the first octet in its lowest byte, so the bytes are read from low to
        // high: 0x0101A8C0 gives 192.168.1.1. The unsigned shift keeps the top byte in 0–255
        // without a mask.
        String ip = (ipAddress & 0xFF) + "." + ((ipAddress >> 8) & 0xFF) + "." + ((ipAddress >> 16) & 0xFF) + "." + (ipAddress >>> 24);
        return ip;
    }

    /**
     * Returns the first address, in enumeration order, that is neither loopback nor link-local; it
     * may be IPv4 or IPv6.
     */
    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {

        }
        // Reached when no address qualifies or a SocketException occurs.
        return null;
    }

    /**
     * Replaces the clipboard's current text with the given text.
     */
    public static void copyToClipboard(Activity activity, String text) {
        ClipboardManager Copy = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        Copy.setText(text);
    }

    /**
     * Reads this app's own versionCode; on NameNotFoundException it prints the trace and returns
     * 0.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packInfo.versionCode;
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /** A meta-data value of the manifest's application, such as the text service's account. */
    public static String getMetaData(Context context, String name) {
        try {
            // Bundle.getString returns null when the key is absent; "" is returned only when the
            // package lookup fails.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** The text service's sign-in form for the account in the manifest's meta-data. */
    public static String getSignInForm(Context context) {
        // Both values are inserted as they are, without URL encoding.
        return "username=" + getMetaData(context, "account_username") + "&password=" + getMetaData(context, "account_password");
    }

    /**
     * Sets RoundedOutlineProvider and enables clipping only on API 21+ and for a non-null wrapper.
     * createView is called twice, so both calls must yield the same view for the outline and the
     * clip to apply together.
     */
    public static void setRoundedOutline(final View2 viewWrapper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && viewWrapper != null) {
            viewWrapper.createView().setOutlineProvider(new RoundedOutlineProvider());
            viewWrapper.createView().setClipToOutline(true);
        }
    }

    /*
     * 按分隔符拆分文本，返回各段内容
     */
    public static String[] splitText(String text, String de) {
        // An empty text or an empty delimiter gives an empty array.
        if (!"".equals(de) && !"".equals(text)) {
            String newtext = text;
            // For a newline delimiter, every carriage return is removed first, so "\r\n" line
            // endings split the same way as "\n".
            if (de.equals("\n")) {
                if (!"".equals("\r") && !"".equals(text)) {
                    newtext = text.replaceAll("\\Q" + "\r" + "\\E", "");
                } else {
                    newtext = "";
                }
            }
            // delast is the text's last delen characters, or the whole text when it is shorter,
            // and is used to see whether the text already ends with the delimiter.
            String delast = "";
            int delen = de.length();
            if (!"".equals(newtext)) {
                if (delen > 0) {
                    if (delen <= newtext.length()) {
                        delast = newtext.substring(newtext.length() - delen, newtext.length());
                    } else {
                        delast = newtext;
                    }
                }
            }
            String[] resultArr1;
            // The text is wrapped so that each piece sits between two delimiters. Both "a,b" and
            // "a,b," become ",a,b,", giving ["a", "b"], and "a,,b" gives ["a", "", "b"] because
            // empty pieces are kept.
            if (delast.equals(de)) {
                resultArr1 = extractBetween(de + newtext, de, de);
                return resultArr1;
            } else {
                resultArr1 = extractBetween(de + newtext + de, de, de);
                return resultArr1;
            }
        }
        return new String[0];
    }

    /**
     * Returns def when the key is missing, and needs initPrefs to have run first.
     */
    public static String getPref(String p, String def) {
        return prefs.getString(p, def);
    }

    /**
     * Returns the first text found between begin and end, so "[x][y]" with "[" and "]" gives "x".
     * It returns "" when nothing matches or any argument is empty.
     */
    public static String getFirstBetween(String text, String begin, String end) {
        String[] resultArr = extractBetween(text, begin, end);
        if (resultArr.length > 0) {
            return resultArr[0];
        } else {
            return "";
        }
    }

    /**
     * Accepts only String, Double and Float. A String must parse as an int or
     * NumberFormatException is thrown, and doubles and floats are truncated toward zero, so 2.9
     * gives 2 and -2.9 gives -2. Any other type, Integer and null included, reaches the
     * RuntimeException.
     */
    public static int toInt(Object val) {
        if (val instanceof String) {
            return Integer.parseInt((String) val);
        } else if (val instanceof Double) {
            return (int) ((Double) val).doubleValue();
        } else if (val instanceof Float) {
            return (int) ((Float) val).floatValue();
        }
        throw new RuntimeException("到整数错误，无法将对应值转换为整数");
    }

    /**
     * Returns strings as they are, throwables as their full stack trace, object arrays through
     * Arrays.deepToString, and anything else through String.valueOf. A null argument throws
     * NullPointerException at getClass.
     */
    public static String toText(Object str) {
        String result = "";
        if (str instanceof String) {
            result = (String) str;
        } else if (str instanceof Throwable) {
            StringWriter sw = new StringWriter();
            ((Throwable) str).printStackTrace(new PrintWriter(sw));
            result = sw.toString();
        } else if (str.getClass().isArray()) {
            result = Arrays.deepToString((Object[]) str);
        } else {
            result = String.valueOf(str);
        }
        return result;
    }

    /**
     * Keeps at most the first 10 characters: "abcdefghijkl" becomes "abcdefghij", and shorter text
     * is returned unchanged.
     */
    public static String truncateTo10(String text) {
        int arrLength = 10;
        if ("".equals(text)) {
            return "";
        } else if (arrLength <= text.length()) {
            return text.substring(0, arrLength);
        } else {
            return text;
        }
    }

    /**
     * Uses SimpleDateFormat's default pattern for the default locale, so the shape of the output
     * varies with the device's locale.
     */
    public static String getCurrentTime() {
        SimpleDateFormat df = new SimpleDateFormat();
        return df.format(System.currentTimeMillis());
    }

    /**
     * True when any interface that is up and has at least one address is named "tun0" or "ppp0". A
     * null interface list or any thrown error yields false.
     */
    public static boolean isVpnConnected() {
        try {
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            if (niList != null) {
                for (NetworkInterface intf : Collections.list(niList)) {
                    if (!intf.isUp() || intf.getInterfaceAddresses().size() == 0) {
                        continue;
                    }
                    if ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Inserts the file into MediaStore under its file name, ignoring IOException, then broadcasts
     * a media-scan request for the same path whether or not the insert succeeded.
     */
    public static void insertImageToGallery(Activity activity, String filePath) {
        try {
            File file = new File(filePath);
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (IOException e) {
        }
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
    }

    /**
     * True only when getNetworkType2 returns "WIFI".
     */
    public static boolean isWifiNetwork(BaseActivity activity) {
        if (getNetworkType2(activity).equals("WIFI")) {
            return true;
        }
        return false;
    }

    /**
     * Returns "无网络" when there is no connectivity service or no available active network. It
     * returns "WIFI" whenever the Wi-Fi network is connected or connecting, even if another
     * network is active, and otherwise classifies the cellular type from TelephonyManager.
     */
    public static String getNetworkType2(BaseActivity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return "无网络";
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isAvailable()) {
            return "无网络";
        }
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null) {
            NetworkInfo.State state = wifiInfo.getState();
            if (state != null && (state == NetworkInfo.State.CONNECTED
                    || state == NetworkInfo.State.CONNECTING)) {
                return "WIFI";
            }
        }
        TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // The empty case statements fall through, so each group of codes shares the return at its
        // end; for example, NETWORK_TYPE_EDGE reaches the "2G" return.
        switch (telephonyManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_LTE:
                ;
            case 18:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_GPRS:
                ;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                ;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                ;
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                ;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                ;
            case 16:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
                ;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                ;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                ;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                ;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                ;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                ;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                ;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                ;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                ;
            case 17:
                return "3G";
            case 20:
                return "5G";
            // Any code not listed above yields "MOBILE".
            default:
                return "MOBILE";
        }
    }

    /*
     * 将字节数组写入指定路径，失败时抛出异常
     */
    public static boolean writeBytesToFile(String path, byte[] b) {
        // Try-with-resources closes the stream. Any failure, opening included, is printed and
        // rethrown as a RuntimeException, so the method returns only true.
        try (FileOutputStream fos = new FileOutputStream(path)) {

            fos.write(b);

        } catch (Exception e) {

            e.printStackTrace();
            throw new RuntimeException("写出字节文件( 错误");
        }
        return true;
    }

    /*
     * 取出所有位于begin与end之间的文本
     */
    private static String[] extractBetween(String src, String begin, String end) {
        // Empty inputs give an empty array rather than a pattern with empty lookarounds.
        if ("".equals(src) || "".equals(begin) || "".equals(end)) {
            return new String[0];
        }
        // \Q...\E makes begin and end match literally, and as lookarounds they stay out of each
        // match. The lazy .*? stops at the nearest end, and a new match can start only right after
        // a begin.
        return regexFindAll(src, "(?<=\\Q" + begin + "\\E).*?(?=\\Q" + end + "\\E)");
    }

    /**
     * DOTALL lets "." match line breaks, so a piece can span lines; matches are returned in order
     * of appearance.
     */
    private static String[] regexFindAll(String src, String p) {
        int flag = Pattern.MULTILINE | Pattern.DOTALL;
        Matcher matcher = Pattern.compile(p, flag).matcher(src);
        List<String> arr = new ArrayList<String>();
        while (matcher.find()) {
            String match = matcher.group();
            arr.add(match);
        }
        int count = arr.size();
        String[] resultArr = arr.toArray(new String[count]);
        return resultArr;
    }

    /**
     * Opens the private preferences file with the given name and caches it and one editor in the
     * static fields; calling it again replaces both.
     */
    public static void initPrefs(Context context, String name){
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }

    /**
     * Static, so one preferences file is shared across the whole app; both fields are null until
     * initPrefs runs.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;

}
