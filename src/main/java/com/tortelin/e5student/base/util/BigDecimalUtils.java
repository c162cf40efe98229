/*
 * Divides two ints to two decimal places, rounding half up: 2/3 gives 0.67, and a zero divisor
 * throws ArithmeticException.
 */
package com.tortelin.e5student.base.util;

import java.math.BigDecimal;

public class BigDecimalUtils {

    public static float divide(int val1, int val2) {
        BigDecimal divide = BigDecimal.valueOf(val1).divide(BigDecimal.valueOf(val2), 2, BigDecimal.ROUND_HALF_UP);
        return divide.floatValue();
    }
}
