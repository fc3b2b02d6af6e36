/*
 * Static helpers for RTSP text: converting between method numbers and names, parsing the Public,
 * Session and authentication headers, and splitting credentials out of a uri. AuthInfo then turns
 * a parsed challenge plus user info into the Authorization header that Connection.send adds.
 */
package rtsp;

import android.net.Uri;
import android.util.Base64;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.net.task.SessionHeader;
import collect.FrozenList;
import collect.FrozenListBuilder;
import errors.ParseFailure;
import util.Utils;

public final class MessageParser {

    /**
     * The groups are the method name, then the request uri.
     */
    public static final Pattern requestLinePattern = Pattern.compile("([A-Z_]+) (.*) RTSP/1\\.0");
    /**
     * The groups are the numeric status code, then the reason phrase.
     */
    public static final Pattern statusLinePattern = Pattern.compile("RTSP/1\\.0 (\\d+) (.+)");
    public static final String crlf = "\r\n";
    /**
     * The index is the method number, and slot 0 is a placeholder so numbers start at 1: 4 is
     * OPTIONS and 10 is SETUP.
     */
    private static final String[] METHODS = {"", "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY",
            "RECORD", "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};
    /**
     * Group 1 is the session id and group 2 the optional timeout in seconds; one space after the
     * semicolon is allowed.
     */
    private static final Pattern SESSION = Pattern.compile("([\\w$\\-.+]+)(?:;\\s?timeout=(\\d+))?");
    /**
     * Matches only quoted name="value" pairs, so unquoted parameters are skipped.
     */
    private static final Pattern PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    public static String methodName(int method) {
        // Rejects 0 and anything past TEARDOWN with IllegalStateException.
        if (method < 1 || method >= METHODS.length) throw new IllegalStateException();
        return METHODS[method];
    }

    public static int parseMethod(String name) {
        // indexOf gives -1 for an unknown name; both -1 and the placeholder slot 0 fail the check
        // below.
        int method = Arrays.asList(METHODS).indexOf(name);
        if (method < 1) throw new IllegalArgumentException(name);
        return method;
    }

    public static FrozenList<Integer> parsePublicHeader(String value) {
        FrozenListBuilder<Integer> methods = new FrozenListBuilder<>();
        // Splits on a comma with an optional space, so "OPTIONS, DESCRIBE" gives [4, 2]; null
        // gives an empty list, and an unknown name throws IllegalArgumentException.
        if (value != null) for (String name : value.split(",\\s?")) methods.add(parseMethod(name));
        return methods.build();
    }

    /** "id[;timeout=seconds]", 60 s by default. */
    public static SessionHeader parseSessionHeader(String value) throws ParseFailure {
        Matcher m = SESSION.matcher(value);
        // matches requires the whole value to fit, so any trailing parameter other than timeout
        // fails.
        if (!m.matches()) throw ParseFailure.malformed(value, null);
        // Example: "abc;timeout=30" gives id abc and 30000 ms.
        return new SessionHeader(m.group(1), m.group(2) == null ? 60000 : Long.parseLong(m.group(2)) * 1000);
    }

    /** A Basic (realm) or Digest (realm, nonce) challenge. */
    public static AuthInfo parseAuthHeader(String value) throws ParseFailure {
        Map<String, String> p = new HashMap<>();
        // find walks every quoted pair, and a repeated name keeps its last value.
        for (Matcher m = PARAM.matcher(value); m.find(); ) p.put(m.group(1), m.group(2));
        // Only a leading "Digest " or "Basic " counts, and the check is case-sensitive; anything
        // else is scheme 0 and is rejected below.
        int scheme = value.startsWith("Digest ") ? 2 : value.startsWith("Basic ") ? 1 : 0;
        // Basic needs a realm; Digest needs both a realm and a nonce.
        if (scheme == 0 || p.get("realm") == null || scheme == 2 && p.get("nonce") == null) throw ParseFailure.malformed(value, null);
        return new AuthInfo(scheme, p.get("realm"), p.get("nonce"));
    }

    public static Uri stripUserInfo(Uri uri) {
        String authority = uri.getEncodedAuthority();
        // Keeps what follows the first @ of the encoded authority, so "user:pw@host:554" becomes
        // "host:554"; a uri without user info is returned unchanged.
        return uri.getUserInfo() == null ? uri : uri.buildUpon().encodedAuthority(authority.substring(authority.indexOf('@') + 1)).build();
    }

    /** "user:password" of the uri, or null. */
    public static String[] parseUserInfo(Uri uri) {
        String info = uri.getUserInfo();
        // No colon means no password and gives null; the split limit of 2 keeps further colons in
        // the password, so "u:p:q" gives ["u", "p:q"].
        return info == null || !info.contains(":") ? null : info.split(":", 2);
    }

    /** scheme 1 is Basic, 2 is Digest. */
    public static class AuthInfo {

        /**
         * Always 1 or 2, because parseAuthHeader rejects every other scheme.
         */
        public final int scheme;
        public final String realm;
        /**
         * Null for Basic challenges.
         */
        public final String nonce;

        AuthInfo(int scheme, String realm, String nonce) {
            this.scheme = scheme;
            this.realm = realm;
            this.nonce = nonce;
        }

        /** The Authorization value for user {name, password} (RFC 2617). */
        public String header(String[] user, String method, Uri uri) {
            // Base64 of "user:password" without line breaks.
            if (scheme == 1) return "Basic " + Base64.encodeToString((user[0] + ":" + user[1]).getBytes(), Base64.NO_WRAP);
            // The Digest response hashes user:realm:password and combines it with the nonce and
            // the hash of method:uri, each hash written as 32 hex digits.
            String response = md5(md5(user[0] + ":" + realm + ":" + user[1]) + ":" + nonce + ":" + md5(method + ":" + uri));
            return Utils.format("Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\"", user[0], realm, nonce, uri, response);
        }

        private static String md5(String text) {
            try {
                // BigInteger drops leading zeros, so %032x pads the hex back to the full 32
                // digits.
                return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes())));
            } catch (Exception e) {
                // Checked failures from the digest lookup surface as an unchecked
                // IllegalStateException.
                throw new IllegalStateException(e);
            }
        }
    }
}
