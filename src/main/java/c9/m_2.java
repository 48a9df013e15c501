/*
 * Exposes one shared instance of a final class that declares no other members.
 */
package c9;

public final class m_2 {

    public static final m_2 a = new m_2();
}
