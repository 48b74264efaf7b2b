/*
 * Strips spaces from a card number and marks it valid only when it is 12 to 19 digits and passes
 * the Luhn checksum.
 */
package cn.rallera.cplibrary.widget.edittext.bankcard;

/**
 * 银行卡号信息：去掉空格后的卡号，以及卡号能否通过 Luhn 校验（银行卡号的校验位算法）
 */
public class BankCardInfo {

    private final String number;
    private final boolean valid;

    public BankCardInfo(String cardNo) {
        number = cardNo == null ? "" : cardNo.replace(" ", "");
        // The digit check runs first, so luhn only ever sees digit characters. A null or all-space
        // input leaves an empty number, which is invalid.
        valid = number.matches("\\d{12,19}") && luhn(number);
    }

    public boolean isValid() {
        return valid;
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubled) {
                d *= 2;
                // Every second digit from the right is doubled. For example, 8 doubles to 16, and
                // 16 - 9 = 7, the same as adding its digits 1 + 6.
                if (d > 9) d -= 9;
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}
