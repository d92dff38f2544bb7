// Stands in for cn.basic.core.util.Decimal (the app's base library, served by no registry):
// a replacement written from the app's callers. Null, empty or non-numeric input reads as 0.
package cn.basic.core.util

import java.math.BigDecimal
import java.math.RoundingMode

object Decimal {

    private fun of(v: String?): BigDecimal = v?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    fun mul(v1: String?, v2: String?): String = of(v1).multiply(of(v2)).toPlainString()

    /**
     * v1 / v2 rounded half-up to [scale] places; dividing by 0 gives "0".
     */
    fun div(v1: String?, v2: String?, scale: Int = 2): String {
        val divisor = of(v2)
        if (divisor.signum() == 0) return "0"
        return of(v1).divide(divisor, scale, RoundingMode.HALF_UP).toPlainString()
    }
}
