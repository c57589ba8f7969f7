/*
 * Decides whether an ID number belongs to someone under 18 by reading the birth date out of the
 * number and comparing it with today's date; malformed input yields false rather than an
 * exception.
 */
package com.selvaren.sgaxx.app;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class IdCardUtils {

    /**
     * 判断是否是未成年人的身份证号（15 位或 18 位）。
     *
     * @param idCard 身份证号
     * @return 如果是未成年人返回 true，否则返回 false
     */
    public static boolean isUnderage(String idCard) {
        if (idCard == null || (idCard.length() != 15 && idCard.length() != 18)) {
            return false; // 身份证号格式错误
        }

        try {
            // 提取出生日期
            String birthdayStr;
            // 18-digit numbers carry yyyyMMdd at characters 6–13; 15-digit ones carry yyMMdd at
            // 6–11, and prefixing 19 gives the same eight-digit form.
            if (idCard.length() == 18) {
                birthdayStr = idCard.substring(6, 14); // 格式为 yyyyMMdd
            } else {
                // 15 位身份证号，默认为 19xx 年
                birthdayStr = "19" + idCard.substring(6, 12); // 格式为 yyyyMMdd
            }

            // 使用 SimpleDateFormat 解析出生日期
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date birthday = sdf.parse(birthdayStr);

            if (birthday == null) {
                return false; // 身份证号日期无效
            }

            // 使用 Calendar 计算当前日期和出生日期之间的差异
            Calendar today = Calendar.getInstance();
            Calendar birthDate = Calendar.getInstance();
            birthDate.setTime(birthday);

            // Example: for someone born on 15 June eighteen years before the current year and
            // checked on 14 June, the year difference is 18 and the month-and-day test below
            // lowers it to 17, so the result is true.
            int age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);

            // 如果今年还没过生日，年龄减一
            if (today.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH)
                    || (today.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH)
                    && today.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }

            return age < 18; // 返回是否未满 18 岁

        } catch (ParseException e) {
            e.printStackTrace();
            return false; // 日期解析错误
        }
    }


}
