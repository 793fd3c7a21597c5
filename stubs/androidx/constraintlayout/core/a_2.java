// Stand-in for an obfuscated helper (androidx.constraintlayout.core.a_2) seen at its call sites: joins a text and a value.
package androidx.constraintlayout.core;

public final class a_2 {
    public static String b(String text, Object value) {
        return text + value;
    }
}
