/*
 * Static helpers that turn timestamps, Date objects and date strings into display text and back,
 * using SimpleDateFormat and Calendar in the device's default zone and locale. The chat-style
 * formatters share one ladder: build today's midnight, compare the message time against it, then
 * step that boundary back one day and then five more days, choosing a clock time, a yesterday
 * label, a weekday name or a full date. The relative-time methods parse a yyyy-MM-dd HH:mm:ss
 * string through strToDate and fall back to dateToString for old values. The only shared state is
 * three static SimpleDateFormat instances used by the dateToString overloads.
 */
package com.brilevik.shipper.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    /**
     * 根据时间戳返回时间字符串
     *
     * @param timeStamp 秒级时间戳
     * @return 时间字符串
     */
    public static String getTimeStr(long timeStamp) {

        // A zero timestamp counts as absent and yields an empty string rather than a time at the
        // epoch.
        if (timeStamp == 0) {
            return "";
        }

        Calendar messageTime = Calendar.getInstance();
        // The caller must pass seconds here: the value is always multiplied by 1000, with no
        // digit-count check like the later methods have.
        messageTime.setTimeInMillis(timeStamp * 1000);
        Date d = messageTime.getTime();


        Calendar yesterday = Calendar.getInstance();
        // The later HOUR_OF_DAY and MINUTE sets override these first two, so the boundary ends as
        // today's midnight at 00:00:00.000.
        yesterday.set(Calendar.HOUR_OF_DAY, 23);
        yesterday.set(Calendar.MINUTE, 59);
        yesterday.set(Calendar.HOUR_OF_DAY, 0);
        yesterday.set(Calendar.MINUTE, 0);
        yesterday.set(Calendar.SECOND, 0);
        yesterday.set(Calendar.MILLISECOND, 0);

        // Calendar.before is strict, so a message at exactly midnight drops to the next branch;
        // anything after midnight, future times included, shows as HH:mm.
        if (yesterday.before(messageTime)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            return dateFormat.format(d);
        } else {
            // The boundary is now yesterday's midnight; a time between it and today's midnight
            // gets the yesterday label.
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            if (yesterday.before(messageTime)) {
                return "昨天";
            } else {
                // Five more days back puts the boundary six days before today's midnight, so a
                // message from three days ago, for example, gets its weekday name from
                // getWeekDayStr.
                yesterday.add(Calendar.DAY_OF_MONTH, -5);
                if (yesterday.before(messageTime)) {
                    return getWeekDayStr(messageTime.get(Calendar.DAY_OF_WEEK));
                } else {
                    yesterday.set(Calendar.DAY_OF_MONTH, 1);
                    yesterday.set(Calendar.MONTH, 0);
                    // Calendar.MONTH 从 0 开始
                    return "" + messageTime.get(Calendar.YEAR) + "/" + (messageTime.get(Calendar.MONTH) + 1) + "/" + messageTime.get(Calendar.DAY_OF_MONTH);
                }
            }
        }
    }


    /**
     * Same ladder as getTimeStr, but it accepts seconds or milliseconds and, for times older than
     * the weekday band, adds HH:mm after a month/day date within the boundary's year or a
     * year/month/day date before it.
     */
    public static String multiSendTimeToStr(long timeStamp) {

        if (timeStamp == 0) {
            return "";
        }

        Calendar messageTime = Calendar.getInstance();
        String str = timeStamp + "";
        // A 10-digit value is read as seconds and scaled, e.g. 1234567890 becomes 1234567890000; a
        // 13-digit millisecond value passes through, and any other length is used as milliseconds
        // as it stands.
        if (str.length() == 10) {
            timeStamp = timeStamp * 1000;
        }
        messageTime.setTimeInMillis(timeStamp);
        Date d = messageTime.getTime();


        Calendar yesterday = Calendar.getInstance();
        yesterday.set(Calendar.HOUR_OF_DAY, 0);
        yesterday.set(Calendar.MINUTE, 0);
        yesterday.set(Calendar.SECOND, 0);
        yesterday.set(Calendar.MILLISECOND, 0);

        if (yesterday.before(messageTime)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            return dateFormat.format(d);
        } else {
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            if (yesterday.before(messageTime)) {
                SimpleDateFormat oldDateFormat = new SimpleDateFormat("HH:mm");
                return "昨天";
            } else {
                yesterday.add(Calendar.DAY_OF_MONTH, -5);
                if (yesterday.before(messageTime)) {
                    return getWeekDayStr(messageTime.get(Calendar.DAY_OF_WEEK));
                } else {
                    // Setting day and month on the already shifted boundary gives January 1 of
                    // that boundary's year, so in the first six days of January it lands in the
                    // previous year and the short month/day form covers last year too.
                    yesterday.set(Calendar.DAY_OF_MONTH, 1);
                    yesterday.set(Calendar.MONTH, 0);
                    if (yesterday.before(messageTime)) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("M/d ");
                        // The trailing space in the date pattern separates the date from the
                        // separately formatted clock part.
                        return dateFormat.format(d) + new SimpleDateFormat("HH:mm").format(d);
                    } else {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/M/d ");
                        return dateFormat.format(d) + new SimpleDateFormat("HH:mm").format(d);
                    }
                }
            }
        }
    }

    /**
     * Chat-bubble label: every band ends with HH:mm passed through timeFormatStr, prefixed by
     * nothing for today, the yesterday label, a weekday name within six days, an MM月dd日 date
     * within the boundary's year, or a yyyy年MM月dd日 date before it.
     */
    public static String getChatTimeStr(long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }

        Calendar messageTime = Calendar.getInstance();
        String str = timeStamp + "";
        // Same 10-digit seconds rule as multiSendTimeToStr.
        if (str.length() == 10) {
            timeStamp = timeStamp * 1000;
        }
        messageTime.setTimeInMillis(timeStamp);
        Date d = messageTime.getTime();


        Calendar temp = Calendar.getInstance();
        temp.set(Calendar.HOUR_OF_DAY, 0);
        temp.set(Calendar.MINUTE, 0);
        temp.set(Calendar.SECOND, 0);
        temp.set(Calendar.MILLISECOND, 0);

        if (temp.before(messageTime)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            String timeStr = dateFormat.format(d);
            return timeFormatStr(messageTime, timeStr);
        } else {
            temp.add(Calendar.DAY_OF_MONTH, -1);
            if (temp.before(messageTime)) {
                SimpleDateFormat oldDateFormat = new SimpleDateFormat("HH:mm");
                String timeStr = oldDateFormat.format(d);
                return "昨天 " + timeFormatStr(messageTime, timeStr);
            } else {
                temp.add(Calendar.DAY_OF_MONTH, -5);
                if (temp.before(messageTime)) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                    String timeStr = dateFormat.format(d);
                    return getWeekDayStr(messageTime.get(Calendar.DAY_OF_WEEK)) + " " + timeFormatStr(messageTime, timeStr);
                } else {

                    // January 1 of the shifted boundary's year, with the same early-January effect
                    // as in multiSendTimeToStr.
                    temp.set(Calendar.DAY_OF_MONTH, 1);
                    temp.set(Calendar.MONTH, 0);
                    if (temp.before(messageTime)) {
                        SimpleDateFormat format1 = new SimpleDateFormat("MM月dd日");
                        String timeStr = new SimpleDateFormat("HH:mm").format(d);
                        return format1.format(d) + timeFormatStr(messageTime, timeStr);
                    } else {
                        SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日");
                        String timeStr = new SimpleDateFormat("HH:mm").format(d);
                        return format2.format(d) + timeFormatStr(messageTime, timeStr);
                    }
                }
            }
        }
    }

    /**
     * List variant: only the today band shows a clock time; older bands return the yesterday
     * label, a weekday name, or a date with no time.
     */
    public static String getChatListTimeStr(long timeStamp) {

        String time = "";

        if (timeStamp == 0) {
            return "";
        }

        Calendar messageTime = Calendar.getInstance();
        String str = timeStamp + "";
        if (str.length() == 10) {
            timeStamp = timeStamp * 1000;
        }
        messageTime.setTimeInMillis(timeStamp);
        Date d = messageTime.getTime();


        Calendar temp = Calendar.getInstance();
        temp.set(Calendar.HOUR_OF_DAY, 0);
        temp.set(Calendar.MINUTE, 0);
        temp.set(Calendar.SECOND, 0);
        temp.set(Calendar.MILLISECOND, 0);

        if (temp.before(messageTime)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
            String timeStr = dateFormat.format(d);
            return timeFormatStrChatList(messageTime, timeStr);
        } else {
            temp.add(Calendar.DAY_OF_MONTH, -1);
            if (temp.before(messageTime)) {
                SimpleDateFormat oldDateFormat = new SimpleDateFormat("HH:mm");
                return "昨天";
            } else {
                temp.add(Calendar.DAY_OF_MONTH, -5);
                if (temp.before(messageTime)) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                    time = getWeekDayStr(messageTime.get(Calendar.DAY_OF_WEEK));
                    return time;
                } else {

                    temp.set(Calendar.DAY_OF_MONTH, 1);
                    temp.set(Calendar.MONTH, 0);
                    if (temp.before(messageTime)) {
                        SimpleDateFormat format1 = new SimpleDateFormat("MM月dd日");
                        String str1 = format1.format(d);
                        String timeStr = new SimpleDateFormat("HH:mm").format(d);
                        // The returned text is the date alone; the formatted clock time is not
                        // appended.
                        timeFormatStr(messageTime, timeStr);
                        return str1;
                    } else {
                        SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日");
                        String str2 = format2.format(d);
                        String timeStr = new SimpleDateFormat("HH:mm").format(d);
                        timeFormatStr(messageTime, timeStr);
                        return str2;
                    }
                }
            }
        }
    }


    /**
     * Returns timeStr exactly as given; the hour read below plays no part in the result.
     */
    public static String timeFormatStrChatList(Calendar messageTime, String timeStr) {

        int hour = messageTime.get(Calendar.HOUR_OF_DAY);

        return timeStr;
    }

    /**
     * Same pass-through as timeFormatStrChatList, so getChatTimeStr's labels end with the HH:mm
     * text they hand in.
     */
    public static String timeFormatStr(Calendar messageTime, String timeStr) {
        int hour = messageTime.get(Calendar.HOUR_OF_DAY);
        return timeStr;
    }

    /**
     * Maps a Calendar.DAY_OF_WEEK value (SUNDAY = 1 through SATURDAY = 7) to a Chinese weekday
     * name; any other number yields an empty string.
     */
    public static String getWeekDayStr(int weekDay) {
        String weekDayStr = "";
        switch (weekDay) {
            case Calendar.SUNDAY:
                weekDayStr = "星期日";
                break;
            case Calendar.MONDAY:
                weekDayStr = "星期一";
                break;
            case Calendar.TUESDAY:
                weekDayStr = "星期二";
                break;
            case Calendar.WEDNESDAY:
                weekDayStr = "星期三";
                break;
            case Calendar.THURSDAY:
                weekDayStr = "星期四";
                break;
            case Calendar.FRIDAY:
                weekDayStr = "星期五";
                break;
            case Calendar.SATURDAY:
                weekDayStr = "星期六";
                break;
        }

        return weekDayStr;
    }

    /**
     * Normalizes to seconds by digit count: a 13-digit millisecond value is divided by 1000,
     * truncating, and anything else, including 10-digit seconds and zero, is returned unchanged.
     */
    public static long timestampFormate(long time) {
        String str = time + "";
        if (str.length() == 13) {
            time = time / 1000;
        }
        return time;
    }


    /**
     * 根据日期格式获取当前日期
     *
     * @param format 日期格式
     * @return 当前日期
     */
    public static String getCurrentDate(String format) {
        Date date = new Date();
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(date);
    }

    //秒转换
    public static boolean isShowTime(int seconds) {
        BigDecimal bigDecimal1 = new BigDecimal(seconds);
        BigDecimal bigDecimal2 = new BigDecimal(3600);
        // Integral division keeps whole hours, so 3599 gives 0 (false) and 7200 gives 2 (true);
        // the result is true exactly when seconds is at least 3600.
        BigDecimal bigDecimal3 = bigDecimal1.divideToIntegralValue(bigDecimal2);
        if (bigDecimal3.intValue() >= 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 将时间的分和秒置为0
     *
     * @param date 需要重置的时间
     */
    public static Date timeClear(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Only minute and second are zeroed; milliseconds are left as they were.
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        return cal.getTime();
    }

    public static Date timeClearSecond(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Zeroes seconds only; minutes and milliseconds are left as they were.
        cal.set(Calendar.SECOND, 0);
        return cal.getTime();
    }

    /**
     * 根据 毫秒 获得时间
     *
     * @param dateTime
     * @return
     */
    public static String convertToDateTimeString(long dateTime) {
        // Takes milliseconds, unlike timeStamp2Date, which takes seconds.
        Date d = new Date(dateTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(d);
    }

    public static boolean getTimeExpend(long startTime, long endTime) {
        long diff = endTime - startTime;// 获得两个时间的毫秒时间差异
        long diffHours = diff / (60 * 60 * 1000);// 计算差多少小时
        // Integer division truncates, so a 59-minute gap gives 0 hours and false, and a negative
        // gap (end before start) is never true.
        return diffHours >= 1;
    }

    public static long timeToStamp(String str) {

        Date date = new Date();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // If parsing fails the exception is printed and date keeps its new Date() value, so a
            // bad string yields the current time in milliseconds rather than an error.
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static String dateChangeString(Date date, String formatStr) {

        // Builds a new SimpleDateFormat on each call from the caller's pattern.
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.format(date);
    }

    //将字符串转为时间
    public static Date stringToDate(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // The ParsePosition overload returns null on failure instead of throwing, so callers must
        // handle a null Date.
        Date date = simpleDateFormat.parse(time, new ParsePosition(0));

        return date;
    }

    /**
     * 时间戳转time
     *
     * @param timestamp
     * @return
     */
    public static String timeStamp2Date(long timestamp, String format) {
        // A null or empty format falls back to yyyy-MM-dd HH:mm:ss; timestamp is in seconds and is
        // scaled by 1000.
        if (format == null || format.isEmpty()) format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat timeFormat = new SimpleDateFormat(format);
        return timeFormat.format(new Date(timestamp * 1000));
    }

    /**
     * 转换时间str  返回日期
     * str        待转换的时间str
     * form       原时间格式
     *
     * @return
     */
    public static Date strToDate(String str, String form) {
        // An empty or null str returns null without parsing; a parse failure is printed and also
        // returns null, so null covers both cases.
        if (!TextUtils.isEmpty(str)) {
            DateFormat format = new SimpleDateFormat(form);
            Date date = null;
            try {
                date = format.parse(str);
                return date;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    public static int getYear() {
        // Current year in the default zone; dateToString compares the parsed date's year against
        // it.
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.YEAR);
    }

    /**
     * Formatter instances held statically and shared by every call of the dateToString overloads,
     * instead of being built per call like the others.
     */
    private static SimpleDateFormat
            DATE_FORMAT_TILL_DAY_CURRENT_YEAR = new SimpleDateFormat("MM-dd");
    private static SimpleDateFormat
            DATE_FORMAT_TILL_DAY_CH = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat
            DATE_FORMAT_TILL_DAY_CURRENT_TIME = new SimpleDateFormat("HH:mm:ss");

    /**
     * 指定时间是否和当前年份相同
     * <p>
     * date                     指定时间，例 2001-01-05
     * form                      原时间格式
     *
     * @return 同一年返回 “月-日”，否则返回 “年-月-日”
     */
    public static String dateToString(String date, String form) {
        // Unparseable or empty input gives an empty string; otherwise the parsed date's year
        // decides between MM-dd and yyyy-MM-dd.
        Date tmep = strToDate(date, form);
        if (tmep == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        now.setTime(tmep);
        if (now.get(Calendar.YEAR) == getYear()) {
            return DATE_FORMAT_TILL_DAY_CURRENT_YEAR.format(tmep);
        } else {
            return DATE_FORMAT_TILL_DAY_CH.format(tmep);
        }
    }

    /**
     * StoO 为 1 时返回 “时:分:秒”，否则返回 “年-月-日”
     *
     * @param date
     * @param form
     * @return
     */
    public static String dateToString(String date, String form, int StoO) {

        Date tmep = strToDate(date, form);
        if (tmep == null) {
            return "";
        }
        // StoO 1 picks HH:mm:ss; every other value picks yyyy-MM-dd.
        if (StoO == 1) {
            return DATE_FORMAT_TILL_DAY_CURRENT_TIME.format(tmep);
        } else {
            return DATE_FORMAT_TILL_DAY_CH.format(tmep);
        }

    }

    /**
     * 转换时间返回   *小时前或者 *分钟前
     *
     * @param time
     * @return
     */
    public static String timeLogic(String time) {

        Calendar now = Calendar.getInstance();
        int nowDay = now.get(Calendar.DAY_OF_MONTH);
        // Before setTime, now holds the present, so longMessageTime is the current instant; after
        // setTime, longNowTime is the parsed message time, and the difference below is present
        // minus message.
        long longMessageTime = now.getTimeInMillis();
        Date parsed = strToDate(time, "yyyy-MM-dd HH:mm:ss");
        if (parsed == null) {
            return "";
        }
        now.setTime(parsed);
        long longNowTime = now.getTimeInMillis();

        // Positive means the message is in the past; a future time gives a non-positive difference
        // and the just-now text.
        long msTimeDifference = longMessageTime - longNowTime;
        long sTimeDifference = msTimeDifference / 1000;
        StringBuffer sbf = new StringBuffer();

        if (sTimeDifference <= 0) {
            sbf.append("刚刚");
            return sbf.toString();
        } else if (sTimeDifference > 0 && sTimeDifference < 60) {
            sbf.append(sTimeDifference + "秒前");

            return sbf.toString();
        } else if (sTimeDifference >= 60 && sTimeDifference < 3600) {
            sbf.append((sTimeDifference / 60) + "分钟前");
            return sbf.toString();

        } else if (sTimeDifference >= 3600 && sTimeDifference < 3600 * 24) {
            // Whole hours, truncated: 5400 seconds gives 5400 / 3600 = 1.
            sbf.append((sTimeDifference / 3600) + "小时前");
            return sbf.toString();

        } else if (sTimeDifference >= 3600 * 24 && sTimeDifference < 3600 * 48) {
            // The 24 to 48 hour band is judged by elapsed time, not calendar day, so a message 30
            // hours ago gets this label even when it falls two calendar days back.
            sbf.append("昨天");
            return sbf.toString();

        } else if (sTimeDifference >= 3600 * 48 && sTimeDifference < 3600 * 72) {
            sbf.append("前天");
            return sbf.toString();

        } else if (sTimeDifference >= 3600 * 72) {
            // 72 hours or more falls back to dateToString: MM-dd for the current year, yyyy-MM-dd
            // otherwise.
            return dateToString(time, "yyyy-MM-dd HH:mm:ss");
        }
        return dateToString(time, "yyyy-MM-dd HH:mm:ss");
    }


    /**
     * 转换时间返回   *小时前或者 *分钟前
     *
     * @param time
     * @return
     */
    public static String timeWorldLogic(String time) {

        Calendar now = Calendar.getInstance();
        int nowDay = now.get(Calendar.DAY_OF_MONTH);
        long longMessageTime = now.getTimeInMillis();
        Date parsed = strToDate(time, "yyyy-MM-dd HH:mm:ss");
        if (parsed == null) {
            return "";
        }
        now.setTime(parsed);
        long longNowTime = now.getTimeInMillis();

        long msTimeDifference = longMessageTime - longNowTime;
        long sTimeDifference = msTimeDifference / 1000;
        StringBuffer sbf = new StringBuffer();

        if (sTimeDifference <= 0) {
            sbf.append("刚刚");
            return sbf.toString();
        } else if (sTimeDifference > 0 && sTimeDifference < 1800) {
            sbf.append("刚刚");
            return sbf.toString();
        } else if (sTimeDifference >= 1800 && sTimeDifference < 3600) {
            // 2000 seconds gives 2000 / 60 = 33 minutes.
            sbf.append((sTimeDifference / 60) + "分钟前");
            return sbf.toString();

        } else if (sTimeDifference >= 3600 && sTimeDifference < 3600 * 24) {
            sbf.append((sTimeDifference / 3600) + "小时前");
            return sbf.toString();

        } else if (sTimeDifference >= 3600 * 24 && sTimeDifference < 3600 * 48) {
            sbf.append("昨天");
            return sbf.toString();

        } else if (sTimeDifference >= 3600 * 48 && sTimeDifference < 3600 * 72) {
            sbf.append("前天");
            return sbf.toString();

        } else if (sTimeDifference >= 3600 * 72) {
            return dateToString(time, "yyyy-MM-dd HH:mm:ss");
        }
        return dateToString(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 秒转换为00:00显示
     *
     * @param timeLong
     * @return
     */
    public static String convertSecondsToTime(long timeLong) {
        String timeStr;
        int hour;
        int minute;
        int second;

        // Zero and negative durations both show 00:00.
        if (timeLong <= 0) {
            return "00:00";
        } else {
            // The int cast applies before the division; under an hour the result is mm:ss, e.g.
            // 125 gives 02:05.
            minute = (int) timeLong / 60;
            if (minute < 60) {
                second = (int) timeLong % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                // 100 hours or more is capped at 99:59:59, keeping the hour field to two digits.
                if (hour > 99) {
                    return "99:59:59";
                }
                minute = minute % 60;
                // Seconds are what remains after whole hours and minutes: 3725 gives hour 1,
                // minute 62 % 60 = 2, second 3725 - 3600 - 120 = 5, so 01:02:05.
                second = (int) (timeLong - hour * 3600 - minute * 60);
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    private static String unitFormat(int i) {
        String retStr = null;
        // Pads 0 to 9 with a leading zero; 10 and above, and negatives, are printed as they are.
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * 比较两个时间大小
     *
     * @param DATE1
     * @param DATE2
     * @return 日期2 不晚于日期1 时返回 true，解析失败返回 false
     */
    public static boolean getTimeCompareSize(String DATE1, String DATE2, String formatStr) {
        // Stays 0 if either string fails to parse, which makes the result false.
        int timeCompareSize = 0;
        SimpleDateFormat df = new SimpleDateFormat(formatStr);
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt2.getTime() < dt1.getTime()) {
                timeCompareSize = 1;
            } else if (dt2.getTime() == dt1.getTime()) {
                timeCompareSize = 2;
            } else if (dt2.getTime() > dt1.getTime()) {
                timeCompareSize = 3;
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
        }
        // True when DATE2 is earlier than or equal to DATE1; false when it is later or on parse
        // failure.
        return timeCompareSize == 1 || timeCompareSize == 2;
    }

}
