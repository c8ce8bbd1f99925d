/*
 * Formats a CPF for display: it keeps only the digits, left-pads them with zeros to eleven, and
 * regroups them as three dots and a dash. Empty or null input gives null.
 */
package app.document

import app.util.TextUtils2

class CpfFormatter (private val stringUtil:TextUtils2){

    fun formatCpf(cpf: String?): String?{
        if(cpf.isNullOrEmpty()){
            return null
        }
        // Padding comes after the digits are stripped, so short input still fills the 3-3-3-2
        // groups. For example, "1234" becomes "00000001234" and then "000.000.012-34".
        var cpf = padCpf(stringUtil.stripNonDigits(cpf))
        cpf = cpf.replace("([0-9]{3})([0-9]{3})([0-9]{3})([0-9]{2})".toRegex(), "$1.$2.$3-$4")
        return cpf
    }

    fun repeatChar(ch: Char, count: Int): String {
        return repeatString(ch.toString(), count)
    }

    fun repeatString(str: String, count: Int): String {
        var index = count
        val buf = StringBuilder()
        while (index-- > 0) {
            buf.append(str)
        }
        return buf.toString()
    }

    fun padCpf(cpf: String): String {
        var cpf = cpf
        val padSize: Int = 11 - cpf.length
        if (padSize > 0) {
            cpf = repeatChar('0', padSize).toString() + cpf
        }
        return cpf
    }
}
