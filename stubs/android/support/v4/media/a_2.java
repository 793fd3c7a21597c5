// Stand-in for an obfuscated helper (android.support.v4.media.a_2) seen at its call site: joins a text and a number.
package android.support.v4.media;

public final class a_2 {
    public static String e(String text, int value) {
        return text + value;
    }
}
