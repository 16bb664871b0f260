/*
 * Converts date strings between fixed SimpleDateFormat patterns and reads current date parts, ages
 * and day differences. Each method creates its own formatters per call with the default locale and
 * time zone, and no state is shared. Most string methods return an empty string for empty or null
 * input. On a parse failure they print the stack trace and return the input unchanged.
 */
package com.dranotix.android.legacy.domain.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateManager {

    /**
     * Z expects a numeric zone offset after the seconds; the parsed instant is then shown in the
     * device zone, not in that offset.
     */
    private static final String CURRENT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    private static final String YEAR_DATE_FORMAT = "yyyy-MM-dd";
    public static final String DAY_MONTH_YEAR_FORMAT = "dd/MM/yyyy";
    private static final String TARGET_DATE_FORMAT = "dd MM yyyy";
    private static final String TARGET_TIME_FORMAT = "HH:mm";
    private static final String TEXT_DATE_FORMAT = "dd MMMM yyyy";

    public static final String DAY_FORMAT = "dd";
    public static final String MONTH_DAY_FORMAT = "dd";
    public static final String WEEK_DAY_FORMAT = "E";
    public static final String MONTH_FORMAT = "MM";
    public static final String YEAR_FORMAT = "yyyy";

    public static final String DATE_FORMAT = "yyyyMMdd";

    // On a parse failure the given string is returned unchanged
    public static String getSimpleFormat(String date_given){
        String result = date_given;
        // The emptiness check runs before any parsing, so null never reaches the formatter.
        if(TextUtils.isEmpty(date_given)) return "";
        try {
            SimpleDateFormat input_dt = new SimpleDateFormat(CURRENT_DATE_FORMAT);
            SimpleDateFormat output_dt = new SimpleDateFormat(DATE_FORMAT);
            Date date = input_dt.parse(date_given);
            // Output is formatted in the default time zone, so the yyyyMMdd day can differ from
            // the day in the input when its offset and the device zone differ.
            result = output_dt.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reformats between caller-supplied patterns; a null input pattern falls back to
     * CURRENT_DATE_FORMAT, while a null output pattern throws NullPointerException from the
     * SimpleDateFormat constructor, which the ParseException catch does not handle.
     */
    public static String setFormat(String date_given, String input, String output){
        String result = date_given;
        if(TextUtils.isEmpty(date_given)) return "";
        try {
            if(input == null) input = CURRENT_DATE_FORMAT;
            SimpleDateFormat input_dt = new SimpleDateFormat(input);
            Date date = input_dt.parse(date_given);
            SimpleDateFormat output_dt = new SimpleDateFormat(output);
            result = output_dt.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Turns yyyy-MM-dd into space-separated dd MM yyyy; parsing and formatting both use the
     * default zone, so the calendar day is kept.
     */
    public static String getFormattedDate(String date_given){
        String result = date_given;
        if(TextUtils.isEmpty(date_given)) return "";
        try {
            SimpleDateFormat input_dt = new SimpleDateFormat(YEAR_DATE_FORMAT);
            SimpleDateFormat output_dt = new SimpleDateFormat(TARGET_DATE_FORMAT);
            Date date = input_dt.parse(date_given);
            result = output_dt.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;

    }

    /**
     * E gives the abbreviated weekday name in the default locale; a null date gives an empty
     * string.
     */
    public static String getFormattedWeekDay(Date date){
        if(date == null) return "";
        SimpleDateFormat dayFormat = new SimpleDateFormat(WEEK_DAY_FORMAT);
        return dayFormat.format(date);
    }

    /**
     * MONTH_DAY_FORMAT equals DAY_FORMAT (dd), so this returns the two-digit day of the month.
     */
    public static String getFormattedMonthDay(Date date){
        if(date == null) return "";
        SimpleDateFormat dayFormat = new SimpleDateFormat(MONTH_DAY_FORMAT);
        return dayFormat.format(date);
    }

    public static String getDateTimeFormat(String date_given){
        String result = date_given;
        if(TextUtils.isEmpty(date_given)) return "";
        try {
            // Parsing and printing the same pattern normalises the input: SimpleDateFormat is
            // lenient by default, so a month of 13 rolls into January of the next year.
            SimpleDateFormat input_dt = new SimpleDateFormat(YEAR_DATE_FORMAT);
            SimpleDateFormat output_dt = new SimpleDateFormat(YEAR_DATE_FORMAT);
            Date date = input_dt.parse(date_given);
            result = output_dt.format(date);
            // The fixed suffix is appended only after a successful parse; on failure the raw input
            // is returned without it.
            result += "T00:00:00+00:00";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getTextDateFormat(String date_given){
        String result = date_given;
        if(TextUtils.isEmpty(date_given)) return "";
        try {
            SimpleDateFormat input_dt = new SimpleDateFormat(CURRENT_DATE_FORMAT);
            // The full month name comes from the default locale.
            SimpleDateFormat output_dt = new SimpleDateFormat(TEXT_DATE_FORMAT);
            Date date = input_dt.parse(date_given);
            result = output_dt.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getDateFormatShort(String date_given){
        String result = date_given;
        if(TextUtils.isEmpty(date_given)) return "";
        try {
            SimpleDateFormat input_dt = new SimpleDateFormat(YEAR_DATE_FORMAT);
            SimpleDateFormat output_dt = new SimpleDateFormat(DAY_MONTH_YEAR_FORMAT);
            Date date = input_dt.parse(date_given);
            result = output_dt.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Today's date from the device clock and zone, in dd/MM/yyyy.
     */
    public static String getCurrentDate(){
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(DAY_MONTH_YEAR_FORMAT);
        return formatter.format(calendar.getTime());
    }

    public static int getCurrentYear(){
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(YEAR_FORMAT);
        return Integer.parseInt(formatter.format(calendar.getTime()));
    }

    public static int getCurrentMonth(){
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(MONTH_FORMAT);
        // MM yields 1 to 12, unlike the 0-based Calendar.MONTH.
        return Integer.parseInt(formatter.format(calendar.getTime()));
    }

    // Difference between the two dates in years
    public static double getDateDiff(String format, String oldDate, String newDate){
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        double  dayCount;
        try{
            Date parsedNewDate = dateFormat.parse(newDate);
            Date parsedOldDate = dateFormat.parse(oldDate);
            long diff = parsedNewDate.getTime() - parsedOldDate.getTime();
            // TimeUnit truncates toward zero, so a partial day is dropped; a newDate earlier than
            // oldDate gives a negative count.
            dayCount = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        }catch (Exception e){
            e.printStackTrace();
            dayCount = 0;
        }
        // Example: 730 days divided by 365.25 gives about 1.9986 years.
        return dayCount / 365.25;
    }
    /**
     * Reads an epoch-millisecond value from a numeric string; null or empty means the current
     * time, and non-numeric text gives 0.
     */
    public static Long parseDate(String date){
        Long dateLong;
        try {
            dateLong = date != null && !date.isEmpty() ?
                   Long.parseLong(date) : Calendar.getInstance().getTime().getTime();
        }catch (Exception e){
            dateLong = Long.parseLong("0");
        }
        return dateLong;
    }

    /**
     * Whole years from a CURRENT_DATE_FORMAT birth timestamp to now; unparsable input or a future
     * birth date gives 0.
     */
    public static int getAge(String birthDate){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(CURRENT_DATE_FORMAT, Locale.getDefault());
            Date parsedBirthDate = sdf.parse(birthDate);

            Calendar bornCalendar = new GregorianCalendar();
            Calendar currentCalendar = Calendar.getInstance();
            // birthday keeps today's time of day but takes the birth year, month and day, so the
            // future check compares calendar days at the same clock time.
            Calendar birthday = Calendar.getInstance();

            if (parsedBirthDate != null) {
                bornCalendar.setTime(parsedBirthDate);
                birthday.set(bornCalendar.get(Calendar.YEAR), bornCalendar.get(Calendar.MONTH), bornCalendar.get(Calendar.DAY_OF_MONTH));

                if(currentCalendar.getTimeInMillis() < birthday.getTimeInMillis()) return 0;

                int age = currentCalendar.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);

                // Subtracts one when this year's birthday has not arrived yet. Example: born in
                // month 10 on day 20, and today is month 10 day 5. The months are equal and 20 >
                // 5, so age drops by one.
                if (birthday.get(Calendar.MONTH) > currentCalendar.get(Calendar.MONTH) || (birthday.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) && birthday.get(Calendar.DAY_OF_MONTH) > currentCalendar.get(Calendar.DAY_OF_MONTH))) {
                    age--;
                }

                return age;
            }
        }catch (Exception e){return 0;}
        return 0;
    }
}
