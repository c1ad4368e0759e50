package com.gardatia.money

import com.gardatia.codec.AmountEncoder
import com.s.dt.BcdCodec
import java.math.BigDecimal
import java.util.Currency

/**
 * A price value + its [Currency]
 *
 */
class Money(
    val amount: BigDecimal,
    private val currency: Currency
) {
    constructor(d: Double = 0.0, currency: Currency = defaultCurrency) : this(
        BigDecimal.valueOf(d),
        currency
    )

    constructor(bs: ByteArray?, currency: Currency) : this(
        decode(bs, currency), currency
    )

    /**
     * @return true iff this amount = [d]
     */
    fun matches(d: Double): Boolean = amount.toDouble() == d

    /**
     * @return this amount encoded with the fraction digits of [currency]
     */
    fun encode(currency: Currency): ByteArray = AmountEncoder.encode(
        amount, 6, currency.defaultFractionDigits
    )

    override fun equals(other: Any?): Boolean {
        return this === other || other is Money &&
                amount == other.amount && currency == other.currency
    }

    override fun hashCode(): Int {
        return 31 * amount.hashCode() + currency.hashCode()
    }

    override fun toString(): String = BcdCodec.format(encode(defaultCurrency))


    /**
     * Statics
     */
    companion object {

        private val defaultCurrency = Currency.getInstance("")

        /**
         * @return a [Double] from a [bs], or 0.0 when there is none
         */
        private fun decode(bs: ByteArray?, currency: Currency): Double = bs?.run {
            BcdCodec.decode(bs, currency.defaultFractionDigits)
        } ?: 0.0
    }
}
