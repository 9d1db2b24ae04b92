package phone;

/**
 * Checks a mobile number written as "+" country code and digits (E.164: at most 15 digits).
 * parse throws on text that is not such a number; isValidNumber checks its length.
 */
public final class PhoneNumberValidator {
    private static final PhoneNumberValidator INSTANCE = new PhoneNumberValidator();

    public static PhoneNumberValidator getInstance() {
        return INSTANCE;
    }

    /** The digits of the number, without the leading "+". */
    public String parse(String number) {
        String s = number.replace(" ", "").replace("-", "");
        if (!s.startsWith("+") || s.length() < 2 || !s.substring(1).chars().allMatch(Character::isDigit)) {
            throw new IllegalArgumentException("Not a phone number: " + number);
        }
        return s.substring(1);
    }

    public boolean isValidNumber(String digits) {
        return digits.length() >= 8 && digits.length() <= 15;
    }
}
