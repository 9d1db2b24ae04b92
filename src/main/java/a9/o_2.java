package a9;

/** The outlined last step of a generated toString: append the value and the closing character. */
public final class o_2 {
    private o_2() {
    }

    public static String l(StringBuilder builder, Object value, char last) {
        builder.append(value);
        builder.append(last);
        return builder.toString();
    }
}
