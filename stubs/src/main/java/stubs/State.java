// A stand-in for the real backends, for local runs and tests: everything the server remembers.
package stubs;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.Set;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** In-memory users, tokens, OTP codes and device tokens. All methods lock on this object. */
public final class State {
    public final Seed seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new LinkedHashMap<>();
    /** Pending codes per purpose ("verify", "reset") and user id. */
    private final Map<String, String> pendingOtps = new LinkedHashMap<>();
    /** Last code sent to each address (normalised mobile or email), for tests. */
    private final Map<String, String> lastSent = new LinkedHashMap<>();
    /** Device tokens sent without a session, by device token, with their os_type. */
    public final Map<String, String> anonymousDevices = new LinkedHashMap<>();
    /** Sessions from a mobile login without password: mobile_verified shows 0 until verify-otp. */
    public final Set<String> tokensAwaitingOtp = Collections.synchronizedSet(new HashSet<>());
    private long nextUserId = 1;

    public State(Seed seed) {
        this.seed = seed;
    }

    /** The zone the programs read the server's clock times in. */
    public static final java.time.ZoneId QATAR = java.time.ZoneId.of("Asia/Qatar");

    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The time now in the programs' zone (Asia/Qatar), as yyyy-MM-dd HH:mm:ss. */
    public static String nowInQatar() {
        return LocalDateTime.now(QATAR).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** Emails compare case-insensitively; mobiles by their digits. */
    public static String address(String s) {
        if (s == null) return null;
        s = s.trim();
        return s.contains("@") ? s.toLowerCase(Locale.ROOT) : s.replaceAll("[^0-9]", "");
    }

    public synchronized User newUser() {
        User u = new User(nextUserId++, now());
        users.put(u.id, u);
        return u;
    }

    public synchronized void deleteUser(User u) {
        users.remove(u.id);
        tokens.entrySet().removeIf(e -> {
            boolean mine = e.getValue() == u.id;
            if (mine) tokensAwaitingOtp.remove(e.getKey());
            return mine;
        });
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    public synchronized User findByEmail(String email) {
        String key = address(email);
        for (User u : users.values()) if (u.email != null && address(u.email).equals(key)) return u;
        return null;
    }

    public synchronized User findByMobile(String mobile) {
        String key = address(mobile);
        if (key == null || key.isEmpty()) return null;
        for (User u : users.values()) if (u.mobile != null && address(u.mobile).equals(key)) return u;
        return null;
    }

    public synchronized String issueToken(User u) {
        byte[] b = new byte[20];
        random.nextBytes(b);
        String t = HexFormat.of().formatHex(b);
        tokens.put(t, u.id);
        return t;
    }

    public synchronized User userForToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public synchronized boolean revokeToken(String token) {
        tokensAwaitingOtp.remove(token);
        return tokens.remove(token) != null;
    }

    /** Makes a new 4-digit code for the user, records it, and "sends" it to the given address. */
    public synchronized String newOtp(String purpose, User u, String sentTo) {
        String code = String.format("%04d", random.nextInt(10000));
        pendingOtps.put(purpose + ":" + u.id, code);
        lastSent.put(address(sentTo), code);
        return code;
    }

    /** True (and the code is used up) when it matches the user's pending code for the purpose. */
    public synchronized boolean useOtp(String purpose, User u, String code) {
        String key = purpose + ":" + u.id;
        String pending = pendingOtps.get(key);
        if (pending == null || code == null || !pending.equals(code.trim())) return false;
        pendingOtps.remove(key);
        return true;
    }

    public synchronized String lastOtpSentTo(String mobileOrEmail) {
        return lastSent.get(address(mobileOrEmail));
    }
}
