package com.lm.component_base.util.utilcode.util;

public class RegexUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    // An 18-digit ID number: 17 digits and the check digit (mod 11 of the weighted sum).
    public static boolean personIdValidation(String id) {
        if (!id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    public static boolean isMobileExact(String mobile) {
        return mobile.matches("1[3-9]\\d{9}");
    }
}
