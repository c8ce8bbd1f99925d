/*
 * Reformats an EditText as a date while the user types. It uses either a month/year or a
 * day/month/year shape. beforeTextChanged records whether the edit is a deletion. onTextChanged
 * then runs formatDate on insertions only, writes the result back and restores the cursor. The
 * listener is detached around setText so the write does not re-enter the watcher.
 */
package app.ui.mask

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import app.util.TextUtils2
import java.util.Locale
import java.util.regex.Pattern

class DateMaskWatcher constructor(
    private val stringUtil:TextUtils2,
    private val editText: EditText,
    private val type: DateType
) : TextWatcher {

    /**
     * Chooses the regex and whether a day group comes first. The month group is group 1 for
     * MonthYearType and group 2 for DayMonthYearType.
     */
    sealed class DateType{
        object MonthYearType : DateType()

        object DayMonthYearType : DateType()
    }

    /**
     * Set in beforeTextChanged and read in the following onTextChanged, so the two calls must come
     * in that order.
     */
    private var deleting = false


    /**
     * Rebuilds the text from its digits group by group. Ambiguous single digits are left bare, and
     * unambiguous ones get a leading zero.
     */
    fun formatDate(s: String): String {
        val input = stringUtil.stripNonDigits(s)
        val result = StringBuilder()
        val pattern = when (type) {
            is DateType.MonthYearType -> Pattern.compile("^(1[0-2]?|0?[1-9]?)(0[1-9]?|[1-9][0-9]?)?$")
            is DateType.DayMonthYearType -> Pattern.compile("^(3[0-1]|[1-2][0-9]|0?[1-9]|0)(1[0-2]|0?[1-9]|0)?([0-9]{0,4})?$")
        }
        val matcher = pattern.matcher(input)
        if (matcher.find()) {
            var nextIndex = 1
            val day = matcher.group(1)
            // A lone day digit up to 3 stays bare while no month follows, because it could still
            // become 30 or 31. So "3" stays "3", but "4" becomes "04", and "45" becomes "04/05".
            if (type is DateType.DayMonthYearType && day != null) {
                if (day.length >= 2) {
                    result.append(day)
                } else {
                    val d = day.toInt()
                    if (d <=3 && TextUtils.isEmpty(matcher.group(2))) {
                        result.append(String.format(Locale.ROOT, "%d", d))
                    } else {
                        result.append(String.format(Locale.ROOT, "%02d", d))
                    }
                }
                nextIndex++
            }
            // A month of "0" or "1" stays bare while it is still incomplete. "1" with no year
            // after it stays "1", but it becomes "01" once a year digit follows.
            var month = matcher.group(nextIndex)
            var monthValue = -1
            if (month != null && month.isNotEmpty()){
                if(type is DateType.DayMonthYearType){
                    result.append("/")
                }
                monthValue = month.toInt()
                if (month.length >= 2) {
                    result.append(month)
                } else if (monthValue == 0) {
                    result.append(String.format(Locale.ROOT, "%d", monthValue))
                } else if (monthValue == 1 && TextUtils.isEmpty(matcher.group(nextIndex + 1))) {
                    result.append(String.format(Locale.ROOT, "%d", monthValue))
                } else {
                    result.append(String.format(Locale.ROOT, "%02d", monthValue))
                }
                nextIndex++
            }
            val year = matcher.group(nextIndex)
            if (year != null) {
                // trim whitespace from both ends of the year part
                var startIndex = 0
                var endIndex: Int = year.length - 1
                var changed = false
                while (startIndex <= endIndex) {
                    val startChar: Char = year[if (!changed) startIndex else endIndex]
                    val doneStart = startChar <= ' '
                    if (!changed) {
                        if (!doneStart) {
                            changed = true
                        } else {
                            startIndex++
                        }
                    } else {
                        if (!doneStart) {
                            break
                        }
                        endIndex--
                    }
                }
                // The trimmed range is only used to test that the year is non-empty. The untrimmed
                // group is what gets appended.
                if (year.subSequence(startIndex, endIndex + 1).toString().isNotEmpty()) {
                    // The year is shown only after a month digit other than zero.
                    if (monthValue > 0) {
                        result.append("/")
                        result.append(year)
                    }
                }
            }
            return result.toString()
        } else {
            // When the digits fit no date shape, the last typed character is dropped from the raw
            // text.
            return s.substring(0, s.length - 1)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // An after count of 0 means text was removed with nothing inserted. Formatting is then
        // skipped, so the user can erase separators.
        deleting = after == 0
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        editText.removeTextChangedListener(this)
        // cursorOffset counts the characters after the inserted text. Setting the selection at
        // length minus this keeps the cursor the same distance from the end once separators are
        // added.
        val cursorOffset = s.length - count - start
        val current_standard_value = s.toString()
        val formatted = if (!deleting) {
            formatDate(current_standard_value)
        } else {
            current_standard_value
        }
        editText.setText(formatted)
        if (cursorOffset >= 0) {
            editText.setSelection(editText.text.length - cursorOffset)
        } else {
            editText.setSelection(editText.text.length)
        }
        editText.addTextChangedListener(this)
    }



    override fun afterTextChanged(s: Editable) {
        // DO noting
    }
}
