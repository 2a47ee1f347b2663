/*
 * Static helpers that turn Date values, epoch milliseconds and date strings into display text,
 * week ranges, day counts and ages, and that split durations into day, hour, minute and second
 * parts. Each method builds its own Calendar or SimpleDateFormat, so the methods share no state
 * and use the device's default time zone and locale. The week helpers treat Monday as the first
 * day: getWeekDates takes the Monday,Sunday pair from getWeekRange, parses it back and expands it
 * through getDatesBetween. Most parsing helpers swallow errors and fall back to the current time,
 * zero or -1 instead of throwing; getAge is the exception.
 */
package com.dravovel.mobileirdc.app.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DateUtils {


    /**
     * Returns the Chinese weekday label for the date in the default time zone, using the modulo
     * mapping below.
     */
    public static String getChineseWeekday(Date now) {
        String dayOfWeek = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now.getTime());

        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so modulo 7 moves Saturday to 0 and leaves
        // Sunday through Friday at 1 to 6; every result has a case, so the empty initial value is
        // never returned.
        switch (calendar.get(Calendar.DAY_OF_WEEK) % 7) {
            case 0:
                dayOfWeek = "周六";
                break;
            case 1:
                dayOfWeek = "周日";
                break;
            case 2:
                dayOfWeek = "周一";
                break;
            case 3:
                dayOfWeek = "周二";
                break;
            case 4:
                dayOfWeek = "周三";
                break;
            case 5:
                dayOfWeek = "周四";
                break;
            case 6:
                dayOfWeek = "周五";
                break;
        }
        return dayOfWeek;
    }

    /**
     * Returns how many days the date lies after the Monday of its week, from 0 for Monday up to 6
     * for Sunday.
     */
    public static int getWeekOffset(Date now) {
        int offset = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now.getTime());

        // After the modulo 7 step Monday is 2 and has no case, so it keeps the initial 0; for
        // example Wednesday has DAY_OF_WEEK 4 and gives 2, and Saturday's 7 becomes 0 and gives 5.
        switch (calendar.get(Calendar.DAY_OF_WEEK) % 7) {
            case 0:
                offset = 5;
                break;
            case 1:
                offset = 6;
                break;
            case 3:
                offset = 1;
                break;
            case 4:
                offset = 2;
                break;
            case 5:
                offset = 3;
                break;
            case 6:
                offset = 4;
                break;
        }
        return offset;
    }

    /**
     * 转换日期格式
     *
     * @param date
     * @return
     */
    public static String formatDate(Date date) {
        // A formatter is built on every call because SimpleDateFormat keeps mutable state, which
        // keeps this static method usable from several threads; output is the local calendar day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }


    /**
     * 转换时间格式
     *
     * @param date
     * @return
     */
    public static String formatCompactDate(long date) {
        // Takes epoch milliseconds and renders the local calendar day without separators, the same
        // pattern that getAge parses.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        return dateFormat.format(new Date(date));
    }

    /**
     * 转换时间
     * 公式: 时长(毫秒) / 给定的毫秒数 = 结果
     *
     * @param duration 时长
     * @param millis   给定的计算单位下标 [时,分,秒,毫秒]
     * @return
     */
    public static long convertMillisToUnit(long duration, int millis) {
        // Index millis selects hours, minutes, seconds or milliseconds and must be 0 to 3. Larger
        // units are subtracted first, so the result is the leftover component, not the total: for
        // 3,723,500 ms with index 1, one hour leaves 123,500, which holds 2 whole minutes, so 2 is
        // returned. Hours are never reduced into days.
        int[] mSharpenUnit = {1000 * 60 * 60, 1000 * 60, 1000, 1};
        for (int i = 0; i <= millis; i++) {
            if (duration >= mSharpenUnit[i]) {
                long time = duration / mSharpenUnit[i];
                if (i == millis) {
                    return time;
                }
                duration -= time * mSharpenUnit[i];
            }
        }
        // Reached when the remainder is smaller than the chosen unit; for example, 3,600,000 ms
        // with index 2 leaves 0 after the hour and returns 0.
        return 0;
    }

    /**
     * 获取天数
     *
     * @param duration 时长
     * @return
     */
    public static long millisToDays(long duration) {
        // Whole days come from integer division by 86,400,000, so anything under one day,
        // including a negative duration, gives 0.
        if (duration >= 1000 * 60 * 60 * 24) {
            return duration / (1000 * 60 * 60 * 24);
        }
        return 0;
    }


    /**
     * 给定单位计算分钟时长
     *
     * @param time     - 分钟时长
     * @param unitType - 单位下标 [天,时,分]
     * @return int - 返回对应单位的时间
     */
    public static int minutesToUnit(int time, int unitType) {
        // Uses the same peeling scheme as convertMillisToUnit, but in minutes, with index 0 for
        // days, 1 for hours and 2 for minutes. For 1500 minutes, index 0 gives 1, index 1 gives 1
        // because 60 is left after the day, and index 2 gives 0.
        int[] convertMillis = {24 * 60, 60, 1};
        for (int i = 0; i <= unitType; i++) {
            if (time >= convertMillis[i]) {
                int temp = time / (convertMillis[i]);
                if (i == unitType) {
                    return temp;
                }
                time -= temp * (convertMillis[i]);
            }
        }

        return 0;
    }


    public static String formatIsoToDate(String strDateIso) {
        // Looking up the default zone by its own ID yields the default zone, so parsing and output
        // both use local time.
        TimeZone timeZone = TimeZone.getTimeZone(TimeZone.getDefault().getID());

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone(timeZone);
        try {
            // Parsing reads only the leading yyyy-MM-ddTHH:mm:ss text, so trailing fractions or an
            // offset suffix are ignored and the value is taken as local time; if parsing fails,
            // the preset new Date() stays and today's date is returned.
            date = format.parse(strDateIso);
        } catch (Exception e) {


        }
        format = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = format.format(date);
        return formattedDate;
    }

    /**
     * Parses the same way as formatIsoToDate but keeps the time, with a space in place of the T;
     * unparseable input yields the current date and time.
     */
    public static String formatIsoToDateTime(String strDateIso) {
        TimeZone timeZone = TimeZone.getTimeZone(TimeZone.getDefault().getID());

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone(timeZone);
        try {
            date = format.parse(strDateIso);
        } catch (Exception e) {


        }
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = format.format(date);
        return formattedDate;
    }

    /**
     * Parses the same way as formatIsoToDate and renders the month and day with Chinese labels
     * plus hours and minutes, dropping the year and seconds; unparseable input shows the current
     * time.
     */
    public static String formatChineseMonthDay(String strDateIso) {
        TimeZone timeZone = TimeZone.getTimeZone(TimeZone.getDefault().getID());

        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone(timeZone);
        try {
            date = format.parse(strDateIso);
        } catch (Exception e) {


        }
        format = new SimpleDateFormat("MM月dd日 HH:mm");
        String formattedDate = format.format(date);
        return formattedDate;
    }



    /**
     * Returns the Monday and Sunday of the week that contains currentDate as two yyyy-MM-dd values
     * joined by a comma, which getWeekDates splits apart.
     */
    public static String getWeekRange(Date currentDate) {
        DateFormat formater = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        // DAY_OF_WEEK numbers Sunday as 1, below Monday's 2, so the step below would move a Sunday
        // forward to the next Monday; stepping back to Saturday first keeps Sunday as the last day
        // of its Monday-based week.
        if (Calendar.SUNDAY == calendar.get(Calendar.DAY_OF_WEEK)) {
            calendar.setTime(currentDate);
            calendar.add(Calendar.DATE, -1);
        }
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK);
        // Adds MONDAY minus the current weekday: Wednesday (4) moves back 2 days and Saturday (7)
        // moves back 5, so every case reaches Monday.
        calendar.add(Calendar.DATE, calendar.getFirstDayOfWeek() - day_of_week);

        String startDate = formater.format(calendar.getTime());
        // Six days after Monday is the Sunday that closes the range.
        calendar.add(Calendar.DATE, 6);

        String endDate = formater.format(calendar.getTime());
        return startDate + "," + endDate;
    }


    /**
     * Returns true when date, in epoch milliseconds, is later than the moment seven calendar days
     * before currentDate, and false when it is at or before that moment.
     */
    public static boolean isOlderThanWeek(long date, Date currentDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.add(Calendar.DATE, -7); // 一周
        Date beforeDate = calendar.getTime();
        if (beforeDate.getTime() < date) {
            return true;
        }
        return false;
    }

    public static ArrayList<String> getWeekDates(Date currentDate) {
        ArrayList<String> consultList = new ArrayList<String>();

        // Reparsing the strings from getWeekRange gives Monday and Sunday at local midnight, so
        // the daily steps in getDatesBetween land exactly on Sunday and yield seven entries,
        // Monday first.
        String strWeekDate = DateUtils.getWeekRange(currentDate);
        String weekDates[] = strWeekDate.split(",");
        String strStartDate = weekDates[0];
        String strEndDate = weekDates[1];
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        Date beginDate = null;
        Date endDate = null;
        try {
            beginDate = format.parse(strStartDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            endDate = format.parse(strEndDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        List<Date> datesList = getDatesBetween(beginDate, endDate);
        for (Date date : datesList) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String strDate = sdf.format(date);
            consultList.add(strDate);
        }
        return consultList;
    }


    /**
     * Returns smdate minus odate in whole days, with both in yyyy-MM-dd form and the result
     * truncated toward zero: a first date nine days after the second gives 9, and the reverse
     * gives -9. Null, empty or unparseable input returns 0.
     */
    public static long daysBetween(String smdate, String odate) {
        if (smdate == null || smdate.equals("") || odate == null || odate.equals("")) {
            return 0;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date sdate = null;
        Date bdate = null;
        try {
            sdate = sdf.parse(smdate);
            bdate = sdf.parse(odate);
        } catch (Exception e) {
            return 0;

        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(sdate);
        long time1 = cal.getTimeInMillis();
        cal.setTime(bdate);
        long time2 = cal.getTimeInMillis();
        long between_days = (time1 - time2) / (1000 * 3600 * 24);

        return between_days;
    }

    /**
     * Starts the list with dBegin and adds one calendar day at a time while dEnd is still after
     * the last entry. When both dates share a time of day, the list ends exactly on dEnd; when
     * dEnd is not after dBegin, only dBegin is returned.
     */
    public static List<Date> getDatesBetween(Date dBegin, Date dEnd) {
        List<Date> lDate = new ArrayList<Date>();
        lDate.add(dBegin);
        Calendar calBegin = Calendar.getInstance();
        calBegin.setTime(dBegin);
        Calendar calEnd = Calendar.getInstance();
        calEnd.setTime(dEnd);
        while (dEnd.after(calBegin.getTime())) {
            calBegin.add(Calendar.DAY_OF_MONTH, 1);
            lDate.add(calBegin.getTime());
        }
        return lDate;
    }


        /**
         * 按给定的毫秒数 分解时间返回时间明细(天,时,分,秒,毫秒)
         * 公式: 时长(毫秒) / 给定的毫秒数 = 结果
         *
         * @param duration   毫秒级时长
         * @param sharpenLev 给定的计算单位 [天,时,分,秒,毫秒]
         * @return
         */
        static String formatDuration(long duration, int sharpenLev) {
            // A level of zero or less returns null, and a level above 5 is clamped to 5. The level
            // counts units from days downward, so 3 means days, hours and minutes.
            if (sharpenLev <= 0) {
                return null;
            }
            String[] units = {"天", "小时", "分钟", "秒", "毫秒"};
            int level;
            if (sharpenLev > units.length) {
                level = units.length;
            } else {
                level = sharpenLev;
            }

            // A zero duration shows as 0 in the smallest requested unit, for example 0 minutes at
            // level 3.
            if (duration == 0) {
                return "0" + units[level - 1];
            }
            StringBuilder result = new StringBuilder();
            // A negative duration gets a leading minus and is then formatted by its magnitude.
            if (duration < 0) {
                result.append("-");
                duration = -duration;
            }

            int[] mSharpenUnit = {1000 * 60 * 60 * 24, 1000 * 60 * 60, 1000 * 60, 1000, 1};
            for (int i = 0; i < level; i++) {
                // Only units with a non-zero count are appended, so empty units are skipped and a
                // duration below the smallest requested unit gives an empty string. For 90,061,000
                // ms at level 3, 1 day leaves 3,661,000, 1 hour leaves 61,000, and 1 minute
                // follows.
                if (duration >= mSharpenUnit[i]) {
                    long time = duration / mSharpenUnit[i];
                    duration -= time * mSharpenUnit[i];
                    result.append(time);
                    result.append(units[i]);
                }
            }
            return result.toString();
        }



    /**
     * 分钟->天小时分钟
     *
     * @param inputMinutes
     * @return
     */
    public static String formatMinutesDuration(int inputMinutes) {
        //  1 天=1440分钟
        //  1 天=24 小时
        //  1 小时=60 分钟
        String result = null;
        // Days, leftover hours and minutes come from integer division and remainder: 1505 minutes
        // gives 1 day with 65 minutes left, so 1 hour, and 5 minutes.
        long day = inputMinutes / (24 * 60);
        long hour = (inputMinutes % (24 * 60)) / 60;
        long minute = inputMinutes % 60;
        // Once a larger unit is shown, every smaller unit is shown too, even when it is 0; zero or
        // negative input matches no branch and returns null.
        if (day > 0) {
            result = day + "天" + hour + "小时" + minute + "分钟";
        } else if (hour > 0) {
            result = hour + "小时" + minute + "分钟";
        } else if (minute > 0) {
            result = minute + "分钟";
        }
        return result;
    }

    /**
     * Parses a yyyyMMdd birthday and returns the years completed as of now. It propagates a
     * ParseException and throws IllegalArgumentException when the birthday is in the future.
     */
    public static int getAge(String strBirthday) throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date birthDay = sdf.parse(strBirthday);

        Calendar cal = Calendar.getInstance();
        if (cal.getTime().before(birthDay)) {
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DATE);

        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DATE);
        int age = yearNow - yearBirth;
        // One year is taken off when this year's birthday has not come yet, meaning an earlier
        // month, or the same month with an earlier day.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    /**
     * 将 yyyy-MM-dd 格式的日期转为毫秒数, 空字符串返回 -1
     */
    public static long getTimeMillis(String dateStr) {
        // This value stays as the current time when dateStr is non-empty but unparseable, so such
        // input returns now rather than -1; a parsed date returns its local midnight.
        Date date = new Date();

        if (!TextUtils.isEmpty(dateStr)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

            try {
                date = format.parse(dateStr);
            } catch (Exception e) {

            }
            return date.getTime();
        }

        return -1;

    }


}
