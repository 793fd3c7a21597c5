// Stand-in for an obfuscated helper (android.support.v4.media.session.f_2) seen at its call sites: joins two texts.
package android.support.v4.media.session;

public final class f_2 {
    public static String f(String first, String second) {
        return first + second;
    }
}
