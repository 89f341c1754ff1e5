/*
 * Validates phone numbers and passwords with two precompiled regular expressions. Both checks
 * treat null as invalid and require the whole input to match, so surrounding spaces fail.
 */
package com.galnebex.common.util;

import java.util.regex.Pattern;

/**
 * Input rules for phone numbers and login passwords.
 */
public final class PhoneUtils {

    /**
     * A mainland mobile number: 11 digits, starting with 1 and then 3 to 9.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 6 to 16 characters, only letters and digits, with at least one of each.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}$");

    private PhoneUtils() {
    }

    /**
     * Whether {@code phone} is a mobile number such as "13812345678". Null, blanks, spaces and any
     * other length fail.
     */
    public static boolean isPhoneNumber(CharSequence phone) {
        // matches() needs the whole input to fit the pattern, so "+8613812345678" and the 12-digit
        // "138123456789" fail.
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * Whether {@code password} follows the password rule: 6 to 16 letters and digits, mixing both,
     * e.g. "abc123". "123456", "abcdef", "abc 123" and "abc12" fail.
     */
    public static boolean isValidPassword(CharSequence password) {
        // The lookaheads demand at least one letter and one digit anywhere. The character class
        // then limits every character to ASCII letters and digits, so "abc123!" fails.
        return password != null && PASSWORD.matcher(password).matches();
    }
}
